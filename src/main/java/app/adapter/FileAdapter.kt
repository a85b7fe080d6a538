/*
 * Lists FileRecord rows and keeps the selected records in a LinkedHashSet. replaceAll empties that
 * set, but addAll keeps it. convert reads the set and isSelectMode to draw each tick, hiding the
 * tick outside select mode.
 */
package app.adapter

import android.widget.ImageView
import app.loadmore.LoadMoreAdapter
import app.model.FileRecord
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fast.recycle.master.R
import java.io.File

/** The recycle-bin list: one row per protect_file record; in select mode a tap toggles the row. */
class FileAdapter : BaseQuickAdapter<FileRecord, BaseViewHolder>(R.layout.item_restore_media),
    LoadMoreAdapter {
    var isSelectMode = false
    val selected = LinkedHashSet<FileRecord>()

    fun replaceAll(list: List<FileRecord>) {
        selected.clear()
        setList(list)
    }

    fun addAll(list: List<FileRecord>) = addData(list)

    fun toggleSelect(position: Int) {
        val item = getItem(position)
        // remove returns false when the record was not selected, so one call unselects a selected
        // row or selects an unselected one.
        if (!selected.remove(item)) {
            selected.add(item)
        }
        notifyItemChanged(position)
    }

    /** Enters select mode with every row selected; a second call clears the selection. */
    fun selectAll() {
        // With 5 rows all selected in select mode, the set is cleared but isSelectMode stays true;
        // in any other state every row is added.
        if (isSelectMode && selected.size == data.size) {
            selected.clear()
        } else {
            isSelectMode = true
            selected.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FileRecord) {
        holder.setText(R.id.item_bin_name, item.fileName)
        holder.setImageResource(R.id.item_bin_check,
            if (item in selected) R.drawable.ic_bin_selected else R.drawable.ic_bin_unselect)
        holder.setGone(R.id.item_bin_check, !isSelectMode)
        Glide.with(context).load(File(item.protectPath ?: "")).into(holder.getView<ImageView>(R.id.item_bin_thumb))
    }
}
