/*
 * Drives a two-level list through BaseNodeAdapter, where getItemType sends each FileInfoGroup to
 * GroupProvider and every other node to FileProvider. Tapping a group row expands or collapses it,
 * and tapping its check icon runs groupProvider.clickListener and redraws the list. Tapping a file
 * row flips that file's isSelected and redraws only that row.
 */
package adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup
import app.util.FileSizeFormatter

/**
 * The Free-up-space list: groups (apk, large files, ...) that expand into their files. A tap on a
 * group's tick goes to groupClickListener; a tap on a file toggles its own tick.
 */
class GroupAdapter : BaseNodeAdapter() {

    var groupClickListener: ((FileInfoGroup) -> Unit)? = null
    val groupProvider = GroupProvider()

    init {
        addNodeProvider(groupProvider)
        addNodeProvider(FileProvider())
    }

    /**
     * Any node that is not a FileInfoGroup, FileInfoBean children included, maps to type 1; these
     * numbers must match the providers' itemViewType values.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is FileInfoGroup) 0 else 1

    class GroupProvider : BaseNodeProvider() {
        var clickListener: ((FileInfoGroup) -> Unit)? = null
        override val itemViewType = 0
        override val layoutId = R.layout.item_release_space_group

        init {
            // Registering the check icon sends its taps to onChildClick instead of onClick, so
            // ticking a group does not expand or collapse it.
            addChildClickViewIds(R.id.iv_group_check)
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val group = item as FileInfoGroup
            helper.setText(R.id.tv_group_name, group.groupName)
            // Casts every child to FileInfoBean and sums cacheSize on each bind; for example,
            // children of 1000 and 2500 pass 3500 to the formatter, and a group with no children
            // passes 0.
            helper.setText(R.id.tv_group_size, FileSizeFormatter.format(group.childNode.sumOf { (it as FileInfoBean).cacheSize }))
            helper.setImageResource(R.id.iv_group_check, if (group.isSelected) R.drawable.ic_check_selected else R.drawable.ic_check_normal)
        }

        override fun onClick(helper: BaseViewHolder, view: android.view.View, data: BaseNode, position: Int) {
            getAdapter()?.expandOrCollapse(position)
        }

        override fun onChildClick(helper: BaseViewHolder, view: android.view.View, data: BaseNode, position: Int) {
            clickListener?.invoke(data as FileInfoGroup)
            // The listener gets only the group, so a full redraw refreshes the group tick and any
            // child rows together.
            getAdapter()?.notifyDataSetChanged()
        }
    }

    class FileProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_release_space

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val bean = item as FileInfoBean
            helper.setText(R.id.tv_file_name, bean.fileName)
            helper.setText(R.id.tv_file_size, FileSizeFormatter.format(bean.cacheSize))
            helper.setImageResource(R.id.iv_file_check, if (bean.isSelected) R.drawable.ic_check_selected else R.drawable.ic_check_normal)
        }

        override fun onClick(helper: BaseViewHolder, view: android.view.View, data: BaseNode, position: Int) {
            val bean = data as FileInfoBean
            // Only this file's flag changes, and its parent group's tick is not redrawn here.
            bean.isSelected = !bean.isSelected
            getAdapter()?.notifyItemChanged(position)
        }
    }
}
