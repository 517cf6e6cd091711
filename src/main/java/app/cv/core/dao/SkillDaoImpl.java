/*
 * Reads all skill rows as LiveData and runs inserts and deletes as suspending calls. Each write
 * runs inside its own database transaction.
 */
package app.cv.core.dao;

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

import app.db.dao.SkillDao;
import app.resume.model.Skill;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to skill_table, shaped like HobbyDaoImpl. Rows are identified only by skillName.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SkillDaoImpl implements SkillDao {
  // The database is shared by both adapters, by the invalidation tracker and by every query.
  public final RoomDatabase database;

  // Binds one Skill into the INSERT statement that is compiled once and reused for each insert.
  public final EntityInsertionAdapter<Skill> __insertionAdapterOfSkill;

  // Binds one Skill into the DELETE statement and runs it for each delete.
  public final EntityDeletionOrUpdateAdapter<Skill> __deletionAdapterOfSkill;

  public SkillDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfSkill = new EntityInsertionAdapter<Skill>(database) {
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a row clashing on a unique key is replaced rather than making the
        // insert fail.
        return "INSERT OR REPLACE INTO `skill_table` (`skillName`) VALUES (?)";
      }

      public void bind(SupportSQLiteStatement statement, Skill entity) {
        // A null skillName is bound as SQL NULL instead of a string.
        if (entity.getSkillName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSkillName());
        }
      }
    };
    this.__deletionAdapterOfSkill = new EntityDeletionOrUpdateAdapter<Skill>(database) {
      @NonNull
      public String createQuery() {
        // Rows are matched by name only, so deleting "Java" removes every row named "Java". A null
        // name binds NULL, and in SQL "= NULL" matches no row.
        return "DELETE FROM `skill_table` WHERE `skillName` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Skill entity) {
        if (entity.getSkillName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSkillName());
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<List<Skill>> getSkills() {
    final String _sql = "SELECT * FROM skill_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs the Callable again whenever skill_table changes while the LiveData is
    // observed. The false flag means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"skill_table"}, false, new Callable<List<Skill>>() {
      public List<Skill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // If the skillName column is missing, this throws IllegalArgumentException before any
          // rows are read.
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          // The list is sized from the row count up front, so three rows produce a list of exactly
          // three Skills.
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skill _item;
            final String _tmpSkillName;
            _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            _item = new Skill(_tmpSkillName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      // The query is re-run on every change, so the pooled statement is released only when this
      // Callable is collected.
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Skill skill, Continuation<? super Unit> $completion) {
    // Passing true runs the block on Room's transaction executor, and the caller suspends until it
    // finishes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfSkill.insert(skill);
          // If the insert throws, this line is skipped, and endTransaction then rolls the write
          // back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Skill skill, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the skill's name and runs the DELETE.
          __deletionAdapterOfSkill.handle(skill);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
