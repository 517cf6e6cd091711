/*
 * Concrete Room database over seven tables. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and validates those tables, then wraps it in a framework SQLite helper
 * using the configured context and name. Each DAO getter builds its implementation on first use
 * under a lock on this database and reuses it afterwards. clearAllTables empties every table in
 * one transaction, and createInvalidationTracker lists the same tables so observers hear of
 * changes. Table names and columns must agree across createAllTables, onValidateSchema,
 * dropAllTables, clearAllTables and the tracker.
 */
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
import app.db.dao.SkillDao;
import app.cv.core.dao.SkillDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class CvDatabase_Impl extends CvDatabase {

    /**
     * Each field is null until its getter first runs. volatile lets the unlocked read in the
     * getter see a fully built instance published by another thread.
     */
    public volatile ExperienceDao experienceDao;
    public volatile EducationDao educationDao;
    public volatile SkillDao skillDao;
    public volatile LanguageDao languageDao;
    public volatile HobbyDao hobbyDao;
    public volatile CourseDao courseDao;
    public volatile HistoryDao historyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 2. The first string after the delegate is the same identity hash that
        // createAllTables writes to room_master_table, and RoomOpenHelper compares the stored
        // value with it on open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {

            // Creates any missing table. Column types, NOT NULL flags and primary keys must match
            // what onValidateSchema expects, or the check fails when the database opens.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only experience rows get a generated id. Education is keyed by degreeName, and
                // each one-column table uses its name as the key, so a second skill named "Java"
                // collides with the first. The outcome depends on the DAO's insert conflict rule.
                db.execSQL("CREATE TABLE IF NOT EXISTS `experience_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `organization` TEXT NOT NULL, `role` TEXT NOT NULL, `description` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `education_table` (`institutionName` TEXT NOT NULL, `degreeName` TEXT NOT NULL, `startYear` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, PRIMARY KEY(`degreeName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `skill_table` (`skillName` TEXT NOT NULL, PRIMARY KEY(`skillName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`languageName` TEXT NOT NULL, PRIMARY KEY(`languageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hobby_table` (`hobbyName` TEXT NOT NULL, PRIMARY KEY(`hobbyName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `course_table` (`courseName` TEXT NOT NULL, PRIMARY KEY(`courseName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`historynbr` TEXT NOT NULL, PRIMARY KEY(`historynbr`))");
                // The fixed row id lets INSERT OR REPLACE keep exactly one master row, overwriting
                // the hash on each create.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba3187d004dcc8b907077ef819dddf64')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // No foreign keys link these tables, so the drop order does not matter.
                db.execSQL("DROP TABLE IF EXISTS `experience_table`");
                db.execSQL("DROP TABLE IF EXISTS `education_table`");
                db.execSQL("DROP TABLE IF EXISTS `skill_table`");
                db.execSQL("DROP TABLE IF EXISTS `language_table`");
                db.execSQL("DROP TABLE IF EXISTS `hobby_table`");
                db.execSQL("DROP TABLE IF EXISTS `course_table`");
                db.execSQL("DROP TABLE IF EXISTS `history_table`");
                // The loop only fetches each registered callback and null-checks it. No callback
                // method runs here or in onCreate, unlike onOpen.
                List<? extends RoomDatabase.Callback> callbacks = CvDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size =callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(CvDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = CvDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size =  callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(CvDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Order matters here: mDatabase is set before internalInitInvalidationTracker(db) runs,
            // and both happen before any registered callback's onOpen(db) is called.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                CvDatabase_Impl.this.mDatabase = db;
             CvDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = CvDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        CvDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // No work is needed after migrations run.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any Room full-text-search sync triggers before migration steps touch the
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, NOT NULL flag and position in the primary key:
                // 1 means first key column, 0 not part of the key. Experience has only id in its
                // key.
                HashMap<String, TableInfo.Column> experienceColumns = new HashMap<String, TableInfo.Column>(6);
                experienceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                experienceColumns.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, 1));
                experienceColumns.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
                experienceColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                experienceColumns.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                experienceColumns.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> experienceForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> experienceIndices = new HashSet<TableInfo.Index>(0);
                TableInfo experienceExpected = new TableInfo("experience_table", experienceColumns, experienceForeignKeys, experienceIndices);
                TableInfo experienceFound = TableInfo.read(db, "experience_table");
                // Checking stops at the first table that differs, and a failed result makes the
                // database open fail with this message. For example, a nullable role column would
                // fail here and skip the later tables.
                if (!experienceExpected.equals(experienceFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "experience_table(com.cylazo.Models.Experience).\n"
                            + " Expected:\n" + experienceExpected + "\n"
                            + " Found:\n" + experienceFound);
                }
                HashMap<String, TableInfo.Column> educationColumns = new HashMap<String, TableInfo.Column>(4);
                educationColumns.put("institutionName", new TableInfo.Column("institutionName", "TEXT", true, 0, null, 1));
                // Position 1 matches PRIMARY KEY(degreeName) in createAllTables, and the two year
                // columns must stay INTEGER to match.
                educationColumns.put("degreeName", new TableInfo.Column("degreeName", "TEXT", true, 1, null, 1));
                educationColumns.put("startYear", new TableInfo.Column("startYear", "INTEGER", true, 0, null, 1));
                educationColumns.put("endYear", new TableInfo.Column("endYear", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> educationForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> educationIndices = new HashSet<TableInfo.Index>(0);
                TableInfo educationExpected = new TableInfo("education_table", educationColumns, educationForeignKeys, educationIndices);
                TableInfo educationFound = TableInfo.read(db, "education_table");
                if (!educationExpected.equals(educationFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "education_table(com.cylazo.Models.Education).\n"
                            + " Expected:\n" + educationExpected + "\n"
                            + " Found:\n" + educationFound);
                }
                // The five one-column tables follow the same shape: a single TEXT NOT NULL column
                // that is the whole primary key, with no foreign keys or indices.
                HashMap<String, TableInfo.Column> skillColumns = new HashMap<String, TableInfo.Column>(1);
                skillColumns.put("skillName", new TableInfo.Column("skillName", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> skillForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> skillIndices = new HashSet<TableInfo.Index>(0);
                TableInfo skillExpected = new TableInfo("skill_table", skillColumns, skillForeignKeys, skillIndices);
                TableInfo skillFound = TableInfo.read(db, "skill_table");
                if (!skillExpected.equals(skillFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "skill_table(com.cylazo.Models.Skill).\n"
                            + " Expected:\n" + skillExpected + "\n"
                            + " Found:\n" + skillFound);
                }
                HashMap<String, TableInfo.Column> languageColumns = new HashMap<String, TableInfo.Column>(1);
                languageColumns.put("languageName", new TableInfo.Column("languageName", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> languageForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> languageIndices = new HashSet<TableInfo.Index>(0);
                TableInfo languageExpected = new TableInfo("language_table", languageColumns, languageForeignKeys, languageIndices);
                TableInfo languageFound = TableInfo.read(db, "language_table");
                if (!languageExpected.equals(languageFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "language_table(com.cylazo.Models.Language).\n"
                            + " Expected:\n" + languageExpected + "\n"
                            + " Found:\n" + languageFound);
                }
                HashMap<String, TableInfo.Column> hobbyColumns = new HashMap<String, TableInfo.Column>(1);
                hobbyColumns.put("hobbyName", new TableInfo.Column("hobbyName", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> hobbyForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> hobbyIndices = new HashSet<TableInfo.Index>(0);
                TableInfo hobbyExpected = new TableInfo("hobby_table", hobbyColumns, hobbyForeignKeys, hobbyIndices);
                TableInfo hobbyFound = TableInfo.read(db, "hobby_table");
                if (!hobbyExpected.equals(hobbyFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "hobby_table(com.cylazo.Models.Hobby).\n"
                            + " Expected:\n" + hobbyExpected + "\n"
                            + " Found:\n" + hobbyFound);
                }
                HashMap<String, TableInfo.Column> courseColumns = new HashMap<String, TableInfo.Column>(1);
                courseColumns.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> courseForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> courseIndices = new HashSet<TableInfo.Index>(0);
                TableInfo courseExpected = new TableInfo("course_table", courseColumns, courseForeignKeys, courseIndices);
                TableInfo courseFound = TableInfo.read(db, "course_table");
                if (!courseExpected.equals(courseFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "course_table(com.cylazo.Models.Course).\n"
                            + " Expected:\n" + courseExpected + "\n"
                            + " Found:\n" + courseFound);
                }
                HashMap<String, TableInfo.Column> historyColumns = new HashMap<String, TableInfo.Column>(1);
                historyColumns.put("historynbr", new TableInfo.Column("historynbr", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> historyForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> historyIndices = new HashSet<TableInfo.Index>(0);
                TableInfo historyExpected = new TableInfo("history_table", historyColumns, historyForeignKeys, historyIndices);
                TableInfo historyFound = TableInfo.read(db, "history_table");
                if (!historyExpected.equals(historyFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_table(com.cylazo.Activities.Models.History).\n"
                            + " Expected:\n" + historyExpected + "\n"
                            + " Found:\n" + historyFound);
                }
                // Reached only when all seven tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ba3187d004dcc8b907077ef819dddf64", "c17de9b6a6da704b18411618ee54a5db");
        Context context = config.context;
        String dbName = config.name;
        // A null context fails here, before any file is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory is expected to be the framework one.
        FrameworkSQLiteOpenHelperFactory openHelperFactory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        // The RoomOpenHelper becomes the SQLite callback, so create, upgrade and open events on
        // the named file reach the delegate above.
        return openHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(dbName).callback(roomOpenHelper).build());
    }

    /**
     * Empties every table in one transaction, then checkpoints the log and compacts the file.
     */
    @Override
    public void clearAllTables() {
        // assertNotMainThread enforces the off-main-thread rule before any writes start.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven DELETEs commit together, or none do if one throws.
            super.beginTransaction();
            db.execSQL("DELETE FROM `experience_table`");
            db.execSQL("DELETE FROM `education_table`");
            db.execSQL("DELETE FROM `skill_table`");
            db.execSQL("DELETE FROM `language_table`");
            db.execSQL("DELETE FROM `hobby_table`");
            db.execSQL("DELETE FROM `course_table`");
            db.execSQL("DELETE FROM `history_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure. The FULL checkpoint then copies the write-ahead
            // log into the main file. VACUUM cannot run inside a transaction, so when this was
            // called within an outer transaction that is still open, the compaction is skipped.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no full-text shadow tables and no views.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the created tables, or changes to an unlisted table never notify
        // observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "experience_table", "education_table", "skill_table", "language_table", "hobby_table", "course_table", "history_table");
    }

    @Override
    public CourseDao getCourseDao() {
        // The unlocked read is the fast path once the DAO exists. The second check under the lock
        // means two threads racing on first use still create just one instance.
        if (courseDao != null) {
            return courseDao;
        } else {
            synchronized (this) {
                if(courseDao == null) {
                    courseDao = new CourseDaoImpl(this);
                }
                // The return happens inside the lock, so the caller gets the instance that won any
                // race.
                return courseDao;
            }
        }
    }

    @Override
    public EducationDao getEducationDao() {
        // Same once-only creation as getCourseDao, for education.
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

    @Override
    public ExperienceDao getExperienceDao() {
        // Same once-only creation as getCourseDao, for experience.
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

    @Override
    public HistoryDao getHistoryDao() {
        // Same once-only creation as getCourseDao, for history.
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

    @Override
    public HobbyDao getHobbyDao() {
        // Same once-only creation as getCourseDao, for hobbies.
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

    @Override
    public LanguageDao getLanguageDao() {
        // Same once-only creation as getCourseDao, for languages.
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
     * Same once-only creation as getCourseDao; the instance is a SkillDaoImpl.
     */
    @Override
    public SkillDao getSkillDao() {
        if (skillDao != null) {
            return skillDao;
        } else {
            synchronized (this) {
                if(skillDao == null) {
                    skillDao = new SkillDaoImpl(this);
                }
                return skillDao;
            }
        }
    }
}
