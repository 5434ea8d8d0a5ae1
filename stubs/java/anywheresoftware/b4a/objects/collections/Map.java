// Stand-in for B4A's Map: an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

public class Map extends anywheresoftware.b4a.AbsObjectWrapper<Map.MyMap> {
    public void Initialize() {
        setObject(new MyMap());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
    }
}
