/*
 * Reads every positive feeling, sorted by title, as FeelingPositiveWithNotes.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes

import io.reactivex.Flowable

@Dao
interface FeelingPositiveWithNotesDao {

    @Transaction
    @Query("SELECT * FROM feelings_positive ORDER BY title ASC")
    fun getAll(): Flowable<List<FeelingPositiveWithNotes>>

}
