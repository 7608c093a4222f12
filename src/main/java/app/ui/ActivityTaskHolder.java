package app.ui;

import co.melvono.game.play.mode.Task;

import pub.hanks.beetodo.MainActivity;

/**
 * Plain pair of the main activity and one task, with no behaviour of its own.
 */
public final class ActivityTaskHolder {
    public final MainActivity activity;
    public final Task task;

    public ActivityTaskHolder(MainActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

}
