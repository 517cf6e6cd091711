package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.resume.model.Experience;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes are suspend functions seen from Java, returning the suspension marker or Unit. Update and
 * delete match on the id column.
 */
@Dao
public interface ExperienceDao {

    /**
     * The LiveData re-queries whenever experience_table changes.
     */
    @Query("SELECT * FROM experience_table")
    LiveData<List<Experience>> getExperiences();

    // Insert a new experience record into the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Experience experience, Continuation<? super Unit> continuation);

    // Update an existing experience record in the database
    @Update
    Object update(Experience experience, Continuation<? super Unit> continuation);

    // Delete an experience record from the database
    @Delete
    Object delete(Experience experience, Continuation<? super Unit> continuation);
}
