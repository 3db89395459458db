package lat.elsistema.driver.core.data.local;

import androidx.room.RoomDatabase;

import gps.GpsDao;

// ---------------------------------------------------------------------------------------
// Room Database
// ---------------------------------------------------------------------------------------

public abstract class AppDatabase extends RoomDatabase {
   /**
    * Zero marks the class stable for the compose runtime.
    */
   public static final int $stable = 0;

   /**
    * Gives the single DAO for the gps_points table.
    */
   public abstract GpsDao gpsDao();
}
