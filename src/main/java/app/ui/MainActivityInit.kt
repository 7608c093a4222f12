/*
 * Sets up the main screen or builds its view model, depending on subContent. With a non-zero
 * subContent, invoke returns a TaskViewModel made from the application's repository; with zero, it
 * checks whether any of the app's widget providers has a placed widget and returns Unit. When a
 * widget is placed, it wires the action buttons, builds the category and task lists with drag
 * support and observes the view model's tasks. Otherwise it shows the guide toolbar. Both paths
 * read the activity's binding, item lists and viewModel, so those must be ready before invoke
 * runs.
 */
package app.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import app.category.CategoryAdapter
import app.category.CategoryDragCallback
import app.category.TaskAdapter
import app.data.worker.TaskViewModel
import app.helper.ViewHelper

import co.melvono.game.play.widget.OppoWidgetProvider1
import co.melvono.game.play.widget.OppoWidgetProvider10
import co.melvono.game.play.widget.OppoWidgetProvider2
import co.melvono.game.play.widget.OppoWidgetProvider3
import co.melvono.game.play.widget.OppoWidgetProvider4
import co.melvono.game.play.widget.OppoWidgetProvider5
import co.melvono.game.play.widget.OppoWidgetProvider6
import co.melvono.game.play.widget.OppoWidgetProvider7
import co.melvono.game.play.widget.OppoWidgetProvider8
import co.melvono.game.play.widget.OppoWidgetProvider9
import co.melvono.game.play.widget.SingleWidgetProvider
import co.melvono.game.play.widget.WidgetProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Locale

import kotlin.jvm.internal.Ref

import pub.hanks.bee.todo.R
import pub.hanks.beetodo.MainActivity
import pub.hanks.beetodo.TodoApplication

import util.UiUtils

/**
 * subContent selects the branch in invoke: 0 sets up the screen, and any other value creates a
 * view model.
 */
class MainActivityInit(
    private val activity: MainActivity,
    private val subContent: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (subContent) {
            0 -> {
            }
            else -> {
                val application = activity.application as TodoApplication
                val repository = application.repository.value
                if (!TaskViewModel::class.java.isAssignableFrom(TaskViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // Each non-zero call builds a new TaskViewModel, and nothing here caches it.
                return TaskViewModel(repository)
            }
        }
        // The task lists are set up only while at least one widget of the app is placed
        var hasWidget = AppWidgetManager.getInstance(activity)
            .getAppWidgetIds(ComponentName(activity, WidgetProvider::class.java))
            .isNotEmpty()
        // The two main providers are checked first. If both are empty, the full list below is
        // scanned, and that list repeats those two along with the ten numbered providers.
        if (!hasWidget) {
            hasWidget = AppWidgetManager.getInstance(activity)
                .getAppWidgetIds(ComponentName(activity, SingleWidgetProvider::class.java))
                .isNotEmpty()
        }
        if (!hasWidget) {
            val providers = arrayOf<Class<*>>(
                WidgetProvider::class.java, SingleWidgetProvider::class.java,
                OppoWidgetProvider1::class.java, OppoWidgetProvider2::class.java,
                OppoWidgetProvider3::class.java, OppoWidgetProvider4::class.java,
                OppoWidgetProvider5::class.java, OppoWidgetProvider6::class.java,
                OppoWidgetProvider7::class.java, OppoWidgetProvider8::class.java,
                OppoWidgetProvider9::class.java, OppoWidgetProvider10::class.java
            )
            val instance = AppWidgetManager.getInstance(activity)
            // any stops at the first provider with at least one widget id. For example, a widget
            // placed only from OppoWidgetProvider1 ends the scan after three lookups.
            hasWidget = providers.any {
                instance.getAppWidgetIds(ComponentName(activity, it)).isNotEmpty()
            }
        }
        val binding = activity.binding
        if (hasWidget) {
            // The guide makes way for the lists once a widget is placed.
            ViewHelper.gone(binding.toolbar.root)
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as i are not changed by locale-specific case rules.
            binding.editButton.text = UiUtils.getString(R.string.edit).uppercase(Locale.ROOT)
            // The integer given to each MainActionClickListener selects its action: 0 through 5
            // here, and 6 for the guide's action button below.
            binding.editButton.setOnClickListener(MainActionClickListener(activity, 0))
            binding.addButton.setOnClickListener(MainActionClickListener(activity, 1))
            binding.doneButton.setOnClickListener(MainActionClickListener(activity, 2))
            binding.cancelButton.setOnClickListener(MainActionClickListener(activity, 3))
            binding.deleteButton.setOnClickListener(MainActionClickListener(activity, 4))
            binding.closeButton.setOnClickListener(LinkClickListener(0))
            binding.moreButton.setOnClickListener(MainActionClickListener(activity, 5))
            binding.root.alpha = 1.0f
            val categoryDragHandler = CategoryDragHandler(activity)
            val categoryDragCallback = CategoryDragCallback(categoryDragHandler)
            categoryDragCallback.dropped = MainCategoryAction(activity, 1)
            val categoryTouchHelper = ItemTouchHelper(categoryDragCallback)
            val categoryAdapter =
                CategoryAdapter(activity.categoryItems, categoryTouchHelper, activity, activity.viewModel)
            activity.categoryAdapter = categoryAdapter
            val categoryLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.categoryList.layoutManager = categoryLayoutManager
            binding.categoryList.adapter = activity.categoryAdapter
            // The same touch helper was also handed to the adapter; this call binds its drag
            // handling to the category list.
            categoryTouchHelper.attachToRecyclerView(binding.categoryList)
            // The holder starts empty because the drag handler, the swipe callback and the
            // observer are created before the task adapter. The adapter itself needs the touch
            // helper built from them, so they read holder.element later, once it is set below.
            val holder = Ref.ObjectRef<TaskAdapter?>()
            val taskDragHandler = TaskDragHandler(activity, holder)
            val taskDragCallback = CategoryDragCallback(taskDragHandler)
            // dragged takes a (viewholder, direction) callback; here it removes the task at that
            // position and offers an undo.
            taskDragCallback.dragged = TaskRemovedSnackbar(activity, holder)
            taskDragCallback.dropped = MainCategoryAction(activity, 0)
            val taskTouchHelper = ItemTouchHelper(taskDragCallback)
            holder.element = TaskAdapter(
                activity.pendingItems,
                taskTouchHelper,
                activity.viewModel
            )
            val taskLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.taskList.layoutManager = taskLayoutManager
            binding.taskList.adapter = holder.element
            taskTouchHelper.attachToRecyclerView(binding.taskList)
            val liveData = activity.viewModel.tasks
            val observer = EventObserver(activity, 1, holder)
            // Because the observer is tied to the activity's lifecycle, task updates reach it only
            // while the activity is active. It is dropped when the activity is destroyed.
            liveData.observe(activity, ObserverWrapper(0, observer))
            return Unit
        }
        // Without a placed widget the guide shows, with its links and the pin button.
        ViewHelper.show(binding.toolbar.root)
        binding.toolbar.firstLinkButton.setOnClickListener(LinkClickListener(1))
        val imageView = binding.toolbar.imageView
        // The guide image is loaded only when the binding has an image view.
        if (imageView != null) {
            val requestManager = Glide.with(imageView.context)
            requestManager.asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            requestManager.load("https://p.pstatp.com/origin/pgc-image/33a6b0d0784c407bafe196ec37b0336d")
                .into(imageView)
        }
        binding.toolbar.secondLinkButton.setOnClickListener(LinkClickListener(2))
        binding.toolbar.actionButton.setOnClickListener(MainActionClickListener(activity, 6))
        return Unit
    }
}
