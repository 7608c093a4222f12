/*
 * Hosts any fragment class inside one generic screen. The static launchers pack the fragment's
 * class name, its argument bundle and a title into intent extras. onCreate reads those extras
 * back, creates and adds the fragment on a fresh start, and sets up the toolbar's title and back
 * arrow.
 */
package jo.aec.ba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pub.hanks.bee.todo.R;

public class CommonActivity extends AppCompatActivity {

    /**
     * 开启一个承载Fragment的Activity
     *
     * @param context       Activity或者Fragment的Context
     * @param title         这个Activity的标题
     * @param fragmentClass 要显示的Fragment类
     * @param args          传给Fragment的参数
     */
    public static void startFragmentActivity(Context context, CharSequence title,
                                             Class fragmentClass, Bundle args) {
        // These extra keys must match the strings read in onCreate, or the fragment and title will
        // not be found.
        Intent intent = new Intent(context, CommonActivity.class);
        // Only the class name is sent, because Fragment.instantiate builds the fragment from a
        // name; fragmentClass must not be null.
        intent.putExtra("extra_fragment_class", fragmentClass.getName());
        intent.putExtra("extra_fragment_args", args);
        intent.putExtra("extra_fragment_title", title);
        context.startActivity(intent);
    }

    public static void launch(Context context, String title, Class fragmentClass, Bundle args) {
        startFragmentActivity(context, title, fragmentClass, args);
    }

    public static void startFragment(Context context,Class fragmentClass) {
        // An empty title fails the isEmpty check in onCreate, so the toolbar keeps its default
        // title.
        CommonActivity.startFragmentActivity(context,
                "", fragmentClass, null);
    }

    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // If setup throws, for example because the class name cannot be instantiated, the stack
        // trace is printed and the screen stays open without a fragment.
        try {
            String fragmentClass = getIntent().getStringExtra("extra_fragment_class");
            CharSequence title = getIntent().getCharSequenceExtra("extra_fragment_title");
            // A recreated screen gets its fragment back from the saved state.
            if (savedInstanceState == null) {
                // Fragment.instantiate calls the class's no-argument constructor and attaches the
                // bundle as arguments; a null bundle leaves the fragment without arguments.
                Fragment fragment = Fragment.instantiate(this, fragmentClass, getIntent()
                        .getBundleExtra("extra_fragment_args"));
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(R.id.fragment_container, fragment);
                transaction.commit();
            }
            // The toolbar belongs to the activity layout and may be missing from it, which is why
            // it is null-checked.
            toolbar = findViewById(R.id.toolbar);

            if (toolbar != null) {
                if(!TextUtils.isEmpty(title)){
                    toolbar.setTitle(title);
                }
                toolbar.setNavigationIcon( R.drawable.ic_baseline_arrow_back_24);
                // The fragment was added without addToBackStack, so the back arrow's onBackPressed
                // closes the screen.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // toolbar stays null until onCreate finds it, so earlier calls only reach the superclass.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
