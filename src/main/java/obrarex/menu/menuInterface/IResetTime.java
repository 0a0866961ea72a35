/*
 * Callbacks that set a total or current time for a given path.
 */
package obrarex.menu.menuInterface;

public interface IResetTime {
    void resetTotalTime(String path, long totalVideoTime);
    void resetCurrTime(String path, long currTime);
}
