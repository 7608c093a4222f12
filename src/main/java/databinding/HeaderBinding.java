/*
 * Wraps the single title view of a section header, set once by the constructor.
 */
package databinding;

import android.widget.TextView;

/**
 * A section title of activity_widget_config.
 */
public final class HeaderBinding {
    public final TextView headerTitle;

    public HeaderBinding(TextView headerTitle) {
        this.headerTitle = headerTitle;
    }
}
