package util;

import android.view.View;

import viewfinder.ViewFinder;

/**
 * Stand-in for ViewBindings.findChildViewById of androidx.databinding:viewbinding (not served),
 * under the two names the views call it by.
 */
public final class ColumnIndex {
    private ColumnIndex() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewFinder.find(rootView, id);
    }

    public static <T extends View> T requireChildView(View rootView, int id) {
        return ViewFinder.find(rootView, id);
    }
}
