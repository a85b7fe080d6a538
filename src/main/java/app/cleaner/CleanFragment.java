/*
 * Builds and fills a scrolling screen that reports a rubbish size, a percent value, large-file and
 * storage-space status, and running records, all read from the shared MMKV store held by
 * PrefsManager. onCreateView inflates the layout and wraps its required children in a
 * ContentScrollBinding, which it keeps in the public binding field. onViewCreated wires the click
 * listeners and zeroes the counters once the last security record is 30 minutes old or more.
 * onResume runs after onViewCreated in the fragment lifecycle and reads those same keys to redraw
 * the values, so a reset shows up on that resume.
 */
package app.cleaner;

import android.os.Bundle;
import android.os.StatFs;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.mmkv.MMKV;

import app.item.views.FocusTextView;

import app.ui.ActionClickListener;
import app.ui.FeedbackClickListener;
import app.ui.SettingsClickListener;

import app.binding.ContentScrollBinding;
import app.binding.DetailPanelBinding;
import app.binding.LoadingStateBinding;

import app.listener.BackClickListener;
import app.listener.ClickListener;

import app.util.AdHelper;
import app.util.FileSizeFormatter;
import app.core.PrefsManager;
import app.util.ViewUtil;

import androidx.viewbinding.ViewBindings;

import app.spans.SpanBuilder;

import java.util.Random;

public class CleanFragment extends BaseCleanFragment {

    public static final int TYPE_DEFAULT = 0;
    public ContentScrollBinding binding;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up one at a time, and id always holds the ID being checked, so a failed
        // lookup makes the exception below name that first missing view. Three of the IDs are only
        // checked for presence and are not kept in the binding.
        View view = inflater.inflate(2131558542, container, false);
        int id = 2131362028;
        ShapeTextView textView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131362028);
        if (textView != null) {
            id = 2131362244;
            if (ViewBindings.findChildViewById(view, 2131362244) != null) {
                id = 2131362269;
                View headerView = ViewBindings.findChildViewById(view, 2131362269);
                if (headerView != null) {
                    id = 2131362295;
                    View detailView = ViewBindings.findChildViewById(view, 2131362295);
                    if (detailView != null) {
                        DetailPanelBinding detailPanel = DetailPanelBinding.bind(detailView);
                        id = 2131362333;
                        if (ViewBindings.findChildViewById(view, 2131362333) != null) {
                            id = 2131362344;
                            if (ViewBindings.findChildViewById(view, 2131362344) != null) {
                                id = 2131362736;
                                View loadingView = ViewBindings.findChildViewById(view, 2131362736);
                                if (loadingView != null) {
                                    LoadingStateBinding loadingState = LoadingStateBinding.bind(loadingView);
                                    id = 2131362959;
                                    FocusTextView focusTextView = (FocusTextView) ViewBindings.findChildViewById(view, 2131362959);
                                    if (focusTextView != null) {
                                        id = 2131362998;
                                        AppCompatTextView appTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362998);
                                        if (appTextView != null) {
                                            // The cast assumes the inflated root is a ScrollView;
                                            // any other root type throws ClassCastException here.
                                            ScrollView root = (ScrollView) view;
                                            binding = new ContentScrollBinding(root, textView, headerView, detailPanel, loadingState, focusTextView, appTextView);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MMKV mmkv = PrefsManager.mmkv;
        // savedSize and savedTime drive the choice below. A missing key reads as 0, so on first
        // run savedTime is 0 and the elapsed time is far above 30 minutes.
        long savedSize = mmkv.decodeLong("RUBBISH_SIZE", 0L);
        long savedTime = mmkv.decodeLong("RUBBISH_SET_TIME", 0L);
        // 随机生成垃圾大小，距上次生成超过30分钟时重新生成
        if (savedSize == 0L && mmkv.decodeBool("IS_RUBBISH_VALUE_CLEARED", true)) {
            // This path needs no stored size and a set cleared flag, which defaults to true. An
            // old timestamp picks the large range and a recent one the small range. Because
            // nextDouble is in [0, 1), the large range runs from 1073741824 to 10737418240 bytes
            // and the small range from 15728640 to 47185920.
            if (System.currentTimeMillis() - savedTime > 1800000L) {
                AdHelper.saveRubbishSize((long) (new Random().nextDouble() * 9663676417L) + 1073741824L, false);
            } else {
                AdHelper.saveRubbishSize((long) (new Random().nextDouble() * 31457281L) + 15728640L, false);
            }
        } else if (System.currentTimeMillis() - savedTime > 1800000L) {
            AdHelper.saveRubbishSize((long) (new Random().nextDouble() * 9663676417L) + 1073741824L, false);
        }
        // RUBBISH_SIZE is read again instead of using savedSize, so the text follows whatever the
        // calls above stored.
        binding.appTextView.setText(FileSizeFormatter.format(mmkv.decodeLong("RUBBISH_SIZE", 0L)));
        // Only exactly 100 gets the completed icon and color. Any other value, including one above
        // 100, shows its number with the other icon and color.
        if (PrefsManager.getPercent() == 100) {
            binding.innerA.percentIcon.setImageResource(2131231203);
            binding.innerA.percentText.setText("100%");
            binding.innerA.percentText.setTextColor(0xff04e52e);
        } else {
            binding.innerA.percentIcon.setImageResource(2131231204);
            binding.innerA.percentText.setText(PrefsManager.getPercent() + "%");
            binding.innerA.percentText.setTextColor(0xffdf1e1e);
        }
        // COUNT_LARGE_FILE and COUNT_SPACE are both zeroed by the reset in onViewCreated, so after
        // a reset both sections show their pending state.
        int count = mmkv.decodeInt("COUNT_LARGE_FILE", 0);
        if (count > 0) {
            binding.innerA.largeFileDoneView.setVisibility(View.VISIBLE);
            binding.innerA.largeFileSizeText.setVisibility(View.GONE);
        } else {
            binding.innerA.largeFileDoneView.setVisibility(View.GONE);
            binding.innerA.largeFileSizeText.setText(">" + FileSizeFormatter.format(PrefsManager.getLargeFileSize()));
        }
        int totalSpace = mmkv.decodeInt("COUNT_SPACE", 0);
        if (totalSpace > 0) {
            binding.innerA.spacePercentText.setText("100%");
            binding.innerA.spacePercentText.setTextColor(0xff04e52e);
            binding.innerA.spaceIcon.setImageResource(2131231203);
        } else {
            // 计算存储总容量
            String path = com.blankj.utilcode.util.PathUtils.getExternalStoragePath();
            long totalSize;
            if (TextUtils.isEmpty(path)) {
                totalSize = 0L;
            } else {
                // Total capacity is block count times block size. An empty path gives 0 without
                // creating a StatFs.
                StatFs fs = new StatFs(path);
                long blockSize = fs.getBlockSizeLong();
                totalSize = fs.getBlockCountLong() * blockSize;
            }
            double total = totalSize;
            // progress is the free share, truncated toward zero, and the text shows the used
            // share. With 64000000000 bytes total and 16000000000 available, progress is 25 and
            // the text reads 75%.
            int progress = (int) (com.blankj.utilcode.util.FileUtils.getFsAvailableSize(com.blankj.utilcode.util.PathUtils.getExternalStoragePath()) / total * 100.0);
            binding.innerA.spacePercentText.setText((100 - progress) + "%");
            binding.innerA.spacePercentText.setTextColor(0xffdf1e1e);
            binding.innerA.spaceIcon.setImageResource(2131231204);
        }
        String rubbishSize = PrefsManager.getRubbishSizeText();
        SpanBuilder rubbishSizeBuilder = new SpanBuilder();
        // Each record line is a string resource with the value inserted, and a size span of 20 is
        // then set on the value text itself.
        rubbishSizeBuilder.append(StringUtils.getString(2131886586, rubbishSize));
        rubbishSizeBuilder.setSizeSpan(20, rubbishSize);
        SpannedString rubbishSizeStr = rubbishSizeBuilder.build();
        binding.innerB.rubbishRecordText.setText(rubbishSizeStr);
        String cacheCount = String.valueOf(mmkv.decodeInt("RECORD_CACHE", 0));
        SpanBuilder cacheBuilder = new SpanBuilder();
        cacheBuilder.append(StringUtils.getString(2131886587, cacheCount));
        cacheBuilder.setSizeSpan(20, cacheCount);
        SpannedString accumulativeCacheStr = cacheBuilder.build();
        binding.innerB.cacheRecordText.setText(accumulativeCacheStr);
        // formatParts gives two strings, read from indexes 0 and 1, which are joined for display;
        // only element 0 gets the size span.
        String[] largeFileTips = FileSizeFormatter.formatParts(mmkv.decodeLong("RECORD_LARGE_FILE", 0L));
        String largeFile = largeFileTips[0] + largeFileTips[1];
        SpanBuilder largeFileBuilder = new SpanBuilder();
        largeFileBuilder.append(largeFile);
        largeFileBuilder.setSizeSpan(20, largeFileTips[0]);
        SpannedString largeFileStr = largeFileBuilder.build();
        binding.innerB.largeFileRecordText.setText(largeFileStr);
        String[] spaceTip = FileSizeFormatter.formatParts(mmkv.decodeLong("RECORD_SPACE", 0L));
        String spaceSize = spaceTip[0] + spaceTip[1];
        SpanBuilder spaceBuilder = new SpanBuilder();
        spaceBuilder.append(spaceSize);
        spaceBuilder.setSizeSpan(20, spaceTip[0]);
        SpannedString spaceSizeStr = spaceBuilder.build();
        binding.innerB.spaceRecordText.setText(spaceSizeStr);
        binding.innerB.progressBar.setProgress(PrefsManager.getProgress());
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getInstance is called and its result discarded before the static mmkv field is read.
        PrefsManager.getInstance();
        MMKV mmkv = PrefsManager.mmkv;
        // RECORD_DAYS_STAMP is written only when it is absent or 0, so it keeps the time of the
        // first setup.
        if (mmkv.decodeLong("RECORD_DAYS_STAMP", 0L) == 0L) {
            mmkv.encode("RECORD_DAYS_STAMP", System.currentTimeMillis());
        }
        binding.textView.setOnClickListener(new BackClickListener(this, 2));
        // 距上次记录超过30分钟则重置统计
        if (System.currentTimeMillis() - mmkv.decodeLong("RECORD_SECURITY_TIME", 0L) >= 1800000L) {
            mmkv.encode("PERCENT_CACHE", -1);
            mmkv.encode("COUNT_CACHE", 0);
            mmkv.encode("COUNT_LARGE_FILE", 0);
            mmkv.encode("COUNT_SPACE", 0);
            PrefsManager.setStatus(0);
            mmkv.encode("RUBBISH_PROGRESS_SET", false);
            mmkv.encode("RECORD_SECURITY_TIME", System.currentTimeMillis());
        }
        ViewUtil.initView(binding.innerC);
        binding.innerA.feedbackButton.setOnClickListener(new FeedbackClickListener(this, 2));
        binding.innerA.actionButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.innerA.settingsButton.setOnClickListener(new SettingsClickListener(this, 4));
        binding.innerA.entryButton.setOnClickListener(new ClickListener(this, 2));
    }
}
