/*
 * Groups R$attr IDs into arrays, each with one index constant per entry, which is the shape
 * Android's obtainStyledAttributes and TypedArray work with. Each index gives the position of an
 * attribute within its array.
 */
package com.game.fast.recycle.master;

public final class R$styleable {
    /**
     * The order of the entries matches the index constants below, and the IDs ascend (2130968576,
     * 2130968723, 2130968724, 2130968725). Reading a TypedArray at ItemMainBigView_bigItemTitle,
     * which is 2, gives the value for bigItemTitle.
     */
    public static final int[] ItemMainBigView = {R$attr.BigItemBg, R$attr.bigItemSubTitle, R$attr.bigItemTitle, R$attr.bigTitleRimColor};
    public static final int ItemMainBigView_BigItemBg = 0;
    public static final int ItemMainBigView_bigItemSubTitle = 1;
    public static final int ItemMainBigView_bigItemTitle = 2;
    public static final int ItemMainBigView_bigTitleRimColor = 3;
    public static final int[] ItemMainSmallView = {R$attr.itemBg, R$attr.itemTitle, R$attr.titleRimColor};
    public static final int ItemMainSmallView_itemBg = 0;
    public static final int ItemMainSmallView_itemTitle = 1;
    public static final int ItemMainSmallView_titleRimColor = 2;
    /**
     * This array and the others with one entry use index 0 for their only attribute.
     */
    public static final int[] MainItemView = {R$attr.view_type};
    public static final int MainItemView_view_type = 0;
    public static final int[] MyNativeView = {R$attr.ad_type};
    public static final int MyNativeView_ad_type = 0;
    public static final int[] RadiusImageView = {R$attr.radius};
    public static final int RadiusImageView_radius = 0;
    /**
     * The array holds rimColor (2130969508) and then rimWidth (2130969509). Reordering it without
     * changing RimTextView_rimColor and RimTextView_rimWidth would swap the two values that are
     * read.
     */
    public static final int[] RimTextView = {R$attr.rimColor, R$attr.rimWidth};
    public static final int RimTextView_rimColor = 0;
    public static final int RimTextView_rimWidth = 1;
    public static final int[] ScanItemView = {R$attr.scan_type};
    public static final int ScanItemView_scan_type = 0;
    public static final int[] SecurityItemView = {R$attr.security_type};
    public static final int SecurityItemView_security_type = 0;

    private R$styleable() {
    }
}
