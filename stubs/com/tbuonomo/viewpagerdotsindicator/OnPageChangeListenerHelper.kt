package com.tbuonomo.viewpagerdotsindicator

/** Stands in for dotsindicator's OnPageChangeListenerHelper: told where the pager has scrolled. */
abstract class OnPageChangeListenerHelper {
  abstract fun onPageScrolled(position: Int, positionOffset: Float)
}
