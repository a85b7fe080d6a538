/*
 * Fills the second image slot of a cover-edit fragment from a picked file. A non-null File is
 * stored as secondImgFile and shown in ivSecond, and the add placeholder is hidden. The class also
 * converts timestamps by delegating to the target. For kind 2, it forwards the PlaybackState's
 * error to a listener's onErrorChanged.
 */
package app.listener

import android.view.View
import com.applovin.exoplayer2.e.a_2
import com.applovin.exoplayer2.e.p_2
import com.bumptech.glide.Glide
import edit.CoverEditFragment
import events.EventListener
import java.io.File
import media.EventDispatcher
import playback.PlaybackEvents
import playback.PlaybackState
import result.ResultCallback

/**
 * 통합 상태 콜백
 */
class SecondImageCallback(
    private val target: Any,
    private val kind: Int
) : ResultCallback<File?>,
    a_2.d_2,
    EventDispatcher.Event {

    override fun onResult(item: Any?) {
        val fragment = target as CoverEditFragment
        // An item that is not a File throws ClassCastException, while null leaves the slot
        // untouched.
        val file = item as File?
        if (file != null) {
            fragment.secondImgFile = file
            Glide.with(fragment).load(file).into(fragment.binding.ivSecond)
            fragment.binding.layoutAddSecond.visibility = View.GONE
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as p_2).a(timeUs)
    }

    override fun invoke(v: Any?) {
        when (kind) {
            2 -> (v as PlaybackEvents.Listener).onErrorChanged((target as PlaybackState).error)
            else -> v as EventListener
        }
    }
}
