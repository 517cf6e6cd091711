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
import app.adapters.ExperienceSummaryAdapter
import app.createcv.formatText
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.Twenty22Base
import app.pdf.Twenty22DismissCallback
import app.pdf.Twenty22FileCallback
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

        val text = findViewById<TextView>(R.id.textView101)
        text.text = formatText(TemplateRegistry.fullName)

        val text2 = findViewById<TextView>(R.id.textView104)
        text2.text = TemplateRegistry.phone.toString()

        val bb3 = findViewById<TextView>(R.id.textView105)
        val sb3 = StringBuilder()
        sb3.append("<u>")
        sb3.append(TemplateRegistry.email)
        sb3.append("</u>")

        bb3.text = Html.fromHtml(sb3.toString())

        val bb4 = findViewById<TextView>(R.id.textView106)

        val sb4 = StringBuilder()
        sb4.append("<u>")
        sb4.append(TemplateRegistry.linkedIn)
        sb4.append("</u>")

        bb4.text = Html.fromHtml(sb4.toString())


        val text3 = findViewById<TextView>(R.id.textView102)
        text3.text = TemplateRegistry.jobTitle


        val sb = StringBuilder()
        sb.append("<p>")
        sb.append(TemplateRegistry.summary)
        sb.append("</p>")

        val text5 = findViewById<TextView>(R.id.textView110)
        text5.text = Html.fromHtml(formatText(sb.toString()))



        AppFlags.enabled = false

        val users = TemplateRegistry.courses.map { formatText(it.courseName) }

        joinToText(users)

        var experienceAdapter: ExperienceSummaryAdapter? = null

        val data = TemplateRegistry.experiences as ArrayList<Experience>
        experienceAdapter = ExperienceSummaryAdapter(this, data)

        var eManager: LinearLayoutManager
        val rv: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView10)
        eManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rv!!.setLayoutManager(eManager)
        rv!!.adapter = experienceAdapter


        eduAdapter = Education22Adapter(this)

        var eduManager: RecyclerView.LayoutManager
        var rv2 = findViewById<RecyclerView>(R.id.recexper)
        eduManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rv2!!.layoutManager = eduManager
        rv2!!.adapter = eduAdapter


        val eduData = TemplateRegistry.educations as ArrayList<Education>
        eduAdapter.items.clear()
        eduAdapter.items.addAll(eduData)
        eduAdapter.notifyDataSetChanged()

        eduAdapter.notifyDataSetChanged()


        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()

        object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return

                findViewById<ConstraintLayout>(R.id.t22id).setVisibility(View.VISIBLE)

                        exportViewsToPdf(
                            this@Twenty22,
                            "CV_Professional_22",
                            Twenty22FileCallback(
                                this@Twenty22
                            ),
                            Twenty22DismissCallback(this@Twenty22),
                            findViewById<ConstraintLayout>(R.id.t22id)
                        )


            }

            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished    The amount of time until finished.
            }
        }.start()
    }



    override fun onStart() {
        super.onStart()
        val text3 = findViewById<TextView>(R.id.textView102)
        text3.text = TemplateRegistry.jobTitle


        if (AppFlags.enabled) {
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
        val text3 = findViewById<TextView>(R.id.textView102)
        text3.text = TemplateRegistry.jobTitle // Update with the new name
    }

    override fun onRestart() {
        super.onRestart()
        val text3 = findViewById<TextView>(R.id.textView102)
        text3.text = TemplateRegistry.jobTitle // Update with the new name
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
