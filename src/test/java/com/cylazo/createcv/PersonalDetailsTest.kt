/*
 * Tests the personal details form. A valid save returns to the hub, relabels it Edit, shows the
 * tick, and copies the fields into TemplateRegistry and the shared preferences. A new activity
 * must restore those values into the registry and the form fields, including a last name of
 * several words. An empty first name or email must set that field's error, leave the form open and
 * store nothing.
 */
package com.cylazo.createcv

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.pdf.TemplateRegistry
import com.cylazo.R
import com.cylazo.UI.createcvscreen.fragments.MainFragment
import com.cylazo.UI.createcvscreen.fragments.PersonalDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {
    @Test
    fun savedDetailsMarkTheHubAndComeBackAfterARestart() {
        val activity = openCreateCv().get()
        activity.enterPersonalDetails("Ana", "Lopez", "ana@mail.com", "555 123", "linkedin.com/in/ana")

        assertTrue(activity.screen is MainFragment)
        // The hub marks the section as filled: its label reads Edit and its tick is visible.
        assertEquals("Edit", activity.view<TextView>(R.id.tvPd).text)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.tickPD).visibility)
        val viewModel = (activity.screen as MainFragment).viewModel
        assertEquals("Ana Lopez", viewModel.fullName)
        // The full name is the first and last name joined by one space.
        assertEquals(listOf("Ana Lopez", "ana@mail.com", "555 123", "linkedin.com/in/ana"),
            listOf(TemplateRegistry.fullName, TemplateRegistry.email, TemplateRegistry.phone, TemplateRegistry.linkedIn))
        assertEquals("linkedin.com/in/ana", viewModel.sharedPref.getString("linked_url", null))

        // Blanking the registry before reopening shows that the new activity fills it again from
        // stored data.
        TemplateRegistry.fullName = ""
        TemplateRegistry.linkedIn = ""
        val again = openCreateCv().get()
        assertEquals("Edit", again.view<TextView>(R.id.tvPd).text)
        assertEquals("Ana Lopez", TemplateRegistry.fullName)
        assertEquals("linkedin.com/in/ana", TemplateRegistry.linkedIn)
        again.tap(R.id.btnAddPD)
        // Reopening the form puts each part back into its own field: first name, last name, email,
        // phone and LinkedIn.
        assertEquals(listOf("Ana", "Lopez", "ana@mail.com", "555 123", "linkedin.com/in/ana"),
            listOf(R.id.etPDFullname, R.id.lname, R.id.etPDEmail, R.id.etPDPhone, R.id.etPDLinkedIn)
                .map { again.view<EditText>(it).text.toString() })

        // A last name of several words comes back whole, so saving again keeps it.
        again.type(R.id.lname, "de la Cruz")
        again.tap(R.id.btnSavePersonalDetails)
        again.tap(R.id.btnAddPD)
        assertEquals("de la Cruz", again.view<EditText>(R.id.lname).text.toString())
    }

    @Test
    fun anEmptyNameOrEmailShowsItsMessageAndSavesNothing() {
        val activity = openCreateCv().get()
        // An empty first name sets its field error. The first name is then filled and the email
        // cleared, so the email check is seen on its own.
        activity.enterPersonalDetails("", "Lopez", "ana@mail.com", "555 123", "")
        assertEquals("Enter First Name", activity.view<EditText>(R.id.etPDFullname).error)

        activity.type(R.id.etPDFullname, "Ana")
        activity.type(R.id.etPDEmail, "")
        activity.tap(R.id.btnSavePersonalDetails)
        assertEquals("Enter Email", activity.view<EditText>(R.id.etPDEmail).error)

        assertTrue(activity.screen is PersonalDetailsFragment)
        val viewModel = (activity.screen as PersonalDetailsFragment).viewModel
        // Nothing was saved: the view model's full name is empty and the preferences have no name
        // key.
        assertEquals("", viewModel.fullName)
        assertFalse(viewModel.sharedPref.contains("name"))
    }
}
