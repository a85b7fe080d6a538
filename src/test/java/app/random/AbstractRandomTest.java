/*
 * Samples AbstractRandom.Default.nextLongRange 200 times per range across the shapes its bounds
 * can take. It also checks that ThreadLocalRandom.nextBits masks to the asked width and that an
 * empty range throws.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AbstractRandomTest {

    /**
     * The range is half-open: from is inclusive and until exclusive.
     */
    private static void assertInRange(long from, long until) {
        for (int i = 0; i < 200; i++) {
            long value = AbstractRandom.Default.nextLongRange(from, until);
            assertTrue(value + " in [" + from + ", " + until + ")", value >= from && value < until);
        }
    }

    @Test
    public void nextLongRangeStaysInEveryKindOfRange() {
        assertInRange(5, 13);                           // power of two below 2^32
        assertInRange(-7, (1L << 32) - 7);              // exactly 2^32
        assertInRange(3, (1L << 40) + 3);               // power of two above 2^32
        assertInRange(10, 17);                          // not a power of two
        // This width overflows a signed long, so until - from comes out negative.
        assertInRange(Long.MIN_VALUE + 5, Long.MAX_VALUE - 5);  // wider than Long.MAX_VALUE
        // A range of width one has exactly one possible value.
        assertEquals(42L, AbstractRandom.Default.nextLongRange(42, 43));
    }

    @Test
    public void nextBitsKeepsOnlyTheAskedBits() {
        ThreadLocalRandom random = new ThreadLocalRandom();
        // Asking for zero bits gives 0.
        assertEquals(0, random.nextBits(0));
        for (int i = 0; i < 100; i++) {
            int bits = random.nextBits(3);
            assertTrue(bits >= 0 && bits < 8);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyRangeIsRejected() {
        // from equal to until leaves no value to return, so IllegalArgumentException is expected.
        AbstractRandom.Default.nextLongRange(3, 3);
    }
}
