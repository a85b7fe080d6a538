/*
 * Checks that JDK7PlatformImplementations.addSuppressed attaches the second exception to the
 * first, so getSuppressed returns exactly that one exception.
 */
package cj;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PlatformImplementationsTest {

    @Test
    public void addSuppressedAttachesTheSecondException() {
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        new JDK7PlatformImplementations().addSuppressed(cause, other);
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
    }
}
