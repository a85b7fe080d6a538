/*
 * Scrolls the main fragment's scroll view to the bottom on each global layout pass. Once the end
 * of the content is in view while the repair tile is visible, it shows a Curtain guide that
 * highlights that tile, a single time.
 */
package app.cleaner

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide

class MainLayoutListener(private val fragment: MainFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        val repairDebris = fragment.binding.innerB.buttonJ
        // While the tile is GONE, the listener stays registered and checks again on the next
        // layout pass.
        if (repairDebris.visibility == View.GONE) {
            return
        }
        val contentLayout = fragment.binding.contentLayout
        val contentHeight = contentLayout.height
        val scrollView = fragment.binding.scrollView
        val scrollY = scrollView.scrollY
        scrollView.height.let {
            // When the viewport bottom (scrollY plus the visible height) is at or past the content
            // height, the end of the content is on screen.
            if (scrollY + it >= contentHeight) {
                if (fragment.scrollTriggered) {
                    return
                }
                fragment.scrollTriggered = true
                val curtain = Curtain(fragment.mActivity as FragmentActivity)
                curtain.with(repairDebris).setCancelBackPressed(true)
                curtain.setTopView(2131558490)
                curtain.setCallBack(CurtainCallback())
                curtain.show()
                // Unregisters after showing; together with scrollTriggered, this keeps the guide
                // from appearing again.
                fragment.binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

    }

    class CurtainCallback : Curtain.CallBack {
        override fun onShow(curtain: IGuide) {
            // The top view comes from the layout set in setTopView.
            val services = curtain.findViewByIdInTopView<View>(2131362283)
            services.setOnClickListener(CurtainClickListener(curtain))
        }

        override fun onDismiss(curtain: IGuide) {
        }
    }

}
