/*
 * Exercises the Room DAOs of the app's own database, taken from the running Hilt component, by
 * inserting, reading back, deleting and updating rows. Every read goes through rows, which
 * observes a DAO's LiveData query and idles the main looper until the list has the expected count
 * or ten seconds pass. A wrong count therefore shows up as a failed assertion after that wait, not
 * as a hang.
 */
package com.cylazo.app.database

import app.model.History
import com.cylazo.appComponent
import com.cylazo.rows
import app.resume.model.Course
import app.resume.model.Education
import app.resume.model.Experience
import app.resume.model.Hobby
import app.resume.model.Language
import app.resume.model.Skill
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CvDatabaseTest {
    private lateinit var db: CvDatabase

    @Before
    fun open() {
        // This is the same database instance the app uses, so the tests see its tables as the app
        // would.
        db = appComponent().getDatabase()
    }

    @After
    fun close() = db.close()

    @Test
    fun everyTableInsertsReadsAndDeletes() = runBlocking {
        val experiences = db.experienceDao
        experiences.insert(Experience("Acme", "Engineer", "Built things", "1/2019", "Present"))
        experiences.insert(Experience("Beta", "Lead", "Led things", "2/2015", "12/2018"))
        val savedExperiences = rows(experiences.experiences, 2)
        // Deletes the object read back from the query rather than a new Experience, so the DAO
        // receives the row as stored, including its rank.
        experiences.delete(savedExperiences.first { it.organization == "Acme" })
        assertEquals(listOf("Beta"), rows(experiences.experiences, 1).map { it.organization })

        val educations = db.educationDao
        educations.insert(Education("MIT", "BSc", 2010, 2014))
        educations.insert(Education("ETH", "MSc", 2014, 2016))
        assertEquals(2, rows(educations.educations, 2).size)
        // A newly built Education is enough here. The assertion below compares fresh objects with
        // stored rows, which only passes if Education is equal by its field values.
        educations.delete(Education("MIT", "BSc", 2010, 2014))
        assertEquals(listOf(Education("ETH", "MSc", 2014, 2016)), rows(educations.educations, 1))

        val skills = db.skillDao
        skills.insert(Skill("Kotlin"))
        skills.insert(Skill("SQL"))
        assertEquals(2, rows(skills.skills, 2).size)
        skills.delete(Skill("Kotlin"))
        assertEquals(listOf(Skill("SQL")), rows(skills.skills, 1))

        val languages = db.languageDao
        languages.insert(Language("English"))
        languages.insert(Language("French"))
        assertEquals(2, rows(languages.languages, 2).size)
        languages.delete(Language("English"))
        assertEquals(listOf(Language("French")), rows(languages.languages, 1))

        val hobbies = db.hobbyDao
        hobbies.insert(Hobby("Chess"))
        hobbies.insert(Hobby("Hiking"))
        assertEquals(2, rows(hobbies.hobbies, 2).size)
        hobbies.delete(Hobby("Chess"))
        assertEquals(listOf(Hobby("Hiking")), rows(hobbies.hobbies, 1))

        val courses = db.courseDao
        courses.insert(Course("Android"))
        courses.insert(Course("Design"))
        assertEquals(2, rows(courses.courses, 2).size)
        courses.delete(Course("Android"))
        assertEquals(listOf(Course("Design")), rows(courses.courses, 1))

        val history = db.historyDao
        history.insert(History("3"))
        history.insert(History("7"))
        // Sorted because the test does not depend on the order in which the history query returns
        // rows.
        assertEquals(listOf("3", "7"), rows(history.allHistory, 2).map { it.historyNbr }.sorted())
    }

    @Test
    fun experienceUpdateChangesTheStoredRow() = runBlocking {
        val dao = db.experienceDao
        dao.insert(Experience("Acme", "Engineer", "Built things", "1/2019", "Present"))
        val saved = rows(dao.experiences, 1).single()
        // The role is changed on the row read back, with its rank untouched, so update targets
        // that same row. The single() reads and the equal rank show that no second row appeared.
        saved.role = "Manager"
        dao.update(saved)
        val updated = rows(dao.experiences, 1).single()
        assertEquals("Manager", updated.role)
        assertEquals(saved.rank, updated.rank)
    }
}
