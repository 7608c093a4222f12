package picker;

import android.content.Context;

/**
 * The context that the colour chooser's pages are made in.
 */
public final class ColorSpaceProvider {
    public final Context context;

    public ColorSpaceProvider(Context context) {
        this.context = context;
    }
}
