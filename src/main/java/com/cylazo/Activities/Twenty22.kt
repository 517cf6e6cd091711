/*
 * Fills a second résumé template from TemplateRegistry. Name, summary and course names go through
 * formatText; experience and education are shown in vertical lists. onCreate shows a loading
 * dialog and starts a five-second countdown. When the countdown ends, the template layout is made
 * visible and passed to exportViewsToPdf together with an opener and a close action built on this
 * activity. The job title is re-read on restart, start and resume. Like Twenty21, the activity
 * relaunches itself in onStart when AppFlags.pdfViewerShown is set. The dialog is created in
 * onCreate and dismissed in onDestroy.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel

import app.adapters.Education22Adapter
import app.adapters.Experience22Adapter
import app.createcv.formatText
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.Twenty22Base
import app.pdf.Twenty22CloseAction
import app.pdf.Twenty22PdfOpener
import app.export.pdf.util.exportViewsToPdf
import app.export.pdf.util.joinToText
import app.ui.util.ViewUtils

import app.resume.model.Education

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.util.ArrayList
import app.resume.model.Experience
import com.bumptech.glide.Glide

class Twenty22 : Twenty22Base() {

    lateinit var pdfFile: File
    /**
     * Assigned in onCreate before the countdown starts, and onDestroy relies on that.
     */
    lateinit var progressDialog: ProgressDialog

    lateinit var eduAdapter: Education22Adapter

    init {
        ViewUtils.createLists()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twenty22)

        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()


        val imageView: CircleImageView = findViewById(R.id.circleImageView87)
        Glide.with(imageView).load(TemplateRegistry.photoUri).into(imageView)

        val nameView = findViewById<TextView>(R.id.textView101)
        // formatText is applied to the name, summary and course names, but not to the phone, email
        // or LinkedIn values.
        nameView.text = formatText(TemplateRegistry.fullName)

        val phoneView = findViewById<TextView>(R.id.textView104)
        phoneView.text = TemplateRegistry.phone.toString()

        val emailView = findViewById<TextView>(R.id.textView105)
        val emailHtml = StringBuilder()
        emailHtml.append("<u>")
        emailHtml.append(TemplateRegistry.email)
        emailHtml.append("</u>")

        emailView.text = Html.fromHtml(emailHtml.toString())

        val linkedInView = findViewById<TextView>(R.id.textView106)

        val linkedInHtml = StringBuilder()
        linkedInHtml.append("<u>")
        linkedInHtml.append(TemplateRegistry.linkedIn)
        linkedInHtml.append("</u>")

        linkedInView.text = Html.fromHtml(linkedInHtml.toString())


        val jobTitleView = findViewById<TextView>(R.id.textView102)
        jobTitleView.text = TemplateRegistry.jobTitle


        val summaryHtml = StringBuilder()
        summaryHtml.append("<p>")
        summaryHtml.append(TemplateRegistry.summary)
        summaryHtml.append("</p>")

        val summaryView = findViewById<TextView>(R.id.textView110)
        // formatText runs on the string after the p tags are added, so it sees the markup as well
        // as the summary text.
        summaryView.text = Html.fromHtml(formatText(summaryHtml.toString()))



        AppFlags.pdfViewerShown = false

        val courseNames = TemplateRegistry.courses.map { formatText(it.courseName) }

        joinToText(courseNames)

        var experienceAdapter: Experience22Adapter? = null

        // The cast throws ClassCastException unless the registry's list is a java.util.ArrayList;
        // the adapter gets that same list object.
        val data = TemplateRegistry.experiences as ArrayList<Experience>
        experienceAdapter = Experience22Adapter(this, data)

        var experienceLayoutManager: LinearLayoutManager
        // The ids are swapped compared with Twenty21: here recyclerView10 holds experience and
        // recexper holds education.
        val experienceRecyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView10)
        experienceLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        experienceRecyclerView.setLayoutManager(experienceLayoutManager)
        experienceRecyclerView.adapter = experienceAdapter


        eduAdapter = Education22Adapter(this)

        var educationLayoutManager: RecyclerView.LayoutManager
        var educationRecyclerView = findViewById<RecyclerView>(R.id.recexper)
        educationLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        educationRecyclerView.layoutManager = educationLayoutManager
        educationRecyclerView.adapter = eduAdapter


        val educationList = TemplateRegistry.educations as ArrayList<Education>
        eduAdapter.items.clear()
        eduAdapter.items.addAll(educationList)
        eduAdapter.notifyDataSetChanged()

        eduAdapter.notifyDataSetChanged()


        // Cleared to null before the export is scheduled.
        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()

        // 5000 ms in total with ticks every 1000 ms; onTick does nothing, so only onFinish
        // matters. The timer is started on the main thread, so both callbacks run there and may
        // touch views.
        object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return

                // The layout is made visible before it is passed to exportViewsToPdf.
                findViewById<ConstraintLayout>(R.id.t22id).setVisibility(View.VISIBLE)

                        // this@Twenty22 is needed because, inside the object expression, this
                        // refers to the timer.
                        exportViewsToPdf(
                            this@Twenty22,
                            "CV_Professional_22",
                            Twenty22PdfOpener(
                                this@Twenty22
                            ),
                            Twenty22CloseAction(this@Twenty22),
                            findViewById<ConstraintLayout>(R.id.t22id)
                        )


            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }



    /**
     * When the user returns, the order is onRestart, then onStart, then onResume, so all three set
     * the job title from the registry before the screen is shown again.
     */
    override fun onStart() {
        super.onStart()
        val jobTitleView = findViewById<TextView>(R.id.textView102)
        jobTitleView.text = TemplateRegistry.jobTitle


        if (AppFlags.pdfViewerShown) {
            startActivity(
                Intent(
                    this,
                    Twenty22
                    ::class.java
                )
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val jobTitleView = findViewById<TextView>(R.id.textView102)
        jobTitleView.text = TemplateRegistry.jobTitle // Update with the new job title
    }

    override fun onRestart() {
        super.onRestart()
        val jobTitleView = findViewById<TextView>(R.id.textView102)
        jobTitleView.text = TemplateRegistry.jobTitle // Update with the new job title
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
