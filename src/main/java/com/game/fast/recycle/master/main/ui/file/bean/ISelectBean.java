package com.game.fast.recycle.master.main.ui.file.bean;

/** An entry the user can tick on its own. */
public interface ISelectBean {
    boolean isSelected();

    /**
     * Sets only this flag; callers keep a group and its children in step.
     */
    void setSelected(boolean selected);
}
