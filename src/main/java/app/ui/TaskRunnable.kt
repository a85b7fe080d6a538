/*
 * Runs one of several UI updates, chosen by kind; target must match the type that kind casts to.
 * Kind 0 shows the progress screen's state as scanning text, a percentage and the progress bar.
 * Kind 4 runs a wrapped Runnable. Any other unlisted kind brings a dots indicator in line with its
 * pager's page count, then restyles the dots and rebinds the page listener.
 */
package app.ui

import app.core.ResultsController as ScanTask
import app.screens.ProgressActivity
import app.view.ViewSizing
import com.game.fast.recycle.master.R
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class TaskRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ProgressActivity
                val string = activity.getString(R.string.os_scanning_junk)
                activity.binding.statusText.text = "$string..."
                // The same state value drives both the text and the bar; for example, 42 shows
                // "42%" and sets progress to 42.
                activity.binding.percentText.text = activity.state.toString() + "%"
                activity.binding.progressBar.progress = activity.state
            }

            1-> {
                (target as ScanTask).javaClass
            }

            2-> {
                com.google.android.exoplayer2.source.rtsp.f_2.b(target as com.google.android.exoplayer2.source.rtsp.f_2)
            }

            3 -> {
                (target as com.google.firebase.messaging.c_2.a_2).run {
                    a.action
                    b.trySetResult(null)
                }
            }

            // A null target is allowed, and then nothing runs.
            4-> {
                (target as Runnable?)?.run()
            }

            else -> {
                // Here the pager must be non-null, since every access uses !!.
                val indicatorView = target as BaseDotsIndicator
                val dots = indicatorView.dots
                // Adds or removes dots until their count equals the page count. For example, 3
                // dots and 5 pages add 2 dots, and 6 dots and 4 pages remove 2.
                if (dots.size < indicatorView.pager!!.count) {
                    val toAdd = indicatorView.pager!!.count - dots.size
                    for (index in 0 until toAdd) {
                        indicatorView.addDot(index)
                    }
                } else if (dots.size > indicatorView.pager!!.count) {
                    val toRemove = dots.size - indicatorView.pager!!.count
                    for (index in 0 until toRemove) {
                        indicatorView.removeDot()
                    }
                }
                // Colors are refreshed after the count changes, so added dots are colored too.
                indicatorView.refreshDotsColors()
                for (dot in dots) {
                    // dotsSize is truncated to whole pixels for each dot.
                    ViewSizing.applySize(indicatorView.dotsSize.toInt(), dot)
                }
                // The old listener is removed before a new one is added, so the pager keeps a
                // single one. The scroll call at offset 0 puts the indicator on the current page
                // at once.
                if (indicatorView.pager!!.isNotEmpty) {
                    indicatorView.pager!!.removeOnPageChangeListener()
                    val animator = indicatorView.buildOnPageChangedListener()
                    indicatorView.pager!!.addOnPageChangeListener(animator)
                    animator.onPageScrolled(indicatorView.pager!!.currentItem, 0.0f)
                }
            }
        }
    }
}
