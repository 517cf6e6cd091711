/*
 * Implements EducationDao against a RoomDatabase, mapping Education objects to the four columns
 * institutionName, degreeName, startYear and endYear. The constructor builds insertion, deletion
 * and update adapters once, and each write method reuses its adapter inside an explicit
 * transaction started through CoroutinesRoom.execute. Both deletion and update find rows by
 * degreeName. getEducations returns LiveData whose Callable rebuilds the whole list from
 * education_table each time that table changes.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.resume.model.Education;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EducationDaoImpl implements EducationDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Education> __insertionAdapterOfEducation;

  public final EntityDeletionOrUpdateAdapter<Education> __deletionAdapterOfEducation;

  public final EntityDeletionOrUpdateAdapter<Education> __updateAdapterOfEducation;

  public EducationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfEducation = new EntityInsertionAdapter<Education>(database) {
      @NonNull
      public String createQuery() {
        // bind below fills the four placeholders in column order, 1 to 4. The strings become NULL
        // when absent.
        return "INSERT OR REPLACE INTO `education_table` (`institutionName`,`degreeName`,`startYear`,`endYear`) VALUES (?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement statement, Education entity) {
        if (entity.getInstitutionName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInstitutionName());
        }
        if (entity.getDegreeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDegreeName());
        }
        // The years go in through bindLong with no null check, and getEducations reads them back
        // with getInt.
        statement.bindLong(3, entity.getStartYear());
        statement.bindLong(4, entity.getEndYear());
      }
    };
    this.__deletionAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(database) {
      @NonNull
      public String createQuery() {
        // Only degreeName is bound, so every row that shares the entity's degreeName is deleted,
        // whatever its institution or years.
        return "DELETE FROM `education_table` WHERE `degreeName` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Education entity) {
        if (entity.getDegreeName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDegreeName());
        }
      }
    };
    this.__updateAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(database) {
      @NonNull
      public String createQuery() {
        // Parameter 5 is the WHERE value. It is bound from the same getDegreeName as parameter 2,
        // so the update reaches the rows whose degreeName already equals the entity's and rewrites
        // their institution and years. OR ABORT makes a constraint violation abort the statement.
        return "UPDATE OR ABORT `education_table` SET `institutionName` = ?,`degreeName` = ?,`startYear` = ?,`endYear` = ? WHERE `degreeName` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Education entity) {
        if (entity.getInstitutionName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInstitutionName());
        }
        if (entity.getDegreeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDegreeName());
        }
        statement.bindLong(3, entity.getStartYear());
        statement.bindLong(4, entity.getEndYear());
        if (entity.getDegreeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDegreeName());
        }
      }
    };
  }

  @Override
  public LiveData<List<Education>> getEducations() {
    final String _sql = "SELECT * FROM education_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"education_table"}, false, new Callable<List<Education>>() {
      public List<Education> call() throws Exception {
        // The cursor is closed in the finally block even if a column lookup below throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name once, so this mapping does not depend on the order of
          // columns in the result.
          final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionName");
          final int _cursorIndexOfDegreeName = CursorUtil.getColumnIndexOrThrow(_cursor, "degreeName");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final List<Education> _result = new ArrayList<Education>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Education _item;
            final String _tmpInstitutionName;
            _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
            final String _tmpDegreeName;
            _tmpDegreeName = _cursor.getString(_cursorIndexOfDegreeName);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            // The arguments follow the order institution, degree, start year, end year; a change
            // to that order in Education's constructor must be mirrored here.
            _item = new Education(_tmpInstitutionName,_tmpDegreeName,_tmpStartYear,_tmpEndYear);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the acquired query back to its pool when this Callable is collected; the LiveData
      // may re-run the query until then.
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Education education, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // Any exception from the adapter skips setTransactionSuccessful, so endTransaction rolls
        // back the insert.
        database.beginTransaction();
        try {
          __insertionAdapterOfEducation.insert(education);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Education education, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the count of updated rows, which is dropped; an update whose degreeName
          // matches no row finishes without error and changes nothing.
          __updateAdapterOfEducation.handle(education);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Education education, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Deletes by degreeName through the adapter above; if it throws, the transaction is
          // rolled back in the finally block.
          __deletionAdapterOfEducation.handle(education);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
