/*
 * Room access to the feelings_negative table. Single inserts return the new row id through a
 * Single, updates and deletes match rows by primary key, and reads are Flowables that emit again
 * when the table changes.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import diary.questions.mood.tracker.base.model.FeelingNegative

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FeelingNegativeDao {

    /**
     * With REPLACE, a conflicting existing row is deleted and the new one is inserted in its
     * place.
     */
    @Insert(onConflict = REPLACE)
    fun insert(word: FeelingNegative): Single<Long>

    @Insert(onConflict = REPLACE)
    fun insert(words: List<FeelingNegative>)

    @Update(onConflict = REPLACE)
    fun update(word: FeelingNegative)

    @Update(onConflict = REPLACE)
    fun update(words: List<FeelingNegative>)

    @Delete
    fun delete(word: FeelingNegative)

    @Query("SELECT * FROM feelings_negative WHERE negativeId = :id")
    fun get(id: Long): Flowable<FeelingNegative>

    @Query("SELECT * FROM feelings_negative ORDER BY title ASC")
    fun getAll(): Flowable<List<FeelingNegative>>

}
