package app.listener

import android.graphics.Bitmap
import ads.AdManager
import com.blankj.utilcode.util.ToastUtils
import edit.SaveImageActivity

class BitmapSaveCallback(
    private val bitmap: Bitmap,
    private val owner: SaveImageActivity
) : AdManager.OnRewardListener {
    /**
     * The bitmap is saved only once the reward is granted, and isSaved is set after the toast.
     */
    override fun onReward() {
        com.blankj.utilcode.util.h_2.a(bitmap, Bitmap.CompressFormat.PNG)
        ToastUtils.c(owner.getString(2131886588))
        owner.isSaved = true
    }
}
