/*
 * Fills a CV layout with a photo, contact text, a joined course list and three vertical lists read
 * from TemplateRegistry, then exports it to a PDF. onCreate does all binding: Glide loads the
 * photo, header views get plain or HTML-formatted values, and adapters are attached for skills,
 * experiences and educations before a loading dialog appears. A five-second CountDownTimer then
 * shows the layout and passes it to exportViewsToPdf with this screen's opener and close action,
 * unless the screen is already destroyed. onCreate clears AppFlags.pdfViewerShown and onStart
 * reads it, so the relaunch depends on the flag being set again after onCreate.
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
import app.export.pdf.util.exportViewsToPdf
import app.export.pdf.util.joinToText
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.TwelveTempletBase
import app.pdf.TwelveTempletCloseAction
import app.pdf.TwelveTempletPdfOpener
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.StringListAdapter
import com.bumptech.glide.Glide
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

/**
 * Fills the twelfth CV layout from TemplateRegistry data and exports it after a delay as
 * "CV_Professional_12". It relaunches itself from onStart when AppFlags.pdfViewerShown is set.
 */
class TwelveTamplet : TwelveTempletBase() {

    var cvFile: File? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var eduAdapter: EducationFeedAdapter
    lateinit var skillAdapter: StringListAdapter
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twelve_tamplet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()

        // Glide.with(view) ties the request to that view's lifecycle and loads asynchronously, so
        // the photo appears after this call returns; photoUri is passed to Glide as it stands.
        Glide.with(findViewById<ImageView>(R.id.imageView3)).load(TemplateRegistry.photoUri)
            .into(findViewById<ImageView>(R.id.imageView3))
        findViewById<TextView>(R.id.textView38).text = TemplateRegistry.fullName.toString()
        findViewById<TextView>(R.id.textView37).text = TemplateRegistry.phone.toString()
        // Email and LinkedIn values are wrapped in <u> and parsed as HTML, so they show
        // underlined; they are not escaped, and a null value becomes the text "null".
        findViewById<TextView>(R.id.textView9).text =
            Html.fromHtml("<u>${TemplateRegistry.email}</u>")
        findViewById<TextView>(R.id.textView11).text =
            Html.fromHtml("<u>${TemplateRegistry.linkedIn}</u>")
        findViewById<TextView>(R.id.textView68).text =
            Html.fromHtml("<p>${TemplateRegistry.summary}</p>")

        // Reset before the first onStart, which always follows onCreate, so that onStart does not
        // relaunch; the fresh instance started from onStart resets it again, so one setting of the
        // flag causes one relaunch rather than a loop.
        AppFlags.pdfViewerShown = false

        val courseNames = ArrayList<String>()
        // Each course contributes its courseName in registry order; an empty course list gives
        // joinToText an empty list.
        for (course in TemplateRegistry.courses) {
            courseNames.add(course.courseName)
        }
        // Course names from TemplateRegistry.courses, in registry order, are joined into one text.
        val coursesText = joinToText(courseNames)
        findViewById<TextView>(R.id.textView68cer).text = coursesText.toString()


        skillAdapter = StringListAdapter(this)
        // Skills here form a single vertical column, one name per row.
        findViewById<RecyclerView>(R.id.recyclerViewfourthskills12).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewfourthskills12).adapter = skillAdapter
        val experienceAdapter =
            ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView2fourtheleven12).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView2fourtheleven12).adapter = experienceAdapter

        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewfourthexper12).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewfourthexper12).adapter = eduAdapter
        // Same unchecked cast for educations; the list is passed after the adapter is attached and
        // redrawn on the next line.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)

        eduAdapter.notifyDataSetChanged()
        val skillNames = ArrayList<String>()
        // Skill names are collected in registry order; an empty registry leaves the skill list
        // empty.
        for (skill in TemplateRegistry.skills) {
            skillNames.add(skill.skillName)
        }

        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()

        // Any PDF left from an earlier screen is dropped before this export is scheduled.
        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // After a short delay, reveal the CV layout and export it
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                val cvLayout = findViewById<ConstraintLayout>(R.id.scroled12)
                // The layout becomes visible only now, just before the exporter receives it.
                cvLayout.visibility = View.VISIBLE

                // The single layout is spread into the exporter's vararg views; it is the same
                // view held by cvLayout.
                exportViewsToPdf(
                    this@TwelveTamplet,
                    "CV_Professional_12",
                    TwelveTempletPdfOpener(this@TwelveTamplet),
                    TwelveTempletCloseAction(this@TwelveTamplet),
                    *arrayOf(findViewById<ConstraintLayout>(R.id.scroled12)),
                )

            }
        }.start()


    }

    /**
     * Runs only if AppFlags.pdfViewerShown became true after onCreate, for example while this screen was
     * stopped. It then starts a fresh instance and finishes this one, so the layout and the PDF
     * are rebuilt from current registry data.
     */
    override fun onStart() {
        super.onStart()
        if (AppFlags.pdfViewerShown) {
            // The new instance goes through onCreate, which rebinds registry data and schedules a
            // new export; finish() then closes this one, and its pending timer returns early
            // through the isDestroyed check if it fires after this screen is destroyed.
            startActivity(Intent(this, TwelveTamplet::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
