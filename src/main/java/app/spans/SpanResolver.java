/*
 * Copies the builder's text together with its spans. It then sets an AbsoluteSizeSpan of
 * builder.sizeSp, measured in dp, over each non-overlapping occurrence of target.
 */
package app.spans;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

/** Applies the builder's size to every occurrence of target; returns the styled text. */
public class SpanResolver {
    public final SpanBuilder builder;
    public final String target;

    public SpanResolver(SpanBuilder builder, String target) {
        this.builder = builder;
        this.target = target;
    }

    public Spannable invoke() {
        Spannable text = new SpannableStringBuilder(builder.spannable);
        String plain = text.toString();
        // The search resumes after each match, so in aaaa the target aa is sized twice; an empty
        // target sizes nothing.
        for (int i = plain.indexOf(target); i >= 0 && !target.isEmpty(); i = plain.indexOf(target, i + target.length())) {
            text.setSpan(new AbsoluteSizeSpan(builder.sizeSp, true), i, i + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
