// Stand-in for the Reflection library (agraham): java.lang.reflect calls on Target by name, with type names
// ("java.lang.int", "java.lang.String", "[I"...), and a touch listener that raises a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;

import java.lang.reflect.AccessibleObject;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) { return ba.activity != null ? ba.activity : BA.applicationContext; }

    /**
     * Only the int, long, float, double and boolean names map to primitive classes here. Other
     * primitive names such as "java.lang.byte", "java.lang.char" or "java.lang.short" fall through
     * to Class.forName and throw ClassNotFoundException, unlike the Reflection library, which also
     * accepts them.
     */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": case "int": return int.class;
            case "java.lang.long": case "long": return long.class;
            case "java.lang.float": case "float": return float.class;
            case "java.lang.double": case "double": return double.class;
            case "java.lang.boolean": case "boolean": return boolean.class;
            default: return Class.forName(name);
        }
    }
    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) c[i] = type(names[i]);
        return c;
    }
    private static <T extends AccessibleObject> T open(T m) { m.setAccessible(true); return m; }
    private Object run(String method, Object[] args, Class<?>[] types) throws Exception {
        return open(Target.getClass().getMethod(method, types)).invoke(Target, args);
    }

    public Object RunMethod(String method) throws Exception { return run(method, new Object[0], new Class<?>[0]); }
    /** One argument given as a string and converted to the named type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = type(type);
        Object a = c == String.class ? arg : c == int.class ? (Object) (int) Double.parseDouble(arg)
                : c == long.class ? (Object) (long) Double.parseDouble(arg) : c == float.class ? (Object) Float.parseFloat(arg)
                : c == double.class ? (Object) Double.parseDouble(arg) : c == boolean.class ? (Object) Boolean.parseBoolean(arg) : arg;
        return run(method, new Object[] {a}, new Class<?>[] {c});
    }
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception { return run(method, args, types(types)); }
    public Object RunStaticMethod(String cls, String method, Object[] args, String[] types) throws Exception {
        return open(Class.forName(cls).getMethod(method, types(types))).invoke(null, args);
    }
    public Object CreateObject2(String cls, Object[] args, String[] types) throws Exception {
        return open(Class.forName(cls).getConstructor(types(types))).newInstance(args);
    }
    public Object GetField(String field) throws Exception { return open(Target.getClass().getField(field)).get(Target); }
    public Object GetStaticField(String cls, String field) throws Exception {
        return open(Class.forName(cls).getField(field)).get(null);
    }

    /** Target (a View) calls sub(viewTag, action, x, y, motionEvent) on ba's module; its boolean says "consumed". */
    public void SetOnTouchListener(final BA ba, String sub) {
        final String name = sub.toLowerCase(BA.cul);
        ((View) Target).setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent e) {
                Object r = ba.raiseEvent2(v, false, name, false, v.getTag(), e.getAction(), e.getX(), e.getY(), e);
                return r instanceof Boolean && (Boolean) r;
            }
        });
    }
}
