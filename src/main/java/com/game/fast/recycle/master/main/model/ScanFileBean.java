package com.game.fast.recycle.master.main.model;

import java.io.File;
import java.io.Serializable;

/** One file found by a scan. */
public class ScanFileBean implements Serializable {
    public final String path;
    public final String name;
    public final long size;
    public final long time;
    /** The scan type that found it: photoSimpleType, videoType, audioType, documentType. */
    public final String type;

    public ScanFileBean(File file, String type) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        // Size and time are read once, at construction. File returns 0 for both when the file is
        // missing.
        this.size = file.length();
        this.time = file.lastModified();
        this.type = type;
    }

    public boolean isImage() {
        return "photoSimpleType".equals(type);
    }
}
