/*
 * Models one selectable word with its type, display fields, selection state and use count. It is
 * Parcelable, and CREATOR rebuilds instances through the Parcel constructor.
 */
package diary.questions.mood.tracker.diary.feelings.model

import android.os.Parcel
import android.os.Parcelable

open class DescriptiveWord(val type: FeelingType, var title: String, var icon: Int, var premium: Boolean, var custom: Boolean = false,
                           var selected: Boolean = false, var usesCount: Int = 0) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null title becomes an
     * empty string, and any int other than 1 reads as false.
     */
    constructor(source: Parcel) : this(
            FeelingType.values()[source.readInt()],
            source.readString() ?: "",
            source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    fun toggle() {
        selected = !selected
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Stores the enum by its ordinal, so reordering the FeelingType constants changes what
        // existing parcels decode to.
        writeInt(type.ordinal)
        writeString(title)
        writeInt(icon)
        writeInt((if (premium) 1 else 0))
        writeInt((if (custom) 1 else 0))
        writeInt((if (selected) 1 else 0))
        writeInt(usesCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptiveWord> = object : Parcelable.Creator<DescriptiveWord> {
            override fun createFromParcel(source: Parcel) = DescriptiveWord(source)
            override fun newArray(size: Int) = arrayOfNulls<DescriptiveWord>(size)
        }
    }
}
