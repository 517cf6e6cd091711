package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.resume.model.Education;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes are suspend functions seen from Java, returning the suspension marker or Unit. Update and
 * delete match rows by degreeName.
 */
@Dao
public interface EducationDao {

    /**
     * The LiveData re-queries whenever education_table changes.
     */
    @Query("SELECT * FROM education_table")
    LiveData<List<Education>> getEducations();

    // Insert a new education record into the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Education education, Continuation<? super Unit> continuation);

    // Update an existing education record in the database
    @Update
    Object update(Education education, Continuation<? super Unit> continuation);

    // Delete an education record from the database
    @Delete
    Object delete(Education education, Continuation<? super Unit> continuation);

}
