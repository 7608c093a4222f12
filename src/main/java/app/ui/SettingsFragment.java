package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import pub.hanks.bee.todo.R;

/**
 * Settings of the daily maintenance: move tomorrow's tasks to today, and delete completed tasks
 * (prefs file settings_sp, read through SettingsPrefs).
 */
public final class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bind(view.findViewById(R.id.auto_move_task), "auto_move_task");
        bind(view.findViewById(R.id.auto_clean_task), "auto_clean_task");
        return view;
    }

    private static void bind(CompoundButton button, String key) {
        // The box is checked before the listener is set, so showing the stored value writes
        // nothing back.
        button.setChecked((Boolean) SettingsPrefs.get(key));
        // apply updates the prefs in memory at once and writes to disk later. The keys must match
        // the ones SettingsPrefs reads.
        button.setOnCheckedChangeListener((view, checked) -> SettingsPrefs.prefs.edit().putBoolean(key, checked).apply());
    }
}
