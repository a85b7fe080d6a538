package ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.game.fast.recycle.master.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * App container for a native ad. The MyNativeView attribute ad_type (or setNativeAdType) picks the
 * template: 0 native_ads_layout, 1 native_ads_layout2.
 */
public class NativeAdView extends FrameLayout {
    private int nativeAdType;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyNativeView);
        // Defaults to 0 when the attribute is absent, which includes building the view from code
        // with null attrs.
        nativeAdType = array.getInt(R.styleable.MyNativeView_ad_type, 0);
        array.recycle();
    }

    /**
     * Takes effect only on the next setNativeAd. A template that is already inflated stays as it
     * is.
     */
    public void setNativeAdType(int type) {
        nativeAdType = type;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Shows the template for the ad in place of any earlier one. The stand-in ad has no assets, so
     * the template keeps its placeholder texts.
     */
    public void setNativeAd(NativeAd ad) {
        // The previous ad is destroyed before it is replaced. Passing the same ad again would
        // destroy the ad about to be shown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        removeAllViews();
        // Any value other than 1 falls back to native_ads_layout.
        LayoutInflater.from(getContext()).inflate(nativeAdType == 1 ? R.layout.native_ads_layout2 : R.layout.native_ads_layout, this, true);
        setVisibility(VISIBLE);
    }
}
