/*
 * Implements five callback interfaces in one class: an adapter item click, a guarded section, an
 * event, a task completion listener and a task success continuation. Each override casts target to
 * the type it needs, so an instance works only through the callback matching its target.
 */
package app.ui

import android.view.View

import com.game.fast.recycle.master.main.ui.file.bean.FileCacheBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import app.storage.ui.LargeFileActivity

import app.core.Loader

import java.net.HttpURLConnection
import java.net.URLConnection

import com.google.firebase.messaging.c_2
import yf.AuthToken
import ta.ResultHolder
import j9.MediaPlayer
import gb.Jobs
import g9.SyncGuard
import com.chad.library.adapter.base.listener.OnItemClickListener as ClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter as FileAdapter

class ItemClickListener(val target: Any): ClickCallback, SyncGuard.Section<Any?>, Jobs.Event<Any?>, OnCompleteListener<Any?>, SuccessContinuation<Any?, Any?> {
    /**
     * Toggles the clicked item's selection in LargeFileActivity and keeps selectedList and the
     * running selected size in step. The item is read from the activity's own adapter at the given
     * position. Example: an unselected bean with a cacheSize of 500 is added, and the total grows
     * by 500; a second click removes it and subtracts 500.
     */
    override fun onItemClick(adapter: FileAdapter<*, *>, view: View, position: Int) {
        val activity = target as LargeFileActivity
        val bean: FileCacheBean = activity.mAdapter.getItem(position) as FileInfoBean
        val selected = !bean.isSelected
        val selectedList = activity.selectedList
        if (selected) {
            if (!selectedList.contains(bean)) {
                selectedList.add(bean)
                activity.updateSelectedSize(bean.cacheSize)
            }
        } else {
            selectedList.remove(bean)
            activity.updateSelectedSize(-bean.cacheSize)
        }
        bean.isSelected = selected
        activity.mAdapter.notifyItemChanged(position, "item_selected")
    }

    override fun execute(): Any? {
        return (target as Loader).load()
    }

    override fun invoke(listener: Any) {
        val holder = target as ResultHolder
        (listener as MediaPlayer.Listener).onResult(holder)
    }

    override fun onComplete(task: Task<Any?>) {
        (target as c_2.a_2).b.trySetResult(null)
    }

    /**
     * Runs once the token task succeeds. Returning an already finished task with a null result
     * lets the chain go on after the header is set.
     */
    override fun then(result: Any?): Task<Any?> {
        val connection: URLConnection = target as HttpURLConnection
        val authToken = result as AuthToken
        // Adds the installation auth token to the request header.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken.token)
        return Tasks.forResult(null)
    }
}
