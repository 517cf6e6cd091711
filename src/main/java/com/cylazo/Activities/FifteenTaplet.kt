/*
 * Builds a fixed CV layout from the values in TemplateRegistry, and after five seconds exports its
 * container view to a PDF. onCreate calls loadSavedProfile on the view model and then copies name,
 * contact lines, languages and an HTML summary into text views. It also feeds skills, experiences
 * and educations into three vertical RecyclerViews. AppState.generatedPdf is reset to null, a
 * progress dialog is shown, and a CountDownTimer's onFinish makes the container visible and passes
 * it to exportViewsToPdf. The dialog is dismissed in onDestroy.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.StringListAdapter
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import app.pdf.AppState
import app.pdf.FifteenTempletBaseActivity
import app.pdf.FifteenTempletCloseAction
import app.pdf.FifteenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.resume.model.Education
import app.resume.model.Experience
import app.ui.util.ViewUtils
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File
import app.export.pdf.util.joinToText

class FifteenTaplet : FifteenTempletBaseActivity() {

    /**
     * This runs while the activity object is constructed, before onCreate and before any
     * TemplateRegistry value is read.
     */
    init {
        ViewUtils.createLists()
    }


    lateinit var skillAdapter: StringListAdapter
    lateinit var progressDialog: ProgressDialog
    var outputFile: File? = null
    lateinit var eduAdapter: EducationFeedAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifteen_taplet)
        // The !! throws if the theme gives this activity no action bar.
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The view model is scoped to this activity and created lazily on first access, which is
        // the next line. loadSavedProfile is called before any view reads TemplateRegistry.
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        val nameView = findViewById<TextView>(R.id.textView78)
        nameView.text = formatText(TemplateRegistry.fullName)

        val phoneView = findViewById<TextView>(R.id.textView46)
        // Appends phone and a trailing space to the builder obtained for phoneView.
        phoneView.text = ViewUtils.newBuilderAfterCheck(phoneView, "textView46").append(TemplateRegistry.phone).append(
            ' '
        ).toString()


        val emailView = findViewById<TextView>(R.id.textView47)
        emailView.text = ViewUtils.newBuilderAfterCheck(emailView, "textView47").append(TemplateRegistry.email).append(' ').toString()

        val linkedInView = findViewById<TextView>(R.id.textView48)
        linkedInView.text = TemplateRegistry.linkedIn.toString()


        // Each languageName goes through formatText before joining, so the joined text holds only
        // formatted names.
        val languageNames = ArrayList<String>()
        for (language in TemplateRegistry.languages) {
            languageNames.add(formatText(language.languageName))
        }

        // Joins the formatted languageName of every entry in TemplateRegistry.languages.
        val languagesText = joinToText(languageNames)



        val languagesView = findViewById<TextView>(R.id.textView81)
        languagesView.text = languagesText.toString()


        val summaryView = findViewById<TextView>(R.id.textView79)
        // summary is wrapped in a paragraph and parsed as HTML, so any markup it contains is
        // rendered.
        val summaryHtml = "<p>" + TemplateRegistry.summary + "</p>"
        summaryView.text = Html.fromHtml(formatText(summaryHtml))


        // The adapter starts with no data, and the skill names are handed to it near the end of
        // onCreate.
        skillAdapter = StringListAdapter(this)

        val skillRecyclerView = findViewById<RecyclerView>(R.id.skillrecy001199)
        skillRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        skillRecyclerView.adapter = skillAdapter


        // Throws ClassCastException if experiences is not an ArrayList at runtime.
        val experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        val experienceRecyclerView = findViewById<RecyclerView>(R.id.recyclerView001199)
        experienceRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        experienceRecyclerView.adapter = experienceAdapter

        // eduAdapter is a field, while the experience adapter is a local, so only the education
        // and skill adapters stay reachable after onCreate.
        eduAdapter = EducationFeedAdapter(this)
        val educationRecyclerView = findViewById<RecyclerView>(R.id.recyclerView2001199)
        educationRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        educationRecyclerView.adapter = eduAdapter

        // Same cast rule as above applies to educations.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)


        // notifyDataSetChanged is called after replaceItems so the list redraws with the replaced
        // data.
        eduAdapter.notifyDataSetChanged()
        // Skill names get the same formatText treatment as languages before they reach the
        // adapter.
        val skillNames = ArrayList<String>()
        for (skill in TemplateRegistry.skills) {
            skillNames.add(formatText(skill.skillName))
        }
        skillAdapter.updateFeeds(skillNames)

        skillAdapter.notifyDataSetChanged()

        // Any earlier result is cleared before this screen starts a new export.
        AppState.generatedPdf = null



        // The dialog stays up during the five-second wait below.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()

        // The timer runs 5000 ms with a 1000 ms tick. onTick does nothing, so only onFinish,
        // called once after about five seconds, has an effect.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The container is made visible just before it is handed to the export.
                findViewById<ConstraintLayout>(R.id.constfjgf).visibility = View.VISIBLE
                val fileOpener = FifteenTempletPdfOpener(this@FifteenTaplet)
                val closeAction = FifteenTempletCloseAction(this@FifteenTaplet)

                // Only this one view is passed to exportViewsToPdf.
                val views = arrayOf(findViewById<ConstraintLayout>(R.id.constfjgf))

                // The spread operator passes the one-element views array as the vararg. The export
                // gets the name "CV_Professional15" plus an opener and a close action built on
                // this activity.
                exportViewsToPdf(
                    this@FifteenTaplet,
                    "CV_Professional15",
                    fileOpener,
                    closeAction,
                    *views
                )
            }

        }.start()
    }

    companion object {
        val DEFAULT_INDEX = 0
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * progressDialog is assigned in onCreate, so onDestroy relies on onCreate having reached that
     * assignment.
     */
    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
