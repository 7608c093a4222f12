package pub.hanks.beetodo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.category.CategoryAdapter
import app.data.worker.TaskViewModel
import app.ui.MainActivityInit
import co.melvono.game.play.mode.Category
import databinding.ActivityMainBinding
import views.ActivityViews

/**
 * The launcher screen: the guide while no widget is placed, else the category drawer and the task
 * list (set up by MainActivityInit).
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    // The categories of the drawer, and the task list's rows: each category followed by its tasks.
    @JvmField
    val categoryItems = ArrayList<Category>()

    @JvmField
    val pendingItems = ArrayList<Any>()

    @JvmField
    var categoryAdapter: CategoryAdapter? = null

    /**
     * Built on first access; the factory's result is cast unchecked and must be a TaskViewModel.
     */
    val viewModel: TaskViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainActivityInit(this@MainActivity, 1).invoke() as T
        })[TaskViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Started before the views are set up; it returns at once and works on its own thread.
        ActivityViews.startDailyMaintenance(this)
        MainActivityInit(this, 0).invoke()
        // The category editor counts and places categories by this list's current value.
        viewModel.categories.observe(this) {}
    }

    fun showDrawer() {
        // Visible before opaque, and on hide transparent before gone, so the drawer never shows
        // half set.
        binding.drawerView.visibility = View.VISIBLE
        binding.drawerView.alpha = 1f
    }

    fun hideDrawer() {
        binding.drawerView.alpha = 0f
        binding.drawerView.visibility = View.GONE
    }

    companion object {
        const val defaultFlags = 0
    }
}
