package app.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Punto GPS pendiente de subir. */
@Entity(tableName = "gps_points")
data class GpsPoint(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val lat: Double,
    val lng: Double,
    val accuracy: Float?,
    val speedKmh: Double?,
    val recordedAt: Long,
)
