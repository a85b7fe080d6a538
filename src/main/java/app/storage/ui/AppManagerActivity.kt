/*
 * Shows a list of apps in a RecyclerView under a toolbar, with a looping animation and a native ad
 * on a screen with a transparent status bar. onCreate builds the views, attaches the adapter,
 * starts the animation, observes the view model's appList LiveData and only then asks the view
 * model to load the list. mBinding and mAdapter give read-only access to the binding and adapter
 * from outside the class.
 */
package app.storage.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.game.fast.recycle.master.main.ui.base.BaseActivity
import ad.manager.AdManager
import app.mvvm.AppManagerViewModel
import app.ui.NavigationClickListener
import j8.AppManagerAdapter
import app.util.ViewUtil
import pi.AppManagerObserverCallback
import app.binding.ActivityAppManagerBinding

class AppManagerActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityAppManagerBinding
    private lateinit var adapter: AppManagerAdapter

    /**
     * The ViewModelProvider scoped to this activity returns the same AppManagerViewModel across
     * configuration changes; lazy defers the lookup until onCreate first uses it.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AppManagerViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        ViewUtil.fitStatusBar(binding.toolbar)

        val upArrow = binding.toolbar.navigationIcon
        // The !! throws if the toolbar layout sets no navigation icon; 0xFF (255) makes the icon
        // fully opaque.
        upArrow!!.alpha = 0xFF
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 3))

        adapter = AppManagerAdapter()
        adapter.itemClickListener = androidx.core.app.c_2(this)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // INFINITE makes the animation loop until it is cancelled; playback itself starts further
        // down, after the observer is registered.
        binding.animationView.setRepeatCount(ObjectAnimator.INFINITE)

        AdManager.initialize(this).showNativeAd(this, binding.adContainer, AdManager.getFirstAd(AdManager.getMainNativeAdName()), "appManagerAct")

        // The observer is registered before getAppList is called, so the list that the load
        // publishes reaches it.
        viewModel.appList.observe(this, Observer(AppManagerObserverCallback(this)))
        binding.animationView.playAnimation()
        viewModel.getAppList()
    }

    val mBinding get() = binding
    val mAdapter get() = adapter
}
