package storage

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

object MediaQuery {
    /** The MediaStore entry whose file is at path, or null when none is. */
    fun findUri(resolver: ContentResolver, path: String): Uri? {
        val uri = MediaStore.Files.getContentUri("external")
        // _data must equal path exactly. A null cursor means no match, and use closes the cursor.
        resolver.query(uri, arrayOf("_id"), "_data = ?", arrayOf(path), null)?.use {
            if (it.moveToFirst()) {
                return ContentUris.withAppendedId(uri, it.getLong(0))
            }
        }
        return null
    }
}
