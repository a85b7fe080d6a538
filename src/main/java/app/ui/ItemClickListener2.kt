/*
 * Handles item clicks for two lists, chosen by kind, plus two job hooks. Kind 0 is the recycle
 * bin: in select mode a tap toggles the row, and otherwise the record is previewed in
 * FileActivity, behind an interstitial when one is loaded. Any other kind drives the expandable
 * cache list. Group rows (view type 2000) collapse or expand. Child rows (view type 2001) flip
 * their selection, redraw their group header and notify the adapter's child listener. execute
 * loads events from an EventStore owner.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import ad.manager.AdManager
import app.adapter.FileAdapter
import app.adapter.NodeAdapter
import app.analytics.ProgressEvent
import app.cache.FileCacheAdapter
import app.events.Jobs
import app.model.FileRecord
import app.listener.ItemActionCallback
import com.chad.library.adapter.base.entity.node.BaseExpandNode as ExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode as FileInfo
import app.screens.FileActivity
import app.screens.RecycleBinActivity
import app.store.EventStore
import app.sync.SyncGuard
import com.game.fast.recycle.master.main.ui.file.bean.FileCacheBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup

class ItemClickListener2(private val owner: Any, private val kind: Int) : ItemActionCallback,
    SyncGuard.DialogListener, Jobs.Action {

    override fun onItemClick(itemAdapter: FileAdapter, view: View, i: Int) {
        when (kind) {
            0 -> {
                val activity = owner as RecycleBinActivity
                val adapter = activity.adapter;
                // While the adapter is in select mode, a tap only toggles selection and never
                // opens the file.
                if (adapter.isSelectMode) {
                    adapter.toggleSelect(i)
                } else {
                    val item = adapter.getItem(i) as FileRecord

                    val string = AdManager.getForwardAdName()
                    // When an interstitial is ready it is shown first and OpenFileCallback
                    // receives the record; otherwise the preview opens at once.
                    if (activity.adManager.isInsertLoaded(string)) {
                        activity.adManager.showInterstitial(
                            activity,
                            string,
                            "bin_preview",
                            OpenFileCallback(activity, item)
                        )
                    } else {
                        val dataSource = activity.dataSource
                        val intent = Intent(activity, FileActivity::class.java)
                        val bundle = Bundle()
                        // The record travels as a Serializable extra under "file", which
                        // FileActivity must read with the same key.
                        bundle.putSerializable("file", item)
                        intent.putExtras(bundle)
                        // The data source is handed over through a static field and set before
                        // startActivity, so it is already in place when the new screen is created.
                        FileActivity.dataSource = dataSource
                        activity.startActivity(intent)
                    }
                }
            }

            else -> {
                val cacheAdapter = owner as FileCacheAdapter
                val item = cacheAdapter.getItem(i) as FileInfo
                val viewType = cacheAdapter.getItemViewType(i)
                val list = cacheAdapter.data
                // 2000 marks a group header row and 2001 a child row; other view types are
                // ignored.
                if (viewType == 2000) {
                    //父
                    val parent = list[i]
                    if (parent is ExpandNode) {
                        // The re-reads of list[i] below check the same row again, so the collapse
                        // runs only for an expanded group.
                        if (parent.isExpanded) {
                            val node = list[i]
                            if (node is ExpandNode) {
                                val item = node
                                if (item.isExpanded) {
                                    item.isExpanded = false
                                    val info = node.childNode

                                    // A group without children needs only its header redrawn with
                                    // the "expand_collapse" payload.
                                    if (info == null || info.isEmpty()) {
                                        //无子节点则只更新展开状态
                                        cacheAdapter.notifyItemChanged(i, "expand_collapse")
                                    } else {
                                        val child = (node.childNode!!)
                                        // The flattened rows are the ones shown under the header,
                                        // so they are removed from the data and the removal is
                                        // announced right after the header. For example, a header
                                        // at 3 with 4 rows removes positions 4 to 7 via
                                        // notifyItemRangeRemoved(4, 4).
                                        val items =
                                            NodeAdapter.flatten(child, null)
                                        val size = items.size
                                        list.removeAll(items)
                                        cacheAdapter.notifyItemChanged(i, "expand_collapse")
                                        cacheAdapter.notifyItemRangeRemoved(i + 1, size)
                                    }
                                }
                            }

                        } else {
                            //通知Adapter父布局需要展开
                            cacheAdapter.expand(i)
                        }
                    }
                } else if (viewType == 2001) {
                    if (item is FileCacheBean) {
                        val bean = item
                        // Flips the child's selection; selected holds the new state.
                        val selected = !bean.isSelected()
                        bean.setSelected(selected)
                        // The child's own row is found by item lookup and used for its redraw
                        // below.
                        val itemIndex = cacheAdapter.getItemPosition(item)
                        var groupIndex = -1
                        // Walks upward from the row above for the nearest row whose children
                        // contain this child. For example, a child at 5 under a header at 2 checks
                        // 4, 3 and 2, then stops. Row 0 has nothing above it, so groupIndex stays
                        // -1 and no header is redrawn.
                        if (i != 0) {
                            val child = list[i]
                            for (index in i - 1 downTo 0) {
                                val items =
                                    list[index]
                                        .childNode
                                if (items != null && items.contains(child)) {
                                    groupIndex = index
                                    break
                                }
                            }
                        }
                        if (groupIndex != -1) {
                            val item = cacheAdapter.getItem(groupIndex) as FileInfo
                            if (item is FileInfoGroup) {
                                val cacheSize = bean.getCacheSize()
                                val group = item
                                val selectedSize = if (!selected) -cacheSize else cacheSize
                                // FileInfoGroup.selectedTotal sums the selected children, so it already has this change.
                                cacheAdapter.notifyItemChanged(groupIndex, "cache_size_change")
                            }
                        }
                        // Redraws the child row with the "item_selected" payload.
                        cacheAdapter.notifyItemChanged(itemIndex, "item_selected")

                        //子条目选中回调
                        val callback = cacheAdapter.childClickListener;
                        // The child listener is optional and is told only after both redraws.
                        if (callback != null) {
                            callback.onChildClick(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only casts the listener to ProgressEvent; any other type throws ClassCastException.
     */
    override fun invoke(listener: Any) {
        (listener as ProgressEvent).javaClass
    }

    /**
     * Returns whatever the owner, cast to EventStore, loads.
     */
    override fun execute(): Any {
        return (owner as EventStore).loadEvents()
    }

}
