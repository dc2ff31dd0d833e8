// Stand-in for one of WorkManager's obfuscated network constraint controllers.
package e2;

import f2.g_2;

public class e_2 extends c_2 {
    public e_2(g_2 tracker) {
        super(tracker);
    }
}
