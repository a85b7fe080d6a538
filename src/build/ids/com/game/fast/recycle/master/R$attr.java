/*
 * Integer IDs for the custom view attributes that the arrays in R$styleable group. Each is a
 * compile-time constant, so Java copies the number into every class that reads it.
 */
package com.game.fast.recycle.master;

public final class R$attr {
    public static final int BigItemBg = 2130968576;
    /**
     * IDs rise with the names in character-code order, capitals first, but they skip values:
     * ad_type is 45 above BigItemBg. An ID therefore has to be taken from its field and cannot be
     * worked out from a neighbour.
     */
    public static final int ad_type = 2130968621;
    public static final int bigItemSubTitle = 2130968723;
    public static final int bigItemTitle = 2130968724;
    public static final int bigTitleRimColor = 2130968725;
    public static final int itemBg = 2130969162;
    public static final int itemTitle = 2130969189;
    public static final int radius = 2130969491;
    public static final int rimColor = 2130969508;
    public static final int rimWidth = 2130969509;
    public static final int scan_type = 2130969516;
    public static final int security_type = 2130969529;
    public static final int titleRimColor = 2130969820;
    public static final int view_type = 2130969870;

    private R$attr() {
    }
}
