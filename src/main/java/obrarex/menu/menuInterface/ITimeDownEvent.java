package obrarex.menu.menuInterface;

/**
 * Time down event
 */
public interface ITimeDownEvent {
    /**
     * CircleImageView calls this once, when its countdown finishes, if a listener is set.
     */
    void timeDownEvent();
}
