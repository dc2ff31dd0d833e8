package app.work.constraints;

/**
 * Listener of a WorkConstraintsTracker. The tracker calls nothing on it.
 */
public interface b_2 {
}
