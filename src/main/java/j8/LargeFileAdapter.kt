/*
 * Binds each FileInfoBean row of item_large_file: name, formatted cacheSize, icon and selection
 * tick. The tick is drawn by the payload overload of convert, which the full bind also calls.
 */
package j8

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import app.util.FileSizeFormatter

/** The large files found, each with its size and a selection tick. */
class LargeFileAdapter : BaseQuickAdapter<FileInfoBean, BaseViewHolder>(R.layout.item_large_file) {

    var itemClickListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    override fun convert(holder: BaseViewHolder, item: FileInfoBean) {
        holder.setText(R.id.tv_file_name, item.fileName)
        holder.setText(R.id.tv_file_size, FileSizeFormatter.format(item.cacheSize))
        // Rows are reused, so a file with no apkIcon gets the default file icon rather than
        // keeping the previous row's icon.
        if (item.apkIcon != null) holder.setImageDrawable(R.id.iv_file_icon, item.apkIcon)
        else holder.setImageResource(R.id.iv_file_icon, R.drawable.ic_defalut_file)
        convert(holder, item, listOf<Any>())
    }

    /**
     * Only the tick is redrawn here, so a change notified with a payload updates the selection
     * without rebinding the name, size or icon.
     */
    override fun convert(holder: BaseViewHolder, item: FileInfoBean, payloads: List<Any>) {
        holder.setImageResource(R.id.iv_file_check, if (item.isSelected) R.drawable.ic_check_selected else R.drawable.ic_check_normal)
    }
}
