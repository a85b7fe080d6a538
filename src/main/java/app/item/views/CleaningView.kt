package app.item.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** The looping animation shown while a selection is deleted. */
class CleaningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    fun start() {
        // -1 is Lottie's infinite repeat, so it loops until stopped.
        repeatCount = -1
        playAnimation()
    }
}
