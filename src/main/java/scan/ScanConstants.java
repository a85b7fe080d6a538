/*
 * One string constant for the scan package, kept in one place.
 */
package scan;

public final class ScanConstants {
    public static final String SCAN_TAG = "scan";
}
