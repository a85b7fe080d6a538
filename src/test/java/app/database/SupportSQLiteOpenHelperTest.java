/*
 * Checks deleteDatabase on SupportSQLiteOpenHelper.Callback. A real database file is created
 * first. The in-memory name and a whitespace-only path must return without removing it, and only
 * the file's own path deletes it.
 */
package app.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportSQLiteOpenHelperTest {

    @Test
    public void deleteDatabaseRemovesTheFileAndSkipsMemoryAndBlankPaths() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("gone.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        assertTrue(file.exists());
        // Upper-case ":MEMORY:" and a blank path must both return without throwing and leave the
        // real file in place.
        SupportSQLiteOpenHelper.Callback.deleteDatabase(":MEMORY:");
        SupportSQLiteOpenHelper.Callback.deleteDatabase(" \t");
        assertTrue(file.exists());
        SupportSQLiteOpenHelper.Callback.deleteDatabase(file.getPath());
        assertFalse(file.exists());
    }
}
