/*
 * Builds year and month date ranges and passes them to NoteDao and QuestionDao. Note ranges are
 * java.util.Date values at midnight, made with the deprecated constructor that counts years from
 * 1900 and months from zero, as Calendar does. Question ranges are RDate values built from the
 * same day, month and year numbers.
 */
package diary.questions.mood.tracker.base.db

import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.RDate

import io.reactivex.Flowable

import java.util.Calendar
import java.util.Date

object DatabaseQuery {

    fun getYearNotes(noteDao: NoteDao, year: Int): Flowable<List<Note>> {
        // The upper bound is the start of the day after December 31, so notes written on that day are included
        return noteDao.getBetween(Date(year - 1900, 0, 1), Date(year - 1900, 11, 31 + 1))
    }

    fun getMonthNotes(noteDao: NoteDao, month: Int, year: Int): Flowable<List<Note>> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        // This is the number of days in the requested month. For example, month 1 of 2024 gives
        // 29, so the note range runs from February 1 to the lenient February 30, which Date rolls
        // to March 1 at midnight.
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return noteDao.getBetween(Date(year - 1900, month, 1), Date(year - 1900, month, maxDays + 1))
    }

    fun getYearQuestions(questionDao: QuestionDao, year: Int): Flowable<List<Question>> {
        // The question range stops on the last day itself rather than the day after, unlike the
        // note ranges.
        return questionDao.getBetween(RDate(1, 0, year), RDate(31, 11, year))
    }

    fun getMonthQuestions(questionDao: QuestionDao, month: Int, year: Int): Flowable<List<Question>> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return questionDao.getBetween(RDate(1, month, year), RDate(maxDays, month, year))
    }

    fun getMonthAllNotes(noteDao: NoteDao, month: Int, year: Int): Flowable<List<Note>> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        return noteDao.getBetweenAll(Date(year - 1900, month, 1), Date(year - 1900, month, maxDays + 1))
    }

    fun getMonthAllQuestions(questionDao: QuestionDao, month: Int, year: Int): Flowable<List<Question>> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // getBetweenAll has no ORDER BY, so these questions come back in no guaranteed order.
        return questionDao.getBetweenAll(RDate(1, month, year), RDate(maxDays, month, year))
    }

}
