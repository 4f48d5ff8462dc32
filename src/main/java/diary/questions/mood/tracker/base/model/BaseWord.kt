/*
 * Open Parcelable base for descriptive word entries, holding a nullable id and a DescriptiveWord.
 * Subclasses pass their own id and word into this constructor, and equality and hashing here then
 * apply to them. Each subclass overrides writeToParcel and supplies its own CREATOR.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable

import diary.questions.mood.tracker.diary.feelings.model.DescriptiveWord

open class BaseWord(
        var wordId: Long?,
        var word: DescriptiveWord
): Parcelable {
    /**
     * Reads a long and then a parcelable, matching the write order. A null id round-trips as 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(DescriptiveWord::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(wordId ?: 0L)
        parcel.writeParcelable(word, flags)
    }

    /**
     * The concrete subclass is not checked, so any two instances with equal id, title and type are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseWord &&
                this.wordId == other.wordId &&
                this.word.title == other.word.title &&
                this.word.type == other.word.type
    }

    /**
     * The type is left out, so equal objects still hash alike. Two words with the same id and
     * title but different types collide yet stay unequal.
     */
    override fun hashCode(): Int {
        var result = wordId?.hashCode() ?: 0
        result = 31 * result + word.title.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseWord> = object : Parcelable.Creator<BaseWord> {
            override fun createFromParcel(source: Parcel): BaseWord {
                return BaseWord(source)
            }

            override fun newArray(size: Int): Array<BaseWord?> {
                return arrayOfNulls(size)
            }
        }
    }

}
