/*
 * A Room DAO for the pending GPS points table: inserts, an observable count, reads of the oldest
 * points in batches and deletion by id.
 */
package app.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** Cola local de puntos GPS. */
@Dao
interface GpsDao {
    /**
     * A Flow that emits again whenever the table changes, so observers see the queue grow and
     * shrink.
     */
    @Query("SELECT COUNT(*) FROM gps_points")
    fun pointsCount(): Flow<Int>

    /**
     * Oldest first. id breaks ties between points with equal recordedAt, so repeated reads return
     * batches in the same order.
     */
    @Query("SELECT * FROM gps_points ORDER BY recordedAt ASC, id ASC LIMIT :limit")
    suspend fun nextPoints(limit: Int): List<GpsPoint>

    @Query("DELETE FROM gps_points WHERE id IN (:ids)")
    suspend fun deletePoints(ids: List<Long>)

    @Insert
    suspend fun insert(point: GpsPoint): Long
}
