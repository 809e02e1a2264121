// Stand-in for the B4A collections library: Map, a wrapper over an insertion-ordered LinkedHashMap (MyMap).
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map {
    /** The wrapped map; serializable (RandomAccessFile stores it). */
    public static class MyMap extends LinkedHashMap<Object, Object> {
        private static final long serialVersionUID = 1L;
    }

    private MyMap map;

    public void Initialize() { map = new MyMap(); }
    public boolean IsInitialized() { return map != null; }
    public MyMap getObject() { return map; }
    public void setObject(MyMap object) { map = object; }
    public void Put(Object key, Object value) { map.put(key, value); }
    public Object Get(Object key) { return map.get(key); }
    public Object GetDefault(Object key, Object defaultValue) { return map.containsKey(key) ? map.get(key) : defaultValue; }
    public boolean ContainsKey(Object key) { return map.containsKey(key); }
    public void Remove(Object key) { map.remove(key); }
    public void Clear() { map.clear(); }
    public int getSize() { return map.size(); }
    public Object GetKeyAt(int index) { return at(map.keySet().iterator(), index); }

    private static Object at(Iterator<Object> it, int index) {
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }
}
