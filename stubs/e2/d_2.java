// Stand-in for one of WorkManager's obfuscated network constraint controllers.
package e2;

import f2.g_2;

public class d_2 extends c_2 {
    public d_2(g_2 tracker) {
        super(tracker);
    }
}
