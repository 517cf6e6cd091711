/*
 * Tests the skills section: two skills added through the form dialog reach the table and the list
 * in order. Deleting the first after a confirmation leaves one in both places, and a reopened
 * screen lists only that one. addSkill is shared with the rules test and, like addEducation, does
 * not check that the dialog closed.
 */
package com.cylazo.createcv

import android.view.View
import android.widget.TextView
import app.resume.model.Skill
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.appComponent
import com.cylazo.idleUntil
import com.cylazo.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillsTest {
    @Test
    fun addTwoDeleteOneKeptInTheListAndTheDatabase() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddSkills)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.layout_empty_skills).visibility)
        activity.addSkill("Kotlin")
        activity.addSkill("SQL")
        val dao = appComponent().getDatabase().skillDao
        // Skill rows are compared by value as a set, while the list must keep insertion order.
        assertEquals(setOf(Skill("Kotlin"), Skill("SQL")), rows(dao.skills, 2).toSet())
        assertEquals(listOf("Kotlin", "SQL"), activity.rowTexts(R.id.rvSkills))

        activity.tapInRow(R.id.rvSkills, 0, R.id.btnDeleteSkill)
        confirm()
        assertEquals(listOf(Skill("SQL")), rows(dao.skills, 1))
        assertEquals(listOf("SQL"), activity.rowTexts(R.id.rvSkills))

        val again = openCreateCv().get()
        // Waits until the hub label reads Edit, a sign that the stored skill has loaded, before
        // opening the section.
        idleUntil { again.view<TextView>(R.id.tvSkills).text == "Edit" }
        again.tap(R.id.btnAddSkills)
        assertEquals(listOf("SQL"), again.rowTexts(R.id.rvSkills))
    }
}

/**
 * Opens the skill form, types the name and taps save.
 */
fun CreateCvActivity.addSkill(name: String) {
    tap(R.id.btnAddSkill)
    val form = dialog()
    form.type(R.id.input_skill, name)
    form.tap(R.id.btnSaveThisSkill)
}
