package app.listener

import android.view.View
import app.adapter.FileAdapter

/** A tap on a row of the recycle-bin list (RecycleBinActivity hands its adapter's clicks on). */
interface ItemActionCallback {
    /**
     * i is the adapter position of the tapped row.
     */
    fun onItemClick(itemAdapter: FileAdapter, view: View, i: Int)
}
