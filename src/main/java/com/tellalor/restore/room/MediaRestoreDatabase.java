/*
 * A Room database over the FileRecord entity, stored in media_data.db and exposed through
 * MediaDao. Callers share one process-wide instance that is built lazily.
 */
package com.tellalor.restore.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.MediaDao;
import app.model.FileRecord;

@Database(entities = {FileRecord.class}, version = 1, exportSchema = false)
public abstract class MediaRestoreDatabase extends RoomDatabase {
    public static volatile MediaRestoreDatabase instance;

    public abstract MediaDao getMediaDao();

    // Synchronized so that concurrent first calls build only one database. Using the application
    // context keeps the singleton from holding a shorter-lived context.
    public static synchronized MediaRestoreDatabase getInstance(Context context) {
        if (instance == null) {
            instance = (MediaRestoreDatabase) Room.databaseBuilder(context.getApplicationContext(), MediaRestoreDatabase.class, "media_data.db").build();
        }
        return instance;
    }
}
