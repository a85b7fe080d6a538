/*
 * A run with kind 3 gives a found file to the screen's ScanTypeModel, which returns the group the
 * file joined; the list adapter then adds or redraws that group, and video and audio scans refresh
 * the found-count line. Other kinds fall through the switch and do nothing.
 */
package com.applovin.exoplayer2.m;

import app.storage.ui.ScanActivity;

import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.model.ScanFileBean;

import scan.ScanTypeModel;

/** Merged lambda (R8): kind 3 puts a found file into the scan screen's list. */
public final class v implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public v(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ScanActivity activity = (ScanActivity) a;
                ScanTypeModel.Group group = activity.scanModel.add((ScanFileBean) b);
                // A group holding one file is treated as new and appended as a row; a larger group
                // is already listed, so its row is redrawn in place.
                if (group.files.size() == 1) {
                    activity.adapter.addData(group);
                } else {
                    activity.adapter.notifyItemChanged(activity.adapter.getItemPosition(group));
                }
                if (ScanActivity.scanType.equals("videoType") || ScanActivity.scanType.equals("audioType")) {
                    activity.binding.summaryText.setText(String.format(activity.getString(R.string.found_files), activity.scanModel.count));
                }
                break;
        }
    }
}
