// Stand-in for WorkManager's obfuscated constraint tracker: holds whether its constraint is met
// (what a device would report, set by whoever drives it) and hands it to the listening controllers.
package f2;

import e2.c_2;

import java.util.LinkedHashSet;
import java.util.Set;

public class g_2 {
    private final Set<c_2> listeners = new LinkedHashSet<>();
    private boolean met = true;

    public synchronized void addListener(c_2 controller) {
        listeners.add(controller);
        controller.b = met;
    }

    /** Stops handing the value to this controller. */
    public synchronized void b(c_2 controller) {
        listeners.remove(controller);
    }

    public synchronized void setMet(boolean met) {
        this.met = met;
        for (c_2 controller : listeners) {
            controller.b = met;
        }
    }
}
