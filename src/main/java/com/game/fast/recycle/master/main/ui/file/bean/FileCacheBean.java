package com.game.fast.recycle.master.main.ui.file.bean;

/** An entry with a size that can be selected for deletion. */
public class FileCacheBean extends FileInfo implements ISelectBean {
    private boolean selected;
    /**
     * Summed by FileInfoGroup.getSelectedTotal and ScanChangeHandler; stays 0 until set, so an
     * unset entry adds nothing.
     */
    private long cacheSize;

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }
}
