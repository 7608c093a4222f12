/*
 * A click listener that picks its target from an action code. Code 0 opens SettingsFragment in
 * CommonActivity, titled with the settings string. Code 1 opens an FAQ page, and any other code
 * opens a tutorial page, both through an ACTION_VIEW intent.
 */
package app.ui;

import util.UiUtils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import jo.aec.ba.CommonActivity;

import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.MainActivity;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * Chosen when the listener is built; it selects the switch branch below.
     */
    public final int action;

    public LinkClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Context context;
        switch (action) {
            case 0:
                int flags = MainActivity.defaultFlags;
                Context viewContext = v.getContext();
                String title = util.UiUtils.getString(R.string.settings);
                CommonActivity.launch(viewContext, title, SettingsFragment.class, new Bundle());
                break;
            case 1:
                context = v.getContext();
                // A view with no context makes the click do nothing.
                if (context == null) {
                    return;
                }

                // startActivity throws ActivityNotFoundException when no app can view the link.
                // The exception is only printed, so the click has no visible effect.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/products/faq")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any code other than 0 or 1 lands here, including negative codes.
            default:
                context = v.getContext();
                if (context == null) {
                    return;
                }

                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://video.example/tutorial")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }
}
