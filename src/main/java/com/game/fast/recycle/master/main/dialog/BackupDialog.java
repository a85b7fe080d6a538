/*
 * A centred popup using the backup layout; its single behaviour is closing itself when the
 * acknowledge button is tapped, so it returns nothing to the screen that opened it.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.game.fast.recycle.master.R;
import com.lxj.xpopup.core.CenterPopupView;

/** "Backup done" after a backup scan; its button closes it. */
public class BackupDialog extends CenterPopupView {
    public BackupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_backup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.backup_kown).setOnClickListener(v -> dismiss());
    }
}
