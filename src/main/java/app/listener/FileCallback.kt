/*
 * Puts a picked file into the first image slot of a cover-edit fragment. A non-null File is
 * stored, loaded into ivFirst with Glide, and the add placeholder is hidden. A null file leaves
 * the fragment unchanged. For kind 1, invoke passes the target and the argument on.
 */
package app.listener

import android.view.View
import com.applovin.exoplayer2.l.p_2
import com.bumptech.glide.Glide
import edit.CoverEditFragment
import events.EventListener
import java.io.File
import media.EventDispatcher
import result.ResultCallback

/**
 * 통합 파일 콜백
 */
class FileCallback(
    private val target: Any,
    private val kind: Int
) : ResultCallback<File?>,
    EventDispatcher.Event,
    p_2.a_2<Any?> {

    override fun onResult(item: Any?) {
        val fragment = target as CoverEditFragment
        // An item that is not a File throws ClassCastException here.
        val file = item as File?
        if (file != null) {
            fragment.firstImgFile = file
            Glide.with(fragment).load(file).into(fragment.binding.ivFirst)
            fragment.binding.layoutAddFirst.visibility = View.GONE
        }
    }

    override fun invoke(v: Any?) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a_2.h(
                target as com.applovin.exoplayer2.a.b_2.a_2,
                v as com.applovin.exoplayer2.a.b_2
            )
            else -> v as EventListener
        }
    }
}
