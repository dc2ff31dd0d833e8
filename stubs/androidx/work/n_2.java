// Stand-in for WorkManager's obfuscated logger: writes to logcat at or above its level.
package androidx.work;

import android.util.Log;

public class n_2 {
    private static n_2 defaultLogger;

    private final int level;

    public n_2(int level) {
        this.level = level;
    }

    /** The tag under which work classes log. */
    public static String k(String tag) {
        return "WM-" + tag;
    }

    /** The shared logger, at debug level. */
    public static synchronized n_2 h() {
        if (defaultLogger == null) {
            defaultLogger = new n_2(Log.DEBUG);
        }
        return defaultLogger;
    }

    /** Logs at debug level. */
    public void e(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
