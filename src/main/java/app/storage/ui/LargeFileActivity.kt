/*
 * Scans for large files, lists them for selection and deletion, and reports how much space a
 * delete freed. onCreate wires the list, launches two coroutines on the main dispatcher, and
 * observes the view model's loading and items LiveData. It starts a scan job in the view model
 * only if none is running, so a recreated activity keeps an ongoing scan. Once showLoadedContent
 * runs, the scan animation gives way to the result views and back presses are honoured.
 * afterDelete shows a loaded interstitial or goes straight to showFreed through continueAfterAd.
 * addTotalSize and updateSelectedSize both write totalSizeText, so the later call sets the text.
 */
package app.storage.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.base.BaseActivity
import ad.manager.AdManager
import e8.BackClickListener
import f8.LargeFileCollectCoroutine
import f8.LargeFileScanCoroutine
import app.mvvm.LargeFileViewModel
import app.mvvm.ScopeLauncher
import app.ui.ClickListener
import app.ui.ItemClickListener
import com.applovin.exoplayer2.h.l0_2
import com.game.fast.recycle.master.main.ui.file.bean.FileCacheBean
import j8.LargeFileAdapter
import app.util.FileSizeFormatter
import app.util.ViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pi.ItemsObserverCallback
import pi.LoadFilesCoroutine
import pi.LoadingObserverCallback
import pi.UpdateProgressCoroutine
import app.binding.ActivityLargeFileBinding

class LargeFileActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Called once the interstitial after a delete has closed (or none was ready). */
        @JvmStatic
        fun continueAfterAd(activity: LargeFileActivity) = activity.showFreed()
    }

    private lateinit var binding: ActivityLargeFileBinding
    private lateinit var adapter: LargeFileAdapter

    /**
     * Running sum of the sizes passed to addTotalSize; nothing in this class resets it.
     */
    private var totalBytes = 0L

    // Set once the scan result is shown; back navigation is ignored until then
    private var adShown = false

    private lateinit var admobManager: AdManager

    val viewModel by lazy {
        ViewModelProvider(this)[LargeFileViewModel::class.java]
    }

    private val items = arrayListOf<Any>()

    /**
     * Returned by isBackEnabled; it starts true and nothing in this class changes it.
     */
    private var backEnabled = true

    override fun getTrackName() = "large_file"

    override fun isBackEnabled() = backEnabled

    override fun onBackPressed() {
        // Until showLoadedContent sets adShown, a back press is dropped entirely.
        if (adShown) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLargeFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        ViewUtil.fitStatusBar(binding.toolbar)

        adapter = LargeFileAdapter()
        adapter.itemClickListener = ItemClickListener(this)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 1))
        binding.totalSizeText.setOnClickListener(ClickListener(this, 3))

        // Both coroutines run on the main dispatcher and are cancelled with lifecycleScope when
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = LoadFilesCoroutine(this, null))
        lifecycleScope.launch(Dispatchers.Main, block = UpdateProgressCoroutine(this, null))

        viewModel.loading.observe(this, Observer(LoadingObserverCallback(this)))
        viewModel.items.observe(this, Observer(ItemsObserverCallback(this)))

        binding.animationView.playAnimation()

        // Start a new scan unless one is still running
        if (viewModel.scanJob == null || viewModel.scanJob?.isActive == false) {
            viewModel.scannedBytes = 0L
            viewModel.scanJob = ScopeLauncher.launchWithHandlers(viewModel, LargeFileCollectCoroutine(viewModel, null), LargeFileScanCoroutine(viewModel, null))
        }

        admobManager = AdManager.initialize(this)
        // Preloads the forward ad, the same one that afterDelete later checks with isInsertLoaded.
        admobManager.preloadAds(AdManager.getForwardAdName(), AdManager.getRecoverRewardAdName())
    }

    fun showLoadedContent() {
        // Set before the ad and view changes, so back presses work from this point on.
        adShown = true
        admobManager.showNativeAd(this, binding.adContainer, AdManager.getFirstAd(AdManager.getMainNativeAdName()), "largeFileAct")

        binding.animationView.cancelAnimation()

        binding.scanningHintText.visibility = View.GONE
        binding.animationView.visibility = View.GONE
        binding.scanningText.visibility = View.GONE
        binding.totalSizeText.visibility = View.VISIBLE
        binding.adContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setTitle(R.string.large_file)

        // Adding 0 only rewrites totalSizeText with the current totalBytes, for example the
        // formatted form of 0 if nothing has been added yet.
        addTotalSize(0L)
    }

    fun addTotalSize(size: Long) {
        // Each call adds to the running total; for example, calls with 1000 and then 500 show
        // FileSizeFormatter's form of 1500.
        totalBytes += size
        binding.totalSizeText.text = FileSizeFormatter.format(totalBytes)
    }

    val mBinding get() = binding
    val mAdapter get() = adapter
    var isSelectMode = true
    var selectedSize = 0L
    val selectedList = ArrayList<FileCacheBean>()
    var isShowingAd = false
    private var freedBytes = 0L

    /** Adds to the selected size (negative to remove), shown on the delete button. */
    fun updateSelectedSize(size: Long) {
        // Selecting a 300-byte file and then deselecting it (-300) brings the value back to 0.
        selectedSize += size
        binding.totalSizeText.text = FileSizeFormatter.format(selectedSize)
    }

    /** The selection was deleted: an interstitial if one is ready, then the freed size. */
    fun afterDelete(freed: Long) {
        // Stored because showFreed may run later, after the interstitial closes, and reads it
        // then.
        freedBytes = freed
        val name = AdManager.getForwardAdName()
        // When the forward interstitial is loaded, isShowingAd records that it is on screen;
        // otherwise the freed size is shown at once.
        if (admobManager.isInsertLoaded(name)) {
            isShowingAd = true
            admobManager.showInterstitial(this, name, "largeFileAct", l0_2(this))
        } else {
            continueAfterAd(this)
        }
    }


    /** The freed size replaces the list; back leaves the screen again. */
    fun showFreed() {
        binding.cleaningView.cancelAnimation()
        binding.cleaningView.visibility = View.GONE
        // The ?. skips this when the toolbar has no navigation icon; 255 makes the icon fully
        // opaque.
        binding.toolbar.navigationIcon?.alpha = 255
        // The status line joins the release-completed string, a space and freedBytes formatted by
        // FileSizeFormatter.
        binding.tvStatus.text = getString(R.string.release_completed) + " " + FileSizeFormatter.format(freedBytes)
    }
}
