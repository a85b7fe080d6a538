/*
 * Shows a scan-finished popup whose headline and description depend on scanType. onCreate requires
 * four views and keeps three of them in a FooterBinding. It attaches a close handler built with
 * this dialog and then picks one of three text layouts by scanType. The headline is built with
 * SpanBuilder so that parts of it get size 18, and the plain description goes below it.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;

import app.ui.CacheClickListener;

import androidx.viewbinding.ViewBindings;

import app.spans.SpanBuilder;
import app.spans.SpanResolver;

import app.binding.FooterBinding;

public class ScanCompleteDialog extends CenterPopupView {

    public FooterBinding binding;
    /**
     * Compared with "photoSuperType" and "photoDeepType", and any other value takes the default
     * texts. It must not be null, because a switch on a null String throws NullPointerException.
     */
    public final String scanType;
    public final Context context;
    public static final int DEFAULT_VALUE = 0;

    public ScanCompleteDialog(@NonNull Context context, String scanType) {
        super(context);
        this.context = context;
        this.scanType = scanType;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558518;
    }

    @Override
    public final void onCreate() {
        View root = getPopupImplView();
        int missingId = 2131362805;
        ImageView shutdown = (ImageView) ViewBindings.findChildViewById(root, 2131362805);
        if (shutdown != null) {
            missingId = 2131362806;
            TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362806);
            if (title != null) {
                missingId = 2131362807;
                TextView desc = (TextView) ViewBindings.findChildViewById(root, 2131362807);
                if (desc != null) {
                    missingId = 2131362808;
                    if (ViewBindings.findChildViewById(root, 2131362808) != null) {
                        // The fourth view is only checked; the binding keeps the close icon and
                        // the two text views.
                        binding = new FooterBinding(shutdown, title, desc, (ConstraintLayout) root);
                        shutdown.setOnClickListener(new CacheClickListener(this, 1));
                        SpannedString string;
                        String description;
                        switch (scanType) {
                            // The headline is one unsized resource string and the description is
                            // empty, so the secondary view shows no text.
                            case "photoSuperType":
                                SpanBuilder builder = new SpanBuilder();
                                builder.text(context.getString(2131886590));
                                string = builder.build();
                                description = "";
                                break;
                            case "photoDeepType":
                                // The num and label strings passed to the format are then given,
                                // one after the other, to size(18, ...) and to a SpanResolver.
                                String num = "300";
                                String content2 = context.getString(2131886591, num,
                                        context.getString(2131886639));
                                SpanBuilder builder1 = new SpanBuilder();
                                builder1.text(content2);
                                builder1.size(18, num);
                                SpanResolver resolverNum1 = new SpanResolver(builder1, num);
                                Spannable numSpan = (Spannable) resolverNum1.invoke();
                                // A null result keeps the builder's current spannable, and a
                                // non-null one replaces it before the next size step builds on it.
                                if (numSpan != null) builder1.spannable = numSpan;
                                builder1.size(18, context.getString(2131886639));
                                SpanResolver resolverTxt1 = new SpanResolver(builder1,
                                        context.getString(2131886639));
                                Spannable obj = (Spannable) resolverTxt1.invoke();
                                if (obj != null) builder1.spannable = obj;
                                string = builder1.build();
                                // The description reuses the same label resource inside a second
                                // format string.
                                description = context.getString(2131886592,
                                        context.getString(2131886639));
                                break;
                            default:
                                // Takes the same steps as the deep branch, but with "100" and a
                                // different label resource; only these two inputs differ.
                                String number = "100";
                                String content = context.getString(2131886591, number,
                                        context.getString(2131886250));
                                SpanBuilder builder2 = new SpanBuilder();
                                builder2.text(content);
                                builder2.size(18, number);
                                SpanResolver resolverNum2 = new SpanResolver(builder2, number);
                                Spannable spa = (Spannable) resolverNum2.invoke();
                                if (spa != null) builder2.spannable = spa;
                                builder2.size(18, context.getString(2131886250));
                                SpanResolver resolverTxt = new SpanResolver(builder2,
                                        context.getString(2131886250));
                                Spannable span = (Spannable) resolverTxt.invoke();
                                if (span != null) builder2.spannable = span;
                                string = builder2.build();
                                description = context.getString(2131886592,
                                        context.getString(2131886250));
                                break;
                        }
                        // primary receives the spanned headline and secondary the plain
                        // description, even when the description is empty.
                        binding.primary.setText(string);
                        binding.secondary.setText(description);
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
