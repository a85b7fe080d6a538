/*
 * Base activity for processing screens. Its final onCreate inflates the subclass binding, sets it
 * as content, then runs setupWindow, initialize and setEvent, so overrides must call super to keep
 * the top bar margin, the ad manager and back handling. isProcessing spans showLoading to
 * showResult and blocks back navigation. hasResult records whether any attempt succeeded, and
 * isSaved marks a direct save. Saving goes through a rewarded ad when one is loaded.
 */
package c

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import ad.manager.AdManager
import ad.manager.BannerAdListener
import app.ui.CleanClickListener
import com.applovin.exoplayer2.h.l0_2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.game.fast.recycle.master.R
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.ads.mediation.admob.AdMobAdapter
import app.listener.BackPressCallback
import app.listener.BitmapSaveCallback
import androidx.viewbinding.ViewBinding

abstract class EP<VB : ViewBinding> : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: VB
    lateinit var admobManager: AdManager

    var isProcessing = false
    var hasResult = false
    var isSaved = false

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        initialize()
        setEvent()
    }

    /**
     * The layout must contain R.id.top_bar. Its top margin is set to the status bar height so it
     * sits below the transparent status bar.
     */
    open fun setupWindow() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        val topBar = findViewById<ConstraintLayout>(R.id.top_bar)
        val layoutParams = topBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        topBar.layoutParams = layoutParams
    }

    open fun initialize() {
        admobManager = AdManager.with(this)
    }

    /**
     * Always hides the loading view and shows the back icon and content again; only success also
     * loads a rewarded ad and shows the side icons. hasResult never goes back to false:
     * showResult(true) followed by showResult(false) leaves it true.
     */
    fun showResult(success: Boolean) {
        if (success) {
            admobManager.loadAd(1, AdManager.getRecoverRewardAdName())
            findViewById<ImageView>(R.id.left_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
        }
        isProcessing = false
        findViewById<ImageView>(R.id.back_icon).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.inner_container).visibility = View.VISIBLE
        findViewById<View>(R.id.loading_view).visibility = View.GONE
        if (hasResult) return
        hasResult = success
    }

    fun showLoading() {
        isProcessing = true
        findViewById<ImageView>(R.id.back_icon).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.inner_container).visibility = View.GONE
        findViewById<View>(R.id.loading_view).visibility = View.VISIBLE
    }

    /**
     * If the rewarded ad map has an entry under the recover reward name, saving goes through that
     * ad with BitmapSaveCallback. Otherwise the bitmap is saved to the album as PNG at once, and
     * isSaved is set here.
     */
    fun saveBitmap(bitmap: Bitmap) {
        val rewardedAdName = AdManager.getRecoverRewardAdName()
        if (admobManager.rewardAdMap[rewardedAdName] != null) {
            admobManager.showRewardAd(this, rewardedAdName, BitmapSaveCallback(bitmap, this))
        } else {
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
            ToastUtils.showShort(getString(R.string.save_successfully))
            isSaved = true
        }
    }

    open fun setEvent() {
        onBackPressedDispatcher.addCallback(this, BackPressCallback {
            if (isProcessing) {
                ToastUtils.showShort(getString(R.string.working_please_wait_im_processing))
            } else {
                finish()
            }
        })

        findViewById<ImageView>(R.id.back_icon)
            .setOnClickListener(CleanClickListener(this, 1))
        val adView = findViewById<FrameLayout>(R.id.ad_view)
        val adModelBanner = AdManager.getFirstAd(AdManager.getBannerAdName())
        // This early return skips only the banner; subclasses that call super first, as C does,
        // still set up their own events.
        if (admobManager.isAdBlocked() || adModelBanner == null) return
        val adView1 = AdView(this)
        adView1.setAdUnitId(adModelBanner.getAdId())
        adView.addView(adView1)

        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density

        val adWidthPixels = widthPixels.toFloat()
        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()

        // Anchored adaptive banner height, capped at 15% of the screen height.
        val resources: Resources? = (applicationContext ?: this).resources
        val displayMetrics = resources?.displayMetrics
        val screenHeight = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        // If resources cannot give a screen height, the banner gets AdSize.INVALID.
        val adSize = if (screenHeight == -1) {
            AdSize.INVALID
        } else {
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            // Example: a 2400 px screen at density 2.75 is 873 dp high, so maxHeight is min(90,
            // 131) = 90. A 392 dp width takes the last branch, round(392 / 320 * 50) = 61, and the
            // final height is max(min(61, 90), 50) = 61.
            val bannerHeight = when {
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            AdSize(adWidth, Math.max(Math.min(bannerHeight, maxHeight), 50))
        }
        adView1.setAdSize(adSize)
        val builder = AdRequest.Builder()
        val adParam = Bundle()
        // Adds collapsible = bottom to the AdMob network extras for this request.
        adParam.putString("collapsible", "bottom")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, adParam)
        val adRequest = builder.build()
        adView1.setOnPaidEventListener(l0_2(admobManager))
        adView1.loadAd(adRequest)
        adView1.setAdListener(BannerAdListener(admobManager, adModelBanner))
    }

    // The name CleanClickListener reads for isProcessing.
    val isSaving: Boolean
        get() = isProcessing
}
