// Stand-in for B4A's JSONParser: objects become Map.MyMap, arrays java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws org.json.JSONException {
        Map m = new Map();
        m.setObject((Map.MyMap) convert(new JSONTokener(text).nextValue()));
        return m;
    }

    private static Object convert(Object o) throws org.json.JSONException {
        if (o instanceof JSONObject) {
            Map.MyMap m = new Map.MyMap();
            JSONObject j = (JSONObject) o;
            for (Iterator<String> k = j.keys(); k.hasNext(); ) {
                String key = k.next();
                m.put(key, convert(j.get(key)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            ArrayList<Object> l = new ArrayList<Object>();
            for (int i = 0; i < ((JSONArray) o).length(); i++) l.add(convert(((JSONArray) o).get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
