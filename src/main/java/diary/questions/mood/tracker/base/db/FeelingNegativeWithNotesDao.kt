/*
 * Reads every negative feeling, sorted by title, as FeelingNegativeWithNotes.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import diary.questions.mood.tracker.base.model.FeelingNegativeWithNotes

import io.reactivex.Flowable

@Dao
interface FeelingNegativeWithNotesDao {

    @Transaction
    @Query("SELECT * FROM feelings_negative ORDER BY title ASC")
    fun getAll(): Flowable<List<FeelingNegativeWithNotes>>

}
