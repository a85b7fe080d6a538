/*
 * Copies the owning dialog's current progress into the label as "N%" and into the progress bar;
 * ProgressTask passes it to runOnUiThread.
 */
package com.game.fast.recycle.master.main.dialog;

public final class ProgressUpdater implements Runnable {
    public final ProgressTask task;

    public ProgressUpdater(ProgressTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.dialog.binding.labelView.setText(task.dialog.progress + "%");
               UploadingDialog uploadingDialog = this.task.dialog;
        uploadingDialog.binding.progressBar.setProgress(uploadingDialog.progress);
    }
}
