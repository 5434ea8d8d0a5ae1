// Stand-in for the JavaObject library: reflection on any object.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Picks the first public constructor or method whose parameter count matches and whose argument
 * types fit, with primitives matched through their wrapper classes and null fitting any parameter.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.uiContext());
        return this;
    }

    public JavaObject InitializeArray(String className, Object[] values) throws ClassNotFoundException {
        Object a = java.lang.reflect.Array.newInstance(Class.forName(className), values.length);
        for (int i = 0; i < values.length; i++) java.lang.reflect.Array.set(a, i, values[i]);
        setObject(a);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args));
                return this;
            }
        throw new NoSuchMethodException(className);
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Method m : getObject().getClass().getMethods())
            if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
                try {
                    return m.invoke(getObject(), args);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        throw new NoSuchMethodException(method);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType() : types[i];
            if (args[i] != null && !t.isInstance(args[i])) return false;
        }
        return true;
    }
}
