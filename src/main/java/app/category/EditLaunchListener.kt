/*
 * Click handler that starts EditTaskActivity with one fixed action, putting its payload under a
 * task or category extra chosen by mode.
 */
package app.category

import android.content.Intent
import android.os.Parcelable
import android.view.View
import pub.hanks.beetodo.EditTaskActivity

// mode 0 opens the editor for a task; any other mode opens it for a category
class EditLaunchListener(
    val payload: Any?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val intent = Intent(view.context, EditTaskActivity::class.java)
                intent.action = "pub.example.bee.todoACTION_EDIT_TASK"
                // The payload must be a non-null Parcelable, or this cast throws on click.
                intent.putExtra("KEY_TASK", payload as android.os.Parcelable)
                view.context.startActivity(intent)
            }

            else -> {
                val intent = Intent(view.context, EditTaskActivity::class.java)
                intent.action = "pub.example.bee.todoACTION_EDIT_TASK"
                // Same activity and action as the task branch; only the extra key differs, e.g.
                // mode 1 or -1 land here.
                intent.putExtra("KEY_CATEGORY", payload as android.os.Parcelable)
                view.context.startActivity(intent)
            }
        }
    }
}
