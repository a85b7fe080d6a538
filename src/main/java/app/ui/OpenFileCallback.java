/*
 * After an ad attempt fails, opens the selected file record in FileActivity and hands over the
 * recycle bin's data source with it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import app.model.FileRecord;
import app.screens.FileActivity;
import app.screens.RecycleBinActivity;

import ad.manager.AdManager;

public final class OpenFileCallback implements AdManager.AdEventListener {
    public final RecycleBinActivity owner;
    public final FileRecord file;

    public OpenFileCallback(RecycleBinActivity t, FileRecord f) {
        owner = t;
        file = f;
    }

    @Override public final void onAdFailed(String s) {
        RecycleBinActivity a = owner;

        Intent i = new Intent(a, FileActivity.class);
        Bundle b = new Bundle();
        // The record travels as the serializable "file" extra.
        b.putSerializable("file", file);
        i.putExtras(b);
        // The data source goes through a static field that is set before startActivity and shared
        // by every FileActivity.
        FileActivity.dataSource = a.dataSource;
        a.startActivity(i);
    }

    @Override public final void onAdShown() {}
}
