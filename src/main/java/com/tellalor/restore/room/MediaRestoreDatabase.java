package com.tellalor.restore.room;

import android.content.Context;

import dao.MediaDao;
import room.Room;
import room.RoomDatabase;

public abstract class MediaRestoreDatabase extends RoomDatabase {
    public static volatile MediaRestoreDatabase instance;

    public abstract MediaDao getMediaDao();

    /**
     * Synchronized lazy singleton, so only one database is ever built per process. The application
     * context is used so an activity is not held by the static field.
     */
    public static synchronized MediaRestoreDatabase getInstance(Context context) {
        if (instance == null) {
            instance = (MediaRestoreDatabase) Room.databaseBuilder(context.getApplicationContext(), MediaRestoreDatabase.class, "media_data.db").build();
        }
        return instance;
    }
}
