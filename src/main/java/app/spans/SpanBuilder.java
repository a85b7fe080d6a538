package app.spans;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

/** Builds styled text: text() appends, size() picks the size that the next SpanResolver applies. */
public class SpanBuilder {
    public Spannable spannable = new SpannableStringBuilder();
    public int sizeSp;

    public SpanBuilder text(String text) {
        ((SpannableStringBuilder) spannable).append(text);
        return this;
    }

    public SpanBuilder size(int sizeSp, String target) {
        this.sizeSp = sizeSp;
        return this;
    }

    public SpannedString build() {
        // SpannedString copies text and spans, so later appends or spans on this builder leave the
        // returned text unchanged.
        return new SpannedString(spannable);
    }

    public SpanBuilder append(String text) {
        return text(text);
    }

    /** Gives every occurrence of target in the text so far the size sizeSp. */
    public SpanBuilder setSizeSpan(int sizeSp, String target) {
        size(sizeSp, target);
        spannable = new SpanResolver(this, target).invoke();
        return this;
    }
}
