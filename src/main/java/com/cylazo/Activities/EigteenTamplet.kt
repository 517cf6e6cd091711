package com.cylazo.Activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import com.bumptech.glide.Glide
import app.pdf.AppState
import app.pdf.EigteenTempletBaseActivity
import app.pdf.EigteenTempletCloseAction
import app.pdf.EigteenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.resume.model.Education
import app.resume.model.Experience
import app.ui.util.ViewUtils
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf

class EigteenTamplet : EigteenTempletBaseActivity() {

    init {
        ViewUtils.createLists()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_eigteen_tamplet)
        supportActionBar!!.setTitle("Select Cv")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        Glide.with(findViewById<CircleImageView>(R.id.imageView3)).load(TemplateRegistry.photoUri).into(findViewById<CircleImageView>(R.id.imageView3))

        // The full name goes through formatText before Html.fromHtml parses the markup.
        this.findViewById<TextView>(R.id.textView38).text = Html.fromHtml(formatText(TemplateRegistry.fullName))
        this.findViewById<TextView>(R.id.textView36).text = TemplateRegistry.jobTitle.toString()

        this.findViewById<TextView>(R.id.textView37).let { tv ->
            tv.text =
                Html.fromHtml(ViewUtils.newBuilderAfterCheck(tv, "textView37").append(TemplateRegistry.phone).append("   ").toString())
        }

        this.findViewById<TextView>(R.id.textView9).text = TemplateRegistry.email.toString()

        this.findViewById<TextView>(R.id.textView11).text = TemplateRegistry.linkedIn.toString()

        // The summary is wrapped in a paragraph tag before formatting, so it renders as a
        // single HTML paragraph.
        val summaryTxt = "<p>${TemplateRegistry.summary}</p>"
        this.findViewById<TextView>(R.id.textView3).text = Html.fromHtml(formatText(summaryTxt))

        skillAdapter = SkillFeedAdapter(this)
        // Two-column grid for the skills.
        findViewById<RecyclerView>(R.id.recyclerViewfourthexper18).layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this, 2)

        findViewById<RecyclerView>(R.id.recyclerViewfourthexper18).adapter = skillAdapter

        val experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerViewfourthskills18).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this, RecyclerView.VERTICAL,
                false
            )
        findViewById<RecyclerView>(R.id.recyclerViewfourthskills18).adapter = experienceAdapter

        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView2fourtheleven18).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this, RecyclerView.VERTICAL,
                false
            )

        findViewById<RecyclerView>(R.id.recyclerView2fourtheleven18).adapter = eduAdapter

        // The fold below notifies eduAdapter again and starts from a new, empty list.
        eduAdapter.replaceItems(TemplateRegistry.educations as java.util.ArrayList<Education>)

        // Each skill appends its skillName, in order, to the seeded list. With three
        // entries, three names are appended. With none, only the seed list is passed.
        skillAdapter.updateFeeds(
            TemplateRegistry.skills
                .fold(ViewUtils.notifyAndCreateList(eduAdapter)) { acc, skill ->
                    acc.apply { add(skill.skillName) }
                })

        ViewUtils.notifyAndResetVmPolicy(skillAdapter)

        // Reset on every creation so the timed export below starts with no PDF set.
        AppState.generatedPdf = null


        progressDialog = ProgressDialog(this@EigteenTamplet)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // Only onFinish does work, once, about 5000 ms after start. The 1000 ms ticks are ignored.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The layout is made visible before it is passed on with the tag
                // "CV_Professional_18".
                findViewById<ConstraintLayout>(R.id.scroled18).visibility = View.VISIBLE
                exportViewsToPdf(
                    this@EigteenTamplet,
                    "CV_Professional_18",
                    EigteenTempletPdfOpener(this@EigteenTamplet),
                    EigteenTempletCloseAction(this@EigteenTamplet),
                    findViewById<ConstraintLayout>(R.id.scroled18)
                )
            }
        }.start()



    }
    /**
     * onStart sets the same text just before this. Both refresh the job title when the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.findViewById<TextView>(R.id.textView36).text = TemplateRegistry.jobTitle.toString()

    }
    /**
     * Picks up any change to TemplateRegistry.jobTitle made while this screen was stopped.
     */
    override fun onStart() {
        super.onStart()
        this.findViewById<TextView>(R.id.textView36).text = TemplateRegistry.jobTitle.toString()

    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
