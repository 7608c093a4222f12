package picker;

import android.view.View;

import net.jaltavia.color.chooser.DialogView;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Shows a page of the colour chooser once its pager has been laid out.
 */
public final class PendingPageSelector implements View.OnLayoutChangeListener {
    public final DialogView dialogView;
    public final int position;

    public PendingPageSelector(DialogView dialogView, int position) {
        this.dialogView = dialogView;
        this.position = position;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        dialogView.setCurrentItem(position);
    }
}
