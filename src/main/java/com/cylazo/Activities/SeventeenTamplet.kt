/*
 * Fills a resume layout from the TemplateRegistry fields (split name, email, phone, summary,
 * skills, experiences and educations) and shows a loading dialog. Five seconds later, if the
 * screen still exists, it reveals scroled17 and passes it as the only view to exportViewsToPdf
 * with this screen's opener and close action. The dialog is dismissed in onDestroy.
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

import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel

import app.createcv.formatText
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.SkillFeedAdapter
import app.pdf.AppState
import app.pdf.SeventeenTempletBaseActivity
import app.pdf.SeventeenTempletCloseAction
import app.pdf.SeventeenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.resume.model.Education
import app.resume.model.Experience
import app.ui.util.ViewUtils
import app.export.pdf.util.exportViewsToPdf

import java.io.File

class SeventeenTamplet : SeventeenTempletBaseActivity() {

    var cvFile: File? = null
    lateinit var progressDialog: ProgressDialog
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter

    companion object {
        const val initialIndex = 0
    }

    init {
        // Runs when the activity object is constructed, before onCreate sets any layout.
        ViewUtils.createLists()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seventeen_tamplet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // viewModels gives a lazy delegate, so the next line's call is what first creates the view
        // model.
        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()
        // full name split into first and last part
        val nameParts = TemplateRegistry.fullName.split(" ")

        // The name must contain at least one space, or nameParts[1] throws. The first word goes to
        // textView158 and the second to textView84.
        findViewById<TextView>(R.id.textView158).text = nameParts[0]
        findViewById<TextView>(R.id.textView84).text = nameParts[1]
        // The email passes through Html.fromHtml but not formatText, with one trailing space
        // added.
        findViewById<TextView>(R.id.textView85).text = Html.fromHtml(
            TemplateRegistry.email + " "
        )
        // Unlike the email, the phone is set as plain text, so any markup in it shows
        // literally.
        findViewById<TextView>(R.id.textView86).text = "${TemplateRegistry.phone}"

        // Wrapped in a paragraph before formatText, so summary "Hi" reaches formatText as
        // "<p>Hi</p>", tags included.
        val summaryBuilder = StringBuilder()
        summaryBuilder.append("<p>")
        summaryBuilder.append(TemplateRegistry.summary)
        summaryBuilder.append("</p>")
        val summaryHtml = summaryBuilder.toString()
        findViewById<TextView>(R.id.textView88).text = Html.fromHtml(formatText(summaryHtml))


        skillAdapter = SkillFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView217).apply {
            // Two columns, filled row by row: seven skills take four rows, the last holding one
            // cell.
            layoutManager = GridLayoutManager(this@SeventeenTamplet, 2)
            adapter = this@SeventeenTamplet.skillAdapter
        }

        // experiences must be an ArrayList at runtime, or this cast throws ClassCastException.
        val experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        // The experience adapter is attached to skillrecy117, as a vertical list.
        findViewById<RecyclerView>(R.id.skillrecy117).apply {
            layoutManager = LinearLayoutManager(this@SeventeenTamplet, RecyclerView.VERTICAL, false)
            adapter = experienceAdapter
        }

        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView17).apply {
            layoutManager = LinearLayoutManager(this@SeventeenTamplet, RecyclerView.VERTICAL, false)
            adapter = eduAdapter
        }

        // educations must likewise be an ArrayList at runtime.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)
        eduAdapter.notifyDataSetChanged()
        val skills = ArrayList<String>()
        // Each skill name passes through formatText in registry order; with no skills the grid
        // stays empty.
        TemplateRegistry.skills.forEach {
            skills.add(formatText(it.skillName))
        }
        skillAdapter.updateFeeds(skills)
        skillAdapter.notifyDataSetChanged()
        // Cleared here, five seconds before the timer's export runs.
        AppState.generatedPdf = null
        // Nothing in this class dismisses it before onDestroy.
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
            show()
        }

        // Only onFinish acts: it fires once, 5000 ms after start, and the per-second ticks do
        // nothing.
        val timer = object: CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The layout is made visible before it is handed over as the single view to
                // export.
                findViewById<ConstraintLayout>(R.id.scroled17).visibility = View.VISIBLE

                exportViewsToPdf(
                    this@SeventeenTamplet,
                    "CV_Professional_17",
                    SeventeenTempletPdfOpener(this@SeventeenTamplet),
                    SeventeenTempletCloseAction(this@SeventeenTamplet),
                    *arrayOf(
                        findViewById<ConstraintLayout>(R.id.scroled17)
                    )
                )


            }
        }
        timer.start()
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
