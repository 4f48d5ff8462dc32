/*
 * Parcelable word entry for a positive feeling that pairs an id with a PositiveDescriptiveWord and
 * passes both to BaseWord. Reassigning positiveId or descriptiveWord later does not change the
 * base wordId and word used by equals and hashCode.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable

import diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord

class FeelingPositive(
        var positiveId: Long?,
        var descriptiveWord: PositiveDescriptiveWord
) : BaseWord(positiveId, descriptiveWord) {
    /**
     * A null id was written as 0L, so it reads back as 0. A null parcelable makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(PositiveDescriptiveWord::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(positiveId ?: 0L)
        parcel.writeParcelable(descriptiveWord, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeelingPositive> {
        override fun createFromParcel(parcel: Parcel): FeelingPositive {
            return FeelingPositive(parcel)
        }

        override fun newArray(size: Int): Array<FeelingPositive?> {
            return arrayOfNulls(size)
        }
    }
}
