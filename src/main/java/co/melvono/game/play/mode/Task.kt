/*
 * Describes one to-do item: its title, owning category id, list position, completion flag,
 * attached Category and a time value. It travels between components by parcel or by serialization.
 * Parcel reading mirrors writeToParcel field for field, and the nested category goes through its
 * own Parcelable code. Equality and hashing use only title plus categoryId.
 */
package co.melvono.game.play.mode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Task(var title: String?, var categoryId: Int) : Parcelable, Serializable {
    var tid: Int = 0
    /**
     * A new task starts at Int.MAX_VALUE, which compares above every other int position.
     */
    var position: Int = Int.MAX_VALUE
    var completed: Boolean = false
    var deleted = false
    var category: Category? = null
    var time: Long = 0

    /**
     * Reads in write order: title, categoryId, tid, position, the completed byte, a nullable
     * category, then time. The deleted field is not in the parcel and comes back false.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt()) {
        tid = parcel.readInt()
        position = parcel.readInt()
        completed = parcel.readByte() != 0.toByte()
        category = parcel.readParcelable(Category::class.java.classLoader)
        time = parcel.readLong()
    }

    fun categoryColor(): Int {
        // Falls back to a fixed colour when no Category is attached.
        return category?.color ?: -15169056
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(categoryId)
        parcel.writeInt(tid)
        parcel.writeInt(position)
        parcel.writeByte(if (completed) 1 else 0)
        parcel.writeParcelable(category, flags)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false

        if (title != other.title) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    /**
     * Matches equals. For example, with a null title and categoryId 5 the hash is 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + categoryId
        return result
    }

    override fun toString(): String {
        return "Task(title=$title, categoryId=$categoryId, tid=$tid, position=$position, completed=$completed, deleted=$deleted, time=$time)"
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
