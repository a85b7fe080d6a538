/*
 * Five style resource IDs that rise with their names. SubImageNormal and SubTextNormal are
 * adjacent, at 2131952063 and 2131952064.
 */
package com.game.fast.recycle.master;

public final class R$style {
    public static final int ActivityTransTheme = 2131951616;
    public static final int SecurityProgressBar = 2131952009;
    public static final int SubImageNormal = 2131952063;
    public static final int SubTextNormal = 2131952064;
    public static final int Theme_Recycle14 = 2131952303;

    private R$style() {
    }
}
