/*
 * Builds a CV preview screen from the values held in TemplateRegistry, writing them into text
 * views and into three lists for skills, experience and education. After filling the views,
 * onCreate shows a loading dialog and starts a five-second timer. When the timer finishes,
 * exportViewsToPdf renders the t23layput layout with an opener and a close action built from this
 * screen. onCreate clears AppFlags.pdfViewerShown and AppState.generatedPdf, and onStart checks
 * that flag to decide whether to replace the screen with a fresh instance.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import app.export.pdf.util.joinToText
import app.resume.model.Education
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.resume.model.Experience
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.Twent23TemBase
import app.pdf.Twent23TemCloseAction
import app.pdf.Twent23TemPdfOpener
import app.adapters.Education22Adapter
import app.adapters.Experience22Adapter
import app.adapters.StringListAdapter
import java.io.File
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class Twent23Tem : Twent23TemBase()
{
    /**
     * Set only in onCreate, so it must not be read before onCreate has run.
     */
    lateinit var skillAdapter: StringListAdapter
    lateinit var eduAdapter: Education22Adapter
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twent23_tem)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The viewModels() delegate is lazy, so the model is created on the loadSavedProfile call,
        // before any registry field below is read.
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        // Glide.with on the view ties the image request to that view's lifecycle.
        Glide.with(findViewById<ImageView>(R.id.circleImageView24)).load(TemplateRegistry.photoUri).into(findViewById<ImageView>(R.id.circleImageView24))
        findViewById<TextView>(R.id.textView132).text = formatText(TemplateRegistry.fullName)
        findViewById<TextView>(R.id.textView135).text = TemplateRegistry.phone.toString()
        // The address is wrapped in <u> so that Html.fromHtml shows it underlined; the LinkedIn
        // text below is handled the same way.
        val emailHtml = "<u>${TemplateRegistry.email}</u>"
        findViewById<TextView>(R.id.textView134).text = Html.fromHtml(emailHtml)
        val linkedInHtml = "<u>${TemplateRegistry.linkedIn}</u>"
        val linkedInText = Html.fromHtml(linkedInHtml)

        findViewById<TextView>(R.id.textView136).text = linkedInText

        findViewById<TextView>(R.id.textView133).text = TemplateRegistry.jobTitle


        val summaryHtml = "<p>${TemplateRegistry.summary}</p>"
        // formatText runs on the whole <p>-wrapped string before it is parsed as HTML.
        val summaryText = Html.fromHtml(formatText(summaryHtml))
        findViewById<TextView>(R.id.textView140).text = summaryText


        // Clearing the flag here means the onStart call that follows this onCreate does not
        // restart the new instance straight away.
        AppFlags.pdfViewerShown = false
        val courseNames = TemplateRegistry.courses.map { it.courseName }
         val courseString = joinToText(courseNames)
        // For example, two courses are mapped to their names and joined into one string by
        // joinToText.
        findViewById<TextView>(R.id.textView141).text = courseString.toString()
// The section is shown only when the joined course text is non-empty; INVISIBLE hides it but still
// keeps its space in the layout.
if (findViewById<TextView>(R.id.textView141).text.isNotEmpty())
{
    findViewById<LinearLayout>(R.id.linearLayout3459).visibility = View.VISIBLE
}
        else
{
    findViewById<LinearLayout>(R.id.linearLayout3459).visibility = View.INVISIBLE
}



        skillAdapter = StringListAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView9).apply {
            // Skills are laid out in two columns.
            layoutManager = GridLayoutManager(this@Twent23Tem, 2)
            adapter = skillAdapter
        }
        // The cast requires the registry's experience list to be an ArrayList at runtime; any
        // other list type throws ClassCastException here.
        val experienceAdapter = Experience22Adapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.experrec).apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = experienceAdapter
        }


        eduAdapter = Education22Adapter(this)
        findViewById<RecyclerView>(R.id.recyclerView5).apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = eduAdapter
        }
        // Clearing first makes this a replacement of the adapter's items rather than an append.
        eduAdapter.items.clear()
        eduAdapter.items.addAll(TemplateRegistry.educations as ArrayList<Education>)
        eduAdapter.notifyDataSetChanged()

        eduAdapter.notifyDataSetChanged()
        val skillNames = ArrayList<String>()

        // Skill names are collected in registry order and handed to the adapter as one list.
        TemplateRegistry.skills.forEach { skill ->
            skillNames.add(skill.skillName)
        }

        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()

        // The previous result is cleared before a new export starts.
        AppState.generatedPdf = null
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
        }
        progressDialog.show()
        // Runs for 5000 ms in total, ticking every 1000 ms, so onFinish fires once, about five
        // seconds after start.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // not used
            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The layout is made visible before generation because exportViewsToPdf is given
                // t23layput to render from.
                findViewById<ConstraintLayout>(R.id.t23layput).visibility = View.VISIBLE
                // The export is named "CV_Professional_23".
                exportViewsToPdf(this@Twent23Tem, "CV_Professional_23", Twent23TemPdfOpener(this@Twent23Tem), Twent23TemCloseAction(this@Twent23Tem), findViewById<ConstraintLayout>(R.id.t23layput))
            }
        }.start()
    }


    override fun onResume() {
        super.onResume()
        // Re-read whenever the screen returns, so it shows the current job title.
        findViewById<TextView>(R.id.textView133).text = TemplateRegistry.jobTitle

    }


    override fun onStart() {
        super.onStart()
        findViewById<TextView>(R.id.textView133).text = TemplateRegistry.jobTitle

        // Restart this screen when the flag is set
        if (AppFlags.pdfViewerShown)
        {
            // Starts a new instance first, then finishes this one, so the screen is rebuilt from
            // the current TemplateRegistry.
            startActivity(Intent(this,Twent23Tem::class.java))
            // Finishing removes the old instance, so only the rebuilt screen stays on the back
            // stack.
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        // The dialog is dismissed before super.onDestroy runs.
        super.onDestroy()
    }
}
