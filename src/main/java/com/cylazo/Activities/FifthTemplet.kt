/*
 * Fills a CV layout from the values held in TemplateRegistry, then shows that layout and exports
 * it to a PDF after a short delay. onCreate loads the saved profile through CreateCvViewModel and
 * writes the name, contact and summary fields as parsed HTML. It then binds a two-column skill
 * grid and vertical experience and education lists to their adapters. Next it clears
 * AppState.generatedPdf, shows a progress dialog and starts a timer whose finish hands the
 * scroled5 layout to exportViewsToPdf. onDestroy depends on onCreate having assigned
 * progressDialog.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewUtils
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppState
import app.pdf.FifthTempletBase
import app.pdf.FifthTempletCloseAction
import app.pdf.FifthTempletPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

class FifthTemplet : FifthTempletBase()
{
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var cvFile: File
    /**
     * Runs at construction, so ViewUtils.createLists() has been called before onCreate binds any
     * view.
     */
    init {
        ViewUtils.createLists()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifth_templet)

        // The viewModels delegate is lazy and scoped to this activity, so the model is created on
        // the next line, before any TemplateRegistry value is read.
        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()

        // Needs at least one space. With none, nameParts[1] throws IndexOutOfBoundsException. For
        // "A B C", firstName is "A", lastName is "B" and "C" is dropped.
        val nameParts = TemplateRegistry.fullName.split(" ")
        val firstName = nameParts[0]
        val lastName = nameParts[1]

        val lastNameView = findViewById<TextView>(R.id.textView40)
        lastNameView.text = Html.fromHtml(lastName.toString())

        val firstNameView= findViewById<TextView>(R.id.textView149)
        firstNameView.text = Html.fromHtml(firstName.toString())

        val phoneView = findViewById<TextView>(R.id.textView47)
        phoneView.text = Html.fromHtml(TemplateRegistry.phone.toString())

        val emailView = findViewById<TextView>(R.id.textView48)
        emailView.text = Html.fromHtml(TemplateRegistry.email.toString())


        val linkedInView = findViewById<TextView>(R.id.textView46)
        linkedInView.text = Html.fromHtml(TemplateRegistry.linkedIn.toString())

        val summaryView = findViewById<TextView>(R.id.textView44)
        // The summary goes through formatText and gets a leading space before it is parsed as
        // HTML.
        summaryView.text = Html.fromHtml(" ${formatText(TemplateRegistry.summary)}")
        val referencesView = findViewById<TextView>(R.id.textView45)
        // This text is fixed and does not come from TemplateRegistry.
        referencesView.text = Html.fromHtml("Available on request")

        skillAdapter= SkillFeedAdapter(this)
        // Skills fill rows left to right, two per row.
        val skillLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.skillrecy00).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.skillrecy00).adapter = skillAdapter

        // The cast succeeds only if experiences is an ArrayList at runtime; the adapter gets this
        // list directly.
        val experienceList= TemplateRegistry.experiences as ArrayList<Experience>
        val experienceLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView00).layoutManager = experienceLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView00).adapter= ExperienceOverviewAdapter(this, experienceList)

        eduAdapter = EducationFeedAdapter(this)
        val educationLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView200).layoutManager = educationLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView200).adapter= eduAdapter

        // The same runtime ArrayList requirement holds for educations.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)

        // Tells the list to redraw after replaceItems changed the adapter's data.
        eduAdapter.notifyDataSetChanged()
        val skillNames= ArrayList<String>()
        // Keeps the order of skills, and an empty skills list leaves the grid empty. With two
        // columns, five skills fill three rows.
        for (skill in TemplateRegistry.skills){
            skillNames.add(skill.skillName)
        }
        skillAdapter.updateFeeds(skillNames)

        skillAdapter.notifyDataSetChanged()

        // Cleared before the export started below, so no value from an earlier export stays set
        // while this one runs.
        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // After the loading delay, reveal the CV layout and export it as a PDF
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // Made visible before exportViewsToPdf receives this same view.
                findViewById<ConstraintLayout>(R.id.scroled5).visibility = View.VISIBLE
                // The PDF is named "CV_Professional_1", and the opener and close action are each
                // built from this activity.
                exportViewsToPdf(this@FifthTemplet, "CV_Professional_1",FifthTempletPdfOpener(this@FifthTemplet), FifthTempletCloseAction(this@FifthTemplet),findViewById<ConstraintLayout>(R.id.scroled5))
            }
        }.start()
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
