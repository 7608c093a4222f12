package picker;

import android.content.Context;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * The context that the colour chooser's pages are made in.
 */
public final class ColorSpaceProvider {
    public final Context context;

    public ColorSpaceProvider(Context context) {
        this.context = context;
    }
}
