/*
 * Shows a repair progress popup that compares a stored repair size with a stored scan size and
 * redraws on "updateRepair" broadcasts. onCreate binds eight views and registers updateReceiver on
 * the given context. It then draws the numbers once through refreshStats, starts an ad load
 * through AdManager, resets the daily counters in MMKV when the stored day has passed and wires
 * the action and done views. Each broadcast and each updateSpeed call redraws through
 * refreshStats. onDismiss unregisters the receiver, which relies on the registration made in
 * onCreate.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import ad.manager.AdManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

import app.ui.BackClickListener;
import app.ui.ScanClickListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.PrefsManager;

import androidx.viewbinding.ViewBindings;

import app.listener.MultiClickListener;

import app.binding.RepairBinding;

public class RepairDialog extends CenterPopupView {

    public RepairBinding binding;
    public final Context context;
    /**
     * Speed-ups counted for the current day, read from SPEED_COUNT after any daily reset; it stays
     * 0 until onCreate runs.
     */
    public int speedCount = 0;
    /**
     * Null until onCreate runs, so getAdManager returns null before the popup is built.
     */
    public AdManager manager;
    public static final int DEFAULT_VALUE = 0;
    public static int mode;

    public RepairDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558517;
    }

    @Override
    public final void onCreate() {
        View root = getPopupImplView();
        int missingId = 2131362766;
        TextView help = (TextView) ViewBindings.findChildViewById(root, 2131362766);
        if (help != null) {
            missingId = 2131362767;
            TextView added = (TextView) ViewBindings.findChildViewById(root, 2131362767);
            if (added != null) {
                missingId = 2131362769;
                TextView speed = (TextView) ViewBindings.findChildViewById(root, 2131362769);
                if (speed != null) {
                    missingId = 2131362770;
                    TextView lion = (TextView) ViewBindings.findChildViewById(root, 2131362770);
                    if (lion != null) {
                        missingId = 2131362771;
                        TextView size = (TextView) ViewBindings.findChildViewById(root, 2131362771);
                        if (size != null) {
                            missingId = 2131362772;
                            TextView used = (TextView) ViewBindings.findChildViewById(root, 2131362772);
                            if (used != null) {
                                missingId = 2131362773;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, 2131362773);
                                if (progress != null) {
                                    missingId = 2131362774;
                                    TextView action = (TextView) ViewBindings.findChildViewById(root, 2131362774);
                                    if (action != null) {
                                        // binding must be assigned before refreshStats below,
                                        // because that method writes every value through it.
                                        binding = new RepairBinding((ConstraintLayout) root, help, added, speed, lion, size, used, progress, action);
                                        help.setOnClickListener(new BackClickListener(this, 1));
                                        IntentFilter filter = new IntentFilter();
                                        filter.addAction("updateRepair");
                                        // From API 33 the receiver is registered through ContextCompat.
                                        // Older versions call Context.registerReceiver directly.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            ContextCompat.registerReceiver(context, updateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                                        } else context.registerReceiver(updateReceiver, filter);
                                        refreshStats();
                                        manager = AdManager.initialize(context);
                                        manager.loadAd(1, AdManager.getSpeedRInsertAdName());
                                        // Reset the daily counters once the stored date is no longer today
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                                        PrefsManager.getInstance();
                                        MMKV mmkv = PrefsManager.mmkv;
                                        // Days are compared as formatted yyyy/MM/dd strings in the
                                        // default time zone, so a stored time on any other
                                        // calendar day, earlier or later, triggers the reset. If
                                        // SPEED_DATE was never written, the default is the current
                                        // time, the two strings match and nothing is reset.
                                        long speedDate = mmkv.decodeLong("SPEED_DATE", System.currentTimeMillis());
                                        String format1 = sdf.format(new Date(speedDate));
                                        String format = sdf.format(new Date(System.currentTimeMillis()));
                                        if (!format1.equals(format)) {
                                            PrefsManager.getInstance();
                                            // Both counters go to 0 and SPEED_DATE moves to now,
                                            // so later opens on the same day skip this block.
                                            mmkv.encode("SPEED_COUNT", 0);
                                            PrefsManager.getInstance();
                                            mmkv.encode("SPEED_DATE", System.currentTimeMillis());
                                            PrefsManager.getInstance();
                                            mmkv.encode("VIP_SPEED_COUNT", 0);
                                        }
                                        PrefsManager.getInstance();
                                        // Read after the reset, so a new day starts at 0.
                                        speedCount = mmkv.decodeInt("SPEED_COUNT", 0);
                                        PrefsManager.getInstance();
                                        mmkv.decodeInt("VIP_SPEED_COUNT", 0);
                                        // actionButton and doneLabel each get a handler built with
                                        // this dialog; refreshStats later hides the first and
                                        // shows the second once used reaches the total.
                                        this.binding.actionButton.setOnClickListener(new MultiClickListener(this, 1));
                                        binding.doneLabel.setOnClickListener(new ScanClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Created as a field during construction, so it already exists when onCreate registers it. The
     * filter holds only "updateRepair", and each matching broadcast re-runs refreshStats on the
     * main thread.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("updateRepair")) {
                refreshStats();
            }
        }
    };

    /**
     * Treats SCAN_SIZE as the total and getRepairSize as the used amount, and shows both with two
     * decimals. usedSize gets the same unit label as the total without any conversion of its own.
     */
    public final void refreshStats() {
        PrefsManager.getInstance();
        MMKV mmkv = PrefsManager.mmkv;
        long scanSize = mmkv.decodeLong("SCAN_SIZE", 0L);
        PrefsManager.getInstance();
        float usedSize = PrefsManager.getRepairSize();
        DecimalFormat df = new DecimalFormat("##0.00");
        float totalSize = scanSize;
        String unit = "KB";
        // Above 1048576 the value is divided by 1048576 and labelled MB; otherwise it is divided
        // by 1024 and labelled KB. Exactly 1048576 is not above the limit, so it becomes
        // 1024.00KB.
        if (scanSize > (1024 * 1024)) {
            totalSize /= 1024.0f * 1024.0f;
            unit = "MB";
        } else totalSize /= 1024.0f;
        // Any total under 1024 gets 1024 added, so 2097152 gives 2.0 and then 1026.00MB, and 0
        // gives 1024.00KB. The total therefore never ends below 1024, and the progress division is
        // never by zero.
        if (totalSize < 1024.0f) {
            totalSize += 1024;
        }
        binding.sizeText.setText(String.format(context.getString(2131886577),
                df.format(totalSize) + unit));
        binding.usedText.setText(String.format(context.getString(2131886578),
                df.format(usedSize) + unit));
        // The percentage is truncated: used 513 against a total of 1026 gives 50.
        binding.progressBar.setProgress((int) (usedSize / totalSize * 100));
        // Once used reaches the total, the size text switches to a fixed string and all of these
        // views except doneLabel are hidden. Nothing here shows them again if a later value drops.
        if (usedSize >= totalSize) {
            binding.sizeText.setText(2131886260);
            binding.progressBar.setVisibility(GONE);
            binding.usedText.setVisibility(GONE);
            binding.repairLabel.setVisibility(GONE);
            binding.speedLabel.setVisibility(GONE);
            binding.helpButton.setVisibility(GONE);
            binding.actionButton.setVisibility(GONE);
            binding.doneLabel.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Removes the registration made in onCreate on the same context, after the popup library's
        // own dismiss handling has run.
        context.unregisterReceiver(updateReceiver);
    }

    public AdManager getAdManager() {
        return manager;
    }

    public Context getActivityContext() {
        return context;
    }

    /**
     * Public entry point that redraws the same way a broadcast does.
     */
    public final void updateSpeed() {
        refreshStats();
    }
}
