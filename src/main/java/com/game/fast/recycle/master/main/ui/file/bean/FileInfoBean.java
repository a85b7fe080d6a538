/*
 * A mutable holder filled through setters; selection and size come from FileCacheBean, so
 * FileInfoGroup adds its cacheSize to selected totals when it or its group is ticked.
 */
package com.game.fast.recycle.master.main.ui.file.bean;

import android.graphics.drawable.Drawable;

/** A file found on the device (fileType: 0 other, 1 image, 2 video, 3 audio). */
public class FileInfoBean extends FileCacheBean {
    private String filePath;
    private String fileExtension;
    private String fileName;
    private long fileDate;
    private int fileType;
    private Drawable apkIcon;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileDate() {
        return fileDate;
    }

    public void setFileDate(long fileDate) {
        this.fileDate = fileDate;
    }

    public int getFileType() {
        return fileType;
    }

    /**
     * The value is not checked against the 0 to 3 codes; any int is stored as given.
     */
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public Drawable getApkIcon() {
        return apkIcon;
    }

    /**
     * A separate icon slot for package files; it stays null unless set.
     */
    public void setApkIcon(Drawable apkIcon) {
        this.apkIcon = apkIcon;
    }
}
