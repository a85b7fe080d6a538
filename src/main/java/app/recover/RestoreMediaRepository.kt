package app.recover

import android.content.Context
import app.data.MediaDao
import com.tellalor.restore.room.MediaRestoreDatabase

/**
 * The recycle bin's data: the protect_file table of media_data.db. recoverFile (RecoverFileCoroutine)
 * restores one record through it.
 */
class RestoreMediaRepository(val context: Context) {
    /**
     * The activity passes the application context, so this holds no activity.
     */
    fun mediaDao(): MediaDao = MediaRestoreDatabase.getInstance(context).mediaDao
}
