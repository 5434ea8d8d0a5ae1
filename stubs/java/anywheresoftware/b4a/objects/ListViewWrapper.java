// Stand-in for B4A's ListView.
package anywheresoftware.b4a.objects;

public class ListViewWrapper extends ViewWrapper<android.widget.ListView> {
    @Override
    protected android.widget.ListView newView(android.content.Context context) {
        return new android.widget.ListView(context);
    }
}
