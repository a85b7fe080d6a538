/*
 * Gives the same press-to-compare behaviour as the cover screen, but uses the avatar fragment's
 * mainImgFile, ivMain and resultBitmap. Both screens use the same two compare icon resources.
 */
package app.listener

import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import edit.AvatarEditFragment

/** AvatarEditFragment 이미지 누름 처리 리스너 (누르는 동안 원본 이미지 표시) */
class PressImageTouchListener(
    private val fragment: AvatarEditFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.binding.ivCompare.setImageResource(2131230952)
                Glide.with(fragment).load(fragment.mainImgFile).into(fragment.binding.ivMain)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                fragment.binding.ivCompare.setImageResource(2131230951)
                fragment.binding.ivMain.setImageBitmap(fragment.resultBitmap)
            }
            else -> {}
        }
        // Consuming every event keeps the release of the gesture coming here, so the result image
        // is put back.
        return true
    }
}
