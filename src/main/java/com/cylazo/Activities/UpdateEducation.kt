/*
 * Lets the user edit an education entry. onCreate fills the four fields from
 * AppState.selectedEducation, and SaveClickListener checks them and writes the result through
 * educationDao. The checks run in a fixed order and flag only the first failing field, so one
 * click shows at most one error. Once all checks pass, the update runs on the IO dispatcher and
 * the activity finishes on the main thread afterwards.
 */
package com.cylazo.Activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.pdf.AppState
import app.pdf.UpdateEducationBaseActivity
import app.db.dao.EducationDao
import app.resume.model.Education
import app.createcv.isValidYear
import com.cylazo.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Save opens this screen's entry for editing, and the cancel path is simply leaving without
 * saving.
 */
class UpdateEducation : UpdateEducationBaseActivity() {
   /**
    * educationDao is read only inside the save coroutine, so it must be set before the user clicks
    * Save; a lateinit read before that would throw UninitializedPropertyAccessException.
    */
   @Inject
    lateinit var educationDao: EducationDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.dialog_add_education)
        // When AppState.selectedEducation is null the fields start empty and Save still works from whatever
        // is typed.
        val education = AppState.selectedEducation
        education?.let {
            runOnUiThread {
                findViewById<EditText>(R.id.input_degree)
                    .setText(it.degreeName)

                findViewById<EditText>(R.id.input_institution)
                    .setText(it.institutionName)

                // Each year is appended to a StringBuilder to get its text, so a stored 2015 shows
                // as "2015".
                findViewById<EditText>(R.id.etEducationStartYear)
                    .setText(StringBuilder().append(it.startYear).toString())

                findViewById<EditText>(R.id.etEducationEndYear)
                    .setText(StringBuilder().append(it.endYear).toString())
            }
        }

        findViewById<Button>(R.id.btnSaveEducation).setOnClickListener(SaveClickListener())
    }

    inner class SaveClickListener : View.OnClickListener {
        /**
         * All four fields are read again on every click, so edits made after an earlier failed
         * attempt are picked up.
         */
        override fun onClick(view: View) {
            var degree = findViewById<EditText>(R.id.input_degree).text.toString()
            var institution = findViewById<EditText>(R.id.input_institution).text.toString()
            var startYear = findViewById<EditText>(R.id.etEducationStartYear).text.toString()
            var endYear = findViewById<EditText>(R.id.etEducationEndYear).text.toString()
            // Only the first failing check sets an error. If the start year is empty and the end
            // year is also wrong, only the start year field is flagged on this click.
            if (degree.isNullOrEmpty()) {
                findViewById<EditText>(R.id.input_degree).error = "Enter Degree"
            } else if (institution.isEmpty()) {
                findViewById<EditText>(R.id.input_institution).error = "Enter institution"
            } else if (startYear.isEmpty()) {
                findViewById<EditText>(R.id.etEducationStartYear).error = "Enter Start Year"
            } else if (endYear.isEmpty()) {
                findViewById<EditText>(R.id.etEducationEndYear).error = "Enter End Year"
            } else if (!isValidYear(startYear)) {
                findViewById<EditText>(R.id.etEducationStartYear).error = "Year is incorrect"
            } else if (!isValidYear(endYear)) {
                findViewById<EditText>(R.id.etEducationEndYear).error = "Year is incorrect"
            } else {
                // The DAO write runs off the main thread. finish is switched back to Main because
                // activity calls belong on the UI thread.
                GlobalScope.launch(Dispatchers.IO) {
                    educationDao.update(
                        Education(
                            institution, degree, startYear.toInt(), endYear.toInt()
                        )
                    )

                    // finish runs only after update returns. If update throws, the activity stays
                    // open.
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        }
    }
}
