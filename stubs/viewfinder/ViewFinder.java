package viewfinder;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ViewBindings.findChildViewById of androidx.databinding:viewbinding, which the
 * registry does not serve: finds a view by id among the children of a root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
