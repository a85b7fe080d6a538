/*
 * Applies each page of file records delivered by LiveData to the recycle bin list. Paging runs
 * through ResultsController, and each delivery schedules a delayed refresh task.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.screens.RecycleBinActivity;

import app.adapter.FileAdapter;
import app.core.ResultsController;
import app.loadmore.LoadMoreAdapter;
import app.model.FileRecord;

import java.util.List;

public final class ListObserver implements Observer<List<FileRecord>> {
    public final RecycleBinActivity owner;

    public ListObserver(RecycleBinActivity t) {
        owner = t;
    }

    @Override public final void onChanged(List<FileRecord> b) {
        RecycleBinActivity a = owner;
        // The empty view appears only for an empty first page, so an empty later page keeps the
        // list visible.
        final boolean empty = b.size() == 0 && a.resultsController.pageIndex == 1;
        a.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        a.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);

        ResultsController c = a.resultsController;
        FileAdapter f = c.adapter;
        if (b.size() > 0) {
            int size = b.size();

            // Page 1 replaces the adapter contents and later pages append. pageIndex advances only
            // when a page had items.
            if (c.pageIndex == 1) {
                f.replaceAll(b);
            } else {
                f.addAll(b);
            }
            c.pageIndex++;

            if (f instanceof LoadMoreAdapter) {
                // A short page marks the end: with pageSize 20, a page of 12 items sets state 3
                // and a page of 20 sets state 4.
                if (size < c.pageSize) {
                    c.setState(3);
                } else {
                    c.setState(4);
                }
            }

            // Any pending post is removed before reposting, so several deliveries within 500 ms
            // lead to a single run of the reused task.
            if (c.refreshTask != null) {
                c.handler.removeCallbacks(c.refreshTask);
            } else {
                c.refreshTask = new TaskRunnable(c, 1);
            }
            c.handler.postDelayed(c.refreshTask, 500);
        } else {
            if (f instanceof LoadMoreAdapter) {
                c.setState(3);
            }

            if (c.refreshTask != null) {
                c.handler.removeCallbacks(c.refreshTask);
            } else {
                c.refreshTask = new TaskRunnable(c, 1);
            }
            c.handler.postDelayed(c.refreshTask, 500);
        }
    }
}
