/*
 * Holds the generated integer resource ID for the app name string.
 */
package com.qw.curtain.lib;

public final class R$string {
    public static final int app_name = 2131886167;

    private R$string() {
    }
}
