/*
 * Fills several callback roles, chosen by the target's type and the kind. As a result callback, it
 * stores a picked File in an avatar-edit fragment and shows it in ivMain. As a timestamp
 * converter, it maps microseconds to a sample position of a StreamInfo. For kind 2, invoke
 * forwards the PlaybackState parameters to a listener, and releaseOutputBuffer passes the buffer
 * on to the target.
 */
package app.listener

import android.view.View
import com.applovin.exoplayer2.c.i_2
import com.applovin.exoplayer2.i.d_2
import com.applovin.exoplayer2.i.k_2
import com.bumptech.glide.Glide
import edit.AvatarEditFragment
import events.EventListener
import java.io.File
import media.EventDispatcher
import media.MediaMath
import playback.PlaybackEvents
import playback.PlaybackState
import result.ResultCallback
import seek.BinarySeeker
import seek.StreamInfo

/**
 * 통합 콜백
 */
class MultiCallback(
    private val target: Any,
    private val kind: Int
) : ResultCallback<Any?>,
    i_2.a_2,
    EventDispatcher.Event,
    BinarySeeker.TimestampConverter {

    override fun onResult(item: Any?) {
        val fragment = target as AvatarEditFragment
        val file = item as File?
        if (file != null) {
            fragment.mainImgFile = file
            Glide.with(fragment).load(file).into(fragment.binding.ivMain)
            fragment.binding.layoutAdd.visibility = View.GONE
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val x = target as StreamInfo
        // The multiplication is done before the division so whole-number precision is kept. For
        // example, 500000 µs at 44100 Hz gives 22050 before the bounds 0 and totalSamples - 1 are
        // applied.
        return MediaMath.constrainValue(timeUs * x.sampleRate / 1000000L, 0L, x.totalSamples - 1L)
    }

    override fun invoke(v: Any?) {
        when (kind) {
            2 -> (v as PlaybackEvents.Listener).onParametersChanged((target as PlaybackState).parameters)
            else -> v as EventListener
        }
    }

    override fun releaseOutputBuffer(i: i_2) {
        (target as d_2).a(i as k_2)
    }
}
