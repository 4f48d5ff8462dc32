/*
 * Parcelable word entry for an activity that pairs an id with an ActivityDescriptiveWord and
 * passes both up to BaseWord for equality. It writes its own id and word, and the Parcel
 * constructor reads them back in the same order.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable

import diary.questions.mood.tracker.diary.feelings.model.ActivityDescriptiveWord

class Activities(
        var activityId: Long?,
        var descriptiveWord: ActivityDescriptiveWord
) : BaseWord(activityId, descriptiveWord) {
    /**
     * A null id was written as 0L, so it comes back as 0 rather than null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(ActivityDescriptiveWord::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityId ?: 0L)
        parcel.writeParcelable(descriptiveWord, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which gives Android the static CREATOR field it needs.
     */
    companion object CREATOR : Parcelable.Creator<Activities> {
        override fun createFromParcel(parcel: Parcel): Activities {
            return Activities(parcel)
        }

        override fun newArray(size: Int): Array<Activities?> {
            return arrayOfNulls(size)
        }
    }
}
