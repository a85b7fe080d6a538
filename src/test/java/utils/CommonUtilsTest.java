/*
 * Pins CommonUtils helpers to exact results: the icon id for a few inputs, map capacity, long
 * hashing, a base64 round trip, wrapSerializable's refusal to wrap twice, and
 * acquireContinuation's reuse of a delegate's cached continuation.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.d6_2;

import coroutine.CancellableContinuationImpl;
import coroutine.States;
import dispatch.DispatchedContinuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /**
     * A minimal delegate with an empty context and a resumeWith that does nothing. It is enough
     * for acquireContinuation to read and for the test to set reusableCancellableContinuation on.
     */
    static final class Dispatched extends DispatchedContinuation<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    }

    @Test
    public void weatherIconsAndSmallHelpers() {
        // Inputs 30, 29 and 7 each give a different fixed id.
        assertEquals(2131231430, CommonUtils.getPlaceholderIcon(30));
        assertEquals(2131231419, CommonUtils.getPlaceholderIcon(29));
        assertEquals(2131231209, CommonUtils.getPlaceholderIcon(7));
        assertEquals(17, CommonUtils.calculateCapacity(12));
        // A very large expected size saturates at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, CommonUtils.calculateCapacity(1 << 30));
        // The high and low 32-bit halves are both 1 here, and the hash comes out 0.
        assertEquals(0, CommonUtils.hashLong(0x1_00000001L));
        // The characters '+', '/' and '?' survive encoding and then decoding.
        assertEquals("a+b/?", CommonUtils.decodeBase64(CommonUtils.encodeBase64("a+b/?")));
        assertEquals("", CommonUtils.encodeBase64(null));
    }

    @Test
    public void wrapSerializableNeverNests() {
        b6_2 plain = () -> "v";
        b6_2 wrapped = CommonUtils.wrapSerializable(plain);
        assertTrue(wrapped instanceof d6_2);
        // Passing an already wrapped value back returns that same object, so wrappers never nest.
        assertSame(wrapped, CommonUtils.wrapSerializable(wrapped));
        // A c6_2 input comes back as a c6_2, not wrapped in d6_2.
        assertTrue(CommonUtils.wrapSerializable(new c6_2(plain)) instanceof c6_2);
    }

    @Test
    public void cachedContinuationIsReusedWithItsStateReset() {
        Dispatched delegate = new Dispatched();
        CancellableContinuationImpl<Object> first = CommonUtils.acquireContinuation(delegate);
        // A fresh continuation starts in resume mode 2.
        assertEquals(2, first.resumeMode);
        // Puts the continuation in a non-active state and caches it on the delegate, so the reuse
        // below can be seen to reset it.
        CancellableContinuationImpl.STATE.set(first, "done");
        delegate.reusableCancellableContinuation = first;
        assertSame(first, CommonUtils.acquireContinuation(delegate));
        // Reuse sets state back to States.ACTIVE and decision to 536870911.
        assertSame(States.ACTIVE, first.state);
        assertEquals(536870911, first.decision);
        // A delegate with no cached continuation gets a new one.
        assertNotSame(first, CommonUtils.acquireContinuation(new Dispatched()));
    }
}
