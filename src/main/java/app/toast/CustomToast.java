/*
 * A Toast that remembers which TextView inside its custom view shows the message, so setText can
 * change that text later. setView finds that TextView by checking the view itself first, then the
 * android.R.id.message child, then a depth-first search. setView must run before setText, because
 * messageView starts as null.
 */
package app.toast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class CustomToast extends Toast {
    public TextView messageView;
    
    public static android.widget.TextView findTextView(android.view.ViewGroup viewGroup) {
        // Searches depth-first in child order, so the first TextView found at any depth wins;
        // returns null when the tree contains none.
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            android.view.View childView = viewGroup.getChildAt(index);
            if (childView instanceof android.widget.TextView) return ((android.widget.TextView) childView);
            else if (childView instanceof android.view.ViewGroup) {
                android.widget.TextView found = findTextView(((android.view.ViewGroup) childView));
                if (found != null) return found;
            }
        }
        return null;
    }
    
    public void setText(CharSequence text) {
        this.messageView.setText(text);
    }
    
    public void setView(android.view.View view) {
        super.setView(view);
        android.widget.TextView textView = (view instanceof android.widget.TextView) ? ((android.widget.TextView) view) : null;
        if (textView == null) {
            android.view.View messageView = view.findViewById(android.R.id.message);
            textView = messageView instanceof android.widget.TextView ? ((android.widget.TextView) messageView) : null;
            if (textView == null) {
                textView = (view instanceof android.view.ViewGroup) ? findTextView(((android.view.ViewGroup) view)) : null;
                // A layout that contains no TextView at all is rejected.
                if (textView == null) throw new IllegalArgumentException("The layout must contain a TextView");
            }
        }
        this.messageView = textView;
    }
    
    public CustomToast(android.content.Context context) {
        super(context);
    }
}
