/*
 * Groups independent static helpers: claiming or creating a cancellable continuation, mapping type
 * codes to placeholder icon resources, sizing hash maps, Base64 text encoding, writing a config
 * entry, choosing a downloader and checking arguments. The methods do not call one another. Apart
 * from the initialized flag, the object holds no state. It also acts as a ValueSupplier through
 * loadConfig.
 */
package utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.bytedance.sdk.openadsdk.core.f0.q_2
import com.bytedance.sdk.openadsdk.utils.a0_2
import com.google.android.gms.internal.ads.r5_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.xa_2
import config.ConfigFlags
import config.ValueSupplier
import kotlin.coroutines.Continuation
import coroutine.CancellableContinuationImpl
import coroutine.CompletedContinuation
import coroutine.States
import dispatch.DispatchedContinuation
import download.ContextDownloader
import download.FallbackDownloader
import logging.Logger
import network.TncConfigManager
import java.io.Serializable
import java.util.Collections
import java.util.LinkedHashMap

object CommonUtils : ValueSupplier {
    // Takes over the continuation cached on a dispatched continuation when its state allows reuse,
    // otherwise creates a fresh one.
    @JvmStatic
    fun acquireContinuation(delegate: Continuation<Any?>): CancellableContinuationImpl<Any?> {
        // A non-dispatched delegate has no cache slot, so a new continuation with mode 1 is
        // returned.
        if (delegate !is DispatchedContinuation<*>) {
            return CancellableContinuationImpl(1, delegate)
        }
        var claimed: CancellableContinuationImpl<Any?>?
        while (true) {
            val updater = DispatchedContinuation.REUSABLE_CONTINUATION
            val current = updater.get(delegate)
            val reusableClaimed = r5_2.l
            if (current == null) {
                updater.set(delegate, reusableClaimed)
                claimed = null
                break
            }
            if (current is CancellableContinuationImpl<*>) {
                var swapped = false
                // Retries the swap while the slot still holds the same object; if another thread
                // changed it, the outer loop reads the slot again.
                while (true) {
                    if (updater.compareAndSet(delegate, current, reusableClaimed)) {
                        swapped = true
                        break
                    }
                    if (updater.get(delegate) !== current) {
                        break
                    }
                }
                if (swapped) {
                    @Suppress("UNCHECKED_CAST")
                    claimed = current as CancellableContinuationImpl<Any?>
                    break
                }
                continue
            }
            // The slot may legitimately hold only the marker or a Throwable besides the cases
            // above.
            if (current !== reusableClaimed && current !is Throwable) {
                throw IllegalStateException("Inconsistent state " + current)
            }
        }

        // A claimed continuation that completed with a pending resume token is released and
        // replaced. Otherwise its decision and state are reset to ACTIVE so it can be reused.
        if (claimed != null) {
            val state = CancellableContinuationImpl.STATE.get(claimed)
            if (state is CompletedContinuation && state.resumeToken != null) {
                claimed.release()
            } else {
                CancellableContinuationImpl.DECISION.set(claimed, 536870911)
                CancellableContinuationImpl.STATE.set(claimed, States.ACTIVE)
                return claimed
            }
        }
        return CancellableContinuationImpl(2, delegate)
    }

    @JvmStatic
    fun getPlaceholderIcon(type: Int): Int {
        // Several codes share one icon, for example 3 and 6. Any unlisted code, such as 7, falls
        // through to the default.
        val code: Int = when (type) {
            1   , 2,4,5, 30 -> 2131231430
            3   , 6 -> 2131230995
            11 -> 2131231101
            12 -> 2131231418
            13,14,16,17,18,26 -> 2131231423
            15 -> 2131231433
            20,19,21,43 -> 2131231425
            22,23 -> 2131231426
            29 -> 2131231419
            33,34 -> 2131230994
            36,35 -> 2131230996
            37 -> 2131231104
            40,39 -> 2131231424
            44 -> 2131231427
            else -> 2131231209
        }
        return code
    }

    @JvmStatic
    fun <K, V> singletonFirst(map: Map<K, V>): Map<K, V> {
        // Takes the first entry in iteration order; an empty map makes next() throw
        // NoSuchElementException.
        val entry: Map.Entry<K, V> = map.entries.iterator().next()
        val map1: Map<K, V> = Collections.singletonMap(entry.key, entry.value)
        return map1
    }

    @JvmStatic
    fun createDownloader(context: Context?, adSlotConfig: q_2?, url: String?): ContextDownloader {
        return if (a0_2.a(context)) {
            ContextDownloader(context, adSlotConfig, url)
        } else {
            FallbackDownloader(context, adSlotConfig, url)
        }
    }

    @JvmStatic
    fun arrayOfNulls(capacity: Int): Array<Any?> {
        if (capacity < 0) {
            throw IllegalArgumentException("capacity must be non-negative.")
        } else {
            return kotlin.arrayOfNulls<Any>(capacity)
        }
    }

    @JvmField
    var initialized = false

    @JvmStatic
    fun calculateCapacity(capacity: Int): Int {

        // Examples: 2 gives 3; 100 gives 100 / 0.75 + 1 = 134.33, truncated to 134; any value from
        // 1 shl 30 upward gives Int.MAX_VALUE.
        return when {
            capacity < 0 -> {
                capacity // negative values are returned unchanged
            }
            capacity < 3 -> {
                capacity + 1
            }
            capacity < (1 shl 30) -> {
                // expected size divided by a 0.75 load factor, plus one
                ((capacity / 0.75f + 1.0f)).toInt()
            }
            else -> {
                Int.MAX_VALUE
            }
        }
    }

    @JvmStatic
    fun sendTncConfig(context: Context?, config: String?, index: Int) {
        try {
            val hashMap = LinkedHashMap<String?, String?>()
            // Index 0 produces the key "tnc_config0".
            hashMap.put("tnc_config$index", config)
            Logger.log("MultiProcessFileUtils")
            TncConfigManager.getInstance()
            // Writes only when the config at this index has a store; any exception is caught and
            // the call returns normally.
            if (TncConfigManager.getConfig(index).store != null) {
                TncConfigManager.getInstance()
                TncConfigManager.getConfig(index).store.write(context, hashMap)
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun fillNulls(array: Array<Any?>, from: Int, to: Int) {
        // from is inclusive and to exclusive, so from >= to changes nothing. Indices outside the
        // array throw.
        for (index in from until to) {
            array[index] = null
        }
    }

    override fun loadConfig(): Any? {
        val list: List<*> = ConfigFlags.FLAGS
        return xa_2.d.E().F()
    }

    @JvmStatic
    fun encodeBase64(text: String?): String? {
        // Null and empty input both yield an empty string.
        if (TextUtils.isEmpty(text)) {
            return ""
        } else {
            val data: ByteArray = text!!.toByteArray()
            // Flags 10 are URL_SAFE (8) plus NO_WRAP (2): '-' and '_' replace '+' and '/', no line
            // breaks are added, and padding is kept. The text is encoded as UTF-8.
            val base64_2: String? = Base64.encodeToString(data, 10)
            return base64_2
        }
    }

    @JvmStatic
    fun decodeBase64(encoded: String?): String? {
        if (TextUtils.isEmpty(encoded)) {
            return ""
        } else {
            // Uses the same flags as encodeBase64, so its output round-trips. Malformed input
            // makes Base64.decode throw IllegalArgumentException.
            val data: ByteArray = Base64.decode(encoded, 10)
            return String(data)
        }
    }

    @JvmStatic
    fun hashLong(value: Long): Int {
        // Folds the high 32 bits into the low 32, as Long.hashCode does. For example, 4294967297
        // (2^32 + 1) gives 1 xor 4294967297 = 4294967296, whose low 32 bits are 0.
        val shift: Long = value ushr 32
        val hash: Long = shift xor value
        return hash.toInt()
    }

    @JvmStatic
    fun wrapSerializable(message: b6_2?): b6_2? {
        // A d6_2 or c6_2 is returned unchanged. Any other Serializable is wrapped in c6_2, and
        // everything else, null included, is wrapped in d6_2.
        return when {
            message is d6_2 ||
                    message is c6_2 -> message
            message is Serializable -> c6_2(
                message
            )
            else -> d6_2(message)
        }
    }

    @JvmStatic
    fun requireBundleKey(bundle: Bundle, key: String) =
        require(bundle.containsKey(key)) {
            "Bundle must contain $key"
        }
}
