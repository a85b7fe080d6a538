/*
 * Click listener serving two widgets, chosen by kind, and target must match kind or the cast
 * throws on click.
 */
package app.ui.listener

import android.view.View
import player.StyledPlayerControlView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class ClickDispatcher(val index: Int, val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = target as StyledPlayerControlView.d_2
                val selectedIndex = adapter.k
                val playerView = adapter.`this$0`
                // Clicking the entry already equal to k skips b, but m is still dismissed.
                if (index != selectedIndex) {
                    StyledPlayerControlView.b(playerView, adapter.j[index])
                }
                playerView.m.dismiss()
            }

            else -> {
                val dotsIndicator = target as DotsIndicator
                // Clicks are ignored while dotsClickable is false.
                if (dotsIndicator.dotsClickable) {
                    val pager1 = dotsIndicator.pager
                    // A null pager counts as 0 pages, so no index passes the bound check below.
                    val pager2 = if (pager1 != null) {
                        pager1.count
                    } else 0
                    val i = index
                    // With 3 pages, index 2 moves the pager there with animation, while index 3 is
                    // ignored.
                    if (i < pager2) {
                        val pager = dotsIndicator.pager
                        pager!!.setCurrentItem(i, true)
                        return
                    }
                }
            }
        }
    }
}
