/*
 * Holds a tag's id and title and flattens them into a Parcel and back, so a tag can be passed
 * between Android components.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable

class Tags(
    var tagId: Long?,
    var title: String
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, id then title; a missing title comes back as
     * an empty string.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString() ?: "") {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as 0, so after a round trip it returns as 0, not null.
        dest.writeLong(tagId ?: 0L)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tags> = object : Parcelable.Creator<Tags> {
            override fun createFromParcel(source: Parcel): Tags {
                return Tags(source)
            }

            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
