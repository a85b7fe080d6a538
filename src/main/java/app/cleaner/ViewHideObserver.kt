package app.cleaner

import android.view.View
import androidx.lifecycle.Observer

/** "KEY_SUBS_SUCCESS": a new subscriber no longer sees the VIP banner. */
class ViewHideObserver(private val fragment: MainFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // value is not checked, so an emission of false hides the banner too.
        fragment.binding.innerA.root.visibility = View.GONE
    }
}
