/*
 * Declares the Room database with a single entity table of GPS points at schema version 1, and
 * exposes its data access object through gpsDao.
 */
package lat.elsistema.driver.core.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.local.GpsDao;
import app.local.GpsPoint;

// ---------------------------------------------------------------------------------------
// Room Database
// ---------------------------------------------------------------------------------------

@Database(entities = {GpsPoint.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
   public abstract GpsDao gpsDao();
}
