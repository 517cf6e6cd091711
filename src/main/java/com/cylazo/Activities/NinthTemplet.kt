/*
 * Fills the ninth resume layout from TemplateRegistry and, two seconds later, passes its scroled9
 * layout to exportViewsToPdf. onCreate first loads the saved profile into the activity-scoped
 * CreateCvViewModel. It then sets the full name and summary, joins the formatted course names into
 * one text view, and fills the experience and education lists. AppState.generatedPdf is cleared
 * and a loading dialog is shown before the CountDownTimer starts. onDestroy dismisses that dialog.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.export.pdf.util.joinToText
import app.resume.model.Education
import app.pdf.NinthTempletBase
import app.pdf.NinthTempletCloseAction
import app.pdf.NinthTempletPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationListNinthAdapter
import app.adapters.ExperienceNinthAdapter
import java.io.File
import app.resume.model.Experience
import app.pdf.AppState

class NinthTemplet : NinthTempletBase() {
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null

    lateinit var educationAdapter: EducationListNinthAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ninth_templet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (this.let {
            // Reading value creates or returns the CreateCvViewModel held in this activity's
            // store, and loadSavedProfile runs before TemplateRegistry is read below.
            androidx.lifecycle.ViewModelLazy(
                CreateCvViewModel::class,
                { it.viewModelStore },
                { it.defaultViewModelProviderFactory }
            )

        }.value).loadSavedProfile() // Load saved profile
        // fullName must contain at least one space. With none, split returns a single element and
        // nameParts[1] throws IndexOutOfBoundsException.
        val nameParts = TemplateRegistry.fullName.split(" ")
        // Splitting "First Middle Last" gives firstName "First" and lastName "Middle". Two spaces
        // in a row, as in "A  B", give an empty lastName.
        val firstName = nameParts[0]
        val lastName = nameParts[1]
        // The full name is set as plain text. The summary is wrapped in p, passed through
        // formatText and parsed by Html.fromHtml.
        findViewById<TextView>(R.id.textView583).text= "${TemplateRegistry.fullName}"
        findViewById<TextView>(R.id.textView60).text=Html.fromHtml(formatText("<p>${TemplateRegistry.summary}</p>"))

        // Course names are formatted one by one in TemplateRegistry order and joined by joinToText
        // into a single text. With no courses, an empty list is joined.
        var courseNames= ArrayList<String>()
        for(course in TemplateRegistry.courses){
            courseNames.add(formatText(course.courseName))
        }
        val coursesText = joinToText(courseNames)

        findViewById<TextView>(R.id.textView5).text=coursesText.toString()


        // experiences must be an ArrayList at runtime, or the cast throws
        // ClassCastException.
        val experienceAdapter = ExperienceNinthAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView778).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView778).adapter = experienceAdapter

        educationAdapter = EducationListNinthAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView2778).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView2778).adapter = educationAdapter
        val educationList = TemplateRegistry.educations as java.util.ArrayList<Education>
        // The adapter's own items list is emptied and refilled rather than swapped, so the adapter
        // keeps the same list object and notifyDataSetChanged redraws every row.
        educationAdapter.items.clear()
        educationAdapter.items.addAll(educationList)
        educationAdapter.notifyDataSetChanged()

        educationAdapter.notifyDataSetChanged()

        // Cleared before the timed export, so PdfViewer treats the PDF as absent until something
        // assigns it again.
        AppState.generatedPdf=null


        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...") // Set the title for the progress dialog
        progressDialog.show()
        // onFinish fires once after 2000 ms. Because onTick is empty, the 1000 ms interval has no
        // visible effect.
        val millisInFuture: Long = 2000
        val countDownInterval: Long = 1000

        val countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // Made visible just before being handed to exportViewsToPdf with the name
                // "CV_Professional_9" and an opener and close action built on this activity.
                findViewById<ConstraintLayout>(R.id.scroled9).visibility= View.VISIBLE

                exportViewsToPdf(
                    this@NinthTemplet,
                    "CV_Professional_9",
                    NinthTempletPdfOpener(this@NinthTemplet),
                    NinthTempletCloseAction(this@NinthTemplet),
                    findViewById<ConstraintLayout>(R.id.scroled9),

                )


            }
        }
        countDownTimer.start()
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
