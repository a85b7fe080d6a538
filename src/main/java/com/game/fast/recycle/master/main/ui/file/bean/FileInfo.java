package com.game.fast.recycle.master.main.ui.file.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** One listed entry of the clean-up screens: a leaf node of the group lists. */
public class FileInfo extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        // Null marks a leaf: the entry has no children and cannot be expanded.
        return null;
    }
}
