/*
 * Drives the Create CV screens to add an experience and an education, then taps the row in its
 * list. Each test checks that the edit activity it starts shows the stored values, saves a change
 * and finishes. It then reads the DAO to confirm the change replaced the single stored row. Last,
 * it waits until the list on the Create CV screen shows the new text, since that refresh arrives
 * only after the database change lands.
 */
package com.cylazo.createcv

import android.view.View
import android.widget.EditText
import app.resume.model.Education
import com.cylazo.Activities.ExperienceUpdate
import com.cylazo.Activities.UpdateEducation
import com.cylazo.R
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment
import com.cylazo.appComponent
import com.cylazo.idleUntil
import com.cylazo.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditScreensTest {
    @Test
    fun tappingAnExperienceEditsItInExperienceUpdate() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddExp)
        activity.addExperience("Acme", "Engineer", "built the app", 2019 to 2, null)
        val dao = appComponent().getDatabase().experienceDao
        val saved = rows(dao.experiences, 1).single()
        // The row holds the stored entry (with its id) once the list has been refreshed from the database.
        idleUntil { (activity.screen as ExperiencesFragment).viewModel.experienceItems.all { it.rank == saved.rank } }

        activity.rowViews(R.id.rvExperiences)[0].performClick()
        // The row click must start ExperienceUpdate; building it from that same intent passes the
        // row's extras into the edit screen.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExperienceUpdate::class.java.name, started.component!!.className)
        val edit = Robolectric.buildActivity(ExperienceUpdate::class.java, started).setup().get()
        assertEquals("Acme", edit.findViewById<EditText>(R.id.input_organization).text.toString())
        assertEquals("Present", edit.findViewById<EditText>(R.id.etExperienceEndDate).text.toString())
        edit.findViewById<EditText>(R.id.input_role).setText("Manager")
        edit.findViewById<View>(R.id.btnSaveExperience).performClick()
        // idleUntil gives up after ten seconds without failing, so the assertTrue below is what
        // catches a screen that never finished.
        idleUntil { edit.isFinishing }

        assertTrue(edit.isFinishing)
        val updated = rows(dao.experiences, 1).single()
        assertEquals("Manager", updated.role)
        // An equal rank shows the edit updated the existing row rather than adding one.
        assertEquals(saved.rank, updated.rank)
        idleUntil { activity.rowTexts(R.id.rvExperiences).single().startsWith("Manager") }
        // rowTexts joins a row's visible texts with spaces, here the role followed by the
        // organization.
        assertTrue(activity.rowTexts(R.id.rvExperiences).single().startsWith("Manager Acme"))
    }

    @Test
    fun tappingAnEducationEditsItInUpdateEducation() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddEdu)
        activity.addEducation("BSc", "MIT", "2010", "2014")
        val dao = appComponent().getDatabase().educationDao
        // Only waits for the saved row to reach the database before the list is tapped; the result
        // is not used.
        rows(dao.educations, 1)

        activity.rowViews(R.id.rvEducations)[0].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(UpdateEducation::class.java.name, started.component!!.className)
        val edit = Robolectric.buildActivity(UpdateEducation::class.java, started).setup().get()
        assertEquals("MIT", edit.findViewById<EditText>(R.id.input_institution).text.toString())
        assertEquals("2014", edit.findViewById<EditText>(R.id.etEducationEndYear).text.toString())
        edit.findViewById<EditText>(R.id.input_institution).setText("Stanford")
        edit.findViewById<EditText>(R.id.etEducationEndYear).setText("2015")
        edit.findViewById<View>(R.id.btnSaveEducation).performClick()
        idleUntil { edit.isFinishing }

        assertTrue(edit.isFinishing)
        // The end year typed as the text "2015" is stored as the number 2015.
        assertEquals(listOf(Education("Stanford", "BSc", 2010, 2015)), rows(dao.educations, 1))
        idleUntil { activity.rowTexts(R.id.rvEducations).single().contains("Stanford") }
        assertTrue(activity.rowTexts(R.id.rvEducations).single().contains("BSc, Stanford"))
    }
}
