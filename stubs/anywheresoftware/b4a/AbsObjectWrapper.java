// Stand-in for the B4A runtime's AbsObjectWrapper: only the static ConvertToWrapper the callers use.
package anywheresoftware.b4a;

import java.lang.reflect.Method;

public abstract class AbsObjectWrapper {
    /** Puts o into the given wrapper through the wrapper's one-argument setObject, and returns the wrapper. */
    public static Object ConvertToWrapper(Object wrapper, Object o) {
        try {
            for (Method m : wrapper.getClass().getMethods())
                if (m.getName().equals("setObject") && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(o)) {
                    m.invoke(wrapper, o);
                    return wrapper;
                }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        throw new RuntimeException("No setObject for " + o + " in " + wrapper.getClass().getName());
    }
}
