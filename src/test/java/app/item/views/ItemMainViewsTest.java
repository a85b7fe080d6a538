/*
 * Pins the raw resource numbers the item views hard-code to the resource names they must resolve
 * to, then builds both item views and checks that an expected child view exists in each. A second
 * test measures a wrap_content RimTextView whose text is set after its layout params, and checks
 * that its measured width covers that text.
 */
package app.item.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.game.fast.recycle.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemMainViewsTest {

    /** The numbers the views hard-code are pinned to the resources of the listed names. */
    @Test
    public void hardCodedIdsResolveToTheirListedResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.game.fast.recycle.master:layout/item_main_big",
                context.getResources().getResourceName(2131558545));
        assertEquals("com.game.fast.recycle.master:string/app_name",
                context.getResources().getResourceName(2131886167));
        ItemMainBigView big = new ItemMainBigView(context);
        assertNotNull(big.findViewById(R.id.txtTitle));
        ItemMainSmallView small = new ItemMainSmallView(context);
        assertNotNull(small.findViewById(R.id.imgIcon));
    }

    /** A wrap_content title set after inflation, as the item views set theirs, is measured from its new text. */
    @Test
    public void rimTitleIsMeasuredFromTheTextSetAfterInflation() {
        RimTextView title = new RimTextView(RuntimeEnvironment.getApplication());
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setText("Photo recovery");
        // AT_MOST 1000 leaves room for the whole text, so a smaller width would mean the size was
        // not recomputed after setText.
        title.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertTrue(title.getMeasuredWidth() >= title.getPaint().measureText("Photo recovery"));
    }
}
