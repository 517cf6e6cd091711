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
import app.pdf.FourteenActivityBase
import app.pdf.FourteenActivityCloseAction
import app.pdf.FourteenActivityPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.StringListAdapter
import app.export.pdf.util.exportViewsToPdf
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

/**
 * Same flow as FifthTemplet, with different view ids, a 5000 ms delay and the output name
 * "CV_Professional_14".
 */
class FourteenActivity : FourteenActivityBase()
{
    lateinit var skillAdapter: StringListAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var cvFile: File
    lateinit var eduAdapter: EducationFeedAdapter

    init {
        ViewUtils.createLists()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fourteen)
        // Throws NullPointerException if the theme gives this activity no action bar.
        supportActionBar!!.title="Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()

        // Shown as plain text, unlike the HTML-parsed summary below.
        val fullName= TemplateRegistry.fullName
        val nameView = findViewById<TextView>(R.id.textView74)
        nameView.text= fullName.toString()

        val jobTitle= TemplateRegistry.jobTitle
        val jobTitleView = findViewById<TextView>(R.id.textView75)
        jobTitleView.text = jobTitle.toString()

        val contactView = findViewById<TextView>(R.id.textView76)
        // For example, phone "X" and email "Y" give "X - Y". A null value shows as
        // "null".
        val contactText= "${TemplateRegistry.phone} - ${TemplateRegistry.email}"
        contactView.text = contactText

        // Wrapped in a paragraph tag and parsed as HTML, so any markup inside summary is
        // rendered.
        val summaryHtml= "<p>${TemplateRegistry.summary}</p>"
        val summaryView = findViewById<TextView>(R.id.textView77)
        summaryView.text = Html.fromHtml(summaryHtml)


        skillAdapter= StringListAdapter(this)
        val skillLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.skillrecy0011).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.skillrecy0011).adapter = skillAdapter

        // Unchecked cast. It throws ClassCastException if the registry holds another List type.
        val experienceList= TemplateRegistry.experiences as ArrayList<Experience>
        val experienceLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView0011).layoutManager = experienceLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView0011).adapter= ExperienceOverviewAdapter(this, experienceList)

        eduAdapter = EducationFeedAdapter(this)
        val educationLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView20011).layoutManager = educationLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView20011).adapter= eduAdapter

        // Same unchecked cast, for the education list.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)

        eduAdapter.notifyDataSetChanged()
        val skillNames= ArrayList<String>()
        // One grid cell per skills entry, in order, with two columns per row.
        for (skill in TemplateRegistry.skills){
            skillNames.add(skill.skillName)
        }
        skillAdapter.updateFeeds(skillNames)

        skillAdapter.notifyDataSetChanged()


        // Reset on every creation, before the delayed export runs.
        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // After the loading delay, reveal the CV layout and export it as a PDF
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // Made visible before exportViewsToPdf receives this same view.
                findViewById<ConstraintLayout>(R.id.constrd).visibility = View.VISIBLE
                exportViewsToPdf(this@FourteenActivity, "CV_Professional_14",FourteenActivityPdfOpener(this@FourteenActivity), FourteenActivityCloseAction(this@FourteenActivity),findViewById<ConstraintLayout>(R.id.constrd))
            }
        }.start()
    }
    /**
     * Re-reads jobTitle each time the activity comes to the foreground, so a value changed
     * elsewhere shows on return.
     */
    override fun onResume() {
        super.onResume()
        val jobTitle = TemplateRegistry.jobTitle
        val jobTitleView = findViewById<TextView>(R.id.textView75)
        jobTitleView.text = jobTitle.toString()
    }

    /**
     * Same refresh as onResume. onStart also runs after onCreate, so it replaces the onCreate
     * value with the current one.
     */
    override fun onStart() {
        super.onStart()
        val jobTitle = TemplateRegistry.jobTitle
        val jobTitleView = findViewById<TextView>(R.id.textView75)
        jobTitleView.text = jobTitle.toString()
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
