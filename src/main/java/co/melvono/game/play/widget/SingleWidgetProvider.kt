/*
 * Drives the single-category home-screen widget: it draws each placed widget's list, background
 * and buttons, and handles broadcasts for delete, undo, hiding the undo bar and refresh. Until the
 * widget database file exists, every incoming broadcast is dropped and a background thread
 * prepares the database instead. A delete broadcast shows an undo bar on all of this provider's
 * widgets and arms an alarm that sends the hide broadcast three seconds later. Undo reinserts the
 * task off the main thread and hides the bar at once. Intents and component names use javaClass,
 * so a subclass handles and updates only its own widgets.
 */
package co.melvono.game.play.widget

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.AlarmManagerCompat
import app.helper.ViewHelper
import bitmap.BitmapUtils
import co.melvono.game.play.mode.Task
import co.melvono.game.play.mode.TodoDB
import com.google.android.gms.internal.play_billing.u78f_2
import app.ui.WidgetConfigLoader
import pub.hanks.bee.todo.R
import pub.hanks.beetodo.ActionReceiver
import pub.hanks.beetodo.MainActivity
import pub.hanks.beetodo.WidgetConfigActivity
import strings.StringUtils
import util.DensityUtils
import views.ActivityViews

open class SingleWidgetProvider : AppWidgetProvider() {
    /**
     * Set by the preparation thread while it runs. onReceive returns without starting another
     * thread while it is true.
     */
    @Volatile
    var creatingDatabase: Boolean = false

    @SuppressLint("NewApi")
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        context ?: return
        val dbPath = context.getDatabasePath("todo_widgets.db")
        // The current intent is not handled once preparation starts; the return below drops it.
        if (!dbPath.exists()) {
            if (creatingDatabase) {
                return
            }
            // Prepare the widget database off the main thread
            Thread(Runnable {
                creatingDatabase = true
                try {
                    TodoDB.Companion.prepopulateOnce(context)
                    ViewHelper.refresh(context)
                    ActivityViews.startDailyMaintenance(context)
                    creatingDatabase = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).start()
            return
        }
        when (intent.action) {
            "pub.example.bee.todoACTION_TASK_DELETED" -> {
                // The task is unwrapped with !! further down, so this branch expects every sender
                // to attach KEY_TASK.
                val task = intent.getParcelableExtra<Task>("KEY_TASK")
                val undoAction = Intent(context, javaClass).apply {
                    action = "pub.example.bee.todoACTION_TASK_DELETED_UNDO"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The cast picks the Parcelable overload, since Task is also Serializable.
                    putExtra("KEY_TASK", task as Parcelable)
                }
                // Builds a fresh RemoteViews of the whole layout but sends it through
                // partiallyUpdateAppWidget, so only the undo views set here change on the placed
                // widgets.
                val views = RemoteViews(context.packageName, R.layout.widget_layout)
                views.setTextColor(R.id.undo_action, Color.BLUE)
                val undoPendingIntent =
                    DensityUtils.getBroadcast(undoAction, context, 2)
                views.setOnClickPendingIntent(R.id.undo_action, undoPendingIntent)
                views.setViewVisibility(R.id.undo_layout, View.VISIBLE)
                val deleted = context.resources.getString(R.string.deleted)

                // Completed tasks get their title struck through and tinted. For example, if the
                // deleted string had 7 characters, both spans would start at index 8, just after
                // the space, and run to the end, leaving the label itself plain.
                if (task!!.completed) {
                    val spannable = SpannableString(StringUtils.concat(deleted, " ", task.title))
                    spannable.setSpan(
                        StrikethroughSpan(),
                        deleted.length + 1,
                        spannable.length,
                        0
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(0x66E9E9E9),
                        deleted.length + 1, spannable.length,
                        0
                    )
                    views.setTextViewText(R.id.undo_message, spannable)
                } else {
                    views.setTextViewText(R.id.undo_message, "$deleted ${task.title}")
                }
                val widgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, this.javaClass)
                val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
                // Applies to every widget of this provider, because the ids come from
                // getAppWidgetIds for the whole component.
                widgetManager.partiallyUpdateAppWidget(appWidgetIds, views)

                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The bar stays up for 3000 ms before the hide broadcast arrives, unless an undo
                // hides it first.
                val timeOfAlarm = System.currentTimeMillis() + 3000
                val i = Intent(context, javaClass).setAction("pub.example.bee.todoACTION_HIDE_SNACKBAR").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val hidePendingIntent =
                    DensityUtils.getBroadcast(i, context, 3)
                // Below Android M setExact is used directly; newer versions may also fire while
                // the device idles.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    am.setExact(AlarmManager.RTC_WAKEUP, timeOfAlarm, hidePendingIntent)
                } else {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(am, AlarmManager.RTC_WAKEUP, timeOfAlarm, hidePendingIntent)
                }
                return
            }
            "pub.example.bee.todoACTION_TASK_DELETED_UNDO" -> {
                // Puts the deleted task back, under its old id, then hides the bar and redraws.
                val task = intent.getParcelableExtra<Task>("KEY_TASK") ?: return
                // goAsync keeps the broadcast alive after onReceive returns, so the insert and
                // refresh can finish on the thread. The thread calls finish at its end.
                val result = goAsync()
                Thread {
                    TodoDB.Companion.getInstance(context).dao.insertTasks(task)
                    ViewHelper.refresh(context)
                    result.finish()
                }.start()
                // Reruns this method on the current thread with a copy of the intent switched to
                // the hide action. The bar disappears without waiting for the background insert.
                onReceive(context, Intent(intent).setAction("pub.example.bee.todoACTION_HIDE_SNACKBAR"))
                return
            }
            "pub.example.bee.todoACTION_HIDE_SNACKBAR" -> {
                val views = RemoteViews(context.packageName, R.layout.widget_layout)
                // Another partial update, so only the bar's visibility changes.
                views.setViewVisibility(R.id.undo_layout, View.GONE)
                val widgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, this.javaClass)
                val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
                widgetManager.partiallyUpdateAppWidget(appWidgetIds, views)
                return
            }
            "pub.example.bee.todoACTION_REFRESH_WIDGET" -> {
                val widgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, this.javaClass)
                val appWidgetIds = widgetManager.getAppWidgetIds(componentName)
                // Redraws all of this provider's widgets, not only ids carried in the intent.
                updateWidgets(context, widgetManager, appWidgetIds)
                return
            }
        }
        // Any other action, such as the system's widget update, goes to AppWidgetProvider, which
        // dispatches it to onUpdate and the other callbacks.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Rebuilds every listed widget from scratch, then asks all of this provider's list views to
     * reload their data. It returns early for a null context or null ids. A null manager still
     * runs the loop but skips each widget's push.
     */
    fun updateWidgets(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        context ?: return
        appWidgetIds ?: return
        ActivityViews.startDailyMaintenance(context)
        val cflsp = "SP_SINGLE_CONFIG_WIDGET_"
        for (id in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_layout)
            // Each widget gets its own key from its id and the prefix. The categoryId obtained
            // with that key and DEFAULT_VALUE is passed both to the list service and to
            // WidgetConfigLoader.
            val key = StringUtils.prefixedKey(id, cflsp)
            val categoryId: Int = u78f_2.ԭ(DEFAULT_VALUE, key)
            val intent = Intent(context, WidgetSingleWidgetRemoteViewsService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            intent.putExtra("KEY_CATEGORY_ID", categoryId)
            // Setting the data to the intent's own URI form makes each widget's intent unequal
            // under Intent.filterEquals, which ignores extras. Without it, all widgets would share
            // one list factory and show the same category.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.widget_list_view, intent)

            val actionIntent = Intent(context, ActionReceiver::class.java)
            // FLAG_MUTABLE is required for a template, because each list row's fill-in intent is
            // merged into it. Using the widget id as request code keeps one template per widget.
            val actionPendingIndent = PendingIntent.getBroadcast(
                context, id, actionIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setPendingIntentTemplate(R.id.widget_list_view, actionPendingIndent)

            val config = WidgetConfigLoader.loadWidgetConfig(categoryId)
            // The outer wrapper takes the margins and the list view takes the paddings, both
            // converted from dp.
            views.setViewPadding(
                R.id.listViewWrapper,
                DensityUtils.dp(config.marginLeft),
                DensityUtils.dp(config.marginTop),
                DensityUtils.dp(config.marginRight),
                DensityUtils.dp(config.marginDown)
            )
            views.setViewPadding(
                R.id.widget_list_view,
                DensityUtils.dp(config.paddingLeft),
                DensityUtils.dp(config.paddingTop),
                DensityUtils.dp(config.paddingRight),
                DensityUtils.dp(config.paddingDown)
            )
            try {
                // Resolves a drawable by name from the radius: bg_radius 12 gives
                // bg_card_radius_12. An unknown name returns 0, which falls back to the radius-8
                // drawable, and so does any exception.
                @SuppressLint("DiscouragedApi")
                val backgroundImage = context.resources.getIdentifier(
                    "bg_card_radius_${config.bg_radius}",
                    "drawable",
                    context.packageName
                )
                    .takeIf { it != 0 } ?: R.drawable.bg_card_radius_8
                views.setImageViewResource(R.id.background_image_view, backgroundImage)
            } catch (e: Exception) {
                views.setImageViewResource(R.id.background_image_view, R.drawable.bg_card_radius_8)
                e.printStackTrace()
            }
            // Transparency comes from bg_color's alpha via setImageAlpha, while the colour filter
            // forces the alpha to 0xFF. For example, 0x80112233 gives image alpha 128 and filter
            // 0xFF112233, so the alpha is not applied twice.
            views.setInt(R.id.background_image_view, "setImageAlpha", Color.alpha(config.bg_color))
            views.setInt(
                R.id.background_image_view,
                "setColorFilter",
                0xff.shl(24) or config.bg_color
            )
            if (!config.bg_image.isNullOrEmpty()) {
                // The image is loaded at 400 by 400 and rounded to the same dp radius as the card.
                // bg_image_alpha is treated as a percent: 50 becomes 50/100*255 = 127.5, truncated
                // to 127.
                val bitmap = BitmapUtils.loadScaledBitmap(400, 400, config.bg_image)
                views.setImageViewBitmap(
                    R.id.background_picture,
                    BitmapUtils.roundedWithAlpha(
                        bitmap,
                        DensityUtils.dp(config.bg_radius),
                        (config.bg_image_alpha / 100f * 255).toInt()
                    )
                )
                // A placed widget keeps its views, so an earlier look's GONE is undone.
                views.setViewVisibility(R.id.background_picture, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.background_picture, View.GONE)
            }

            val launchAppIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val launchAppPendingIntent =
                DensityUtils.getActivity(launchAppIntent, context, id)
            // The strip opens the main screen and config_edit opens the config screen for this
            // widget. Both pending intents are built with the widget id.
            views.setOnClickPendingIntent(R.id.organize_strip, launchAppPendingIntent)

            val configIntent = Intent(context, WidgetConfigActivity::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            views.setOnClickPendingIntent(
                R.id.config_edit,
                DensityUtils.getActivity(configIntent, context, id)
            )

            // A full update replaces the widget's whole view tree, unlike the partial updates in
            // onReceive.
            appWidgetManager?.updateAppWidget(id, views)
        }

        // Fetches its own manager because the parameter may be null, and notifies every widget of
        // this provider so each list reloads its rows.
        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, this.javaClass)
        val widgetIds = widgetManager.getAppWidgetIds(componentName)
        widgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.widget_list_view)
    }

    companion object {
        /**
         * Passed along with each widget's key when its category id is resolved.
         */
        const val DEFAULT_VALUE = 0

    }
}
