/*
 * Tests the language, hobby and course sections with one shared scenario, since each entry in them
 * is just a name. addTwoDeleteOne takes a Section of resource ids, a function that reads the
 * stored LiveData, and a function that maps a stored row to its name. It adds First and Second,
 * deletes the first after a confirmation, and checks a reopened screen. A separate test closes the
 * language and course forms with their close buttons.
 */
package com.cylazo.createcv

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.cylazo.R
import com.cylazo.appComponent
import com.cylazo.idleUntil
import com.cylazo.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Languages, hobbies and courses: each entry is a name, added in a dialog and deleted after a confirmation. */
@RunWith(RobolectricTestRunner::class)
class NameSectionsTest {
    /**
     * Resource ids for one section: the hub button and its label, the add button, the dialog's
     * input and save button, the list, its empty placeholder, and the delete button inside a row.
     */
    private class Section(
        val hubButton: Int, val hubLabel: Int, val add: Int, val input: Int, val save: Int,
        val list: Int, val empty: Int, val delete: Int
    )

    /**
     * stored is a function rather than a value, so each call reads the DAO again from
     * appComponent.
     */
    private fun <T> addTwoDeleteOne(section: Section, stored: () -> LiveData<List<T>>, name: (T) -> String) {
        val activity = openCreateCv().get()
        activity.tap(section.hubButton)
        assertEquals(View.VISIBLE, activity.view<View>(section.empty).visibility)
        /**
         * Each name is saved in its own dialog, which must close after saving.
         */
        for (entry in listOf("First", "Second")) {
            activity.tap(section.add)
            val form = dialog()
            form.type(section.input, entry)
            form.tap(section.save)
            assertFalse(form.isShowing)
        }
        /**
         * The table is compared as a set, while the list below must keep insertion order.
         */
        assertEquals(setOf("First", "Second"), rows(stored(), 2).map(name).toSet())
        assertEquals(View.GONE, activity.view<View>(section.empty).visibility)
        assertEquals(listOf("First", "Second"), activity.rowTexts(section.list))

        activity.tapInRow(section.list, 0, section.delete)
        confirm()
        assertEquals(listOf("Second"), rows(stored(), 1).map(name))
        assertEquals(listOf("Second"), activity.rowTexts(section.list))

        val again = openCreateCv().get()
        /**
         * Waits for the hub label to read Edit, a sign that the stored entry has loaded, before
         * opening the section.
         */
        idleUntil { again.view<TextView>(section.hubLabel).text == "Edit" }
        again.tap(section.hubButton)
        assertEquals(listOf("Second"), again.rowTexts(section.list))
    }

    @Test
    fun languages() = addTwoDeleteOne(
        Section(R.id.btnAddLang, R.id.tvLang, R.id.btnAddLanguage, R.id.input_language, R.id.btnSaveThisLanguage,
            R.id.rvLanguages, R.id.layout_empty_languages, R.id.btnDeleteLanguage),
        { appComponent().getDatabase().languageDao.languages }, { it.languageName })

    @Test
    fun hobbies() = addTwoDeleteOne(
        Section(R.id.btnAddHobbies, R.id.tvHobbies, R.id.btnAddHobby, R.id.input_hobby, R.id.btnSaveThisHobby,
            R.id.rvHobbies, R.id.layout_empty_hobbies, R.id.btnDeleteHobby),
        { appComponent().getDatabase().hobbyDao.hobbies }, { it.hobbyName })

    @Test
    fun courses() = addTwoDeleteOne(
        Section(R.id.btnAddCnC, R.id.tvCnC, R.id.btnAddCourse, R.id.input_course, R.id.btnSaveThisCourse,
            R.id.rvCourses, R.id.layout_empty_courses, R.id.btnDeleteCourse),
        { appComponent().getDatabase().courseDao.courses }, { it.courseName })

    @Test
    fun theCloseButtonsCloseTheLanguageAndCourseDialogs() {
        val activity = openCreateCv().get()
        // Hobbies are not in this loop. After each close, back returns to the hub so that the next
        // section's button can be found.
        for ((hub, add, close) in listOf(
            Triple(R.id.btnAddLang, R.id.btnAddLanguage, R.id.btnCloseAddLanguageDialog),
            Triple(R.id.btnAddCnC, R.id.btnAddCourse, R.id.btnCloseAddCourseDialog)
        )) {
            activity.tap(hub)
            activity.tap(add)
            val form = dialog()
            form.tap(close)
            assertFalse(form.isShowing)
            activity.onBackPressed()
            idle()
        }
    }
}
