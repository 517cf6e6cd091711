/*
 * Tests the create-CV hub. Each section button must open its own fragment, and back must return to
 * MainFragment. The Create CV button shows an alert and stays on the hub while personal details
 * are missing, and opens template selection once details, a summary and a photo are given. The up
 * arrow in the action bar finishes the activity.
 */
package com.cylazo.createcv

import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.cylazo.Activities.UI.createcvscreen.fragments.addsummary.SummaryFragment
import com.cylazo.Activities.UI.createcvscreen.fragments.cvselection.CvSelectionFragment
import com.cylazo.R
import com.cylazo.UI.createcvscreen.fragments.CoursesFragment
import com.cylazo.UI.createcvscreen.fragments.EducationFragment
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment
import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment
import com.cylazo.UI.createcvscreen.fragments.MainFragment
import com.cylazo.UI.createcvscreen.fragments.PersonalDetailsFragment
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HubTest {
    @Test
    fun eachSectionButtonOpensItsScreen() {
        val activity = openCreateCv().get()
        assertTrue(activity.screen is MainFragment)
        // With nothing stored, the experience label reads Add.
        assertEquals("Add", activity.view<TextView>(R.id.tvExp).text)
        val sections = listOf(
            R.id.btnAddPD to PersonalDetailsFragment::class.java,
            R.id.btnAddSummary to SummaryFragment::class.java,
            R.id.btnAddExp to ExperiencesFragment::class.java,
            R.id.btnAddEdu to EducationFragment::class.java,
            R.id.btnAddSkills to SkillsFragment::class.java,
            R.id.btnAddLang to LanguageFragment::class.java,
            R.id.btnAddHobbies to HobbiesFragment::class.java,
            R.id.btnAddCnC to CoursesFragment::class.java
        )
        // Each pair is a hub button and the fragment class it must show. Back and idle return to
        // the hub before the next button is tapped.
        for ((button, screen) in sections) {
            activity.tap(button)
            assertEquals(screen, activity.screen.javaClass)
            activity.onBackPressed()
            idle()
            assertTrue(activity.screen is MainFragment)
        }
    }

    @Test
    fun createCvNeedsThePersonalDetailsThenOpensTemplateSelection() {
        val activity = openCreateCv().get()
        // With no personal details stored, Create CV shows an alert whose message begins with the
        // fill-in request, and the hub stays in place.
        activity.tap(R.id.btnCreateCV)
        val alert = dialog()
        assertTrue(alert.isShowing)
        assertTrue(alert.findViewById<TextView>(android.R.id.message).text.startsWith("Please Fill Your all personal Information"))
        assertTrue(activity.screen is MainFragment)
        // The alert is dismissed so that the next dialog lookup does not find it.
        alert.dismiss()

        // Personal details, a summary and a photo are all given before the second tap opens
        // template selection.
        activity.enterPersonalDetails("Ana", "Lopez", "ana@mail.com", "555 123", "linkedin.com/in/ana")
        activity.enterSummary("Builds Android apps.")
        activity.pickPhoto(Uri.parse("content://media/photo/1"))
        activity.tap(R.id.btnCreateCV)
        assertTrue(activity.screen is CvSelectionFragment)
    }

    @Test
    fun upArrowLeavesTheHub() {
        val activity = openCreateCv().get()
        // The action bar must show the up arrow, and choosing android.R.id.home must finish the
        // activity.
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertTrue(activity.isFinishing)
    }
}
