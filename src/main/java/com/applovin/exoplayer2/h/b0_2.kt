/*
 * Collects static code-to-value mappings plus several listener, bundle-factory and
 * task-continuation implementations that share no state. The a, c and d mappings throw
 * NullPointerException on unlisted input, while h and i return the string "null". fromBundle picks
 * a rating creator from a type code in the bundle, invoke hands a player listener a newly built
 * error, and then ignores its task.
 */
package com.applovin.exoplayer2.h

import android.os.Bundle
import android.widget.RelativeLayout

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import j9.b2_2
import j9.d2_2
import j9.m1_2
import j9.o0_2
import j9.r1_2
import j9.u1_2

import kotlin.jvm.internal.j_2

class b0_2 : com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, gb.q_2.b_2<Any>, gb.q_2.a_2<Any>,
    j9.g_2.a_2<j9.g_2>, Continuation<Any?, Int?> {

    companion object {
        @JvmStatic
        fun a(value: Int): String {
            return when (value) {
                1 -> "ctv"
                2 -> "mobile"
                3 -> "other"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun c(value: Int): String {
            return when (value) {
                1 -> "htmlDisplay"
                2 -> "nativeDisplay"
                3 -> "video"
                else -> throw NullPointerException()
            }
        }

        /**
         * Shifts 1..5 down by one, so 4 gives 3, and maps 6 to -1; 0 or anything above 6 throws.
         */
        @JvmStatic
        fun d(value: Int): Int {
            return when (value) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> -1
                else -> throw NullPointerException()
            }
        }

        /**
         * The int is appended in decimal, so e("id", 7, "x") gives "id7x".
         */
        @JvmStatic
        fun e(prefix: String, value: Int, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        /**
         * Only 0 throws; before that, the exception is passed to j_2.j together with j_2's class
         * name.
         */
        @JvmStatic
        fun f(value: Int, name: String) {
            if (value == 0) {
                val exception = IllegalArgumentException(j_2.i(name))
                j_2.j(j_2::class.java.name, exception)
                throw exception
            }
        }

        /**
         * The anchor id is the hash of text from start onward; a start past the text's length
         * throws StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun g(text: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
            params.addRule(verb, text.substring(start).hashCode())
        }

        @JvmStatic
        fun h(value: Int): String {
            return when (value) {
                1 -> "HTML_DISPLAY"
                2 -> "NATIVE_DISPLAY"
                3 -> "VIDEO"
                else -> "null"
            }
        }

        @JvmStatic
        fun i(value: Int): String {
            return when (value) {
                1 -> "OK"
                2 -> "TRANSIENT_ERROR"
                3 -> "FATAL_ERROR"
                4 -> "INVALID_PAYLOAD"
                else -> "null"
            }
        }
    }

    /**
     * The method only casts, so a listener of another type throws ClassCastException and otherwise
     * nothing happens.
     */
    override fun b(listener: Any, flags: gb.k_2) {
        listener as k9.b_2
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return ad_2.b(bundle)
    }

    override fun invoke(listener: Any) {
        val playerListener = listener as r1_2.c_2
        val timeoutException = j9.l0_2(1)
        playerListener.d0(j9.n_2(2, timeoutException, 1003))
    }

    /**
     * The task is never read, and the result is always 403.
     */
    override fun then(task: Task<Any?>): Int? {
        dg.i_2.c
        return 403
    }

    override fun fromBundle(bundle: Bundle): j9.g_2 {
        // A missing key gives -1, which, like any type outside 0 to 3, ends in the
        // IllegalArgumentException.
        val ratingType = bundle.getInt(u1_2.c, -1)
        val rating: u1_2
        // Type 0 uses o0_2, 1 uses m1_2, 2 uses b2_2 and 3 uses d2_2; each result is cast to u1_2.
        if (ratingType != 0) {
            if (ratingType != 1) {
                if (ratingType != 2) {
                    if (ratingType != 3) {
                        throw IllegalArgumentException(
                            com.applovin.impl.mediation.ads.c_2.b("Unknown RatingType: ", ratingType)
                        )
                    }
                    rating = d2_2.i.fromBundle(bundle) as u1_2
                } else {
                    rating = b2_2.i.fromBundle(bundle) as u1_2
                }
            } else {
                rating = m1_2.g.fromBundle(bundle) as u1_2
            }
        } else {
            rating = o0_2.i.fromBundle(bundle) as u1_2
        }
        return rating
    }
}
