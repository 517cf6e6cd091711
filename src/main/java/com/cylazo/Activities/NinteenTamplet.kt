/*
 * Fills a resume layout from the values held in TemplateRegistry, then hands it to
 * exportViewsToPdf after a fixed delay. onCreate first loads the saved profile into the
 * activity-scoped CreateCvViewModel. It then fills the text views and the skill, experience and
 * education lists. Next it clears AppState.generatedPdf and shows a loading dialog. Five seconds
 * later a CountDownTimer reveals the scroled19 layout and exports it.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.NinteenTempletBase
import app.pdf.NinteenTempletCloseAction
import app.pdf.NinteenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import java.io.File
import app.pdf.AppState

class NinteenTamplet : NinteenTempletBase() {
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null

    lateinit var skillsAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ninteen_tamplet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (this.let {
            // ViewModelLazy resolves CreateCvViewModel from this activity's own store and default
            // factory. Reading value creates the instance or returns the one already held, and
            // loadSavedProfile runs on it before any view is filled.
            androidx.lifecycle.ViewModelLazy(
                CreateCvViewModel::class,
                { it.viewModelStore },
                { it.defaultViewModelProviderFactory }
            )

        }.value).also { it.loadSavedProfile() } // Load saved profile
        // The name passes through formatText and is wrapped in b tags, so Html.fromHtml renders it
        // bold. The email is also parsed as HTML, while phone and LinkedIn are plain text, and the
        // phone is followed by two spaces and a period.
        findViewById<TextView>(R.id.textView89).text= Html.fromHtml("<b>${formatText(TemplateRegistry.fullName)}</b>")
        findViewById<TextView>(R.id.textView91).text=Html.fromHtml(" ${TemplateRegistry.email} ")
        findViewById<TextView>(R.id.textView92).text="${TemplateRegistry.phone}  ."
        findViewById<TextView>(R.id.textView93).text="${TemplateRegistry.linkedIn}"
        findViewById<TextView>(R.id.textView95).text=Html.fromHtml(formatText("<p>${TemplateRegistry.summary}</p>"))

        skillsAdapter = SkillFeedAdapter(this)
        // Two columns: for example, five skills fill three rows, and the last row holds one cell.
        findViewById<RecyclerView>(R.id.recyclerviewskills).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerviewskills).adapter = skillsAdapter


        // experiences must really be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        val experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView4).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView4).adapter = experienceAdapter


        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerviewedu).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerviewedu).adapter = eduAdapter
        // The same ArrayList requirement applies to educations.
        eduAdapter.replaceItems(TemplateRegistry.educations as java.util.ArrayList<Education>)
        eduAdapter.notifyDataSetChanged()

        // Each skill name is passed through formatText in TemplateRegistry order before the list
        // replaces the adapter's feed. An empty skills list gives an empty grid.
        val skillNames: ArrayList<String> = ArrayList()

        for(skill in TemplateRegistry.skills){
            skillNames.add(formatText(skill.skillName))
        }
        skillsAdapter.updateFeeds(skillNames)
        skillsAdapter.notifyDataSetChanged()

        // Reset to null before the timed export. Until something assigns it again, PdfViewer skips
        // setPdf and ignores the share action.
        AppState.generatedPdf=null


        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...") // Set the title for the progress dialog
        progressDialog.show()
        // onFinish fires once, 5000 ms after start. onTick would come about every 1000 ms but does
        // nothing, so the loading dialog simply stays up for the whole wait.
        val millisInFuture: Long = 5000
        val countDownInterval: Long = 1000

        val countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The layout is made visible just before it goes to exportViewsToPdf. The output
                // name and the opener and close action, each built on this activity, go with it.
                findViewById<ConstraintLayout>(R.id.scroled19).visibility= View.VISIBLE
                exportViewsToPdf(this@NinteenTamplet, "CV_Professional_19", NinteenTempletPdfOpener(this@NinteenTamplet),
                    NinteenTempletCloseAction(this@NinteenTamplet),findViewById<ConstraintLayout>(R.id.scroled19)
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
