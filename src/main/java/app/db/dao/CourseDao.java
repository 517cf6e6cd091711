/*
 * Declares access to Course rows: a LiveData read of all of course_table, plus insert and delete
 * that take a Continuation and return Object, so Kotlin coroutines can call them as suspend
 * functions.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.resume.model.Course;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface CourseDao {

    @Query("SELECT * FROM course_table")
    LiveData<List<Course>> getCourses();

    // Insert a new course into the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Course course, Continuation<? super Unit> continuation);

    // Delete a course from the database
    @Delete
    Object delete(Course course, Continuation<? super Unit> continuation);

}
