package androidx.core.app

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.storage.ui.AppManagerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean

/**
 * Merged callback holder; owner decides the branch. App manager: a tapped app opens its system
 * details page (uninstall, clear cache, stop).
 */
class c_2(val owner: Any) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // owner must be an AppManagerActivity or the cast throws.
        val activity = owner as AppManagerActivity
        val app = adapter.getItem(position) as FileAppBean
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: scheme URI followed by the package
        // name.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName)))
    }
}
