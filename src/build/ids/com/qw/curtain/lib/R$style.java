/*
 * Holds generated integer resource IDs for two styles; the private constructor prevents instances.
 */
package com.qw.curtain.lib;

public final class R$style {
    public static final int TransparentDialog = 2131952404;
    public static final int dialogWindowAnim = 2131952782;

    private R$style() {
    }
}
