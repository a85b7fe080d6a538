/*
 * Checks ReflectUtil.invokeStatic against private static helpers here that write to seen. A boxed
 * Integer matches an int parameter. A NullableArgMarker is passed as null to an Object parameter
 * but finds no match for a primitive one.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReflectUtilTest {
    /**
     * Written by the helpers, so each test can see which helper ran and with what value.
     */
    static String seen;

    private static void join(String text, int count) {
        seen = text + count;
    }

    private static void nullable(Object value) {
        seen = String.valueOf(value);
    }

    @Test
    public void invokeStaticMatchesBoxedArgumentsAndPassesNullForTheMarker() throws Exception {
        ReflectUtil.invokeStatic(ReflectUtilTest.class, "join", "n", 3);
        assertEquals("n3", seen);
        ReflectUtil.invokeStatic(ReflectUtilTest.class, "nullable", new NullableArgMarker());
        assertEquals("null", seen);
        // Object has no primitive form, so the wrapper table holds no entry for it.
        assertNull(ReflectUtil.WRAPPER_TO_PRIMITIVE.get(Object.class));
    }

    @Test(expected = NoSuchMethodException.class)
    public void nullIsNotAcceptedForAPrimitiveParameter() throws Exception {
        ReflectUtil.invokeStatic(ReflectUtilTest.class, "join", "n", new NullableArgMarker());
    }
}
