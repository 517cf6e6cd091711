/*
 * Binds TemplateRegistry's profile values into a résumé layout, then exports it to a PDF through
 * exportViewsToPdf after a five-second timer. The flow matches Twenty24: load the profile, clear
 * AppFlags.pdfViewerShown, fill text views and three adapters, clear AppState.generatedPdf, then
 * show a loading dialog during the timed export. This layout has no course or hobby sections.
 * onStart starts a new instance and finishes the current one when the flag is set, and onDestroy
 * dismisses the dialog.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.pdf.AppState
import app.export.pdf.util.exportViewsToPdf
import app.pdf.TemplateRegistry
import app.pdf.TwentytempletBaseActivity
import app.pdf.TwentytempletCloseAction
import app.pdf.TwentytempletPdfOpener
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppFlags
import com.bumptech.glide.Glide
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

class Twentytamplet : TwentytempletBaseActivity() {
    /**
     * Assigned only near the end of onCreate and read by onDestroy, so every earlier step of
     * onCreate has to succeed first.
     */
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twentytamplet)

        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // The lazy viewModels delegate creates the activity-scoped view model on its first use, on
        // the next line.
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()


        // Cleared before any view is bound, so the onStart that follows this create sees false and
        // does not restart the screen.
        AppFlags.pdfViewerShown = false

        // Glide ties the load of photoUri to the image view's lifecycle.
        Glide.with(findViewById<ImageView>(R.id.imageView11)).load(TemplateRegistry.photoUri).into(findViewById<ImageView>(R.id.imageView11))


        // fullName is shown whole in bold here and is not split into words.
        findViewById<TextView>(R.id.textView38).text =Html.fromHtml(StringBuilder().append("<b>").append(TemplateRegistry.fullName).append("</b>").toString())
        // Three spaces are appended after the phone number before it is parsed as HTML.
        findViewById<TextView>(R.id.textView37).text =Html.fromHtml(StringBuilder().append(TemplateRegistry.phone).append("   ").toString())
        // Email and LinkedIn are set as plain text, with no underline markup.
        findViewById<TextView>(R.id.textView9).text = TemplateRegistry.email.toString()
        findViewById<TextView>(R.id.textView11).text = TemplateRegistry.linkedIn.toString()

        val summaryHtml = StringBuilder().append("<p>").append(TemplateRegistry.summary).append("</p>").toString()
        // The summary goes to Html.fromHtml without formatText.
        findViewById<TextView>(R.id.textView99).text = Html.fromHtml(summaryHtml)


        // Created empty and filled with skill names further down.
        skillAdapter = SkillFeedAdapter(this)
        val skillLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recyuyy5).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.recyuyy5).adapter = skillAdapter




        val experienceList = TemplateRegistry.experiences
        // This is an unchecked cast. It throws if experiences is not an ArrayList.
        val overviewAdapter= ExperienceOverviewAdapter(this, experienceList as ArrayList<Experience>)
        val experienceLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recyclerView6).layoutManager = experienceLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView6).adapter = overviewAdapter




        // The education adapter is attached first, and its rows are supplied afterwards through
        // replaceItems.
        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView7).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView7).adapter =
            eduAdapter
        // Unchecked cast, like the experience list. The adapter's rows come from replaceItems
        // instead of editing its list directly.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)





        eduAdapter.notifyDataSetChanged()
        // Skill names are passed through unchanged, with no formatting step.
        val skillNames = ArrayList<String>()
        val skills = TemplateRegistry.skills
        for (skill in skills) {
            skillNames.add(skill.skillName)
        }

        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()
        // Cleared before the timed export begins.
        AppState.generatedPdf =null

        // The dialog stays on screen through the wait. In this class only onDestroy dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()


        // Reveal the CV layout after five seconds and export it
        object : CountDownTimer(5000, 1000) {
            // Nothing happens per tick. Only onFinish acts.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                val cvLayout = findViewById<ConstraintLayout>(R.id.scroled20)

                // The layout is made visible before it is passed as cvLayout to exportViewsToPdf.
                findViewById<ConstraintLayout>(R.id.scroled20).visibility = View.VISIBLE
                // The export is named "CV_Professional_20", and this screen's own opener and close
                // action are passed in.
                exportViewsToPdf(
                    this@Twentytamplet,
                    "CV_Professional_20",
                    TwentytempletPdfOpener(this@Twentytamplet),
                    TwentytempletCloseAction(this@Twentytamplet),
                    cvLayout
                )
            }
        }.start()

    }


    override fun onStart() {
        super.onStart()
        // When the flag is true, this instance is replaced by a new Twentytamplet. That instance's
        // onCreate clears the flag, so the restart happens once.
        if (AppFlags.pdfViewerShown) {
            startActivity(Intent(this, Twentytamplet::class.java))
            finish()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
