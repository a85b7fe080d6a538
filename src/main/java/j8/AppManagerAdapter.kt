/*
 * Binds each FileAppBean row of item_app_manager: its name, its cacheSize formatted by
 * FileSizeFormatter, and its icon drawable.
 */
package j8

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean
import app.util.FileSizeFormatter

/** The installed apps, each with its icon, name and package size. */
class AppManagerAdapter : BaseQuickAdapter<FileAppBean, BaseViewHolder>(R.layout.item_app_manager) {

    /**
     * Exposes the base adapter's click listener as a property. Reading and writing go straight to
     * getOnItemClickListener and setOnItemClickListener.
     */
    var itemClickListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    override fun convert(holder: BaseViewHolder, item: FileAppBean) {
        holder.setText(R.id.tv_app_name, item.appName)
        holder.setText(R.id.tv_app_size, FileSizeFormatter.format(item.cacheSize))
        holder.setImageDrawable(R.id.iv_app_icon, item.appIcon)
    }
}
