/*
 * Dismisses the given guide overlay when the view it is set on is clicked.
 */
package app.cleaner

import android.view.View
import com.qw.curtain.lib.IGuide

class CurtainClickListener(private val curtain: IGuide): View.OnClickListener{

    override fun onClick(v: View?) {
        curtain.dismissGuide()
    }
}
