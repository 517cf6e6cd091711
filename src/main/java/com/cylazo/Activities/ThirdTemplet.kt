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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel

import com.bumptech.glide.Glide
import app.ui.util.ViewUtils
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.ThirdTempletBaseActivity
import app.pdf.ThirdTempletCloseAction
import app.pdf.ThirdTempletPdfOpener
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import app.export.pdf.util.exportViewsToPdf

class ThirdTemplet : ThirdTempletBaseActivity() {

    private val viewModel: CreateCvViewModel by viewModels()

    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null
    private lateinit var skillAdapter: SkillFeedAdapter
    private lateinit var eduAdapter: EducationFeedAdapter

    init {
        ViewUtils.createLists()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_templet)




        // Throws if the theme provides no action bar, since the result is force-unwrapped.
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);


        viewModel.loadSavedProfile()



        Glide.with(findViewById<CircleImageView>(R.id.imageView2)).load(TemplateRegistry.photoUri)
            .into(
                findViewById<CircleImageView>(
                    R.id.imageView2
                )
            )
        findViewById<TextView>(R.id.textView6).text = TemplateRegistry.fullName
        findViewById<TextView>(R.id.textView9).text = TemplateRegistry.phone.toString()
        findViewById<TextView>(R.id.textView11).text =
            Html.fromHtml(TemplateRegistry.email.toString())
        // The LinkedIn address is wrapped in <u> so that Html.fromHtml renders it underlined.
        findViewById<TextView>(R.id.textView34).text = Html.fromHtml(
            StringBuilder("<u>").append(TemplateRegistry.linkedIn).append("</u>")
                .toString()
        )

        val paragraphStart = "<p>"
        val paragraphEnd = "</p>"


        // The summary is wrapped in one <p> element before it is parsed as HTML.
        val summaryHtml = paragraphStart + TemplateRegistry.summary + paragraphEnd
        findViewById<TextView>(R.id.textView3).text = Html.fromHtml(summaryHtml)


        skillAdapter = SkillFeedAdapter(this)

        // Skills are laid out in a two-column grid.
        findViewById<RecyclerView>(R.id.skillrecy444).layoutManager = GridLayoutManager(this, 2)


        findViewById<RecyclerView>(R.id.skillrecy444).adapter = skillAdapter

        // Cleared here, so the onStart that directly follows creation never restarts the screen;
        // only a flag set after this point triggers a restart.
        AppFlags.pdfViewerShown = false



        // Because of type erasure, this cast checks only that the object is an ArrayList; element
        // types are not checked until items are read.
        val experienceList = TemplateRegistry.experiences as ArrayList<Experience>

        val experienceAdapter = ExperienceOverviewAdapter(this, experienceList)

        findViewById<RecyclerView>(R.id.recyclerView444).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)



        findViewById<RecyclerView>(R.id.recyclerView444).adapter = experienceAdapter


        eduAdapter = EducationFeedAdapter(this)

        findViewById<RecyclerView>(R.id.recyclerView2444).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)



        findViewById<RecyclerView>(R.id.recyclerView2444).adapter = eduAdapter


        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)



        // The returned list is filled with one skill name per entry of TemplateRegistry.skills,
        // in that order, and then handed to the skill adapter.
        val skillNames = ViewUtils.notifyAndCreateList(eduAdapter)


        for (skill in TemplateRegistry.skills) {
            skillNames.add(skill.skillName)
        }


        skillAdapter.updateFeeds(skillNames)


        ViewUtils.notifyAndResetVmPolicy(skillAdapter)



        // Cleared on every creation, so the export started below begins with no PDF set.
        AppState.generatedPdf = null
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
            show()
        }


        // Reveal the CV layout once the loading delay has passed
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            /**
             * Runs once, two seconds after start; the one-second ticks are ignored. The layout is
             * made visible before it is passed to exportViewsToPdf.
             */
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return


                findViewById<ConstraintLayout>(R.id.scroled3).visibility = View.VISIBLE

                exportViewsToPdf(this@ThirdTemplet,
                    "CV_Professional_3",
                    ThirdTempletPdfOpener(this@ThirdTemplet),
                    ThirdTempletCloseAction(this@ThirdTemplet),
                    findViewById<ConstraintLayout>(R.id.scroled3)
                )


            }
        }.start()


    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before restarting, so the new instance's onStart does not restart
        // again.
        if (AppFlags.pdfViewerShown) {
            AppFlags.pdfViewerShown = false
            startActivity(Intent(this, ThirdTemplet::class.java))
            finish()
        }
    }


    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
