/*
 * Stores GPS points in the gps_points SQLite table and exposes an insert, a live count, an
 * oldest-first batch read and a delete by id list. Writes run inside transactions through
 * CoroutinesRoom.execute and suspend until done. The count is a Flow that Room re-queries whenever
 * gps_points changes. All methods share one RoomDatabase, and the insertion adapter built in the
 * constructor binds GpsPoint fields to the insert placeholders in column order. Ids returned by
 * nextPoints can be passed to deletePoints to remove exactly those rows.
 */
package storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.local.GpsDao;
import app.local.GpsPoint;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-generated implementation of GpsDao.
 */
public final class GpsDaoImpl implements GpsDao {
  /**
   * Every query and transaction goes through this database, and it also supplies the table
   * invalidations that pointsCount listens to.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert.
   */
  private final EntityInsertionAdapter<GpsPoint> __insertionAdapterOfGpsPoint;

  public GpsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsPoint = new EntityInsertionAdapter<GpsPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved point gets a fresh autoincrement
        // id while a non-zero id is inserted as given. OR ABORT makes a clash with an existing id
        // fail the insert.
        return "INSERT OR ABORT INTO `gps_points` (`id`,`lat`,`lng`,`accuracy`,`speedKmh`,`recordedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GpsPoint entity) {
        // Indexes 1 to 6 follow the column list above; accuracy and speed are bound as SQL NULL
        // when absent.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getLat());
        statement.bindDouble(3, entity.getLng());
        if (entity.getAccuracy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAccuracy());
        }
        if (entity.getSpeedKmh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getSpeedKmh());
        }
        statement.bindLong(6, entity.getRecordedAt());
      }
    };
  }

  @Override
  public Object insert(final GpsPoint point, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction wraps the single insert, and insertAndReturnId yields the new
        // row id.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGpsPoint.insertAndReturnId(point);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> pointsCount() {
    final String _sql = "SELECT COUNT(*) FROM gps_points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks the query as non-transactional, and the table array tells Room which
    // invalidations trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gps_points"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 branch only guards against an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected, because the Flow
        // reuses the same statement for every re-query.
        _statement.release();
      }
    });
  }

  @Override
  public Object nextPoints(final int limit, final Continuation<? super List<GpsPoint>> $completion) {
    // Rows come oldest recordedAt first, with id breaking ties, so repeated calls read points in a
    // stable order; a limit of 100 returns at most 100 rows.
    final String _sql = "SELECT * FROM gps_points ORDER BY recordedAt ASC, id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<GpsPoint>>() {
      @Override
      @NonNull
      public List<GpsPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeedKmh = CursorUtil.getColumnIndexOrThrow(_cursor, "speedKmh");
          final int _cursorIndexOfRecordedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedAt");
          final List<GpsPoint> _result = new ArrayList<GpsPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GpsPoint _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            // accuracy is read as a Float and speedKmh as a Double, each null when its column is
            // NULL.
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final Double _tmpSpeedKmh;
            if (_cursor.isNull(_cursorIndexOfSpeedKmh)) {
              _tmpSpeedKmh = null;
            } else {
              _tmpSpeedKmh = _cursor.getDouble(_cursorIndexOfSpeedKmh);
            }
            final long _tmpRecordedAt = _cursor.getLong(_cursorIndexOfRecordedAt);
            _item = new GpsPoint(_tmpId, _tmpLat, _tmpLng, _tmpAccuracy, _tmpSpeedKmh, _tmpRecordedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike in pointsCount, this statement runs once, so it is released as soon as the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePoints(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call with one placeholder per id; three ids give IN (?,?,?), bound
        // in list order. A null id binds NULL, which matches no row.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gps_points WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
