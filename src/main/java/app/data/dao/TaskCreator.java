/*
 * Rebuilds Task objects by handing a Parcel to the Task constructor, and makes Task arrays of the
 * requested size; a null parcel fails the parameter check.
 */
package app.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import co.melvono.game.play.mode.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCreator implements Parcelable.Creator {
    @Override
    public final Task createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new Task(parcel);
    }

    @Override
    public final Task[] newArray(int size) {
        return new Task[size];
    }
}
