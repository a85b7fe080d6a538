package app.core;

import android.os.Handler;
import android.os.Looper;

import app.adapter.FileAdapter;

/** Paging state of the recycle-bin list: the next page to load and the adapter it fills. */
public final class ResultsController {
    /**
     * Pages count from 1: the caller's offset is (pageIndex - 1) × pageSize.
     */
    public int pageIndex = 1;
    public final int pageSize;
    public final FileAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshTask;

    public ResultsController(FileAdapter adapter, int pageSize) {
        this.adapter = adapter;
        this.pageSize = pageSize;
    }

    /** Load-more state: 3 when the last page has come, else the page is complete (4). */
    public void setState(int state) {
        // Any state other than 3 marks the page complete, so the footer may ask for more.
        if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
