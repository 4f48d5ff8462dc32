/*
 * Room data access for the activities table: reactive reads that re-emit whenever the table
 * changes, and insert, delete and update for single rows or whole lists.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import diary.questions.mood.tracker.base.model.Activities
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ActivityDao {

    @Query("SELECT * FROM activities")
    fun getAll(): Flowable<List<Activities>>

    @Query("SELECT * FROM activities WHERE activityId is :id")
    operator fun get(id: Long): Flowable<Activities>

    /**
     * A row whose key already exists is replaced. populateDatabase uses this overload for bulk
     * seeding.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(words: List<Activities>)

    /**
     * A key conflict aborts the insert, and the Single then emits an error; otherwise it emits the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(word: Activities): Single<Long>

    @Delete
    fun delete(word: Activities)

    @Update
    fun update(words: List<Activities>)

    @Update
    fun update(word: Activities)
}
