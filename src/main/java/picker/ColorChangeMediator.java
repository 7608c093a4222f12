package picker;

/**
 * The colour chooser's dialog view, which hands a colour picked in one view to all the others.
 */
public interface ColorChangeMediator {
    void updateLiveColor(int color);
}
