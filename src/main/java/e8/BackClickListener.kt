package e8

import android.app.Activity
import android.view.View

/** The toolbar's back arrow (kind 1: the large-file screen). */
class BackClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind is not read here; every kind goes back the same way.
        activity.onBackPressed()
    }
}
