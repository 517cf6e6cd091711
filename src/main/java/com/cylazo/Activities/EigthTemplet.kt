/*
 * Fills a CV layout from TemplateRegistry values (photo, name, contact line, summary, skills grid,
 * experience and education lists) and, about two seconds after a loading dialog appears, reveals
 * the scroled8 layout and exports it to a PDF named "CV_Professional_8". Each RecyclerView gets
 * its layout manager and adapter before its data is filled. Education items are replaced before
 * the skill list is built from a seed that notifies eduAdapter. onStart rebuilds the whole screen
 * once a PDF viewer has been shown, and onDestroy dismisses the dialog created in onCreate.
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
import com.bumptech.glide.Glide
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.EigthTempletCloseAction
import app.pdf.EigthTempletPdfOpener
import app.pdf.EigthTempletBaseActivity
import app.pdf.TemplateRegistry
import app.resume.model.Education
import app.resume.model.Experience
import app.ui.util.ViewUtils
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf

class EigthTemplet : EigthTempletBaseActivity() {

    /**
     * Runs when the activity object is constructed, before onCreate and any of the adapter setup
     * below.
     */
    init {
        ViewUtils.createLists()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shown in onCreate and dismissed only in onDestroy; the timer's onFinish leaves it open.
     */
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_eigth_templet)

        // The viewModels delegate scopes the view model to this activity; loadSavedProfile is
        // called here, before any TemplateRegistry value is read below.
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        Glide.with(findViewById<ImageView>(R.id.imageView5)).load(TemplateRegistry.photoUri).into(findViewById<ImageView>(R.id.imageView5))

        // The closing </b> added after the formatted full name pairs with the "<b>" passed to the
        // builder.
        findViewById<TextView>(R.id.textView56).let { tv ->
            tv.text = Html.fromHtml(
                "${ViewUtils.newBuilderFromAfterCheck(
                    tv,
                    "textView56",
                    "<b>"
                )
                    .append(formatText(TemplateRegistry.fullName))}</b>"
            )
        }

        // Phone and email are joined with "  . " and end with a single space.
        findViewById<TextView>(R.id.textView57).let { tv ->
            tv.text = Html.fromHtml(
                "${ViewUtils.newBuilderAfterCheck(tv, "textView57").append(TemplateRegistry.phone).append("  . ").append(TemplateRegistry.email).append(" ")}"
            )
        }

        val summaryTxt = "<p>${TemplateRegistry.summary}</p>"

        this.findViewById<TextView>(R.id.textView3).text = Html.fromHtml(formatText(summaryTxt))

        // A fixed string, not taken from TemplateRegistry, so it is the same on every CV.
        this.findViewById<TextView>(R.id.textView5).text = Html.fromHtml("Available on Request")

        skillAdapter = SkillFeedAdapter(this)
        // Two spans per row: with five skills the rows hold 2, 2 and 1.
        findViewById<RecyclerView>(R.id.skillrecy).layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this, 2)

        findViewById<RecyclerView>(R.id.skillrecy).adapter = skillAdapter

        // The cast needs TemplateRegistry.experiences to be an ArrayList at runtime; any other
        // list type throws ClassCastException here.
        val experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = experienceAdapter

        eduAdapter = EducationFeedAdapter(this)

        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )

        findViewById<RecyclerView>(R.id.recyclerView2).adapter = eduAdapter

        // The fold below notifies eduAdapter again and starts from a new, empty list.
        eduAdapter.replaceItems(TemplateRegistry.educations as java.util.ArrayList<Education>)

        // Each skill name passes through formatText before it is appended. With no skills, only
        // the seed list is passed.
        skillAdapter.updateFeeds(
            TemplateRegistry.skills
                .fold(ViewUtils.notifyAndCreateList(eduAdapter)) { acc, skill ->
                    acc.apply { add(formatText(skill.skillName)) }
                })

        // Called on skillAdapter only after updateFeeds has handed it the full list.
        ViewUtils.notifyAndResetVmPolicy(skillAdapter)

        // Clears any PDF from an earlier run before this screen's export begins.
        AppState.generatedPdf = null


        progressDialog = ProgressDialog(this@EigthTemplet)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // 2000 ms with 1000 ms ticks; onTick is empty, so only onFinish acts, about two seconds
        // after the dialog shows.
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The layout is made visible just before the same view is handed to
                // exportViewsToPdf.
                findViewById<ConstraintLayout>(R.id.scroled8).visibility = View.VISIBLE
                exportViewsToPdf(
                    this@EigthTemplet,
                    "CV_Professional_8",
                    EigthTempletPdfOpener(this@EigthTemplet),
                    EigthTempletCloseAction(this@EigthTemplet),
                    findViewById<ConstraintLayout>(R.id.scroled8)
                )
            }
        }.start()




    }

    /**
     * On return with pdfViewerShown set, the flag is cleared before the new instance starts, so
     * that instance's onStart sees false and does not restart again; the fresh screen reruns
     * onCreate and the export, and this one finishes.
     */
    override fun onStart() {
        super.onStart()
        if (AppFlags.pdfViewerShown) {
            AppFlags.pdfViewerShown = false
            startActivity(Intent(this, EigthTemplet::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
