package app.cache

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode as FileInfo

/** The junk-file list with expandable groups (view type 2000 a group, 2001 a file); ItemClickListener2 handles its taps. */
abstract class FileCacheAdapter : BaseNodeAdapter() {
    var childClickListener: ChildClickListener? = null

    /**
     * As a fun interface, Kotlin callers can pass a lambda as the listener.
     */
    fun interface ChildClickListener {
        fun onChildClick(item: FileInfo)
    }
}
