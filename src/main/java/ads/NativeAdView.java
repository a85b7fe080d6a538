package ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
        nativeAdType = array.getInt(R.styleable.MyNativeView_ad_type, 0);
        array.recycle();
    }

    public void setNativeAdType(int type) {
        nativeAdType = type;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /** Fills the template with the ad's assets and shows it in place of any earlier ad. */
    public void setNativeAd(NativeAd ad) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView)
                LayoutInflater.from(getContext()).inflate(nativeAdType == 1 ? R.layout.native_ads_layout2 : R.layout.native_ads_layout, this, false);
        TextView title = adView.findViewById(R.id.ad_title);
        title.setText(ad.getHeadline());
        adView.setHeadlineView(title);
        TextView desc = adView.findViewById(R.id.ad_desc);
        desc.setText(ad.getBody());
        adView.setBodyView(desc);
        TextView action = adView.findViewById(R.id.btn_action);
        action.setText(ad.getCallToAction());
        adView.setCallToActionView(action);
        ImageView icon = adView.findViewById(R.id.ad_icon);
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        }
        adView.setIconView(icon);
        adView.setNativeAd(ad);
        removeAllViews();
        addView(adView);
        setVisibility(VISIBLE);
    }
}
