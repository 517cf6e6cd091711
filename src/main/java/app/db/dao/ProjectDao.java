package app.db.dao;

import androidx.lifecycle.LiveData;

import app.resume.model.Skill;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Projects are exposed as Skill objects. Writes return the coroutine suspension marker or Unit.
 */
public interface ProjectDao {

    LiveData<List<Skill>> getProjects();

    // Insert a new project into the database
    Object insert(Skill skill, Continuation<? super Unit> continuation);

    // Delete a project from the database
    Object delete(Skill skill, Continuation<? super Unit> continuation);

}
