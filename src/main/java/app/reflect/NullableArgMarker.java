package app.reflect;

/**
 * Passed to ReflectUtil.invokeStatic in place of an argument that is to be null: it matches any
 * parameter of an object type and the method receives null.
 */
public final class NullableArgMarker {
}
