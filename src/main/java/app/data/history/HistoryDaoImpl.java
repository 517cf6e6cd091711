/*
 * Implements the history DAO on Room. It reads every row of history_table into History objects as
 * LiveData, and it inserts one History inside a transaction for a coroutine caller. The
 * constructor builds an insertion adapter that binds historyNbr to the one placeholder of an
 * INSERT OR REPLACE statement, and insert reuses it. While the LiveData is observed, Room's
 * invalidation tracker reruns the read each time history_table changes.
 */
package app.data.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of the history table access,
 * used to query all the history and insert a new history.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {

    // Shared by the read query, the insertion adapter and the insert transaction.
    public final RoomDatabase database;
    // Built once in the constructor and reused for every insert.
    public final EntityInsertionAdapter<History> insertionAdapter;

    public HistoryDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<History>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, History value) {
                String historyNbr = value.historyNbr;

                // Index 1 is the single ? in createQuery. A null value is bound as SQL NULL rather
                // than passed to bindString.
                if (historyNbr == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, historyNbr);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique key replaces the old row
                // instead of failing. Which columns are unique is set by the table schema.
                return "INSERT OR REPLACE INTO `history_table` (`historynbr`) VALUES (?)";
            }
        };
    }

    // query to get all the history in the database which returns list of history,
    // observed as LiveData that updates on table changes.
    @Override
    public LiveData<List<History>> getAllHistory() {
        // The 0 is the argument count, because the query has no placeholders. This one statement
        // is reused by every run of the callable and is released only in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery
                .acquire("SELECT * FROM history_table",
                        0);

        // false runs the query outside a transaction. The table array tells the tracker which
        // table's changes should rerun call().
        return this.database.getInvalidationTracker().createLiveData(
                new String[]{"history_table"}, false, new Callable<List<History>>() {

            @Override
            public List<History> call() {

                // false reads the cursor directly without copying it, and null means there is no
                // cancellation signal.
                final Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database,
                        statement, false, null);
                List<History> result;

                try {
                    final String columnName = "historynbr";
                    // The column is found by name and this throws if it is absent, so reading does
                    // not depend on the column order from SELECT *.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                    // The list is sized to the row count. An empty table gives an empty list, not
                    // null.
                    ArrayList<History> list = new ArrayList<History>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String historyNbr = cursor.getString(columnIndex);

                        final History history = new History(historyNbr);
                        list.add(history);
                    }

                    result = list;
                } finally {
                    // Closes the cursor even when reading a row throws; in that case the exception
                    // propagates and no list is returned.
                    cursor.close();
                }

                return result;

            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when the callable is collected, since the
                // LiveData may rerun the query any number of times before then.
                statement.release();
            }
        });    }

    @Override
    public Object insert(final History history, Continuation<? super Unit> continuation) {
        // true runs the callable as a transaction. The outcome is delivered through continuation
        // to a Kotlin suspend caller.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                HistoryDaoImpl.this.database.beginTransaction();

                try {
                    HistoryDaoImpl.this.insertionAdapter.insert(history);
                    // Marked successful only after insert returns. If insert throws, this is
                    // skipped and endTransaction in finally rolls the insert back.
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }

            }
        }, continuation);
    }
    }
