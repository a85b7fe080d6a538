/*
 * When the reward is granted, it asks ImageUtils to save the bitmap to the album as PNG, shows a
 * toast and marks the owning activity as saved.
 */
package app.listener

import android.graphics.Bitmap
import ad.manager.AdManager
import com.blankj.utilcode.util.ToastUtils
import com.game.fast.recycle.master.R
import edit.SaveImageActivity

class BitmapSaveCallback(
    private val bitmap: Bitmap,
    private val owner: SaveImageActivity
) : AdManager.OnRewardListener {
    override fun onReward() {
        com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
        ToastUtils.showShort(owner.getString(R.string.saved_to_album))
        // isSaved is set without checking what the save call returned.
        owner.isSaved = true
    }
}
