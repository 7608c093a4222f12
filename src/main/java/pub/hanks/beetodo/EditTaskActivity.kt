/*
 * Opens TaskEditor on an empty screen for a task and category passed as extras, and accepts only a
 * share intent or the edit-task action. The editor gets the lazily created view model, a dismiss
 * listener and separate listeners for save and delete. The screen hides the keyboard when it is
 * destroyed.
 */
package pub.hanks.beetodo

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.melvono.game.play.mode.Category
import co.melvono.game.play.mode.Task

import editor.TaskEditor

import app.data.worker.TaskViewModel

import util.DensityUtils

import app.ui.EditTaskDismissListener
import app.ui.TaskAlarmAction

import app.helper.ViewHelper

class EditTaskActivity : AppCompatActivity() {

    // The view model over the app's repository.
    @JvmField
    val viewModel: Lazy<TaskViewModel> = lazy { ViewModelProvider(this, TaskViewModel.FACTORY)[TaskViewModel::class.java] }

    lateinit var alarmManager: AlarmManager
    lateinit var alarmIntent: PendingIntent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        DensityUtils.initDensity(this)
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Any other action closes the screen before the extras are read.
        if (intent.action != Intent.ACTION_SEND && intent.action != "pub.example.bee.todoACTION_EDIT_TASK") {
            finish()
            return
        }
        // The safe casts give null when an extra is missing or of another type, and the editor
        // receives that null as it is.
        val task = intent.getParcelableExtra<Parcelable>("KEY_TASK") as? Task
        val category = intent.getParcelableExtra<Parcelable>("KEY_CATEGORY") as? Category
        val editor = TaskEditor(this, viewModel.value, task, category)
        editor.setOnDismissListener(EditTaskDismissListener(this))
        // Save and delete use the same action type, told apart only by their second argument.
        editor.saveListener = TaskAlarmAction(this, 1)
        editor.deleteListener = TaskAlarmAction(this, 2)
        editor.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewHelper.hideKeyboard(this)
    }

    companion object {

        const val NO_REQUEST = 0
    }
}
