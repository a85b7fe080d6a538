/*
 * Builds one tab view per TabItem and keeps their selected look in step with a ViewPager2.
 * setItems inflates the tabs with equal widths and marks the first as selected. A tap only
 * notifies tabSelectListeners, while the selected look follows the pager's onPageSelected once
 * setViewPager has been called. A listener that wants a tap to change the page must set the
 * pager's current item itself.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.game.fast.recycle.master.R;

import java.util.ArrayList;
import java.util.List;

import tabs.TabItem;

/** The bottom tabs over a ViewPager2: a tap tells the listeners, the page shown marks its tab. */
public class BottomTabBar extends LinearLayout {
    /**
     * Null until assigned from outside; while it is null, a tap does nothing.
     */
    public List<OnTabSelectListener> tabSelectListeners;
    private final List<TabItem> items = new ArrayList<>();

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<TabItem> tabItems) {
        items.clear();
        items.addAll(tabItems);
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, this, false);
            ((TextView) tab.findViewById(R.id.item_title)).setText(items.get(i).title);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (tabSelectListeners != null) {
                    for (OnTabSelectListener listener : tabSelectListeners) {
                        listener.onTabSelected(position);
                    }
                }
            });
            // A width of 0 with weight 1 splits the bar's width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // With an empty list there are no children, so select changes nothing.
        select(0);
    }

    public void setViewPager(ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // setItems fills items and the child views together, so index i names the same tab in
            // both.
            TabItem item = items.get(i);
            tab.setSelected(i == position);
            ((ImageView) tab.findViewById(R.id.item_icon)).setImageResource(i == position ? item.selectedIconRes : item.iconRes);
        }
    }
}
