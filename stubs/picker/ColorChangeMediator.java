package picker;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * The colour chooser's dialog view, which hands a colour picked in one view to all the others.
 */
public interface ColorChangeMediator {
    void updateLiveColor(int color);
}
