/*
 * Holds one task category (its title, id, list position, colour and hidden flag) and moves it
 * between components as a Parcelable or Serializable. The parcel constructor reads fields in the
 * exact order writeToParcel writes them, and copyObj makes a separate copy. Equality and hashing
 * look only at the title.
 */
package co.melvono.game.play.mode

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Category(var title: String?) : Parcelable, Serializable {
    var cid: Int = 0
    var position: Int = 0
    var color: Int = Color.RED
    var hidden: Boolean = false
    /**
     * Neither the parcel nor copyObj carries this field, so an unparcelled or copied category
     * holds -1.
     */
    var taskCount: Int = -1

    /**
     * Must read in writeToParcel's order: title, cid, position, color, then hidden as a byte,
     * where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        cid = parcel.readInt()
        position = parcel.readInt()
        color = parcel.readInt()
        hidden = parcel.readByte() != 0.toByte()
    }

    fun copyObj(): Category {
        val category = Category(title)
        category.color = color
        category.position = position
        category.cid = cid
        category.hidden = hidden
        return category
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(cid)
        parcel.writeInt(position)
        parcel.writeInt(color)
        parcel.writeByte(if (hidden) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
