/*
 * Fills a single-page CV layout with profile text and three lists read from TemplateRegistry, then
 * exports that layout to a PDF named "CV_Professional_13". All binding happens in onCreate: header
 * text views get plain or HTML-formatted values, a two-column skill grid and vertical experience
 * and education lists get their adapters, and a loading dialog is shown. A five-second
 * CountDownTimer started at the end of onCreate makes the layout visible and passes it to
 * exportViewsToPdf with this screen's opener and close action. onDestroy dismisses the dialog, and
 * a timer that finishes after the screen is destroyed does nothing.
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
import app.export.pdf.util.exportViewsToPdf
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.ThirteenTempletBase
import app.pdf.ThirteenTempletCloseAction
import app.pdf.ThirteenTempletPdfOpener
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.StringListAdapter
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

class ThirteenTamplet : ThirteenTempletBase() {

    var cvFile: File? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Created in onCreate before any use; unlike the experience adapter, eduAdapter receives its
     * list through replaceItems rather than its constructor.
     */
    lateinit var eduAdapter: EducationFeedAdapter
    lateinit var skillAdapter: StringListAdapter
    /**
     * Assigned and shown in onCreate and dismissed in onDestroy, so it must be set before the
     * screen is destroyed.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thirteen_tamplet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // viewModels returns a lazy delegate, so the view model is created on first access, which
        // is the loadSavedProfile call on the next line.
        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()

        // toString() is applied to each registry value: a string value is shown as is, and a null
        // nullable value would show as the text "null".
        findViewById<TextView>(R.id.textView71).text = TemplateRegistry.fullName.toString()
        findViewById<TextView>(R.id.textView46).text = TemplateRegistry.email.toString()
        findViewById<TextView>(R.id.textView47).text = TemplateRegistry.phone.toString()
        // The value is inserted into the HTML unescaped, so any markup characters in it are parsed
        // as tags; <u> underlines the text, and a null value becomes "null" through string
        // interpolation.
        findViewById<TextView>(R.id.textView48).text =
            Html.fromHtml("<u>${TemplateRegistry.linkedIn}</u>")
        findViewById<TextView>(R.id.textView72).text =
            Html.fromHtml("<p>${TemplateRegistry.summary}</p>")

        skillAdapter = StringListAdapter(this)
        // Two columns, so for example five skills fill three rows, with one name in the last row.
        findViewById<RecyclerView>(R.id.skillrecy00).layoutManager =
            GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.skillrecy00).adapter = skillAdapter

        // The cast throws ClassCastException unless TemplateRegistry.experiences is an ArrayList.
        // Element types are not checked here.
        val experienceAdapter =
            ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView00).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView00).adapter = experienceAdapter

        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView200).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView200).adapter = eduAdapter
        // Same unchecked ArrayList cast as for experiences; the list is given after the adapter is
        // attached, and the next line redraws it.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)

        eduAdapter.notifyDataSetChanged()
        val skillNames = ArrayList<String>()
        // Adds each skill's name, in registry order. An empty registry leaves the grid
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
                val cvLayout = findViewById<ConstraintLayout>(R.id.scroled13)
                // The layout is made visible only here, just before its view is handed to the
                // exporter.
                cvLayout.visibility = View.VISIBLE

                // The spread passes the one layout as the exporter's vararg views; it is the same
                // view as cvLayout, looked up again.
                exportViewsToPdf(
                    this@ThirteenTamplet,
                    "CV_Professional_13",
                    ThirteenTempletPdfOpener(this@ThirteenTamplet),
                    ThirteenTempletCloseAction(this@ThirteenTamplet),
                    *arrayOf(findViewById<ConstraintLayout>(R.id.scroled13)),
                )

            }
        }.start()


    }



    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
