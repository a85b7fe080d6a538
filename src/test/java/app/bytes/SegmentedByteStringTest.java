/*
 * Checks that a byte string stored as several arrays behaves like one contiguous ByteString.
 * Reads, copying, UTF-8 decoding, equality in both directions, hash, digest and range comparison
 * all see only the logical bytes, and writing into a Buffer2 copies just the requested prefix.
 * Both tests build their input through segmented(), and the second walks the buffer's segment ring
 * to read back what was written.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {
    private static final byte[] HELLO = "hello world".getBytes(StandardCharsets.UTF_8);

    /** "hello world" split over two arrays: "xhel" from position 1 and "lo world" from position 0. */
    private static SegmentedByteString segmented() {
        byte[][] segments = {"xhel".getBytes(StandardCharsets.UTF_8), "lo world".getBytes(StandardCharsets.UTF_8)};
        // The first two numbers are running end positions: 3 bytes from the first array, then up
        // to 11 in all. The last two are the start positions the Javadoc names.
        return new SegmentedByteString(segments, new int[]{3, 11, 1, 0});
    }

    @Test
    public void readsAndComparesAcrossSegments() {
        SegmentedByteString bytes = segmented();
        ByteString plain = new ByteString(HELLO);
        assertEquals(11, bytes.getSize());
        // Logical index 3 is the first byte of the second array, so this read crosses the segment
        // boundary.
        assertEquals('l', bytes.getByte(3));
        assertArrayEquals(HELLO, bytes.toByteArray());
        assertEquals("hello world", bytes.utf8());
        assertTrue(bytes.equals(plain));
        assertTrue(plain.equals(bytes));
        assertEquals(plain.hashCode(), bytes.hashCode());
        assertEquals(plain.digest("SHA-256"), bytes.digest("SHA-256"));
        assertTrue(bytes.rangeEquals(2, "llo w".getBytes(StandardCharsets.UTF_8), 0, 5));
        // Offset 8 holds "rld", which neither matches "hello" nor has 5 bytes left, and the result
        // is false rather than an exception.
        assertFalse(bytes.rangeEquals(8, HELLO, 0, 5));
        assertFalse(bytes.equals(new ByteString("hello worlD".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void writeAddsOnlyTheBytesWritten() {
        Buffer2 buffer = new Buffer2();
        segmented().write(buffer, 5);
        assertEquals(5L, buffer.size);
        StringBuilder text = new StringBuilder();
        Segment segment = buffer.head;
        // Buffer2 links its segments in a ring, so the loop stops on returning to head instead of
        // on null.
        do {
            text.append(new String(segment.data, segment.pos, segment.limit - segment.pos, StandardCharsets.UTF_8));
            segment = segment.next;
        } while (segment != buffer.head);
        assertEquals("hello", text.toString());
    }
}
