/*
 * Builds a CV preview screen from the data held in TemplateRegistry, then exports that preview as
 * a PDF after a fixed delay. onCreate loads the saved profile through the view model and binds the
 * photo, name, contact fields, summary, languages and hobbies. It fills three lists (skills,
 * experience, education), clears AppState.generatedPdf and shows a loading dialog. A 5-second
 * timer then passes the scroled11 layout to exportViewsToPdf, along with opener and close actions
 * tied to this activity. AppFlags.pdfViewerShown is set to false in onCreate and read in onStart,
 * where a true value replaces this screen with a fresh instance.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import app.export.pdf.util.exportViewsToPdf
import app.export.pdf.util.joinToText
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel

import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.StringListAdapter
import app.pdf.AppState
import app.resume.model.Education
import app.pdf.ElevenTempletBaseActivity
import app.pdf.ElevenTempletCloseAction
import app.pdf.ElevenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.ui.util.ViewUtils
import app.resume.model.Experience

import java.io.File
import app.pdf.AppFlags

class ElevenTamplet : ElevenTempletBaseActivity() {
    /**
     * Assigned in onCreate once all views are bound, and dismissed in onDestroy.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var cvFile: File
    /**
     * Filled with the names from TemplateRegistry.skills near the end of onCreate.
     */
    lateinit var skillAdapter: StringListAdapter
    /**
     * Given TemplateRegistry.educations as its items in onCreate.
     */
    lateinit var eduAdapter: EducationFeedAdapter

    /**
     * Runs when the activity object is constructed, so before onCreate.
     */
    init {
        ViewUtils.createLists()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eleven_tamplet)
        supportActionBar!!.setTitle("Select Cv")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Reading value creates or fetches the view model from this activity's store, and
        // loadSavedProfile is called on it right away, before any field is read from
        // TemplateRegistry.
        ViewModelLazy(
            CreateCvViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        ).value.loadSavedProfile()
        // Loads the image at photoUri into imageView3, the same view that scopes the Glide
        // request.
        Glide.with(findViewById<ImageView>(R.id.imageView3))
            .load(TemplateRegistry.photoUri)
            .into(findViewById<ImageView>(R.id.imageView3))
        // fullName must hold at least two space-separated parts, or reading index 1 throws; "A B"
        // shows A as the first name and B as the last.
        val nameParts = TemplateRegistry.fullName.split(" ")
        val firstName = nameParts[0]
        val lastName = nameParts[1]
        findViewById<TextView>(R.id.textView38).text = lastName
        findViewById<TextView>(R.id.textView153).text = firstName
        findViewById<TextView>(R.id.textView37).text = TemplateRegistry.phone.toString()
        // The email is parsed as HTML, so any markup in it is interpreted rather than shown as
        // text.
        findViewById<TextView>(R.id.textView9).text =
            Html.fromHtml(TemplateRegistry.email.toString())
        findViewById<TextView>(R.id.textView11).text =
            Html.fromHtml(" " + TemplateRegistry.linkedIn)
        val summary = TemplateRegistry.summary
        val summaryBuilder = StringBuilder()
        // The builder starts with "<p>", and appendTwoAndGet receives the summary and "</p>", so
        // the summary reaches Html.fromHtml as one paragraph.
        summaryBuilder.append("<p>")
        val summaryHtml = ViewUtils.appendTwoAndGet(
            summaryBuilder,
            summary,
            "</p>"
        )
        findViewById<TextView>(R.id.textView3).text = Html.fromHtml(summaryHtml)
        val languageNames = ArrayList<String>()
        for (language in TemplateRegistry.languages) {
            languageNames.add(language.languageName)
        }
        // The names keep the order they have in TemplateRegistry.languages before they are joined
        // into one text.
        val languages = joinToText(languageNames)
        findViewById<TextView>(R.id.textView68).text = languages.toString()
        val hobbyNames = ArrayList<String>()
        for (hobby in TemplateRegistry.hobbies) {
            hobbyNames.add(hobby.hobbyName)
        }
        val hobbies = joinToText(hobbyNames)
        findViewById<TextView>(R.id.textView70).text = hobbies.toString()

        skillAdapter = StringListAdapter(this)
        // Skills are laid out in a grid of two columns; the adapter gets its data later, at the
        // updateFeeds call.
        val skillLayoutManager = GridLayoutManager(
            this, 2
        )
        findViewById<RecyclerView>(R.id.recyclerViewfourthskills).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewfourthskills).adapter = skillAdapter
        // The cast requires experiences to be an ArrayList at runtime; any other list type throws
        // ClassCastException here.
        val experienceList = TemplateRegistry.experiences as ArrayList<Experience>
        val experienceAdapter = ExperienceOverviewAdapter(this, experienceList)
        val experienceLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.recyclerView2fourtheleven).layoutManager =
            experienceLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView2fourtheleven).adapter = experienceAdapter
        // Reset before the export starts, so the first onStart after onCreate does not restart the
        // screen.
        AppFlags.pdfViewerShown = false
        eduAdapter = EducationFeedAdapter(this)
        val educationLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.recyclerViewfourthexper).layoutManager =
            educationLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewfourthexper).adapter = eduAdapter
        // Same rule as above: educations must be an ArrayList.
        eduAdapter.replaceItems(TemplateRegistry.educations as java.util.ArrayList<Education>)
        eduAdapter.notifyDataSetChanged()
        val skillNames: ArrayList<String> = ArrayList()
        for (skill in TemplateRegistry.skills) {
            skillNames.add(skill.skillName)
        }
        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()
        // Cleared so no earlier PDF is left in place while the new export is pending.
        AppState.generatedPdf = null
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // Only onFinish does work: after 5000 ms the layout is shown and handed to exportViewsToPdf.
        // Ticks every 1000 ms are ignored.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // Made visible before exportViewsToPdf receives the same layout, so it is rendered
                // in its shown state.
                this@ElevenTamplet.findViewById<View>(R.id.scroled11)
                    .setVisibility(View.VISIBLE)
                exportViewsToPdf(
                    this@ElevenTamplet,
                    "CV_Professional_11",
                    ElevenTempletPdfOpener(this@ElevenTamplet),
                    ElevenTempletCloseAction(this@ElevenTamplet),
                    findViewById<ConstraintLayout>(R.id.scroled11)
                )
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        // When the flag is true as the screen starts again, a new instance is launched and this
        // one finishes. The new instance resets the flag in onCreate and runs the export once
        // more.
        if (AppFlags.pdfViewerShown) {
            startActivity(Intent(this, ElevenTamplet::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
