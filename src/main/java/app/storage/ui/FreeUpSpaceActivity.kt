/*
 * Runs a scan screen that sorts found files into three groups (APK, large, video), shows them in
 * an expandable list and keeps a running total size on screen. onCreate builds the groups and
 * hands the same instances to both the adapter and the view model's load and scan blocks, so
 * results fill the groups being displayed. It then starts three coroutine jobs and a LiveData
 * observer. The scan starts only when the view model holds no active job. onScanFinished later
 * sets ready, which unlocks back navigation; onDestroy cancels and clears the scan job.
 */
package app.storage.ui

import adapter.GroupAdapter
import ad.manager.AdManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.base.BaseActivity
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup
import app.binding.FeedBinding as ActivityFreeUpSpaceBinding
import app.util.FileSizeFormatter
import freeup.GroupClickListener
import freeup.ObserveScanJob
import freeup.ObserveSelectionJob
import freeup.ObserveStateJob
import freeup.ScanChangeHandler
import kotlin.Function1 as ChangeHandler
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.FeedbackClickListener as NavigationClickListener
import app.ui.ActionClickListener2 as SelectAllClickListener
import app.mvvm.LargeFileViewModel
import viewmodel.LoadGroupsBlock
import viewmodel.ScanGroupsBlock
import app.mvvm.ScopeLauncher

class FreeUpSpaceActivity : BaseActivity() {

    /**
     * Assigned in onCreate; onScanFinished and addScannedSize dereference it, so neither may run
     * before onCreate.
     */
    lateinit var mBinding: ActivityFreeUpSpaceBinding

    lateinit var mAdapter: GroupAdapter
    /**
     * ViewModelProvider scopes the instance to this activity, so scanJob survives recreation and
     * onCreate can tell whether a scan is already running.
     */
    val viewModel: LargeFileViewModel by lazy {
        ViewModelProvider(this).get(LargeFileViewModel::class.java)
    }
    /**
     * The same list is passed to the adapter and walked by onScanFinished to expand collapsed
     * groups.
     */
    val groups = ArrayList<FileInfoGroup>()
    val selectedGroups = ArrayList<FileInfoGroup>()
    /**
     * Running sum built by addScannedSize and shown formatted in the totalSize view.
     */
    var totalSize = 0L
    /**
     * False until onScanFinished runs; while false, onBackPressed does nothing.
     */
    var ready = false
    var backEnabled = true

    companion object {
        const val DEFAULT_FLAG = 0

        // Switches the screen to its finished state and expands every collapsed group.
        @JvmStatic
        fun onScanFinished(activity: FreeUpSpaceActivity) {
            activity.ready = true
            // Reverses the alpha 0 set in onCreate, revealing the navigation icon once scanning
            // ends.
            activity.mBinding.toolbar.navigationIcon!!.alpha = 255
            activity.mBinding.animationView.cancelAnimation()
            activity.mBinding.title.text = activity.getString(2131886589)
            activity.mBinding.scanTitle.setImageResource(2131231132)
            activity.mBinding.totalSize.visibility = View.VISIBLE
            activity.mBinding.icon.visibility = View.VISIBLE
            activity.mBinding.selectAll.isSelected = true
            // Adding 0 leaves the total unchanged but refreshes its text after the view becomes
            // visible.
            activity.addScannedSize(0L)
            for (group in activity.groups) {
                if (!group.isExpanded) {
                    val adapter = activity.mAdapter
                    // Expansion is by adapter position, so each group is looked up in the
                    // adapter's list before expanding.
                    adapter.expand(adapter.getItemPosition(group))
                }
            }
        }
    }

    override fun onBackPressed() {
        if (ready) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFreeUpSpaceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Hidden until the scan finishes.
        mBinding.toolbar.navigationIcon!!.alpha = 0

        mAdapter = GroupAdapter()
        mAdapter.groupClickListener = GroupClickListener(this)
        // The group provider and the adapter share one listener instance.
        mAdapter.groupProvider.clickListener = mAdapter.groupClickListener
        val manager = LinearLayoutManager(this)
        mBinding.listView.layoutManager = manager
        mBinding.listView.adapter = mAdapter

        mBinding.selectAll.setOnClickListener(SelectAllClickListener(this, 2))
        mBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))

        // List order is APK, large, video, while the constructor codes are 0, 2 and 1.
        val apkGroup = FileInfoGroup(0)
        val largeFileGroup = FileInfoGroup(2)
        val movieGroup = FileInfoGroup(1)
        apkGroup.setGroupName(getString(R.string.apk_file))
        largeFileGroup.setGroupName(getString(R.string.large_files))
        movieGroup.setGroupName(getString(R.string.video_files))

        groups.add(apkGroup)
        groups.add(largeFileGroup)
        groups.add(movieGroup)
        mAdapter.setList(groups)

        // These jobs run in lifecycleScope and are cancelled when the activity is destroyed; the
        // selection job uses the scope's own dispatcher.
        lifecycleScope.launch(Dispatchers.Main, block = ObserveScanJob(this, null))

        lifecycleScope.launch(block = ObserveSelectionJob(this, null))

        lifecycleScope.launch(Dispatchers.Main, block = ObserveStateJob(this, null))

        // Wraps the handler so it can be registered as a LiveData Observer.
        viewModel.scanResult.observe(this, ObserverWrapper(ScanChangeHandler(this)))

        val job = viewModel.scanJob
        // Launching only when no job exists or the last one has ended keeps two scans from filling
        // the same groups.
        if ((job == null) || !job.isActive) {
            viewModel.scanJob = ScopeLauncher.launchWithHandlers(
                viewModel,
                LoadGroupsBlock(viewModel, apkGroup, largeFileGroup, movieGroup, null),
                ScanGroupsBlock(viewModel, apkGroup, largeFileGroup, movieGroup, null)
            )
        }


        // helper must be assigned here before admobManager is read.
        helper = AdManager.initialize(this)
        helper.loadAd(1, AdManager.getBackAdName())
    }

    lateinit var helper: AdManager
    val admobManager get() = helper
    val groupList get() = groups
    override fun onDestroy() {
        super.onDestroy()

        // Clearing the reference lets the next onCreate start a fresh scan.
        viewModel.scanJob?.cancel(null)
        viewModel.scanJob = null
    }

    override fun getTrackingName() = "free_up_space_back"

    override fun isBackEnabled() = backEnabled

    fun addScannedSize(size: Long) {
        totalSize += size
        mBinding.totalSize.text = FileSizeFormatter.format(totalSize)
    }

    /**
     * Forwards each change to the wrapped handler. Equality and hashCode both come from the
     * wrapped function, so two wrappers around the same handler compare equal and hash alike.
     */
    class ObserverWrapper(handler: ScanChangeHandler) : Observer<Any?>, FunctionAdapter {
        val function: ChangeHandler<Any?, *> = handler

        override fun onChanged(obj: Any?) {
            function.invoke(obj)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode() = function.hashCode()
    }
}
