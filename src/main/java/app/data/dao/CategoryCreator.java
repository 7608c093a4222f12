/*
 * Rebuilds Category objects by handing a Parcel to the Category constructor, and makes Category
 * arrays of the requested size; a null parcel fails the parameter check.
 */
package app.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import co.melvono.game.play.mode.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCreator implements Parcelable.Creator {
    @Override
    public final Category createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new Category(parcel);
    }

    @Override
    public final Category[] newArray(int size) {
        return new Category[size];
    }
}
