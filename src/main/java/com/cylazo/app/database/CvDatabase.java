/*
 * Room database contract with one DAO accessor for each CV section and one for history.
 * CvDatabase_Impl supplies the table setup and the DAO instances.
 */
package com.cylazo.app.database;

import app.data.history.HistoryDao;
import app.db.dao.CourseDao;
import app.db.dao.EducationDao;
import app.db.dao.ExperienceDao;
import app.db.dao.HobbyDao;
import app.db.dao.LanguageDao;
import app.db.dao.SkillDao;

import androidx.room.RoomDatabase;

public abstract class CvDatabase extends  RoomDatabase {

    public abstract ExperienceDao getExperienceDao();

    public abstract EducationDao getEducationDao();

    public abstract SkillDao getSkillDao();

    public abstract HobbyDao getHobbyDao();

    public abstract CourseDao getCourseDao();

    public abstract HistoryDao getHistoryDao();

    public abstract LanguageDao getLanguageDao();

}
