// Stand-in for the Reflection library: calls methods on Target by name and parameter type names.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    private static Class<?> type(String name) throws ClassNotFoundException {
        // Only five primitive names are known here; java.lang.byte, java.lang.char and
        // java.lang.short go to Class.forName and fail, though the Reflection library maps them
        // too.
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    private static Object value(String s, Class<?> t) {
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == int.class) return (int) Double.parseDouble(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == long.class) return Long.parseLong(s);
        if (t == double.class) return Double.parseDouble(s);
        return s;
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{value(arg, type(type))}, new String[]{type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[]{value(arg1, type(type1)), value(arg2, type(type2))}, new String[]{type1, type2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types.length];
        for (int i = 0; i < t.length; i++) t[i] = type(types[i]);
        java.lang.reflect.Method m = Target.getClass().getMethod(method, t);
        m.setAccessible(true);
        try {
            return m.invoke(Target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}
