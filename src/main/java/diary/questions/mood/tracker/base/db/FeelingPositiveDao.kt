/*
 * Room access to the feelings_positive table. Single inserts return the new row id through a
 * Single, updates and deletes match by primary key, and reads are Flowables that re-emit on table
 * changes.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import diary.questions.mood.tracker.base.model.FeelingPositive

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FeelingPositiveDao {

    /**
     * REPLACE deletes a conflicting existing row and inserts the new one in its place.
     */
    @Insert(onConflict = REPLACE)
    fun insert(word: FeelingPositive): Single<Long>

    @Insert(onConflict = REPLACE)
    fun insert(words: List<FeelingPositive>)

    @Update(onConflict = REPLACE)
    fun update(word: FeelingPositive)

    @Update(onConflict = REPLACE)
    fun update(words: List<FeelingPositive>)

    @Delete
    fun delete(word: FeelingPositive)

    @Query("SELECT * FROM feelings_positive WHERE positiveId = :id")
    fun get(id: Long): Flowable<FeelingPositive>

    @Query("SELECT * FROM feelings_positive ORDER BY title ASC")
    fun getAll(): Flowable<List<FeelingPositive>>

}
