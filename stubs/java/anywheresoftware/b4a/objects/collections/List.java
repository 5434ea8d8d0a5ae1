// Stand-in for B4A's List.
package anywheresoftware.b4a.objects.collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends anywheresoftware.b4a.AbsObjectWrapper<java.util.List> {
    public void Initialize() {
        setObject(new java.util.ArrayList());
    }

    public int getSize() {
        return getObject().size();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Add(Object item) {
        getObject().add(item);
    }
}
