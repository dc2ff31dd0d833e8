// Stand-in for WorkManager's obfuscated constraint controller: tracks the work ids it is given and
// the current value of its tracker (whether its constraint is met).
package e2;

import f2.g_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class c_2 {
    /** The tracked work ids. */
    public final Set<Object> a = new HashSet<>();
    /** The tracker's current value: whether the constraint is met. */
    public Object b;
    /** The tracker. */
    public final g_2 c;
    /** The callback. */
    public b_2 d;

    protected c_2(g_2 tracker) {
        this.c = tracker;
    }

    /** True while the constraint is not met. */
    public boolean b(Object value) {
        return !Boolean.TRUE.equals(value);
    }

    /** Tracks the given work ids, and listens to the tracker while it has any. */
    public void c(Collection workSpecs) {
        a.clear();
        a.addAll(workSpecs);
        if (a.isEmpty()) {
            c.b(this);
        } else {
            c.addListener(this);
        }
    }

    /** Hands the callback the value; the callback declares nothing to be told. */
    public void d(b_2 callback, Object value) {
    }
}
