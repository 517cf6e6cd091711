package com.cylazo.app.database;

import android.content.Context;

import app.data.history.HistoryDao;
import app.data.history.HistoryDaoImpl;
import app.db.dao.CourseDao;
import app.db.dao.CourseDaoImpl;
import app.db.dao.EducationDao;
import app.db.dao.EducationDaoImpl;
import app.db.dao.ExperienceDao;
import app.db.dao.ExperienceDaoImpl;
import app.db.dao.HobbyDao;
import app.db.dao.HobbyDaoImpl;
import app.db.dao.LanguageDao;
import app.db.dao.LanguageDaoImpl;
import app.db.dao.ProjectDao;
import app.cv.core.dao.ProjectDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k.v.j_2;

public final class CvDatabase_Impl extends CvDatabase {

    /**
     * volatile lets the unlocked first read in each getter see a fully built DAO; without it,
     * double-checked locking could return an object that is only half constructed.
     */
    public volatile ExperienceDao experienceDao;
    public volatile EducationDao educationDao;
    public volatile ProjectDao skillDao;
    public volatile LanguageDao languageDao;
    public volatile HobbyDao hobbyDao;
    public volatile CourseDao courseDao;
    public volatile HistoryDao historyDao;

    @Override
    public k.x.a.c f(k.v.c config) {
        // The open helper gets the create, drop, open and check callbacks plus two hashes. The
        // first hash must equal the one written into room_master_table below.
        k.v.k_2 roomOpenHelper = new k.v.k_2(config, new k.v.k_2.a(2) {

            // Creates any missing table. Column types, NOT NULL flags and primary keys must match
            // what g expects, or the check fails when the database opens.
            @Override
            public void a(k.x.a.b db) {
                k.x.a.f.a frameworkDb = (k.x.a.f.a) db;
                // AUTOINCREMENT stops SQLite from reusing an experience id, even after the row
                // with the highest id is deleted.
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `experience_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `organization` TEXT NOT NULL, `role` TEXT NOT NULL, `description` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL)");
                // degreeName alone is the key, so two education entries with the same degree name
                // conflict on insert.
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `education_table` (`institutionName` TEXT NOT NULL, `degreeName` TEXT NOT NULL, `startYear` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, PRIMARY KEY(`degreeName`))");
                // Each of these tables has only a name column, and that column is the key, so a
                // duplicate name conflicts instead of adding a second row.
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `skill_table` (`skillName` TEXT NOT NULL, PRIMARY KEY(`skillName`))");
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`languageName` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `hobby_table` (`hobbyName` TEXT NOT NULL, PRIMARY KEY(`hobbyName`))");
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `course_table` (`courseName` TEXT NOT NULL, PRIMARY KEY(`courseName`))");
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`historynbr` TEXT NOT NULL, PRIMARY KEY(`historynbr`))");
                frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row, so running creation again
                // does not add duplicate hash rows.
                frameworkDb.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba3187d004dcc8b907077ef819dddf64')");
            }

            // Drops all seven tables. The loop only null-checks each registered callback, so a
            // null entry throws NullPointerException.
            @Override
            public void b(k.x.a.b db) {
                k.x.a.f.a frameworkDb = (k.x.a.f.a) db;
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `experience_table`");
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `education_table`");
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `skill_table`");
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `language_table`");
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `hobby_table`");
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `course_table`");
                frameworkDb.f.execSQL("DROP TABLE IF EXISTS `history_table`");
                List<j_2.b> callbacks = CvDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size =callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(CvDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Only null-checks the registered callbacks; no schema work happens here.
            @Override
            public void c(k.x.a.b db) {
                List<j_2.b> callbacks = CvDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size =  callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(CvDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Order matters here: a_4 is set before i(db) runs, and both happen before any
            // registered callback's a(db) is called.
            @Override
            public void d(k.x.a.b db) {
                CvDatabase_Impl.this.a_4 = db;
             CvDatabase_Impl.this.i(db);
                List<j_2.b> callbacks = CvDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        CvDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(k.x.a.b db) {
            }

            @Override
            public void f(k.x.a.b db) {
                k.v.s.b.a(db);
            }

            // Checks every table against its expected columns, with no foreign keys or indices. It
            // returns at the first mismatch with a message holding the expected and found
            // descriptions. Success comes only if all seven tables match.
            @Override
            public k.v.k_2.b g(k.x.a.b db) {
                HashMap<String, k.v.s.c.a> experienceColumns = new HashMap<String, k.v.s.c.a>(6);
                // Key columns carry 1 in the fourth argument and all others carry 0. Keep this in
                // step with the PRIMARY KEY in the matching CREATE statement.
                experienceColumns.put("id", new k.v.s.c.a("id", "INTEGER", true, 1, null, 1));
                experienceColumns.put("organization", new k.v.s.c.a("organization", "TEXT", true, 0, null, 1));
                experienceColumns.put("role", new k.v.s.c.a("role", "TEXT", true, 0, null, 1));
                experienceColumns.put("description", new k.v.s.c.a("description", "TEXT", true, 0, null, 1));
                experienceColumns.put("startDate", new k.v.s.c.a("startDate", "TEXT", true, 0, null, 1));
                experienceColumns.put("endDate", new k.v.s.c.a("endDate", "TEXT", true, 0, null, 1));
                HashSet<k.v.s.c.b> experienceForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> experienceIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c experienceExpected = new k.v.s.c("experience_table", experienceColumns, experienceForeignKeys, experienceIndices);
                k.v.s.c experienceFound = k.v.s.c.a(db, "experience_table");
                if (!experienceExpected.equals(experienceFound)) {
                    return new k.v.k_2.b(false, "experience_table(com.cylazo.Models.Experience).\n"
                            + " Expected:\n" + experienceExpected + "\n"
                            + " Found:\n" + experienceFound);
                }
                // Expects four columns. Any column added to the CREATE statement also needs an
                // entry here, or existing databases fail the check.
                HashMap<String, k.v.s.c.a> educationColumns = new HashMap<String, k.v.s.c.a>(4);
                educationColumns.put("institutionName", new k.v.s.c.a("institutionName", "TEXT", true, 0, null, 1));
                educationColumns.put("degreeName", new k.v.s.c.a("degreeName", "TEXT", true, 1, null, 1));
                educationColumns.put("startYear", new k.v.s.c.a("startYear", "INTEGER", true, 0, null, 1));
                educationColumns.put("endYear", new k.v.s.c.a("endYear", "INTEGER", true, 0, null, 1));
                HashSet<k.v.s.c.b> educationForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> educationIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c educationExpected = new k.v.s.c("education_table", educationColumns, educationForeignKeys, educationIndices);
                k.v.s.c educationFound = k.v.s.c.a(db, "education_table");
                if (!educationExpected.equals(educationFound)) {
                    return new k.v.k_2.b(false, "education_table(com.cylazo.Models.Education).\n"
                            + " Expected:\n" + educationExpected + "\n"
                            + " Found:\n" + educationFound);
                }
                HashMap<String, k.v.s.c.a> skillColumns = new HashMap<String, k.v.s.c.a>(1);
                skillColumns.put("skillName", new k.v.s.c.a("skillName", "TEXT", true, 1, null, 1));
                HashSet<k.v.s.c.b> skillForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> skillIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c skillExpected = new k.v.s.c("skill_table", skillColumns, skillForeignKeys, skillIndices);
                k.v.s.c skillFound = k.v.s.c.a(db, "skill_table");
                if (!skillExpected.equals(skillFound)) {
                    return new k.v.k_2.b(false, "skill_table(com.cylazo.Models.Skill).\n"
                            + " Expected:\n" + skillExpected + "\n"
                            + " Found:\n" + skillFound);
                }
                HashMap<String, k.v.s.c.a> languageColumns = new HashMap<String, k.v.s.c.a>(1);
                languageColumns.put("languageName", new k.v.s.c.a("languageName", "TEXT", true, 1, null, 1));
                HashSet<k.v.s.c.b> languageForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> languageIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c languageExpected = new k.v.s.c("language_table", languageColumns, languageForeignKeys, languageIndices);
                k.v.s.c languageFound = k.v.s.c.a(db, "language_table");
                if (!languageExpected.equals(languageFound)) {
                    return new k.v.k_2.b(false, "language_table(com.cylazo.Models.Language).\n"
                            + " Expected:\n" + languageExpected + "\n"
                            + " Found:\n" + languageFound);
                }
                HashMap<String, k.v.s.c.a> hobbyColumns = new HashMap<String, k.v.s.c.a>(1);
                hobbyColumns.put("hobbyName", new k.v.s.c.a("hobbyName", "TEXT", true, 1, null, 1));
                HashSet<k.v.s.c.b> hobbyForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> hobbyIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c hobbyExpected = new k.v.s.c("hobby_table", hobbyColumns, hobbyForeignKeys, hobbyIndices);
                k.v.s.c hobbyFound = k.v.s.c.a(db, "hobby_table");
                if (!hobbyExpected.equals(hobbyFound)) {
                    return new k.v.k_2.b(false, "hobby_table(com.cylazo.Models.Hobby).\n"
                            + " Expected:\n" + hobbyExpected + "\n"
                            + " Found:\n" + hobbyFound);
                }
                HashMap<String, k.v.s.c.a> courseColumns = new HashMap<String, k.v.s.c.a>(1);
                courseColumns.put("courseName", new k.v.s.c.a("courseName", "TEXT", true, 1, null, 1));
                HashSet<k.v.s.c.b> courseForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> courseIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c courseExpected = new k.v.s.c("course_table", courseColumns, courseForeignKeys, courseIndices);
                k.v.s.c courseFound = k.v.s.c.a(db, "course_table");
                if (!courseExpected.equals(courseFound)) {
                    return new k.v.k_2.b(false, "course_table(com.cylazo.Models.Course).\n"
                            + " Expected:\n" + courseExpected + "\n"
                            + " Found:\n" + courseFound);
                }
                HashMap<String, k.v.s.c.a> historyColumns = new HashMap<String, k.v.s.c.a>(1);
                historyColumns.put("historynbr", new k.v.s.c.a("historynbr", "TEXT", true, 1, null, 1));
                HashSet<k.v.s.c.b> historyForeignKeys = new HashSet<k.v.s.c.b>(0);
                HashSet<k.v.s.c.d_2> historyIndices = new HashSet<k.v.s.c.d_2>(0);
                k.v.s.c historyExpected = new k.v.s.c("history_table", historyColumns, historyForeignKeys, historyIndices);
                k.v.s.c historyFound = k.v.s.c.a(db, "history_table");
                if (!historyExpected.equals(historyFound)) {
                    return new k.v.k_2.b(false, "history_table(com.cylazo.Activities.Models.History).\n"
                            + " Expected:\n" + historyExpected + "\n"
                            + " Found:\n" + historyFound);
                }
                // Reached only when every table matches its expected description.
                return new k.v.k_2.b(true, null);
            }
        }, "ba3187d004dcc8b907077ef819dddf64", "c17de9b6a6da704b18411618ee54a5db");
        // A null context stops creation with IllegalArgumentException; the database name from
        // config is passed on as given.
        Context context = config.b;
        String dbName = config.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory is expected to be the framework one.
        k.x.a.f.d_2 openHelperFactory = (k.x.a.f.d_2) config.a;
        return new k.x.a.f.c(context, dbName, roomOpenHelper);
    }

    @Override
    public k.v.i e() {
        // No shadow tables or views. The same seven tables created above are listed here.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new k.v.i(this, shadowTablesMap, viewTables, "experience_table", "education_table", "skill_table", "language_table", "hobby_table", "course_table", "history_table");
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the DAO exists. The second
     * check inside the lock stops two threads from each creating one, so callers always share one
     * instance.
     */
    @Override
    public CourseDao getCourseDao() {
        if (courseDao != null) {
            return courseDao;
        } else {
            synchronized (this) {
                if(courseDao == null) {
                    courseDao = new CourseDaoImpl(this);
                }
                return courseDao;
            }
        }
    }

    /**
     * Same once-only creation as getCourseDao.
     */
    @Override
    public EducationDao getEducationDao() {
        if (educationDao != null) {
            return educationDao;
        } else {
            synchronized (this) {
                if(educationDao == null) {
                    educationDao = new EducationDaoImpl(this);
                }
                return educationDao;
            }
        }
    }

    /**
     * Same once-only creation as getCourseDao.
     */
    @Override
    public ExperienceDao getExperienceDao() {
        if (experienceDao != null) {
            return experienceDao;
        } else {
            synchronized (this) {
                if(experienceDao == null) {
                    experienceDao = new ExperienceDaoImpl(this);
                }
                return experienceDao;
            }
        }
    }

    /**
     * Same once-only creation as getCourseDao.
     */
    @Override
    public HistoryDao getHistoryDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized (this) {
                if(historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
                return historyDao;
            }
        }
    }

    /**
     * Same once-only creation as getCourseDao.
     */
    @Override
    public HobbyDao getHobbyDao() {
        if (hobbyDao != null) {
            return hobbyDao;
        } else {
            synchronized (this) {
                if(hobbyDao == null) {
                    hobbyDao = new HobbyDaoImpl(this);
                }
                return hobbyDao;
            }
        }
    }

    /**
     * Same once-only creation as getCourseDao.
     */
    @Override
    public LanguageDao getLanguageDao() {
        if (languageDao != null) {
            return languageDao;
        } else {
            synchronized (this) {
                if(languageDao == null) {
                    languageDao = new LanguageDaoImpl(this);
                }
                return languageDao;
            }
        }
    }

    /**
     * Same once-only creation as getCourseDao; the instance is a ProjectDaoImpl.
     */
    @Override
    public ProjectDao getSkillDao() {
        if (skillDao != null) {
            return skillDao;
        } else {
            synchronized (this) {
                if(skillDao == null) {
                    skillDao = new ProjectDaoImpl(this);
                }
                return skillDao;
            }
        }
    }
}
