package app.storage.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.d_2
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.base.BaseActivity
import b8.AdManager
import e8.BackClickListener
import f8.LargeFileCollectCoroutine
import f8.LargeFileScanCoroutine
import f8.LargeFileViewModel
import f8.ScopeLauncher
import i3.ClickListener
import i3.ItemClickListener
import j8.LargeFileAdapter
import k8.FileSizeFormatter
import k8.ViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pi.ItemsObserverCallback
import pi.LoadFilesCoroutine
import pi.LoadingObserverCallback
import pi.UpdateProgressCoroutine
import z7.ActivityLargeFileBinding

class LargeFileActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityLargeFileBinding
    private lateinit var adapter: LargeFileAdapter

    private var totalBytes = 0L

    // Set once the scan result is shown; back navigation is ignored until then
    private var adShown = false

    private lateinit var admobManager: AdManager

    private val viewModel by lazy {
        ViewModelProvider(this)[LargeFileViewModel::class.java]
    }

    private val items = arrayListOf<Any>()

    private var backEnabled = true

    override fun getTrackName() = "large_file"

    override fun isBackEnabled() = backEnabled

    /**
     * Back presses are swallowed until showLoadedContent has run, so the user cannot leave
     * mid-scan; after that the default back handling applies.
     */
    override fun onBackPressed() {
        if (adShown) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLargeFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        d_2.c(this)
        d_2.b(true, this)
        ViewUtil.fitStatusBar(binding.toolbar)

        adapter = LargeFileAdapter()
        adapter.itemClickListener = ItemClickListener(this)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 1))
        binding.totalSizeText.setOnClickListener(ClickListener(this, 3))

        lifecycleScope.launch(Dispatchers.Main, block = LoadFilesCoroutine(this, null))
        lifecycleScope.launch(Dispatchers.Main, block = UpdateProgressCoroutine(this, null))

        viewModel.loading.observe(this, Observer(LoadingObserverCallback(this)))
        viewModel.items.observe(this, Observer(ItemsObserverCallback(this)))

        binding.animationView.f()
        // The byte counter is reset on every creation even though the ViewModel outlives the
        // activity, so progress restarts from zero after recreation.
        viewModel.scannedBytes = 0L

        // Start a new scan unless one is still running
        if (viewModel.scanJob == null || viewModel.scanJob?.isActive == false) {
            viewModel.scanJob = ScopeLauncher.launch(viewModel, LargeFileCollectCoroutine(viewModel, null), LargeFileScanCoroutine(viewModel, null))
        }

        admobManager = AdManager.with(this)
        // Interstitial and rewarded units are preloaded now so they are ready by the time the scan
        // finishes.
        admobManager.preload(arrayOf(AdManager.interstitialUnitId(), AdManager.rewardedUnitId()))
    }

    /**
     * Switches the screen from the scanning state to the result list and unlocks back navigation.
     */
    fun showLoadedContent() {
        adShown = true
        admobManager.showNativeAd(this, binding.adContainer, AdManager.adModel(AdManager.nativeUnitId()), "largeFileAct")

        binding.animationView.c()

        binding.scanningHintText.visibility = View.GONE
        binding.animationView.visibility = View.GONE
        binding.scanningText.visibility = View.GONE
        binding.totalSizeText.visibility = View.VISIBLE
        binding.adContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setTitle(R.string.large_file)

        // Adding zero only refreshes the label with the current total; e.g. a total of 0 shows the
        // formatted zero size.
        addTotalSize(0L)
    }

    /**
     * Adds to the running total and re-renders it; e.g. 1048576 then 2097152 gives 3145728 bytes,
     * passed to the formatter.
     */
    fun addTotalSize(size: Long) {
        totalBytes += size
        binding.totalSizeText.text = FileSizeFormatter.format(totalBytes)
    }
}
