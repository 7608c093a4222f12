package picker;

import androidx.lifecycle.Observer;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * A view of the colour chooser that follows the chosen colour.
 */
public interface ColorView extends Observer {
}
