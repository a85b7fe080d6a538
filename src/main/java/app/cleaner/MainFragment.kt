/*
 * Builds the main screen of tiles. onCreateView inflates the layout and looks up every required
 * child by id, packing them into ButtonBarBinding, ButtonGridBinding and DetailScrollBinding.
 * onViewCreated then shows a native ad, preloads an interstitial, subscribes to two event-bus keys
 * and routes every tile click through the single onClick. Stored MMKV flags decide whether the
 * repair tile is shown and startRepair runs. startRepair turns the saved scan byte count into a
 * target size, and the companion estimateSize grows the stored repair size with the minutes
 * elapsed. onCreateView must run before onViewCreated because binding is read there, and
 * admobManager is set only in onViewCreated.
 */
package app.cleaner

import ads.NativeAdView
import ad.manager.AdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import c.C
import app.avatar.CoverEditFragment
import app.util.BrowserUtil
import app.ui.ActionCallback
import com.game.fast.recycle.master.main.dialog.AppSubDialog
import com.game.fast.recycle.master.main.dialog.RefundDialog
import com.game.fast.recycle.master.main.dialog.RepairDialog
import com.google.android.gms.ads.MobileAds
import com.hjq.shape.view.ShapeTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.Analytics
import app.core.PrefsManager
import app.core.ScanManager
import app.binding.ButtonBarBinding
import app.binding.ButtonGridBinding
import app.binding.DetailScrollBinding
import com.lxj.xpopup.core.PopupInfo
import app.screens.RecycleBinActivity
import app.screens.SettingsActivity
import app.storage.ui.HomeActivity
import app.storage.ui.ScanActivity
import androidx.viewbinding.ViewBindings
import app.item.views.FocusTextView
import app.item.views.ItemMainBigView
import app.item.views.ItemMainSmallView

class MainFragment : BaseCleanFragment(), View.OnClickListener {
    /**
     * Set by MainLayoutListener the first time the guide overlay is shown, so later layout passes
     * do not show it again.
     */
    var scrollTriggered = false
    /**
     * Assigned in onViewCreated; calling showAdThen before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var admobManager: AdManager
    lateinit var binding: DetailScrollBinding
    /**
     * Bound to the main looper, so the ProgressUpdater posted by startRepair runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the ProgressUpdater most recently posted by startRepair; it stays null until the
     * repair path posts one.
     */
    private var scanTask: ProgressUpdater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        val rootView = inflater.inflate(2131558540, container, false)

        // Every lookup below is checked and fails fast through missingView, so a layout lacking
        // any listed id throws here during view creation rather than later in onViewCreated or
        // onClick.
        val vipView = ViewBindings.findChildViewById<View>(rootView, 2131362350)
                ?: throw missingView(rootView, 2131362350)
        // This child and the FocusTextView further down are only checked for presence; their
        // results are not kept.
        ViewBindings.findChildViewById<ImageView>(vipView, 2131362323)
                ?: throw missingView(vipView, 2131362323)
        val vipText = ViewBindings.findChildViewById<ShapeTextView>(vipView, 2131362990)
                ?: throw missingView(vipView, 2131362990)
        // This cast and the one on the root assume the layout's container classes; a different
        // view class throws ClassCastException.
        val layoutMainVip = ButtonBarBinding(vipView as ConstraintLayout, vipText)

        val funView = ViewBindings.findChildViewById<View>(rootView, 2131362351)
                ?: throw missingView(rootView, 2131362351)
        val audioScan = ViewBindings.findChildViewById<ItemMainBigView>(funView, 2131361964)
                ?: throw missingView(funView, 2131361964)
        val fileScan = ViewBindings.findChildViewById<ItemMainBigView>(funView, 2131362123)
                ?: throw missingView(funView, 2131362123)
        val aiClearImg = ViewBindings.findChildViewById<ItemMainSmallView>(funView, 2131362367)
                ?: throw missingView(funView, 2131362367)
        val recommendApp = ViewBindings.findChildViewById<ItemMainSmallView>(funView, 2131362368)
                ?: throw missingView(funView, 2131362368)
        val subscription = ViewBindings.findChildViewById<ItemMainSmallView>(funView, 2131362370)
                ?: throw missingView(funView, 2131362370)
        val aiSwapFace = ViewBindings.findChildViewById<ItemMainSmallView>(funView, 2131362371)
                ?: throw missingView(funView, 2131362371)
        val pictureScan = ViewBindings.findChildViewById<ItemMainBigView>(funView, 2131362704)
                ?: throw missingView(funView, 2131362704)
        val recentFile = ViewBindings.findChildViewById<ItemMainSmallView>(funView, 2131362733)
                ?: throw missingView(funView, 2131362733)
        val recycleBin = ViewBindings.findChildViewById<ItemMainBigView>(funView, 2131362755)
                ?: throw missingView(funView, 2131362755)
        val repairDebris = ViewBindings.findChildViewById<ItemMainSmallView>(funView, 2131362765)
                ?: throw missingView(funView, 2131362765)
        val videoScan = ViewBindings.findChildViewById<ItemMainBigView>(funView, 2131363051)
                ?: throw missingView(funView, 2131363051)
        // The argument order fixes which view each innerB button field refers to, and onClick
        // depends on those views keeping their ids.
        val layoutMainFun = ButtonGridBinding(funView as LinearLayout, audioScan,
                fileScan, aiClearImg, recommendApp, subscription, aiSwapFace, pictureScan,
                recentFile, recycleBin, repairDebris, videoScan)

        val textView = ViewBindings.findChildViewById<TextView>(rootView, 2131362388)
                ?: throw missingView(rootView, 2131362388)
        val innerBinding = ViewBindings.findChildViewById<NativeAdView>(rootView, 2131362391)
                ?: throw missingView(rootView, 2131362391)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131362393)
                ?: throw missingView(rootView, 2131362393)
        ViewBindings.findChildViewById<FocusTextView>(rootView, 2131362395)
                ?: throw missingView(rootView, 2131362395)
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, 2131362698)
                ?: throw missingView(rootView, 2131362698)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131362821)
                ?: throw missingView(rootView, 2131362821)

        val root = rootView as ConstraintLayout
        binding = DetailScrollBinding(root, layoutMainVip, layoutMainFun, textView,
                innerBinding, scrollView, imageView, contentLayout)
        return root
    }

    // Builds the error thrown when a required child view is absent from the inflated layout
    private fun missingView(parent: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException for an id the resources do not know,
        // and that exception would be thrown instead of this one.
        val resourceName = parent.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mActivity comes from BaseCleanFragment; the manager built here serves the native ad
        // below, the interstitial preload and showAdThen.
        admobManager = AdManager.with(mActivity)
        val mainAdName = AdManager.getMainNativeAdName()
        val adInfo = AdManager.getFirstAd(mainAdName)
        // Fills the NativeAdView bound in onCreateView with the first ad registered under the main
        // native ad name.
        admobManager.showNativeAd(mActivity, binding.innerBinding, adInfo, "main")
        // Preloads the forward interstitial so that showAdThen can find it already loaded on a
        // later click.
        admobManager.loadAd(1, AdManager.getForwardAdName())

        // Set up observers
        LiveEventBus.get("live_show_guide", Boolean::class.java).observe(this, RepairStateObserver(this))
        // Both observers use this fragment as their lifecycle owner, so the bus delivers events
        // only while the fragment is active and drops the observers when it is destroyed.
        LiveEventBus.get("KEY_SUBS_SUCCESS", Boolean::class.java).observe(this, ViewHideObserver(this))

        // Set click listeners
        binding.textView.setOnClickListener(this)
        // Each view registered here, and the one just above, reaches onClick, which dispatches on
        // the view id. A new tile therefore needs both a registration here and a branch there.
        binding.imageView.setOnClickListener(this)
        binding.innerA.textView.setOnClickListener(this)
        binding.innerB.buttonG.setOnClickListener(this)
        binding.innerB.buttonK.setOnClickListener(this)
        binding.innerB.buttonB.setOnClickListener(this)
        binding.innerB.buttonA.setOnClickListener(this)
        binding.innerB.buttonI.setOnClickListener(this)
        binding.innerB.buttonD.setOnClickListener(this)
        binding.innerB.buttonE.setOnClickListener(this)
        binding.innerB.buttonH.setOnClickListener(this)
        binding.innerB.buttonJ.setOnClickListener(this)
        binding.innerB.buttonF.setOnClickListener(this)
        binding.innerB.buttonC.setOnClickListener(this)

        // Hide the subscription banner for subscribers
        if (PrefsManager.instance.isSubscribed()) {
            // GONE also removes the banner from layout, so the content below it moves up.
            binding.innerA.root.visibility = View.GONE
        }

        // Handle repair functionality
        val mmkv = PrefsManager.instance.mmkv
        // Both MMKV flags default to false when absent. The repair tile is therefore revealed, and
        // startRepair run, only when IS_UPLOAD was stored as true and IS_REPAIRED is not yet true.
        if (mmkv.decodeBool("IS_UPLOAD", false)) {
            PrefsManager.instance
            if (!mmkv.decodeBool("IS_REPAIRED", false)) {
                binding.innerB.buttonJ.visibility = View.VISIBLE
                startRepair()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Returns the stored repair size plus growth proportional to the whole minutes since
         * END_TIME. If END_TIME was never saved it defaults to now, the elapsed time is 0, and the
         * stored size comes back unchanged.
         */
        fun estimateSize(size: Float): Float {
            val mmkv = PrefsManager.instance.mmkv
            val endTime = mmkv.decodeLong("END_TIME", System.currentTimeMillis())

            // Integer division truncates to whole minutes, so less than 60 seconds adds nothing;
            // an END_TIME later than now yields a negative count.
            val time = (System.currentTimeMillis() - endTime) / 1_000 / 60
            // The growth is size/20 spread over 4320 minutes. For size 2048 after 60 minutes: 2048
            // / 20 = 102.4, then / 4320 ≈ 0.0237, then × 60 ≈ 1.42.
            val estimatedSize = size / 20 / 4320.0f * time

            PrefsManager.instance
            return PrefsManager.getRepairSize() + estimatedSize
        }

    }

    /**
     * When the forward interstitial is loaded, shows it and hands action to ActionCallback instead
     * of invoking it here; otherwise runs action immediately.
     */
    fun showAdThen(action: () -> Unit) {
        val forwardAdName = AdManager.getForwardAdName()
        if (admobManager.isInsertLoaded(forwardAdName)) {
            admobManager.showInterstitial(mActivity, forwardAdName, "froward_ai_insert", ActionCallback(action))
            return
        }
        // With no loaded interstitial, the action runs synchronously and no ad is shown.
        action()
    }

    override fun onClick(v: View) {
        // Each case id is one of the ids resolved in onCreateView; a click from a view whose id
        // has no case is ignored.
        when (v.id) {
            2131361964 -> {
                ScanActivity.start(mActivity, "audioType")
                Analytics.instance.logEvent("main_click", "main_click", "audio_scan")
            }
            2131362123 -> {
                ScanActivity.start(mActivity, "documentType")
                Analytics.instance.logEvent("main_click", "main_click", "file_scan")
            }
            2131362367 -> {
                // These two tiles go through showAdThen, but their analytics events are logged
                // right away, before any ad is dismissed.
                showAdThen { C.start(mActivity) }
                Analytics.instance.logEvent("main_click", "main_click", "ai_clear_img")
            }
            2131362368 -> BrowserUtil.openUrl("https://play.google.com/store/apps/details?id=com.example.photorestore")
            2131362370 -> {
                PrefsManager.instance
                // Non-subscribers get the subscription dialog; subscribers get the refund dialog
                // instead.
                if (!PrefsManager.instance.isSubscribed()) {
                    val config = PopupInfo()
                    val dialog = AppSubDialog(mActivity)
                    dialog.popupInfo = config
                    dialog.show()
                } else {
                    ScanManager.instance
                    val refundDialog = RefundDialog(mActivity)
                    refundDialog.popupInfo = PopupInfo()
                    refundDialog.show()
                }
            }
            2131362371 -> {
                showAdThen { CoverEditFragment.start(mActivity) }
                Analytics.instance.logEvent("main_click", "main_click", "ai_swap_face")
            }
            // Opens the Mobile Ads inspector; the empty lambda ignores any error it reports back.
            2131362388 -> MobileAds.openAdInspector(mActivity) { }
            2131362698 -> {
                SettingsActivity.start(mActivity)
                Analytics.instance.logEvent("main_click", "main_click", "personal_click")
            }
            2131362704 -> {
                HomeActivity.start(mActivity)
                Analytics.instance.logEvent("main_click", "main_click", "picture_scan")
            }
            2131362733 -> {
                ScanActivity.start(mActivity, "recent_file")
                Analytics.instance.logEvent("main_click", "main_click", "recent_file")
            }
            2131362755 -> {
                RecycleBinActivity.start(mActivity)
                Analytics.instance.logEvent("main_click", "main_click", "recycle_bin")
            }
            2131362765 -> {
                ScanManager.instance
                RepairDialog(mActivity).apply {
                    val config = PopupInfo()
                    // Only this dialog sets isDestroyOnDismiss; the other dialogs here keep a
                    // default PopupInfo.
                    config.isDestroyOnDismiss = true
                    this.popupInfo = config
                    this.show()
                    Analytics.instance.logEvent("main_click", "main_click", "repair_click")
                }
            }
            // Shows the same dialog as the non-subscriber branch above, but without checking
            // subscription state and without logging.
            2131362990 -> {
                val config = PopupInfo()
                val dialog = AppSubDialog(mActivity)
                dialog.popupInfo = config
                dialog.show()
            }
            2131363051 -> {
                ScanActivity.start(mActivity, "videoType")
                Analytics.instance.logEvent("main_click", "main_click", "video_scan")
            }
        }
    }

    /**
     * Commits targetSize as the repair size and broadcasts updateRepair only when the estimate
     * grown from currentSize already reaches the target; otherwise it changes nothing and returns
     * false.
     */
    fun tryApplyRepair(targetSize: Float, currentSize: Float): Boolean {
        if (estimateSize(currentSize) >= targetSize) {
            PrefsManager.setRepairSize(targetSize)
            // Implicit broadcast with the action updateRepair; receivers registered for that
            // action can read the newly stored size.
            mActivity.sendBroadcast(Intent("updateRepair"))
            return true
        }
        return false
    }

    /**
     * Proceeds only when the stored repair size is below the saved SCAN_SIZE byte count. With no
     * saved scan size, that count defaults to 0.
     */
    fun startRepair() {
        var targetSize: Float
        val mmkv = PrefsManager.instance.mmkv
        PrefsManager.instance
        if (PrefsManager.getRepairSize() < mmkv.decodeLong("SCAN_SIZE", 0L)) {
            PrefsManager.instance
            val scanSize = mmkv.decodeLong("SCAN_SIZE", 0L)
            // Byte counts above 1048576 are divided by 1048576 and smaller ones by 1024: 5242880
            // gives 5.0, while 512000 gives 500.0.
            if (scanSize > 1024 * 1024L) {
                targetSize = scanSize / 1048576.0f
            } else {
                targetSize = scanSize / 1024.0f
            }
            // Results under 1024 are raised by 1024, so the two examples above become 1029.0 and
            // 1524.0.
            if (targetSize < 1024.0f) {
                targetSize += 1024.0f
            }
            // Passing targetSize as both arguments asks whether the elapsed-time growth alone has
            // already brought the stored size up to the target.
            if (tryApplyRepair(targetSize, targetSize)) {
                return
            }
            PrefsManager.instance
            // If the target is not yet reached, the current estimate is saved as the repair size,
            // and a ProgressUpdater built with the target is posted to the main handler.
            val estimated = estimateSize(targetSize)
            PrefsManager.setRepairSize(estimated)
            val progressUpdater = ProgressUpdater(targetSize, this)
            scanTask = progressUpdater
            handler.post(progressUpdater)
        }

    }

}
