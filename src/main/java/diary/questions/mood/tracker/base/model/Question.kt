/*
 * Question is a mutable, parcelable diary entry holding an id, a question index, an RDate, a
 * title, answer text and a mood point. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so the two must change together. The date is written and read
 * through RDate's own Parcelable support. getLastInfo builds a placeholder entry with id -1, index
 * 0, an empty answer and mood 0, titled from a string resource.
 */
package diary.questions.mood.tracker.base.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import diary.questions.mood.tracker.R

class Question : Parcelable {
    var id: Int = 0
    var questionIndex: Int = 0
    lateinit var date: RDate
    var title: String = ""
    var answer: String = ""
    var moodPoint: Int = 0

    constructor(id: Int, questionIndex: Int, date: RDate, title: String, answer: String, moodPoint: Int) {
        this.id = id
        this.questionIndex = questionIndex
        this.date = date
        this.title = title
        this.answer = answer
        this.moodPoint = moodPoint
    }

    /**
     * The !! assertions make unmarshalling throw if the date or either string was written as null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readParcelable<RDate>(RDate::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(questionIndex)
        writeParcelable(date, flags)
        writeString(title)
        writeString(answer)
        writeInt(moodPoint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            override fun createFromParcel(source: Parcel): Question = Question(source)
            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }

        fun getLastInfo(context: Context, rDate: RDate): Question {
            val title = context.getString(R.string.question_last)
            return Question(-1, 0, rDate, title, "", 0)
        }
    }
}
