package app.db.dao;

import androidx.lifecycle.LiveData;

import app.resume.model.Skill;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes Skill rows. Writes return the coroutine suspension marker or Unit.
 */
public interface SkillDao {

    LiveData<List<Skill>> getSkills();

    // Insert a new skill into the database
    Object insert(Skill skill, Continuation<? super Unit> continuation);

    // Delete a skill from the database
    Object delete(Skill skill, Continuation<? super Unit> continuation);

}
