/*
 * An expandable node that owns its child list, starts collapsed and counts as scanning until
 * setScanning(false) is called. Its own selected flag acts as select-all: getSelectedTotal then
 * counts every FileCacheBean child whatever that child's flag says.
 */
package com.game.fast.recycle.master.main.ui.file.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/** A titled group of found files (type: 0 apk, 1 video, 2 large files). */
public class FileInfoGroup extends BaseExpandNode implements ISelectBean {
    private final int type;
    /**
     * getChildNode hands out this list itself, so children are added by changing it; unlike
     * FileInfo's leaf list it is never null.
     */
    private final List<BaseNode> childNode = new ArrayList<>();
    private String groupName;
    private boolean scanning = true;
    private boolean selected;

    public FileInfoGroup(int type) {
        this.type = type;
        setExpanded(false);
    }

    public int getType() {
        return type;
    }

    @NonNull
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The size of the selected children, or of all children when the group is selected. */
    public long getSelectedTotal() {
        long total = 0L;
        for (BaseNode node : childNode) {
            // Children that are not FileCacheBean add nothing. Example: children of 10 and 30
            // bytes with only the first ticked give 10; ticking the group gives 40.
            if (node instanceof FileCacheBean && (selected || ((FileCacheBean) node).isSelected())) {
                total += ((FileCacheBean) node).getCacheSize();
            }
        }
        return total;
    }
}
