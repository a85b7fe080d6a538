/*
 * Four consecutive resource IDs, 2131689472 to 2131689475. Two of the names repeat R$drawable
 * fields but carry different values, so the two classes are not interchangeable.
 */
package com.game.fast.recycle.master;

public final class R$mipmap {
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_background = 2131689473;
    public static final int ic_launcher_foreground = 2131689474;
    public static final int ic_launcher_round = 2131689475;

    private R$mipmap() {
    }
}
