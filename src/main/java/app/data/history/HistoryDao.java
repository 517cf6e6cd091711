package app.data.history;

import androidx.lifecycle.LiveData;

import app.model.History;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An interface class of the history table
 * which is used to query database to get all the history and insert a new
 * history.
 */

public interface HistoryDao {

    // query to get all the history in the database which returns list of history,
    // observed as LiveData that updates on table changes.
    LiveData<List<History>> getAllHistory();

    /**
     * Kotlin suspend signature seen from Java; the result reaches the caller through the
     * continuation.
     */
    Object insert(History history, Continuation<? super Unit> continuation);

}
