/*
 * Implements LanguageDao against a RoomDatabase, using the single column languageName for every
 * read and write. The constructor builds one insertion adapter and one deletion adapter, and both
 * write methods reuse them. Each adapter binds the language name as parameter 1, or NULL when it
 * is absent. getLanguages maps cursor rows to Language objects inside LiveData that queries again
 * when language_table changes. insert and delete run their adapter inside an explicit transaction
 * through CoroutinesRoom.execute.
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

import app.resume.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDaoImpl implements LanguageDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  public final EntityDeletionOrUpdateAdapter<Language> __deletionAdapterOfLanguage;

  public LanguageDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(database) {
      @NonNull
      public String createQuery() {
        // OR REPLACE implements the REPLACE strategy declared on LanguageDao.insert: a row that
        // conflicts on a constraint is removed and the new one written in its place.
        return "INSERT OR REPLACE INTO `language_table` (`languageName`) VALUES (?)";
      }

      public void bind(SupportSQLiteStatement statement, Language entity) {
        if (entity.getLanguageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageName());
        }
      }
    };
    this.__deletionAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(database) {
      @NonNull
      public String createQuery() {
        // Only languageName is matched, so every row with the given name is deleted.
        return "DELETE FROM `language_table` WHERE `languageName` = ?";
      }

      public void bind(SupportSQLiteStatement statement, Language entity) {
        if (entity.getLanguageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageName());
        }
      }
    };
  }

  @Override
  public LiveData<List<Language>> getLanguages() {
    final String _sql = "SELECT * FROM language_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag keeps this read outside a transaction. The Callable re-runs each time
    // language_table is reported as changed, and the new list goes to observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"language_table"}, false, new Callable<List<Language>>() {
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Resolved once by name before the loop; this throws if the result has no languageName
          // column.
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Language _item;
            final String _tmpLanguageName;
            _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            _item = new Language(_tmpLanguageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the acquired query to its pool when the Callable is collected, since the LiveData
      // may run it again until then.
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Language language, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // An exception from the adapter skips setTransactionSuccessful, so endTransaction in the
        // finally block rolls the insert back.
        database.beginTransaction();
        try {
          __insertionAdapterOfLanguage.insert(language);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Language language, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows removed, which is ignored; deleting a language that
          // is not stored still finishes normally.
          __deletionAdapterOfLanguage.handle(language);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
