/*
 * A general host screen that shows one fragment named in its launch Intent. launch packs the
 * fragment's class name, its argument Bundle and a title into extras. onCreate reads them back,
 * adds the fragment to the container only on first creation, and gives the toolbar the title and a
 * back icon. setTitle keeps the toolbar in step with later title changes.
 */
package ba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.u5ef_2;

import pub.hanks.bee.todo.R;

import host.HostActivity;

import fragment.Fragment;
import fragment.FragmentManager;
import fragment.FragmentTransaction;

public class CommonActivity extends HostActivity {

    public Toolbar toolbar;

    /**
     * Only the class name travels in the Intent, so the fragment is rebuilt from that name. A null
     * title becomes a null extra, which onCreate treats as empty.
     */
    public static void launch(Context context, String title, Class<?> clazz, Bundle args) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("extra_fragment_class", clazz.getName());
        intent.putExtra("extra_fragment_args", args);
        // The cast picks the CharSequence overload, matching the getCharSequenceExtra read in
        // onCreate.
        intent.putExtra("extra_fragment_title", (CharSequence) title);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // Any exception during setup is printed and swallowed, so the activity stays open with
        // whatever was set up before the failure.
        try {
            String fragmentClass = getIntent().getStringExtra("extra_fragment_class");
            CharSequence title = getIntent().getCharSequenceExtra("extra_fragment_title");
            // A recreated screen gets its fragment back from the saved state.
            if (savedInstanceState == null) {
                Fragment fragment = Fragment.build(this, fragmentClass, getIntent().getBundleExtra("extra_fragment_args"));
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = new FragmentTransaction(manager);
                transaction.add(R.id.fragment_container, fragment, null, 2);
                transaction.commit(false);
            }

            toolbar = findViewById(R.id.toolbar);
            // toolbar stays null if the layout has no R.id.toolbar view, and setTitle checks for
            // that too.
            if (toolbar != null) {
                // An empty or missing title leaves whatever title the toolbar already had.
                if (!TextUtils.isEmpty(title)) {
                    toolbar.setTitle(title);
                }
                toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
                toolbar.setNavigationOnClickListener(new u5ef_2(this, 7));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
