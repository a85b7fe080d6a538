package app.item.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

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
}
