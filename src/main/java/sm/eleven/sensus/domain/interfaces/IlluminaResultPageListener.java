package sm.eleven.sensus.domain.interfaces;

/**
 * Implemented by the result screen; its inner pages call it with their position when they become
 * the visible page.
 */
public interface IlluminaResultPageListener {
    void onBecomeVisible(int currentItem);
}
