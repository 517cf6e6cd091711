/*
 * Implements HobbyDao against a RoomDatabase, using the single column hobbyName for every read and
 * write. The constructor creates one insertion adapter and one deletion adapter that the write
 * methods reuse. Each adapter binds the hobby name as parameter 1, or NULL when it is absent.
 * getHobbies turns each row into a Hobby inside LiveData that re-queries when hobby_table changes.
 * insert and delete each wrap their adapter in an explicit transaction run through
 * CoroutinesRoom.execute.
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

import app.resume.model.Hobby;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HobbyDaoImpl implements HobbyDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Hobby> __insertionAdapterOfHobby;

  public final EntityDeletionOrUpdateAdapter<Hobby> __deletionAdapterOfHobby;

  public HobbyDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfHobby = new EntityInsertionAdapter<Hobby>(database) {
      @NonNull
      public String createQuery() {
        // OR REPLACE carries out the REPLACE strategy on HobbyDao.insert: a row conflicting on a
        // constraint is dropped before the new one is written.
        return "INSERT OR REPLACE INTO `hobby_table` (`hobbyName`) VALUES (?)";
      }

      public void bind(SupportSQLiteStatement statement, Hobby entity) {
        if (entity.getHobbyName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHobbyName());
        }
      }
    };
    this.__deletionAdapterOfHobby = new EntityDeletionOrUpdateAdapter<Hobby>(database) {
      @NonNull
      public String createQuery() {
        // Matching is by hobbyName only, so each row with that name is removed.
        return "DELETE FROM `hobby_table` WHERE `hobbyName` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Hobby entity) {
        if (entity.getHobbyName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHobbyName());
        }
      }
    };
  }

  @Override
  public LiveData<List<Hobby>> getHobbies() {
    final String _sql = "SELECT * FROM hobby_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction. The Callable is run again whenever
    // hobby_table changes, and observers receive the fresh list.
    return database.getInvalidationTracker().createLiveData(new String[]{"hobby_table"}, false, new Callable<List<Hobby>>() {
      public List<Hobby> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Found by name once before the loop; this throws if the result lacks a hobbyName
          // column.
          final int _cursorIndexOfHobbyName = CursorUtil.getColumnIndexOrThrow(_cursor, "hobbyName");
          final List<Hobby> _result = new ArrayList<Hobby>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Hobby _item;
            final String _tmpHobbyName;
            _tmpHobbyName = _cursor.getString(_cursorIndexOfHobbyName);
            _item = new Hobby(_tmpHobbyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Puts the acquired query back in its pool once the Callable is collected, because the
      // LiveData may re-run it until then.
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Hobby hobby, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back.
        database.beginTransaction();
        try {
          __insertionAdapterOfHobby.insert(hobby);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Hobby hobby, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The number of deleted rows returned by handle is discarded, so deleting an absent
          // hobby completes quietly.
          __deletionAdapterOfHobby.handle(hobby);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
