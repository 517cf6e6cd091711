/*
 * Tests the experiences section: adding two entries, the row text built from dates and
 * description, deleting the first entry by its stored id, and reopening the screen. addExperience
 * opens the form, enters the description in a second dialog, picks the dates through date picker
 * dialogs, and asserts that the form closes on save. pickDate always acts on the latest dialog, so
 * it must be called right after the tap that opens the picker. Other tests check that closing the
 * form discards its input and that the description field accepts several lines.
 */
package com.cylazo.createcv

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment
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
class ExperiencesTest {
    @Test
    fun addTwoDeleteOneKeptInTheListAndTheDatabase() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddExp)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.layout_empty_experiences).visibility)

        // Months are 0-based, so 2019 to 2 shows as 3/2019 and 2018 to 11 shows as 12/2018. A null
        // end shows as Present.
        activity.addExperience("Acme", "Engineer", "built the app", 2019 to 2, null)
        activity.addExperience("Beta", "Lead", "led the team", 2015 to 0, 2018 to 11)
        val dao = appComponent().getDatabase().experienceDao
        assertEquals(setOf("Acme", "Beta"), rows(dao.experiences, 2).map { it.organization }.toSet())
        assertEquals(View.GONE, activity.view<View>(R.id.layout_empty_experiences).visibility)
        // A row reads role, organization, date range and description, with the description's first
        // letter capitalised: built the app becomes Built the app.
        assertEquals(listOf("Engineer Acme 3/2019 to Present Built the app", "Lead Beta 1/2015 to 12/2018 Led the team"),
            activity.rowTexts(R.id.rvExperiences))

        // Rows are deleted by their stored id, which the list holds once it is refreshed from the database.
        idleUntil { (activity.screen as ExperiencesFragment).viewModel.experienceItems.all { it.rank != 0 } }
        activity.tapInRow(R.id.rvExperiences, 0, R.id.btnDeleteExperience)
        confirm()
        // Deleting row 0 removes Acme, so the list keeps the order the entries were added in.
        assertEquals(listOf("Beta"), rows(dao.experiences, 1).map { it.organization })
        assertEquals(1, activity.rowTexts(R.id.rvExperiences).size)

        val again = openCreateCv().get()
        again.tap(R.id.btnAddExp)
        idleUntil { again.rowTexts(R.id.rvExperiences).size == 1 }
        assertTrue(again.rowTexts(R.id.rvExperiences).single().startsWith("Lead Beta"))
        again.onBackPressed()
        idle()
        assertEquals("Edit", again.view<TextView>(R.id.tvExp).text)
    }

    @Test
    fun theCloseButtonClosesTheDialogWithoutSaving() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddExp)
        activity.tap(R.id.btnAddExperience)
        val form = dialog()
        // An organization is typed before closing, so the empty list shows that closing discards
        // what was typed.
        form.type(R.id.input_organization, "Acme")
        form.tap(R.id.btnCloseAddExperienceDialog)
        assertFalse(form.isShowing)
        assertTrue(activity.rowTexts(R.id.rvExperiences).isEmpty())
    }

    @Test
    fun theDescriptionLineTakesTextOnSeveralLines() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddExp)
        activity.tap(R.id.btnAddExperience)
        dialog().tap(R.id.btn_add_expDesc)
        // dialog() is called again because the description dialog now sits over the form. Its
        // input must combine plain text with the multi-line flag.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, dialog().input().inputType)
    }
}

/** Adds an experience through the dialog; dates are year to 0-based month, a null end is "Present". */
fun CreateCvActivity.addExperience(org: String, role: String, line: String, start: Pair<Int, Int>, end: Pair<Int, Int>?) {
    tap(R.id.btnAddExperience)
    val form = dialog()
    form.type(R.id.input_organization, org)
    form.type(R.id.input_role, role)
    // The description goes into a second dialog that is confirmed before the form is used again.
    // form still refers to the experience dialog.
    form.tap(R.id.btn_add_expDesc)
    dialog().input().setText(line)
    confirm()
    form.tap(R.id.etExperienceStartDate)
    pickDate(start)
    if (end == null) {
        // Checking this box stands for an open end, so no end date is picked.
        form.findViewById<CheckBox>(R.id.checkwid).isChecked = true
    } else {
        form.tap(R.id.etExperienceEndDate)
        pickDate(end)
    }
    form.tap(R.id.btnSaveExperience)
    // Unlike addEducation, this asserts that the form closed, so a refused save fails inside the
    // helper.
    assertFalse(form.isShowing)
}

/**
 * Takes the latest dialog as the date picker opened by the tap just before the call. The day is
 * fixed at 14 because only year and month show in the rows. Tapping the positive button and then
 * idling lets the chosen date reach the form before the next step.
 */
private fun pickDate(date: Pair<Int, Int>) {
    val picker = dialog() as DatePickerDialog
    picker.updateDate(date.first, date.second, 14)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}
