/*
 * Drives one optimize run. OptimizeNavigator step 0 calls startOptimize, which switches the screen
 * to its running look and starts the view model. Once optimizeDone turns true, step 1 calls
 * showDone, which records the run and swaps in the result layout with links to further tools.
 */
package optimize

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.PrefsManager
import app.listener.MultiClickListener
import app.mvvm.OptimizeViewModel
import app.ui.BackClickListener
import app.ui.CacheClickListener
import app.ui.CleanClickListener
import app.ui.ScanClickListener
import app.util.AdHelper
import com.airbnb.lottie.LottieAnimationView
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.base.BaseActivity

/**
 * The optimizer: optimize_type 0 boosts the phone (ends the background apps), 1 also cleans the
 * junk the Security tab shows. When done, it records the run and links on to the other tools.
 */
class OptimizeActivity : BaseActivity() {

    /**
     * Created on first use, after the activity is attached.
     */
    val viewModel: OptimizeViewModel by lazy { ViewModelProvider(this).get(OptimizeViewModel::class.java) }
    var optimizeType = 0
    var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optimize)
        // A missing extra gives 0, the boost mode.
        optimizeType = intent.getIntExtra("optimize_type", 0)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this, 2))
        findViewById<View>(R.id.btn_action).setOnClickListener(MultiClickListener(this, 3))
        // Only true moves on to the result; false or null is ignored.
        viewModel.optimizeDone.observe(this, Observer { if (it == true) OptimizeNavigator.onChange(1, this) })
    }

    fun startOptimize() {
        findViewById<View>(R.id.btn_action).visibility = View.GONE
        findViewById<TextView>(R.id.optimize_desc).setText(R.string.optimize_desc_accelerating)
        findViewById<LottieAnimationView>(R.id.optimize_anim).playAnimation()
        viewModel.startOptimize()
    }

    fun showDone() {
        // Guards against a second true from optimizeDone, which would count the run twice and
        // reset the layout.
        if (done) return
        done = true
        val mmkv = PrefsManager.getInstance().mmkv
        mmkv.encode("PERCENT_CACHE", 100)
        if (optimizeType == 1) {
            AdHelper.saveRubbishSize(0L, true)
            // Each counter grows by one per cleaning run, so 4 becomes 5; boost runs leave both
            // counters as they are.
            mmkv.encode("RECORD_CACHE", mmkv.decodeInt("RECORD_CACHE", 0) + 1)
            mmkv.encode("COUNT_CACHE", mmkv.decodeInt("COUNT_CACHE", 0) + 1)
            PrefsManager.setStatus(1)
        }
        // The new layout replaces every view, so the toolbar's back listener and the link rows
        // must be wired again below.
        setContentView(R.layout.activity_optimize_done)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this, 2))
        findViewById<View>(R.id.item_junk_found).setOnClickListener(CleanClickListener(this, 4))
        findViewById<View>(R.id.item_big_file).setOnClickListener(ScanClickListener(this, 3))
        findViewById<View>(R.id.item_battery_saver).setOnClickListener(CacheClickListener(this, 3))
    }

    override fun getTrackingName() = "optimize_back"
}
