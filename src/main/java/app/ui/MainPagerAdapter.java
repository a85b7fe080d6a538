package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.pager.FragmentPageAdapter;
import app.screens.HomeActivity;

public final class MainPagerAdapter extends FragmentPageAdapter {
    public final HomeActivity owner;

    public MainPagerAdapter(HomeActivity t, FragmentActivity a) {
        super(a);
        owner = t;
    }

    @Override public @NonNull Fragment createFragment(int p) {
        return owner.fragments.get(p);
    }

    @Override public int getItemCount() {
        return owner.fragments.size();
    }
}
