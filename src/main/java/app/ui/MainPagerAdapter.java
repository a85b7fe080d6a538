/*
 * Supplies ViewPager2 with a fixed list of prebuilt fragments, either the guide screen's own list
 * or the main screen's two pages. Positions index straight into that list.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Arrays;
import java.util.List;

import app.cleaner.CleanFragment;
import app.cleaner.MainFragment;
import app.screens.GuideActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final GuideActivity owner;
    private final List<Fragment> pages;

    public MainPagerAdapter(GuideActivity t, FragmentActivity a) {
        super(a);
        owner = t;
        // Keeps the guide's list by reference, so that list's size sets the page count.
        pages = t.fragments;
    }

    /** The main screen's pages: the Recover tab, then the Security tab. */
    public MainPagerAdapter(FragmentActivity a) {
        super(a);
        owner = null;
        pages = Arrays.asList(new MainFragment(), new CleanFragment());
    }

    @Override public @NonNull Fragment createFragment(int p) {
        // Returns the same instance on every call, and a p outside the list throws
        // IndexOutOfBoundsException.
        return pages.get(p);
    }

    @Override public int getItemCount() {
        return pages.size();
    }
}
