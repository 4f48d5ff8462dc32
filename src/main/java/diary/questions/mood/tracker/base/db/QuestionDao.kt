/*
 * Room access to the Question table, read by RDate ranges or by a single day. Every read is a
 * Flowable that re-emits when the table changes. RDate arguments are compared through the Long
 * that the RDate type converter writes.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.RDate

import io.reactivex.Flowable

@Dao
interface QuestionDao {

    @Insert(onConflict = REPLACE)
    fun insert(questions: List<Question>)

    @Update(onConflict = REPLACE)
    fun update(question: Question)

    @Update(onConflict = REPLACE)
    fun update(questions: List<Question>)

    @Delete
    fun delete(user: Question)

    /**
     * A NULL answer also fails != '' in SQL, so only non-empty answers are returned.
     */
    @get:Query("SELECT * FROM Question WHERE answer != '' ORDER BY date ASC")
    val allAnswered: Flowable<List<Question>>

    @Query("SELECT * FROM Question ORDER BY date ASC")
    fun getAll(): Flowable<List<Question>>

    @Query("SELECT * FROM Question WHERE date BETWEEN :dateFirst AND :dateLast ORDER BY date ASC")
    fun getBetween(dateFirst: RDate, dateLast: RDate): Flowable<List<Question>>

    @Query("SELECT * FROM Question WHERE date BETWEEN :dateFirst AND :dateLast")
    fun getBetweenAll(dateFirst: RDate, dateLast: RDate): Flowable<List<Question>>

    @Query("SELECT * FROM Question WHERE date = :date")
    fun getSingle(date: RDate): Flowable<List<Question>>

    /**
     * Every question up to date, the newest first.
     */
    @Query("SELECT * FROM Question WHERE date <= :date ORDER BY date DESC")
    fun getAllByTime(date: RDate): Flowable<List<Question>>

}
