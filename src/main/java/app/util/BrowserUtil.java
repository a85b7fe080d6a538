package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * Opens web and Play Store pages in another app.
 */
public final class BrowserUtil {
    private BrowserUtil() {
    }

    public static void openUrl(String url) {
        // Utils.getApp() is the Application, not an Activity, so start adds
        // FLAG_ACTIVITY_NEW_TASK.
        start(Utils.getApp(), url);
    }

    /** This app's page on the Play Store. */
    public static void openStore(Context context) {
        start(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /** Play's subscription page for sku; with an empty sku, the list of all subscriptions. */
    public static void subscribe(Activity activity, String sku) {
        String url = "https://play.google.com/store/account/subscriptions";
        if (sku != null && !sku.isEmpty()) {
            // With sku "premium" the url becomes ".../subscriptions?sku=premium&package=" followed
            // by this app's package name.
            url += "?sku=" + sku + "&package=" + activity.getPackageName();
        }
        start(activity, url);
    }

    private static void start(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs a new task, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
