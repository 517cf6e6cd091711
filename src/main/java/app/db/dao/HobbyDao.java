/*
 * Declares access to Hobby rows: LiveData over all of hobby_table, and insert and delete that take
 * a Continuation and return Object, so coroutines can call them as suspend functions.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.resume.model.Hobby;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface HobbyDao {

    @Query("SELECT * FROM hobby_table")
    LiveData<List<Hobby>> getHobbies();

    // Insert a new hobby into the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Hobby hobby, Continuation<? super Unit> continuation);

    // Delete a hobby from the database
    @Delete
    Object delete(Hobby hobby, Continuation<? super Unit> continuation);

}
