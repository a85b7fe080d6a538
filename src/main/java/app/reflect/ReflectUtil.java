/*
 * Finds a method by name and argument types across a class and its superclasses, then calls it as
 * a static method. findMethod compares each declared parameter with the given types and treats a
 * wrapper and its primitive as equal through WRAPPER_TO_PRIMITIVE. invokeStatic derives those
 * types from the runtime classes of its arguments and passes NullableArgMarker instances on as
 * null arguments.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 反射工具类
 */
public final class ReflectUtil {

    /**
     * The wrapper class and the primitive class both map to the primitive, so comparing mapped
     * values treats Integer.class and int.class as the same type.
     */
    public static final HashMap WRAPPER_TO_PRIMITIVE = new HashMap();

    static {
        WRAPPER_TO_PRIMITIVE.put(Boolean.class, Boolean.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Byte.class, Byte.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Character.class, Character.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Short.class, Short.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Integer.class, Integer.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Float.class, Float.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Long.class, Long.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Double.class, Double.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Boolean.TYPE, Boolean.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Byte.TYPE, Byte.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Character.TYPE, Character.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Short.TYPE, Short.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Integer.TYPE, Integer.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Float.TYPE, Float.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Long.TYPE, Long.TYPE);
        WRAPPER_TO_PRIMITIVE.put(Double.TYPE, Double.TYPE);
    }

    /**
     * 根据方法名称和参数类型获取方法，若当前查找类中无此方法，则递归向父类查找
     *
     * @param clazz          反射类
     * @param methodName     待查找的方法名称
     * @param parameterTypes 参数类型数组
     * @return 方法
     */
    public static Method findMethod(Class clazz, String methodName, Class... parameterTypes) throws NoSuchMethodException {
        // getDeclaredMethods covers only this class, including its non-public methods; inherited
        // methods are reached through the recursive call on the superclass. The first matching
        // method in the array is taken, and the JDK does not fix that array's order.
        Method[] methods = clazz.getDeclaredMethods();
        Method resolvedMethod = null;
        if (methodName == null) {
            throw new NullPointerException("Method name must not be null.");
        } else {
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    Class clazzArr[] = method.getParameterTypes();
                    // The parameter counts must agree. A null parameterTypes matches only a method
                    // that has no parameters.
                    boolean equel = (clazzArr == null && (parameterTypes == null || parameterTypes.length == 0))
                            || (parameterTypes == null && clazzArr.length == 0)
                            || (clazzArr != null && parameterTypes != null && clazzArr.length == parameterTypes.length);
                    for (int ii = 0; equel && clazzArr != null && ii < clazzArr.length; ii++) {
                        // A null type stands for a null argument and fits any non-primitive
                        // parameter. For a primitive parameter the map returns null for a null
                        // type, so that pairing never matches. A non-null type that is not
                        // assignable can still match through the map: a parameter of int with a
                        // given type of Integer maps both to int.
                        if (parameterTypes[ii] == null ? clazzArr[ii].isPrimitive() : !clazzArr[ii].isAssignableFrom(parameterTypes[ii])) {
                            if (!WRAPPER_TO_PRIMITIVE.containsKey(clazzArr[ii])) {
                                equel = false;
                            } else {
                                if (!WRAPPER_TO_PRIMITIVE.get(clazzArr[ii]).equals(WRAPPER_TO_PRIMITIVE.get(parameterTypes[ii]))) {
                                    equel = false;
                                }
                            }
                        }
                    }
                    if (equel) {
                        resolvedMethod = method;
                        break;
                    }
                }
            }
            if (resolvedMethod == null) {
                // The search ends at a class with no superclass, such as Object or an interface,
                // and then throws.
                if (clazz.getSuperclass() != null)
                    return findMethod(clazz.getSuperclass(), methodName, parameterTypes);
                throw new NoSuchMethodException();
            } else {
                // setAccessible lets private and protected methods be invoked.
                resolvedMethod.setAccessible(true);
                return resolvedMethod;
            }
        }
    }

    /**
     * 通过反射，调用指定类的同名方法
     *
     * @throws IllegalAccessException    非法访问
     * @throws NoSuchMethodException     当前类与父类中没有该方法
     * @throws InvocationTargetException 调用异常
     */
    public static void invokeStatic(Class clazz, String methodName, Object... args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] paramTypes = null;
        // A null argument or a NullableArgMarker gives a null type, which findMethod matches to
        // any non-primitive parameter; a marker is later passed on as a real null.
        if (args.length > 0) {
            paramTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                paramTypes[i] = args[i] != null && args[i] instanceof NullableArgMarker
                        ? null : args[i] == null ? null : args[i].getClass();
            }
        }
        Method method = findMethod(clazz, methodName, paramTypes);
        Object[] realArgs = null;
        if (args.length > 0) {
            realArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                realArgs[i] = (args[i] != null && args[i] instanceof NullableArgMarker)
                        ? null : args[i];
            }
        }
        // A null receiver makes this a static call. With no arguments realArgs stays null, which
        // Method.invoke treats as an empty argument list.
        method.invoke(null, realArgs);
    }
}
