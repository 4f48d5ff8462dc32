/*
 * Reads every tag, sorted by title, as TagsWithNotes inside one transaction.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import diary.questions.mood.tracker.base.model.TagsWithNotes

import io.reactivex.Flowable

@Dao
interface TagsWithNotesDao {

    @Transaction
    @Query("SELECT * FROM tags ORDER BY title ASC")
    fun getAll(): Flowable<List<TagsWithNotes>>

}
