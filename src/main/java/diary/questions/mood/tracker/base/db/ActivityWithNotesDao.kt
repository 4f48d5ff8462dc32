/*
 * Streams every row of the activities table as ActivityWithNotes and emits again when the
 * underlying data changes.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Query
import diary.questions.mood.tracker.base.model.ActivityWithNotes
import io.reactivex.Flowable

@Dao
interface ActivityWithNotesDao {

    @Query("SELECT * FROM activities")
    fun getAll(): Flowable<List<ActivityWithNotes>>
}
