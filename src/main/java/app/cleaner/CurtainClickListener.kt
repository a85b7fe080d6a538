package app.cleaner

import android.view.View
import curtain.Curtain
import curtain.CurtainView

class CurtainClickListener(private val curtain: Curtain): View.OnClickListener{

    /**
     * The cast needs the curtain to be a CurtainView, or a ClassCastException is thrown.
     */
    override fun onClick(v: View?) {
        (curtain as CurtainView).dismiss(true, false)
    }
}
