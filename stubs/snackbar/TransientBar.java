// Stand-in for Material's transient bar (Material stays off the class path): the callback by which
// the bar manager knows it.
package snackbar;

public class TransientBar {
    public final Object managerCallback = new Object();
}
