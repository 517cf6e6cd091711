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
import app.pdf.FifthTempletBase
import app.pdf.FifthTempletCloseAction
import app.pdf.FifthTempletFileOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

/**
 * Shows the CV built from TemplateRegistry data, then exports that layout to a PDF named
 * "CV_Professional_1" after a fixed delay.
 */
class FifthTemplet : FifthTempletBase()
{
    lateinit var skillAdapter: ExperienceFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var cvFile: File
    /**
     * Runs each time the activity is constructed, which is before onCreate.
     */
    init {
        ViewUtils.createLists()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifth_templet)

        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()

        // Needs at least one space. With none, tl[1] throws IndexOutOfBoundsException. For "A B
        // C", tl[0] is "A", tl[1] is "B" and "C" is dropped.
        val nameParts = TemplateRegistry.fullName.split(" ")
        val firstName = nameParts[0]
        val lastName = nameParts[1]

        val tvUp = findViewById<TextView>(R.id.textView40)
        // Parsed as HTML, so tags and entities in the value are rendered instead of shown
        // literally.
        tvUp.text = Html.fromHtml(lastName.toString())

        val tvName= findViewById<TextView>(R.id.textView149)
        tvName.text = Html.fromHtml(firstName.toString())

        val tvDir = findViewById<TextView>(R.id.textView47)
        tvDir.text = Html.fromHtml(TemplateRegistry.phone.toString())

        val tv2 = findViewById<TextView>(R.id.textView48)
        tv2.text = Html.fromHtml(TemplateRegistry.email.toString())


        val tv3 = findViewById<TextView>(R.id.textView46)
        tv3.text = Html.fromHtml(TemplateRegistry.linkedIn.toString())

        val tv4 = findViewById<TextView>(R.id.textView44)
        tv4.text = Html.fromHtml(" ${formatText(TemplateRegistry.summary)}")
        val tv5 = findViewById<TextView>(R.id.textView45)
        tv5.text = Html.fromHtml("Available on request")

        skillAdapter= ExperienceFeedAdapter(this)
        val recyclerLayoutManager2 = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.skillrecy00).layoutManager = recyclerLayoutManager2
        findViewById<RecyclerView>(R.id.skillrecy00).adapter = skillAdapter

        // Unchecked cast. It throws ClassCastException if the registry holds another List type,
        // and element types are not checked here.
        val newAlbumList= TemplateRegistry.experiences as ArrayList<Experience>
        val recyclerLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView00).layoutManager = recyclerLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView00).adapter= ExperienceOverviewAdapter(this, newAlbumList)

        eduAdapter = EducationFeedAdapter(this)
        val recyclerLayoutManager0 = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView200).layoutManager = recyclerLayoutManager0
        findViewById<RecyclerView>(R.id.recyclerView200).adapter= eduAdapter

        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)

        eduAdapter.notifyDataSetChanged()
        val sb1= ArrayList<String>()
        // Keeps the order of skills, and an empty skills list leaves the grid empty. With two
        // columns, five skills fill three rows.
        for (i in TemplateRegistry.skills){
            sb1.add(i.skillName)
        }
        skillAdapter.updateFeeds(sb1)

        skillAdapter.notifyDataSetChanged()

        // Reset on every creation, before the delayed export runs.
        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // After the loading delay, reveal the CV layout and export it as a PDF
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // Made visible before generatePdf receives this same view.
                findViewById<ConstraintLayout>(R.id.scroled5).visibility = View.VISIBLE
                exportViewsToPdf(this@FifthTemplet, "CV_Professional_1",FifthTempletFileOpener(this@FifthTemplet), FifthTempletCloseAction(this@FifthTemplet),findViewById<ConstraintLayout>(R.id.scroled5))
            }
        }.start()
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
