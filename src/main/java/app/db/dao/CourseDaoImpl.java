/*
 * Implements CourseDao against a RoomDatabase, using the single column courseName for every read
 * and write. The constructor builds one insertion adapter and one deletion adapter, and every
 * write reuses them. Both adapters bind the course name as parameter 1, or NULL when it is absent.
 * getCourses maps a cursor to a list inside LiveData that runs the query again when course_table
 * changes. insert and delete each run their adapter inside an explicit transaction on the
 * coroutine path that CoroutinesRoom.execute provides.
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

import app.resume.model.Course;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDaoImpl implements CourseDao {
  // Shared by both adapters and by every method, so all SQL in this class runs against this one
  // database.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  public final EntityDeletionOrUpdateAdapter<Course> __deletionAdapterOfCourse;

  public CourseDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(database) {
      @NonNull
      public String createQuery() {
        // OR REPLACE matches the REPLACE strategy declared on CourseDao.insert: a row that clashes
        // with the new one on a constraint is removed before the new row is written.
        return "INSERT OR REPLACE INTO `course_table` (`courseName`) VALUES (?)";
      }

      public void bind(SupportSQLiteStatement statement, Course entity) {
        if (entity.getCourseName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseName());
        }
      }
    };
    this.__deletionAdapterOfCourse = new EntityDeletionOrUpdateAdapter<Course>(database) {
      @NonNull
      public String createQuery() {
        // Rows are matched by courseName alone, so one delete removes every row that carries the
        // given course's name.
        return "DELETE FROM `course_table` WHERE `courseName` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Course entity) {
        if (entity.getCourseName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseName());
        }
      }
    };
  }

  @Override
  public LiveData<List<Course>> getCourses() {
    final String _sql = "SELECT * FROM course_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag keeps this read out of a transaction. The Callable runs again each time
    // course_table is reported as changed, and observers then receive the new list.
    return database.getInvalidationTracker().createLiveData(new String[]{"course_table"}, false, new Callable<List<Course>>() {
      public List<Course> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Looked up by name once, before the loop; this throws if the result has no courseName
          // column.
          final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          // Sized from the row count, so an empty table yields an empty list rather than null.
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Course _item;
            final String _tmpCourseName;
            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
            _item = new Course(_tmpCourseName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the acquired query object back to its pool once this Callable is collected, because
      // the LiveData may run it again for as long as it lives.
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Course course, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the insert back.
        database.beginTransaction();
        try {
          __insertionAdapterOfCourse.insert(course);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Course course, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here; a delete that
          // matches nothing still completes normally.
          __deletionAdapterOfCourse.handle(course);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
