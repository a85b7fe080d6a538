/*
 * Inflates a weather card layout and checks that its image and four text children exist. It then
 * fills them once from values stored through PrefsManager's MMKV store. The saved location key
 * selects cached current conditions and a daily forecast. When both are present, the card shows
 * the location name, current temperature, weather text, a minimum~maximum range and an icon;
 * otherwise every text reads N/A. The card is filled only in this constructor, and no method here
 * updates it later.
 */
package app.item.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.fast.recycle.master.main.model.CurrentConditions;
import com.game.fast.recycle.master.main.model.DayForecast;
import com.tencent.mmkv.MMKV;

import app.core.PrefsManager;
import utils.CommonUtils;
import androidx.viewbinding.ViewBindings;

public class WeatherCardView extends ConstraintLayout {
    public WeatherCardView(@NonNull Context context) {
        this(context, null);
    }

    public WeatherCardView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(2131558715, this);
        // i holds the ID of the child being looked up. If the nested checks stop, the exception
        // names the first missing child.
        int i = 2131363070;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, 2131363070);
        if (imageView != null) {
            i = 2131363071;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, 2131363071);
            if (textView != null) {
                i = 2131363072;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(this, 2131363072);
                if (textView2 != null) {
                    i = 2131363073;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(this, 2131363073);
                    if (textView3 != null) {
                        i = 2131363074;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(this, 2131363074);
                        if (textView4 != null) {
                            // The getInstance result is discarded before each PrefsManager access;
                            // only the static members are read.
                            PrefsManager.getInstance().getClass();
                            MMKV mmkv = PrefsManager.mmkv;
                            // A fixed default key is used when no location has been saved.
                            String locateKey = mmkv.decodeString("LOCATE_KEY", "347625");
                            PrefsManager.getInstance().getClass();
                            // Both lookups must be non-null. If either is null, control falls
                            // through to the N/A branch.
                            if (PrefsManager.getCurrentConditions(locateKey) != null) {
                                PrefsManager.getInstance().getClass();
                                if (PrefsManager.getDayForecast(locateKey) != null) {
                                    PrefsManager.getInstance().getClass();
                                    // Only the first entry of each list is displayed, so each list
                                    // needs at least one element here or get(0) throws.
                                    CurrentConditions currentConditions = (CurrentConditions) PrefsManager.getCurrentConditions(locateKey).get(0);
                                    PrefsManager.getInstance().getClass();
                                    DayForecast.DailyForecastsBean dailyForecastsBean = (DayForecast.DailyForecastsBean) PrefsManager.getDayForecast(locateKey).getDailyForecasts().get(0);
                                    PrefsManager.getInstance().getClass();
                                    // The location name has its own fixed fallback when none is
                                    // saved.
                                    textView.setText(mmkv.decodeString("LOCATE_NAME", "NewYork"));
                                    textView4.setText(currentConditions.getTemperature().getMetric().getValue());
                                    textView3.setText(currentConditions.getWeatherText());
                                    // The day's minimum and maximum are concatenated with a tilde
                                    // between them, minimum first.
                                    textView2.setText(dailyForecastsBean.getTemperature().getMinimum().getValue() + "~" + dailyForecastsBean.getTemperature().getMaximum().getValue());
                                    // CommonUtils maps the condition's icon value to a drawable
                                    // resource ID.
                                    imageView.setImageResource(CommonUtils.getPlaceholderIcon(currentConditions.getWeatherIcon()));
                                    return;
                                }
                            }
                            // Only the four texts are set here; the image keeps whatever the
                            // layout inflated.
                            textView.setText("N/A");
                            textView4.setText("N/A");
                            textView3.setText("N/A");
                            textView2.setText("N/A");
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
