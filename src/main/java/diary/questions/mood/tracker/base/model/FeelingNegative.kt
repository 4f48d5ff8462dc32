/*
 * Parcelable word entry for a negative feeling that pairs an id with a NegativeDescriptiveWord and
 * passes both to BaseWord. Reassigning negativeId or descriptiveWord later does not change the
 * base wordId and word used by equals and hashCode.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable

import diary.questions.mood.tracker.diary.feelings.model.NegativeDescriptiveWord

class FeelingNegative(
        var negativeId: Long?,
        var descriptiveWord: NegativeDescriptiveWord
) : BaseWord(negativeId, descriptiveWord) {
    /**
     * A null id was written as 0L, so it reads back as 0. A null parcelable makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(NegativeDescriptiveWord::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(negativeId ?: 0L)
        parcel.writeParcelable(descriptiveWord, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeelingNegative> {
        override fun createFromParcel(parcel: Parcel): FeelingNegative {
            return FeelingNegative(parcel)
        }

        override fun newArray(size: Int): Array<FeelingNegative?> {
            return arrayOfNulls(size)
        }
    }
}
