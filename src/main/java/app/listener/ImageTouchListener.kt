/*
 * Reads only firstImgFile and resultBitmap from the cover fragment. Actions other than down, up
 * and cancel, such as MOVE, change nothing.
 */
package app.listener

import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import edit.CoverEditFragment

/**
 * CoverEditFragment 이미지용 터치 리스너
 * ACTION_DOWN: 누름 상태와 원본 이미지 표시 / ACTION_UP, ACTION_CANCEL: 결과 이미지로 복귀
 */
class ImageTouchListener(
    private val fragment: CoverEditFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.binding.ivCompare.setImageResource(2131230952)
                // Glide loads asynchronously, so the original image may appear a moment after the
                // press.
                Glide.with(fragment).load(fragment.firstImgFile).into(fragment.binding.ivFirst)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                fragment.binding.ivCompare.setImageResource(2131230951)
                fragment.binding.ivFirst.setImageBitmap(fragment.resultBitmap)
            }
            else -> {}
        }
        // Returning true consumes the gesture, so this view keeps getting the UP or CANCEL event
        // that puts the result image back.
        return true
    }
}
