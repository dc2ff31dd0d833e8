// Stand-in for Material's custom end icon (Material stays off the class path): a click runs its
// action.
package endicons;

public class ClickableIcon {
    private final Runnable action;

    public ClickableIcon(Runnable action) {
        this.action = action;
    }

    public void onIconClicked() {
        action.run();
    }
}
