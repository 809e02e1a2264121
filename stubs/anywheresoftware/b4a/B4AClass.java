// Stand-in for the B4A runtime's B4AClass: ImplB4AClass is the base class of the generated B4A classes.
package anywheresoftware.b4a;

import java.lang.ref.WeakReference;

public interface B4AClass {
    class ImplB4AClass {
        /** Set by the generated innerInitialize; public so Common can call subs of a class instance. */
        public BA ba;

        /** BA of the activity currently shown in this class's process, else the class's own BA. */
        public BA getActivityBA() {
            WeakReference<BA> w = ba.sharedProcessBA.activityBA;
            return w == null || w.get() == null ? ba : w.get();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
