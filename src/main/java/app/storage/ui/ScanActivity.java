/*
 * Runs a file scan of a chosen type, lists the files it finds, and shows a modal scanning dialog
 * while the scan runs. onCreate binds the views and reads the scan_type and IS_BACKUP extras. It
 * then calls init if MANAGE_EXTERNAL_STORAGE is granted, and otherwise requests it through
 * PermissionHelper with a PermissionCallback. init prepares ads and the list, shows the dialog,
 * registers this activity with ScanCenter and starts a scan. The scan's source type, maxCount and
 * per-file delay depend on scanType and isBackup. ScanCenter calls back through onFileFound,
 * onProgressChanged and onScanResult, which post UI work with runOnUiThread, and onDestroy clears
 * ScanCenter's tasks and unregisters.
 */
package app.storage.ui;

import ads.NativeAdView;

import adapters.ScanAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.m.v;
import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.BackupDialog;
import com.game.fast.recycle.master.main.dialog.ScanningDialog;
import com.game.fast.recycle.master.main.model.ScanFileBean;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import actions.BackClickListener2;

import permission.PermissionUtils;

import manager.PermissionHelper;
import app.core.PrefsManager;
import scan.ScanCenter;
import scan.ScanConstants;
import app.core.ScanManager;
import scan.ScanTypeModel;

import items.ScanListClickListener;

import callbacks.PermissionCallback;
import callbacks.ProgressRunnable;
import callbacks.ScanBackCallback;
import callbacks.ScanStartCallback;

import fragments.ScanFragment;

import ad.manager.AdManager;

import app.binding.ScanBinding;

public class ScanActivity extends BaseActivity implements ScanCenter.ScanProgressListener {
    public ScanBinding binding;

    /**
     * Created once per activity; onBackPressed removes it and resets fragmentVisible only while
     * fragmentVisible is true.
     */
    public final ScanFragment fragment = new ScanFragment();
    public boolean fragmentVisible = false;
    public ScanAdapter adapter;
    public ScanningDialog scanDialog;

    /**
     * Static, so it is shared by every instance; onCreate overwrites it. When the scan_type extra
     * is absent it becomes "photoSuperType", not this initial value.
     */
    public static String scanType = "photoSimpleType";
    public ScanTypeModel scanModel;
    /**
     * Milliseconds slept in onFileFound for each file found: 10 for the simple and deep photo
     * scans, 2 for the others. For example, 100 files at 10 ms add about one second of sleep on
     * the thread that reports them.
     */
    public long delayMs = 10L;
    /**
     * Stays true unless a deep or super photo scan finds that the scan it depends on is not
     * recorded as done. It picks the dialog text in onScanResult and is the value written to prefs
     * there.
     */
    public boolean isComplete = true;
    /**
     * Title of the prerequisite scan, set only when isComplete becomes false and shown by
     * onScanResult in that case.
     */
    public String progressMessage;
    public boolean isBackup = false;
    public AdManager adManager;

    /**
     * This helper always sends IS_BACKUP as false, so only other callers can start the backup
     * flow.
     */
    public static void start(android.app.Activity activity, String type){
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("scan_type", type);
        intent.putExtra("IS_BACKUP", false);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558463, null, false);
        // id follows the view being looked up, so the exception at the end names the first missing
        // view.
        int id = 2131362803;
        ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362803);
        if (backButton != null) {
            id = 2131362809;
            FrameLayout adContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362809);
            if (adContainer != null) {
                id = 2131362810;
                TextView summaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362810);
                if (summaryText != null) {
                    id = 2131362813;
                    NativeAdView nativeAdView = (NativeAdView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362813);
                    if (nativeAdView != null) {
                        id = 2131362814;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362814);
                        if (recyclerView != null) {
                            id = 2131362815;
                            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362815);
                            if (titleText != null) {
                                id = 2131362816;
                                // The LinearLayout is only checked for presence; ScanBinding does
                                // not receive it.
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362816) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ScanBinding(root, backButton, adContainer, summaryText, nativeAdView, recyclerView, titleText);
                                    setContentView(root);
                                    BarUtils.setStatusBarLightMode(this, true);

                                    Intent intent = getIntent();
                                    String type = intent.getStringExtra("scan_type");
                                    this.isBackup = intent.getBooleanExtra("IS_BACKUP", false);

                                    scanType = type != null ? type : "photoSuperType";

                                    // When permission is missing, init is not called here; the
                                    // permission flow is handed a PermissionCallback built on this
                                    // activity.
                                    if (!PermissionUtils.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                        PermissionHelper.request(this, new PermissionCallback(this));
                                    } else {
                                        init();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void init() {
        adManager = AdManager.initialize(this);
        // Back and forward ads are preloaded here; onBackPressed shows the back ad only if it has
        // finished loading.
        adManager.preloadAds(AdManager.getBackAdName(), AdManager.getForwardAdName());
        scanModel = new ScanTypeModel(scanType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ScanAdapter(scanModel);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The adapter is built on the same ScanTypeModel whose items list it displays.
        adapter.setList(scanModel.items);
        adapter.setOnItemClickListener(new ScanListClickListener(this));
        ScanStartCallback startCallback = new ScanStartCallback(this);
        ScanManager.getInstance();
        ScanningDialog dialog = new ScanningDialog(this, scanType);
        PopupInfo popupInfo = new PopupInfo();
        // Back and outside touches cannot dismiss the dialog, so it stays until code dismisses it
        // (onScanResult or onDestroy). startCallback receives its popup events.
        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        popupInfo.xPopupCallback = startCallback;
        dialog.popupInfo = popupInfo;
        dialog.show();
        scanDialog = dialog;
        binding.backButton.setOnClickListener(new BackClickListener2(this,1));
        // Registration happens before startScan so the first callbacks reach this activity;
        // onDestroy removes it.
        ScanCenter.getInstance(this).listeners.add(this);
        // In backup mode the summary is hidden. "photoSuperType" scans "photoSimpleType" with
        // maxCount 0, and every other scanType scans "videoType".
        if (isBackup) {
            binding.summaryText.setVisibility(View.GONE);
            if (scanType.equals("photoSuperType")) {
                binding.titleText.setText(2131886545);
                ScanCenter.getInstance(this).maxCount = 0;
                ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "photoSimpleType");
            } else {
                binding.titleText.setText(2131886796);
                ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "videoType");
            }
        } else {
            // If scanType matches no case, no title is set and no scan starts, but the scanning
            // dialog stays shown.
            switch (scanType) {
                case "photoSimpleType":
                    binding.titleText.setText(2131886616);
                    binding.summaryText.setText(2131886617);
                    delayMs = 10L;
                    ScanCenter.getInstance(this).maxCount = 100;
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "photoSimpleType");
                    break;
                case "photoDeepType":
                    binding.titleText.setText(2131886250);
                    binding.summaryText.setText(2131886251);
                    delayMs = 10L;
                    ScanCenter.getInstance(this).maxCount = 300;
                    // The deep photo scan uses the same "photoSimpleType" source as the simple one
                    // and differs only in maxCount and the prerequisite check below.
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "photoSimpleType");
                    // A deep scan counts as complete only if a simple scan has stored
                    // IS_SIMPLE_SCAN as true. Otherwise progressMessage names the simple scan.
                    if (!PrefsManager.getInstance().prefs.decodeBool("IS_SIMPLE_SCAN", false)) {
                        isComplete = false;
                        progressMessage = getString(2131886616);
                    }
                    break;
                case "photoSuperType":
                    binding.titleText.setText(2131886639);
                    binding.summaryText.setText(2131886640);
                    delayMs = 2L;
                    ScanCenter.getInstance(this).maxCount = 0;
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "photoSimpleType");
                    // The super scan depends on IS_DEEP_SCAN in the same way and names the deep
                    // scan when that flag is not set.
                    if (!PrefsManager.getInstance().prefs.decodeBool("IS_DEEP_SCAN", false)) {
                        isComplete = false;
                        progressMessage = getString(2131886250);
                    }
                    break;
                case "videoType":
                    binding.titleText.setText(2131886797);
                    delayMs = 2L;
                    ScanCenter.getInstance(this).maxCount = 0;
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "videoType");
                    // The summary starts at a count of 0 for video and audio scans.
                    binding.summaryText.setText(String.format(getString(2131886361), 0));
                    break;
                case "audioType":
                    binding.titleText.setText(2131886204);
                    delayMs = 2L;
                    ScanCenter.getInstance(this).maxCount = 0;
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "audioType");
                    binding.summaryText.setText(String.format(getString(2131886361), 0));
                    break;
                case "documentType":
                    binding.titleText.setText(2131886268);
                    delayMs = 2L;
                    ScanCenter.getInstance(this).maxCount = 0;
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "documentType");
                    binding.summaryText.setVisibility(View.GONE);
                    break;
                case "recent_file":
                    binding.titleText.setText(2131886552);
                    delayMs = 2L;
                    ScanCenter.getInstance(this).maxCount = 0;
                    ScanCenter.getInstance(this).startScan(ScanConstants.SCAN_TAG, "recent_file");
                    binding.summaryText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public final void onFileFound(ScanFileBean file) {
        // The sleep runs on the thread that calls this method. The found file and this activity
        // are then passed to the UI thread.
        SystemClock.sleep(delayMs);
        runOnUiThread(new v(3, this, file));
    }

    @Override
    public final void onScanFinished() { }

    @Override
    public final void onScanResult(int fileCount) {
        // The empty view is set when nothing was found, and the method continues with the
        // type-specific handling.
        if (fileCount == 0) adapter.setEmptyView(R.layout.view_no_file);
        // Recent-file and document scans only close the dialog. They show no count and store no
        // completion flag.
        if (scanType.equals("recent_file") || scanType.equals("documentType")) {
            scanDialog.dismiss();
            return;
        }
        // In backup mode the scanning dialog is replaced by a BackupDialog, which back or an
        // outside touch can dismiss. No completion flag is stored.
        if (isBackup) {
            scanDialog.dismiss();
            ScanManager.getInstance();
            BasePopupView backupDialog = new BackupDialog(this);
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            backupDialog.popupInfo = popupInfo;
            backupDialog.show();
            return;
        }
        // A complete scan shows the file count; an incomplete one shows the prerequisite scan's
        // name instead.
        if (isComplete) {
            scanDialog.setProgress(String.format(getString(2131886361), fileCount));
        } else {
            scanDialog.setProgress(String.format(getString(2131886595), progressMessage));
        }
        scanDialog.setComplete(isComplete);
        // Only simple and deep scans record their outcome, and super scans record nothing. For
        // example, a simple scan stores IS_SIMPLE_SCAN true, so the next deep scan keeps
        // isComplete true. An incomplete deep scan stores IS_DEEP_SCAN false, so super scans stay
        // incomplete.
        if (scanType.equals("photoSimpleType")) {
            PrefsManager.getInstance().prefs.encode("IS_SIMPLE_SCAN", isComplete);
        }
        if (scanType.equals("photoDeepType")) {
            PrefsManager.getInstance().prefs.encode("IS_DEEP_SCAN", isComplete);
        }
    }

    @Override
    public final void onProgressChanged(int progress) {
        // Progress reports are posted to the UI thread, like found files.
        runOnUiThread(new ProgressRunnable(this, progress));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The native ad is destroyed only if the view holds one.
        if (binding.nativeAdView.getNativeAd() != null) {
            binding.nativeAdView.getNativeAd().destroy();
        }
        // scanDialog is null if init never ran, for example while permission was still pending.
        if (scanDialog != null) {
            scanDialog.dismiss();
        }
        // Clears ScanCenter's pending tasks and removes the listener that init added.
        ScanCenter.getInstance(this).tasks.clear();
        ScanCenter.getInstance(this).listeners.remove(this);
    }

    @Override
    public final void onBackPressed() {
        // While the fragment is shown, back restores the per-type title that init sets in the
        // non-backup path and removes the fragment instead of leaving the screen.
        if (fragmentVisible) {
            switch (scanType) {
                case "photoSimpleType":
                    binding.titleText.setText(2131886616);
                    break;
                case "photoDeepType":
                    binding.titleText.setText(2131886250);
                    break;
                case "photoSuperType":
                    binding.titleText.setText(2131886639);
                    break;
                case "videoType":
                    binding.titleText.setText(2131886797);
                    break;
                case "audioType":
                    binding.titleText.setText(2131886204);
                    break;
                case "documentType":
                    binding.titleText.setText(2131886268);
                    break;
                case "recent_file":
                    binding.titleText.setText(2131886552);
                    break;
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
            fragmentVisible = false;
        } else {
            // Otherwise the back interstitial is shown with the "scan_back" placement and a
            // ScanBackCallback, but only if it has loaded; if not, the activity finishes at once.
            String type = AdManager.getBackAdName();
            if (adManager.isInsertLoaded(type)) {
                AdManager.initialize(this).showInterstitial(this, type, "scan_back", new ScanBackCallback(this));
            } else {
                finish();
            }
        }
    }
}
