/*
 * Scales a byte count down by 1024 until it is under 1024 or reaches TB, so 1536 becomes 1.5 KB
 * and 500 becomes 500 B.
 */
package app.util;

import java.util.Locale;

/** Byte counts as short text: "12.3 MB", or its number and unit apart. */
public class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String format(long bytes) {
        String[] parts = formatParts(bytes);
        return parts[0] + " " + parts[1];
    }

    public static String[] formatParts(long bytes) {
        // Negative counts are shown as 0 B.
        double size = Math.max(bytes, 0L);
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot.
        String number = unit == 0 ? String.valueOf((long) size) : String.format(Locale.US, "%.1f", size);
        return new String[] {number, UNITS[unit]};
    }
}
