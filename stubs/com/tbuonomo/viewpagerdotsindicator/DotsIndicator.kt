/*
 * These dots change colour only and snap to the nearer page, so position 2 at offset 0.6 selects
 * dot 3. The library's DotsIndicator also widens the selected dot and blends colour and width as
 * the pager scrolls.
 */
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * Stands in for com.tbuonomo:dotsindicator 5.1.0's DotsIndicator (not resolvable from Maven
 * Central): round dots, the current page's in selectedDotColor; a click on a dot opens its page.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  BaseDotsIndicator(context, attrs) {

  private var pageCallback: ViewPager2.OnPageChangeCallback? = null
  private var viewPager2: ViewPager2? = null

  fun attachTo(viewPager2: ViewPager2) {
    this.viewPager2 = viewPager2
    pager = object : Pager {
      override val isNotEmpty get() = count > 0
      override val currentItem get() = viewPager2.currentItem
      override val count get() = viewPager2.adapter?.itemCount ?: 0
      override fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager2.setCurrentItem(item, smoothScroll)
      override fun removeOnPageChangeListener() {
        pageCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
      }
      override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
        val callback = object : ViewPager2.OnPageChangeCallback() {
          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
        }
        pageCallback = callback
        viewPager2.registerOnPageChangeCallback(callback)
      }
    }
    refreshDots()
  }

  override fun addDot(index: Int) {
    val dot = ImageView(context)
    dot.setImageDrawable(GradientDrawable().apply { shape = GradientDrawable.OVAL })
    val size = dotsSize.toInt()
    addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
    dot.setOnClickListener {
      val pager = pager
      if (dotsClickable && pager != null && index < pager.count) pager.setCurrentItem(index, true)
    }
    dots.add(dot)
  }

  override fun removeDot() {
    removeViewAt(childCount - 1)
    dots.removeAt(dots.size - 1)
  }

  override fun refreshDotColor(index: Int) {
    val selected = index == (pager?.currentItem ?: -1)
    ((dots[index].drawable) as GradientDrawable).setColor(if (selected) selectedDotColor else dotsColor)
  }

  override fun buildOnPageChangedListener() = object : OnPageChangeListenerHelper() {
    override fun onPageScrolled(position: Int, positionOffset: Float) {
      val nearest = if (positionOffset < 0.5f) position else position + 1
      for (i in dots.indices) {
        ((dots[i].drawable) as GradientDrawable).setColor(if (i == nearest) selectedDotColor else dotsColor)
      }
    }
  }
}
