/*
 * Tests what the section screens refuse. A start year that is not a number keeps the education
 * form open with an error and stores nothing. A fourth experience and a nineteenth skill each
 * raise a toast instead of opening a new form.
 */
package com.cylazo.createcv

import android.widget.EditText
import com.cylazo.R
import com.cylazo.appComponent
import com.cylazo.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** What the section screens refuse: a badly written year, a fourth experience, a nineteenth skill. */
@RunWith(RobolectricTestRunner::class)
class SectionRulesTest {
    @Test
    fun aBadYearIsRefusedAndNothingSaved() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddEdu)
        // 20x0 is not a number, so save is refused. Because addEducation does not check that the
        // dialog closed, the form is still the latest dialog.
        activity.addEducation("BSc", "MIT", "20x0", "2014")
        val form = dialog()
        assertTrue(form.isShowing)
        assertEquals("Year is incorrect", form.findViewById<EditText>(R.id.etEducationStartYear).error)
        assertTrue(activity.rowTexts(R.id.rvEducations).isEmpty())
        assertTrue(rows(appComponent().getDatabase().educationDao.educations, 0).isEmpty())
    }

    @Test
    fun experiencesStopAtThreeAndSkillsAtEighteen() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddExp)
        for (org in listOf("A", "B", "C")) activity.addExperience(org, "Role", "work", 2019 to 0, null)
        // before is the form from the third experience. After the refused tap the latest dialog is
        // the same object, so no new form opened.
        val before = dialog()
        activity.tap(R.id.btnAddExperience)
        assertEquals("You Can't add more than 3 Experiences", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog() === before)
        assertEquals(3, rows(appComponent().getDatabase().experienceDao.experiences, 3).size)

        activity.onBackPressed()
        idle()
        activity.tap(R.id.btnAddSkills)
        // Eighteen skills go in through addSkill. last is the form from the eighteenth.
        for (n in 1..18) activity.addSkill("Skill $n")
        val last = dialog()
        activity.tap(R.id.btnAddSkill)
        assertEquals("You Can't add more than 18 Skills", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog() === last)
        assertEquals(18, activity.rowTexts(R.id.rvSkills).size)
    }
}
