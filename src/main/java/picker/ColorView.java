package picker;

import androidx.lifecycle.Observer;

/**
 * A view of the colour chooser that follows the chosen colour.
 */
public interface ColorView extends Observer {
}
