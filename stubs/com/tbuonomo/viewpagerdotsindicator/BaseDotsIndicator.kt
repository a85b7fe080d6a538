package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Stands in for com.tbuonomo:dotsindicator 5.1.0's BaseDotsIndicator (its POM imports
 * androidx.compose:compose-bom, which Maven Central lacks): a row of dots following a pager.
 * Members the app's merged lambdas reach (dots, dotsSize, refreshDotsColors ...) are public here.
 */
abstract class BaseDotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  LinearLayout(context, attrs) {

  interface Pager {
    val isNotEmpty: Boolean
    val currentItem: Int
    val count: Int
    fun setCurrentItem(item: Int, smoothScroll: Boolean)
    fun removeOnPageChangeListener()
    fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper)
  }

  @JvmField val dots = ArrayList<ImageView>()
  var dotsClickable = true
  var dotsColor = Color.CYAN
  var selectedDotColor = Color.BLUE
  @JvmField var dotsSize = 16 * resources.displayMetrics.density
  var pager: Pager? = null

  abstract fun addDot(index: Int)
  abstract fun removeDot()
  abstract fun refreshDotColor(index: Int)
  abstract fun buildOnPageChangedListener(): OnPageChangeListenerHelper

  fun refreshDotsColors() {
    for (i in dots.indices) refreshDotColor(i)
  }

  /** Matches the dots to the pager's page count, colours and sizes them, and follows page changes. */
  fun refreshDots() {
    val pager = pager ?: return
    while (dots.size < pager.count) addDot(dots.size)
    while (dots.size > pager.count) removeDot()
    refreshDotsColors()
    for (dot in dots) dot.layoutParams = dot.layoutParams.apply { width = dotsSize.toInt() }
    if (pager.isNotEmpty) {
      pager.removeOnPageChangeListener()
      val helper = buildOnPageChangedListener()
      pager.addOnPageChangeListener(helper)
      helper.onPageScrolled(pager.currentItem, 0f)
    }
  }
}
