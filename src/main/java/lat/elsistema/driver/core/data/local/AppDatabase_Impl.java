/*
 * Room's concrete database for the GPS point store. It builds the open helper and the invalidation
 * tracker for the single gps_points table, wipes that table on request, and hands out one shared
 * GpsDao. The open delegate reaches the database through the three public bridge methods. gpsDao
 * creates its DAO only on first use.
 */
package lat.elsistema.driver.core.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import storage.GpsDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.local.GpsDao;

import support.AppDatabaseOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
   private volatile GpsDao _gpsDao;

   @Override
   public void clearAllTables() {
      // Clearing runs blocking SQL, so it refuses to run on the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `gps_points`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // After the delete commits, a full WAL checkpoint moves the changes into the main file.
         // VACUUM then shrinks the file, but SQLite cannot vacuum inside a transaction, so it is
         // skipped while an outer transaction is still open.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if(!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // No shadow tables or views are mapped, so only writes to gps_points notify observers.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "gps_points");
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this, 1, 1), "492968b488d4103e0dae5da91514afef",
            "92784ec629e732675f614bf8ecd934e5");
      Context context = config.context;
      String name = config.name;
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
      // The factory from the configuration builds the real SQLite helper, wrapping the
      // RoomOpenHelper that carries the open delegate and the schema identity strings.
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap _typeConvertersMap = new HashMap<>();
      // GpsDao is registered with an empty list, meaning it needs no type converters.
      _typeConvertersMap.put(GpsDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /** The open delegate reaches the protected database members through these three. */
   public List<? extends Callback> getCallbacks() {
      return mCallbacks;
   }

   public void attachDatabase(SupportSQLiteDatabase db) {
      mDatabase = db;
   }

   @Override
   public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
      super.internalInitInvalidationTracker(db);
   }

   @Override
   public GpsDao gpsDao() {
      // Once set, the volatile field is read without locking. The synchronized block checks again,
      // so concurrent first calls still create only one GpsDaoImpl.
      if(this._gpsDao != null) {
         return this._gpsDao;
      }
      GpsDao dao;
      synchronized(this) {
         if(this._gpsDao == null) {
            this._gpsDao = new GpsDaoImpl(this);
         }
         dao = this._gpsDao;
      }
      return dao;
   }
}
