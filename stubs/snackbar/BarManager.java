// Stand-in for Material's snackbar manager (Material stays off the class path): keeps which bars
// have their timeout paused.
package snackbar;

import java.util.HashSet;
import java.util.Set;

public final class BarManager {
    private static BarManager instance;

    public final Set<Object> pausedCallbacks = new HashSet<>();

    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public synchronized void pauseTimeout(Object callback) {
        pausedCallbacks.add(callback);
    }

    public synchronized void restoreTimeout(Object callback) {
        pausedCallbacks.remove(callback);
    }
}
