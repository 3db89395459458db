/*
 * Manages the open lifecycle of the app database's gps_points table. It creates the table, drops
 * it on destructive migration, relays create and open events to registered callbacks, and checks
 * that the on-disk table matches the expected schema. onOpen attaches the SQLite handle and starts
 * the invalidation tracker before callbacks run, which is what lets table-change observers work.
 * The schema version is handed to the parent delegate.
 */
package support;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import lat.elsistema.driver.core.data.local.AppDatabase_Impl;

/**
 * Room-generated open delegate of AppDatabase_Impl: creates, drops and validates gps_points.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  private final AppDatabase_Impl database;

  public AppDatabaseOpenDelegate(AppDatabase_Impl database, int version, int unused) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
    // These column definitions must agree with onValidateSchema below, or a freshly created
    // database would fail validation.
    db.execSQL("CREATE TABLE IF NOT EXISTS `gps_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL, `speedKmh` REAL, `recordedAt` INTEGER NOT NULL)");
    // room_master_table holds a single row whose identity hash later opens compare against to
    // detect a changed schema.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '492968b488d4103e0dae5da91514afef')");
  }

  @Override
  public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `gps_points`");
    // Callbacks hear of the destructive migration only after the table is gone; a null callback
    // list is skipped.
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(@NonNull final SupportSQLiteDatabase db) {
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(@NonNull final SupportSQLiteDatabase db) {
    // The database gets its handle first, and the invalidation tracker must be initialised before
    // observers of gps_points can be notified.
    database.attachDatabase(db);
    database.internalInitInvalidationTracker(db);
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
    // Removes any FTS sync triggers before a migration runs.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
  }

  @Override
  @NonNull
  public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
    // Each TableInfo.Column gives the name, SQL type, not-null flag, primary key position (1 for
    // id, 0 for the others) and default value, which is null for every column here.
    final HashMap<String, TableInfo.Column> _columnsGpsPoints = new HashMap<String, TableInfo.Column>(6);
    _columnsGpsPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGpsPoints.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGpsPoints.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGpsPoints.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGpsPoints.put("speedKmh", new TableInfo.Column("speedKmh", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGpsPoints.put("recordedAt", new TableInfo.Column("recordedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGpsPoints = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesGpsPoints = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGpsPoints = new TableInfo("gps_points", _columnsGpsPoints, _foreignKeysGpsPoints, _indicesGpsPoints);
    final TableInfo _existingGpsPoints = TableInfo.read(db, "gps_points");
    // Any difference in columns, foreign keys or indices fails validation, and the message shows
    // both the expected and the found table info for diagnosis.
    if (!_infoGpsPoints.equals(_existingGpsPoints)) {
      return new RoomOpenHelper.ValidationResult(false, "gps_points(app.local.GpsPoint).\n"
              + " Expected:\n" + _infoGpsPoints + "\n"
              + " Found:\n" + _existingGpsPoints);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
