/*
 * Adds an installed app's name, package and icon to the selectable, sized entry of FileCacheBean,
 * so FileInfoGroup's selected totals count an app's package size like any file's.
 */
package com.game.fast.recycle.master.main.ui.file.bean;

import android.graphics.drawable.Drawable;

/** An installed app; cacheSize is the size of its package file. */
public class FileAppBean extends FileCacheBean {
    private String appName;
    private String packageName;
    private Drawable appIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
