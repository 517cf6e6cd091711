/*
 * Tests the education section of the create-CV screen under Robolectric. The first test adds two
 * entries through the form dialog and checks that they reach both the list and the education
 * table. It then deletes the first entry after a confirmation and reopens the screen to show that
 * only the second remains. The other test closes the form with its close button. The shared
 * addEducation helper fills the form and taps save but does not check that the dialog closed, so a
 * refused entry leaves the form showing.
 */
package com.cylazo.createcv

import android.view.View
import android.widget.TextView
import app.resume.model.Education
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.appComponent
import com.cylazo.idleUntil
import com.cylazo.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EducationTest {
    @Test
    fun addTwoDeleteOneKeptInTheListAndTheDatabase() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddEdu)
        // The empty placeholder is visible before anything is added, and it is checked as GONE
        // once two entries exist.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.layout_empty_education).visibility)
        activity.addEducation("BSc", "MIT", "2010", "2014")
        activity.addEducation("MSc", "ETH", "2014", "2016")
        val dao = appComponent().getDatabase().educationDao
        // The table rows are compared as a set, so their order does not matter. The model takes
        // institution before degree, which is the reverse of the order in addEducation's
        // arguments.
        assertEquals(setOf(Education("MIT", "BSc", 2010, 2014), Education("ETH", "MSc", 2014, 2016)),
            rows(dao.educations, 2).toSet())
        assertEquals(View.GONE, activity.view<View>(R.id.layout_empty_education).visibility)
        assertEquals(2, activity.rowTexts(R.id.rvEducations).size)
        // A row shows the degree and then the institution, joined by a comma and a space.
        assertTrue(activity.rowTexts(R.id.rvEducations)[0].contains("BSc, MIT"))

        activity.tapInRow(R.id.rvEducations, 0, R.id.btnDeleteEducation)
        confirm()
        assertEquals(listOf(Education("ETH", "MSc", 2014, 2016)), rows(dao.educations, 1))
        assertEquals(1, activity.rowTexts(R.id.rvEducations).size)

        // A fresh activity reads the same database, so the deletion must still hold there.
        // idleUntil waits until the single remaining row is listed.
        val again = openCreateCv().get()
        again.tap(R.id.btnAddEdu)
        idleUntil { again.rowTexts(R.id.rvEducations).size == 1 }
        assertTrue(again.rowTexts(R.id.rvEducations).single().contains("MSc, ETH"))
        again.onBackPressed()
        idle()
        // Once back on the hub, the section label reads Edit because an entry is still stored.
        assertEquals("Edit", again.view<TextView>(R.id.tvEdu).text)
    }

    @Test
    fun theCloseButtonClosesTheDialog() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddEdu)
        activity.tap(R.id.btnAddEducation)
        val form = dialog()
        form.tap(R.id.btnCloseAddEducationDialog)
        assertFalse(form.isShowing)
    }
}

/**
 * Fills degree, institution, start year and end year in the open form, then taps save. The dialog
 * is left showing if the save is refused.
 */
fun CreateCvActivity.addEducation(degree: String, institution: String, start: String, end: String) {
    tap(R.id.btnAddEducation)
    val form = dialog()
    form.type(R.id.input_degree, degree)
    form.type(R.id.input_institution, institution)
    form.type(R.id.etEducationStartYear, start)
    form.type(R.id.etEducationEndYear, end)
    form.tap(R.id.btnSaveEducation)
}
