/*
 * Declares access to Language rows: LiveData over all of language_table, plus insert and delete
 * that take a Continuation and return Object, so Kotlin coroutines call them as suspend functions.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.resume.model.Language;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface LanguageDao {

    @Query("SELECT * FROM language_table")
    LiveData<List<Language>> getLanguages();

    // Insert a new language into the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Language language, Continuation<? super Unit> continuation);

    // Delete a language from the database
    @Delete
    Object delete(Language language, Continuation<? super Unit> continuation);

}
