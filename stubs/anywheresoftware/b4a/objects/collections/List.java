// Stand-in for the B4A collections library: List, a wrapper over a java.util.List<Object> (ArrayList).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Arrays;

public class List {
    private java.util.List<Object> list;

    public void Initialize() { list = new ArrayList<Object>(); }
    /** From an array (Object[], String[]...) or a java.util.List. */
    @SuppressWarnings("unchecked")
    public void Initialize2(Object items) {
        list = items instanceof java.util.List ? (java.util.List<Object>) items : new ArrayList<Object>(Arrays.asList((Object[]) items));
    }
    public boolean IsInitialized() { return list != null; }
    public java.util.List<Object> getObject() { return list; }
    public void setObject(java.util.List<Object> object) { list = object; }
    public void Add(Object item) { list.add(item); }
    public void AddAll(List items) { list.addAll(items.list); }
    public Object Get(int index) { return list.get(index); }
    public void Set(int index, Object item) { list.set(index, item); }
    public void RemoveAt(int index) { list.remove(index); }
    public void Clear() { list.clear(); }
    public int getSize() { return list.size(); }
    public int IndexOf(Object item) { return list.indexOf(item); }
}
