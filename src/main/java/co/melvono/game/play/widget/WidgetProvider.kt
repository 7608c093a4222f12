package co.melvono.game.play.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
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


import co.melvono.game.play.mode.Task
import co.melvono.game.play.mode.TodoDB

import pub.hanks.bee.todo.R
import pub.hanks.beetodo.ActionReceiver
import pub.hanks.beetodo.MainActivity
import pub.hanks.beetodo.WidgetConfigActivity

import views.ActivityViews

import util.DensityUtils

import app.helper.ViewHelper
import app.ui.WidgetConfigLoader

import bitmap.BitmapUtils

import strings.StringUtils

class WidgetProvider : AppWidgetProvider() {

    /**
     * Volatile so that writes made by the fill thread are seen by later onReceive calls on this
     * instance.
     */
    @Volatile
    @JvmField
    var dbInitializing: Boolean = false

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (context == null) return
        // While the database file is missing, every broadcast, whatever its action, only starts
        // the fill, or is ignored if a fill is already running.
        if (!context.getDatabasePath("todo_widgets.db").exists()) {
            if (dbInitializing) return
            Thread {
                dbInitializing = true
                // The flag is cleared only on success; on an exception it stays true and the
                // exception is only printed.
                try {
                    TodoDB.Companion.prepopulateOnce(context)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    // Redraws every placed widget, not only the ones named by the incoming
                    // broadcast, so that all of them show the freshly filled data.
                    updateWidgets(context, widgetManager,
                            widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java)))
                    dbInitializing = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.start()
            return
        }

        when (intent.action) {
            "pub.example.bee.todoACTION_TASK_DELETED" -> {
                val deletedTask = intent.getParcelableExtra<Task>("KEY_TASK")

                // The undo broadcast carries the same task, so the undo branch can insert it again
                // without looking it up.
                val undoIntent = Intent(context, WidgetProvider::class.java).apply {
                    action = "pub.example.bee.todoACTION_TASK_DELETED_UNDO"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                undoIntent.putExtra("KEY_TASK", deletedTask as Parcelable)
                val rv = RemoteViews(context.packageName, R.layout.widget_layout).apply {
                    setTextColor(R.id.undo_action, Color.BLUE)
                    setOnClickPendingIntent(R.id.undo_action, DensityUtils.getBroadcast(undoIntent, context, 2))
                    setViewVisibility(R.id.undo_layout, View.VISIBLE)
                    val prefixDeleted = context.resources.getString(R.string.deleted)
                    if (deletedTask.completed) {
                        val styledDeleteMessage = SpannableString("$prefixDeleted ${deletedTask.title}")
                        // Both spans start just past the prefix and its space. With a prefix of
                        // length 7, they run from index 8 to the end, which covers only the title.
                        styledDeleteMessage.setSpan(StrikethroughSpan(), prefixDeleted.length + 1, styledDeleteMessage.length,
                                0)
                        styledDeleteMessage.setSpan(ForegroundColorSpan(0x66E9E9E9), prefixDeleted.length + 1, styledDeleteMessage.length,
                                0)
                        setTextViewText(R.id.undo_message, styledDeleteMessage)
                    } else {
                        setTextViewText(R.id.undo_message, "$prefixDeleted ${deletedTask.title}")
                    }
                }

                val widgetManager = AppWidgetManager.getInstance(context)
                val ids = widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                // A partial update changes only the undo views and leaves the rest of each
                // widget's current layout in place.
                widgetManager.partiallyUpdateAppWidget(ids, rv)

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The hide broadcast is due 3000 ms from now, so the undo bar stays up for about
                // three seconds.
                val triggerTime = System.currentTimeMillis() + 3000
                val hideUndoIntent = Intent(context, WidgetProvider::class.java)
                        .setAction("pub.example.bee.todoACTION_HIDE_SNACKBAR")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val hideUndoPendingIntent = DensityUtils.getBroadcast(hideUndoIntent, context, 3)
                // Below API 23, setExact is called directly. From API 23, the alarm may also fire
                // while the device idles.
                if (Build.VERSION.SDK_INT < 23) alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, hideUndoPendingIntent)
                else AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerTime, hideUndoPendingIntent)
            }
            "pub.example.bee.todoACTION_HIDE_SNACKBAR" -> {
                // Sets only the bar to GONE, again as a partial update across all widget ids.
                val rv = RemoteViews(context.packageName, R.layout.widget_layout).apply {
                    setViewVisibility(R.id.undo_layout, View.GONE)
                }
                val widgetManager = AppWidgetManager.getInstance(context)
                val ids = widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                widgetManager.partiallyUpdateAppWidget(ids, rv)
            }
            "pub.example.bee.todoACTION_REFRESH_WIDGET" -> {
                // A refresh redraws everything through updateWidgets, including the look and the
                // list data.
                val widgetManager = AppWidgetManager.getInstance(context)
                val ids = widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                updateWidgets(context, widgetManager, ids)
            }
            "pub.example.bee.todoACTION_TASK_DELETED_UNDO" -> {
                // Puts the deleted task back, under its old id, then hides the bar and redraws.
                val deletedTask = intent.getParcelableExtra<Task>("KEY_TASK")
                // goAsync keeps the broadcast alive after onReceive returns, until result.finish()
                // runs on the worker thread.
                val result = goAsync()
                Thread {
                    TodoDB.Companion.getInstance(context).dao.insertTasks(deletedTask)
                    ViewHelper.refresh(context)
                    result.finish()
                }.start()
                // Hides the bar right away by re-entering onReceive with a copy of this intent
                // that carries the hide action. This does not wait for the insert to finish.
                onReceive(context, Intent(intent).setAction("pub.example.bee.todoACTION_HIDE_SNACKBAR"))
            }
            else -> {
                // The base class routes the standard widget broadcasts, such as APPWIDGET_UPDATE,
                // to onUpdate and the other callbacks.
                super.onReceive(context, intent)
            }
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    companion object {

        const val INITIAL_COUNT = 0

        @JvmStatic
        fun updateWidgets(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
            if (context == null) return
            appWidgetIds ?: return

            ActivityViews.startDailyMaintenance(context)

            val size = appWidgetIds.size
            for (i in 0 until size) {
                val appWidgetId = appWidgetIds[i]
                val rv = RemoteViews(context.packageName, R.layout.widget_layout).apply {
                    val serviceIntent = Intent(context, WidgetRemoteViewsService::class.java)
                    serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    // Intent equality ignores extras, so the id is also encoded into the data URI.
                    // This gives each widget a distinct service intent and therefore its own list
                    // factory.
                    serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
                    setRemoteAdapter(R.id.widget_list_view, serviceIntent)

                    val taskActionIntent = Intent(context, ActionReceiver::class.java)
                    // FLAG_MUTABLE lets each list row's fill-in intent add its extras to this
                    // template when a row is clicked.
                    setPendingIntentTemplate(R.id.widget_list_view, PendingIntent.getBroadcast(context, appWidgetId, taskActionIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
                    // The argument is null whatever the id, so every widget gets the same margins,
                    // paddings and background.
                    val config = WidgetConfigLoader.loadWidgetConfig(null)
                    setViewPadding(R.id.listViewWrapper, DensityUtils.dp(config.marginLeft), DensityUtils.dp(config.marginTop),
                            DensityUtils.dp(config.marginRight), DensityUtils.dp(config.marginDown))
                    setViewPadding(R.id.widget_list_view, DensityUtils.dp(config.paddingLeft), DensityUtils.dp(config.paddingTop),
                            DensityUtils.dp(config.paddingRight), DensityUtils.dp(config.paddingDown))
                    val radius = config.bg_radius
                    try {
                        // getIdentifier returns 0 for a missing resource. For example, radius 12
                        // looks up bg_card_radius_12, and if that drawable is absent,
                        // bg_card_radius_8 is used.
                        val res = context.resources
                                .getIdentifier("bg_card_radius_${radius}", "drawable", context.packageName)
                                .takeIf { it != 0 } ?: R.drawable.bg_card_radius_8
                        setImageViewResource(R.id.background_image_view, res)
                    } catch (e: Exception) {
                        setImageViewResource(R.id.background_image_view, R.drawable.bg_card_radius_8)
                        e.printStackTrace()
                    }
                    setInt(R.id.background_image_view, "setImageAlpha", Color.alpha(config.bg_color))
                    // The alpha is split off: for bg_color 0x80FF0000, the image alpha becomes 128
                    // and the filter color becomes the opaque 0xFFFF0000.
                    setInt(R.id.background_image_view, "setColorFilter", config.bg_color or (0xFF shl 24))
                    if (!StringUtils.isEmpty(config.bg_image)) {
                        // bg_image_alpha is a percent mapped to 0–255. For 50, 50/100f*255 is
                        // 127.5, and toInt gives 127.
                        val bitmap = BitmapUtils.roundCorners(BitmapUtils.loadBitmap(400, 400, config.bg_image),
                                DensityUtils.dp(radius), (config.bg_image_alpha / 100f * 255).toInt())
                        setImageViewBitmap(R.id.background_picture, bitmap)
                        // A placed widget keeps its views, so an earlier look's GONE is undone.
                        setViewVisibility(R.id.background_picture, View.VISIBLE)
                    } else {
                        setViewVisibility(R.id.background_picture, View.GONE)
                    }

                    run {
                        val startIntent = Intent(context, MainActivity::class.java)
                        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val pendingIntent = DensityUtils.getActivity(startIntent, context, appWidgetId)
                        setOnClickPendingIntent(R.id.organize_strip, pendingIntent)
                    }
                    run {
                        val startIntent = Intent(context, WidgetConfigActivity::class.java)
                        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val pendingIntent = DensityUtils.getActivity(startIntent, context, appWidgetId)
                        setOnClickPendingIntent(R.id.config_edit, pendingIntent)
                    }
                }
                // Pushes the full layout, which replaces what the widget showed before.
                appWidgetManager?.updateAppWidget(appWidgetId, rv)
            }
            // Asks the list of every widget known to the system to reload its data, not only the
            // widgets passed in.
            val widgetManager = AppWidgetManager.getInstance(context)
            val ids = widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
            widgetManager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list_view)
        }
    }
}
