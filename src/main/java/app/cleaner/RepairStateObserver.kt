package app.cleaner

import android.view.View
import androidx.lifecycle.Observer

/** "live_show_guide" (after the upload): show the repair tile, start the repair and arm the curtain guide. */
class RepairStateObserver(private val fragment: MainFragment) : Observer<Boolean> {
    /**
     * value is not read, so any emission, true or false, shows the tile.
     */
    override fun onChanged(value: Boolean) {
        val repairDebris = fragment.binding.innerB.buttonJ
        // The tile's visibility doubles as a started flag, so a repeated event does not restart
        // the repair.
        if (repairDebris.visibility != View.VISIBLE) {
            repairDebris.visibility = View.VISIBLE
            fragment.startRepair()
        }
        fragment.binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(MainLayoutListener(fragment))
    }
}
