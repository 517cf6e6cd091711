/*
 * Fills an edit form from AppState.selectedExperience and writes the edited values back through
 * experienceDao. onCreate registers every listener first and then copies the stored entry into the
 * views, so loading an end date of "Present" also ticks the checkbox through its listener. The
 * date pickers and the add-description dialog only write text into the form's views.
 * ExperienceSaveListener reads those same views back, checks them, and runs the update on the IO
 * dispatcher before finish() runs on the main thread.
 */
package com.cylazo.Activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.db.dao.ExperienceDao
import app.pdf.AppState
import app.pdf.ExperienceDescriptionClickListener
import app.pdf.ExperienceUpdateBaseActivity
import app.pdf.ExperienceUpdateDialogRunnable
import app.resume.model.Experience
import app.ui.util.ViewUtils
import com.alnoro.lib.RichTextView
import com.cylazo.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits the entry held in AppState.selectedExperience. Saving writes a new Experience with that
 * entry's rank through experienceDao.update, then closes the screen.
 */
class ExperienceUpdate : ExperienceUpdateBaseActivity() {


    /**
     * Read only inside the save coroutine. If it is still unassigned when Save is tapped, Kotlin
     * throws UninitializedPropertyAccessException on the IO thread, and finish() is never reached.
     */
    lateinit var experienceDao: ExperienceDao
    /**
     * These fields are overwritten each time a picker opens. The picker callbacks' own parameters
     * carry the picked date.
     */
    var pickerYear = 0
    var pickerMonth = 0
    var pickerDay = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_add_experience)

        // Ticking writes the literal "Present" into the end-date field and unticking clears it.
        // The save check only sees the text, so "Present" passes as a non-empty end date.
        findViewById<CheckBox>(R.id.checkwid).setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                val endDateInput = findViewById<EditText>(R.id.etExperienceEndDate)
                endDateInput.setText("Present")
            } else {
                val endDateInput = findViewById<EditText>(R.id.etExperienceEndDate)
                endDateInput.setText("")
            }

        }

        val descriptionView = findViewById<RichTextView>(R.id.input_experience_description)
        descriptionView.setOnClickListener {

            // A new dialog and view are inflated on every tap, so nothing carries over from an
            // earlier edit except the text copied in below.
            val builder = AlertDialog.Builder(this, R.style.inputdialog)
            val inflater = this.layoutInflater
            val dialogView = inflater.inflate(R.layout.editdescriptionlayout, null)
            builder.setView(dialogView)

            val alertDialog = builder.create()

            val descriptionEditor: EditText = dialogView.findViewById(R.id.etSummaryObjective)

            // The editor starts from the description's current plain text, so any styling in the
            // RichTextView is not copied into it.
            descriptionEditor.setText(descriptionView.text.toString())


            dialogView.findViewById<Button>(R.id.btnSaveSummary).setOnClickListener(
                ExperienceDescriptionClickListener(this, dialogView, alertDialog)
            )
            alertDialog.show();

        }

        // The !! throws NullPointerException here when no entry is selected. The screen then never
        // gets past this line, so the let block below always runs with a non-null entry.
        Log.i("1122333", AppState.selectedExperience!!.rank.toString())
        AppState.selectedExperience?.let {
            findViewById<EditText>(R.id.input_organization).setText(it.organization)
            findViewById<EditText>(R.id.input_role).setText(it.role)
            findViewById<RichTextView>(R.id.input_experience_description).setText(it.description)
            findViewById<EditText>(R.id.etExperienceStartDate).setText(it.startDate)
            findViewById<EditText>(R.id.etExperienceEndDate).setText(it.endDate)
            Log.i("1122233id", it.rank.toString())

            // The match is exact and case-sensitive. Because the checkbox listener was registered
            // earlier, setting isChecked here runs it and rewrites "Present" into the end-date
            // field, which leaves the same text.
            if (it.endDate == "Present") {
                findViewById<CheckBox>(R.id.checkwid).isChecked = true
            }
        }

        findViewById<Button>(R.id.btn_add_expDesc).setOnClickListener {
            // Each accepted text is appended after the existing description, padded with spaces
            // and followed by a newline. For example, "Led team" adds " Led team \n".
            val onOkay = { text: String ->
                findViewById<RichTextView>(R.id.input_experience_description).append(" $text \n")
            }

            // This click already runs on the main thread, and there runOnUiThread calls the
            // runnable immediately. Any exception it throws synchronously therefore lands in this
            // catch and is shown as a toast.
            try {
                this.runOnUiThread(
                    ExperienceUpdateDialogRunnable(
                        this,
                        onOkay
                    )
                )
            } catch (e: Exception) {
                Log.i("1122233excep", e.message.toString())
                Toast.makeText(this, "" + e.message, Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<EditText>(R.id.etExperienceStartDate).setOnClickListener {

            // The field is cleared before the picker opens. If the picker is cancelled, the field
            // stays empty and the save check then flags it.
            findViewById<EditText>(R.id.etExperienceStartDate).setText("")

            val cal = Calendar.getInstance()
            pickerYear = cal[Calendar.YEAR]
            pickerMonth = cal[Calendar.MONTH]
            pickerDay = cal[Calendar.DAY_OF_MONTH]
            // DatePickerDialog reports months from 0, hence the +1, and the day is dropped. For
            // example, picking 14 March 2021 gives month 2 and stores "3/2021".
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, month, dayOfMonth ->
                    findViewById<EditText>(R.id.etExperienceStartDate).setText(
                        ViewUtils.newBuilderFrom("")
                            .append(month + 1)
                            .append("/")
                            .append(year)
                            .toString()
                    )
                },
                pickerYear,
                pickerMonth,
                pickerDay
            )

            datePickerDialog.show()

        }


        // All saving and validation goes through this listener; the other handlers only fill in
        // views.
        findViewById<Button>(R.id.btnSaveExperience).setOnClickListener(
            ExperienceSaveListener()
        )

        findViewById<EditText>(R.id.etExperienceEndDate).setOnClickListener {


            // This is the same clear-then-pick flow as the start date, so a cancelled pick leaves
            // the end date empty. It also replaces any "Present" while the checkbox stays as it
            // was.
            findViewById<EditText>(R.id.etExperienceEndDate).setText("")


            val cal = Calendar.getInstance()
            pickerYear = cal[Calendar.YEAR]
            pickerMonth = cal[Calendar.MONTH]
            pickerDay = cal[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                this,

                { view, year, month, dayOfMonth ->
                    findViewById<EditText>(R.id.etExperienceEndDate).setText(
                        ViewUtils.newBuilderFrom("")
                            .append(month + 1)
                            .append("/")
                            .append(year)
                            .toString()
                    )
                },
                pickerYear,
                pickerMonth,
                pickerDay
            )

            datePickerDialog.show()


        }

    }


    inner class ExperienceSaveListener : View.OnClickListener {
        override fun onClick(v: View) {
            val organization = ViewUtils.getTextString(
                findViewById<EditText>(R.id.input_organization),
                "input_organization"
            )

            val role = ViewUtils.getTextString(
                findViewById<EditText>(R.id.input_role),
                "input_role"
            )

            val description = findViewById<RichTextView>(R.id.input_experience_description).text.toString()

            val startDate = ViewUtils.getTextString(
                findViewById<EditText>(R.id.etExperienceStartDate),
                "etExperienceStartDate"
            )

            val endDate = ViewUtils.getTextString(
                findViewById<EditText>(R.id.etExperienceEndDate),
                "etExperienceEndDate"
            )

            // The checks run in order and stop at the first empty field, so one tap marks at most
            // one error. For example, with organization and role both empty, only organization is
            // flagged. The description is never checked and may be saved empty.
            if (organization.isEmpty()) {
                findViewById<EditText>(R.id.input_organization).error = "Enter organization"
            } else if (role.isEmpty()) {
                findViewById<EditText>(R.id.input_role).error = "Enter Role"
            } else if (startDate.isEmpty()) {
                findViewById<EditText>(R.id.etExperienceStartDate).error = "Enter Starting Time"
            } else if (endDate.isEmpty()) {
                findViewById<EditText>(R.id.etExperienceEndDate).error = "Enter Ending Time"
            } else {
                Log.i("112233bolean122", AppState.ready.toString())
                Log.i("1122333bolean122", AppState.selectedExperience!!.rank.toString())

                // The coroutine runs in GlobalScope, so it is not cancelled if the screen closes
                // first. It then still updates the store and calls finish() on a finished
                // activity.
                GlobalScope.launch(Dispatchers.IO) {
                    val experience = Experience(
                        organization,
                        role,
                        description,
                        startDate,
                        endDate
                    )
                    // selectedExperience is read again on the IO thread when the coroutine runs.
                    // Only its rank is carried over; every other value comes from the form.
                    experience.rank = AppState.selectedExperience!!.rank
                    experienceDao.update(experience)
                    // finish() has to run on the main thread, and it runs only after update
                    // returns. If update throws, the screen stays open.
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }

            }
        }

    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
