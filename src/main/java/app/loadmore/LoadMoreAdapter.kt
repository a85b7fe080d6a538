package app.loadmore

import com.chad.library.adapter.base.module.LoadMoreModule

/** An adapter that pages: its load-more footer is BRVAH's (loadMoreModule). */
interface LoadMoreAdapter : LoadMoreModule
