/*
 * Implements ExperienceDao against a RoomDatabase for experience_table, whose id column is held on
 * Experience as its rank. The constructor builds insert, delete and update adapters once. Insert
 * and update bind the rank plus five string columns, while delete and update find the row by id
 * using the same rank value. getExperiences returns LiveData that rebuilds the list from every row
 * whenever experience_table changes, and it sets each rank after construction. Each write runs its
 * adapter inside a transaction through CoroutinesRoom.execute.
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

import app.resume.model.Experience;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExperienceDaoImpl implements ExperienceDao {
  // The one database behind all three adapters and the read query.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Experience> __insertionAdapterOfExperience;

  public final EntityDeletionOrUpdateAdapter<Experience> __deletionAdapterOfExperience;

  public final EntityDeletionOrUpdateAdapter<Experience> __updateAdapterOfExperience;

  public ExperienceDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfExperience = new EntityInsertionAdapter<Experience>(database) {
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends a rank of 0 as NULL instead of as id 0. A rank of 5, by contrast, is
        // written as id 5 and, under OR REPLACE, displaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `experience_table` (`id`,`organization`,`role`,`description`,`startDate`,`endDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement statement, Experience entity) {
        // The rank is bound first, as parameter 1, to line up with the id column above. The five
        // strings follow as 2 to 6, each NULL when absent.
        statement.bindLong(1, entity.getRank());
        if (entity.getOrganization() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrganization());
        }
        if (entity.getRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRole());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndDate());
        }
      }
    };
    this.__deletionAdapterOfExperience = new EntityDeletionOrUpdateAdapter<Experience>(database) {
      @NonNull
      public String createQuery() {
        // Only the rank is needed to delete; every other field of the passed Experience is
        // ignored.
        return "DELETE FROM `experience_table` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Experience entity) {
        // A rank of 0 is bound as 0 here, with no nullif, so it only matches a row whose id is 0.
        statement.bindLong(1, entity.getRank());
      }
    };
    this.__updateAdapterOfExperience = new EntityDeletionOrUpdateAdapter<Experience>(database) {
      @NonNull
      public String createQuery() {
        // id is both set and matched from getRank, as parameters 1 and 7. The update therefore
        // rewrites the other five columns of the row with that id and leaves id as it was.
        return "UPDATE OR ABORT `experience_table` SET `id` = ?,`organization` = ?,`role` = ?,`description` = ?,`startDate` = ?,`endDate` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Experience entity) {
        statement.bindLong(1, entity.getRank());
        if (entity.getOrganization() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrganization());
        }
        if (entity.getRole() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRole());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEndDate());
        }
        // This is the WHERE id, bound from the same rank as parameter 1; a rank of 3, for example,
        // targets only the row with id 3.
        statement.bindLong(7, entity.getRank());
      }
    };
  }

  @Override
  public LiveData<List<Experience>> getExperiences() {
    final String _sql = "SELECT * FROM experience_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"experience_table"}, false, new Callable<List<Experience>>() {
      public List<Experience> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The id column feeds Experience's rank rather than a constructor argument.
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          // The list's capacity comes from the row count; an empty table gives an empty list.
          final List<Experience> _result = new ArrayList<Experience>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Experience _item;
            final String _tmpOrganization;
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item = new Experience(_tmpOrganization,_tmpRole,_tmpDescription,_tmpStartDate,_tmpEndDate);
            // The rank is set after construction because the constructor takes only the five
            // strings. Restoring it here lets later update and delete calls bind the right id.
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the acquired query to its pool once the Callable is collected, since the LiveData
      // may re-run it until then.
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Experience experience, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful never runs, and endTransaction in the
        // finally block rolls the insert back.
        database.beginTransaction();
        try {
          __insertionAdapterOfExperience.insert(experience);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Experience experience, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows updated, which is dropped; a rank that matches no id
          // changes nothing and still completes.
          __updateAdapterOfExperience.handle(experience);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Experience experience, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Deletes by id taken from the rank; the row count returned by handle is not used.
          __deletionAdapterOfExperience.handle(experience);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
