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
import app.export.pdf.util.exportViewsToPdf
import app.resume.model.Education
import app.resume.model.Experience
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.pdf.AppState
import app.pdf.SixteenTempletBaseActivity
import app.pdf.SixteenTempletCloseAction
import app.pdf.SixteenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationListSixteenAdapter
import app.adapters.ExperienceSixteenAdapter
import app.adapters.SkillFeedAdapter
import java.io.File

/**
 * Shows the CV data from TemplateRegistry in this layout, then hands the filled layout to
 * exportViewsToPdf after a fixed delay.
 */
class SixteenTamplet : SixteenTempletBaseActivity() {
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationListSixteenAdapter
    var cvFile: File? = null
    lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sixteen_tamplet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)



        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        val fullName = TemplateRegistry.fullName
        // Splits on single spaces and uses only the first two pieces, so "A B C" gives firstName "A"
        // and lastName "B". A value with no space makes nameParts[1] throw.
        val nameParts = fullName.split(" ")
        val firstName = nameParts[0]
        val lastName = nameParts[1]


        findViewById<TextView>(R.id.textView6445).text =
            Html.fromHtml(lastName)
        findViewById<TextView>(R.id.textView162).text = Html.fromHtml(firstName)
        findViewById<TextView>(R.id.textView83).text = TemplateRegistry.summary.toString()
        findViewById<TextView>(R.id.textView65).text =
            Html.fromHtml(TemplateRegistry.phone.toString())
        findViewById<TextView>(R.id.textView66).text =
            Html.fromHtml(TemplateRegistry.email.toString())

        // Unchecked cast: this throws if experiences is not an ArrayList at runtime.
        var experienceAdapter =
            ExperienceSixteenAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView996).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.recyclerView996).adapter = experienceAdapter




        eduAdapter = EducationListSixteenAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView2996).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.recyclerView2996).adapter = eduAdapter



        skillAdapter = SkillFeedAdapter(this)
        val skillLayoutManager: GridLayoutManager =
            GridLayoutManager(this, 2)


        findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView3).adapter = skillAdapter

        // Clearing before adding means the list matches educations exactly, with no items left from an
        // earlier fill.
        eduAdapter.items.clear()
        eduAdapter.items.addAll(TemplateRegistry.educations as ArrayList<Education>)
        eduAdapter.notifyDataSetChanged()

        eduAdapter.notifyDataSetChanged()
        val skillNames = ArrayList<String>()

        for (skill in TemplateRegistry.skills){
            skillNames.add(skill.skillName)
        }


        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()

        // Cleared before the timer starts, so no earlier export's result is left in place while
        // this one runs.
        AppState.generatedPdf = null
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...");
        progressDialog.show();
        // Reveal the CV layout after the delay and hand it over for export
        object : CountDownTimer(5000, 1000) {
            /**
             * Only onFinish matters here. The ticks every 1000 ms do nothing.
             */
            override fun onTick(millisUntilFinished: Long) {

            }

            /**
             * Runs once, 5000 ms after start. The layout is made visible before exportViewsToPdf
             * receives it.
             */
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                findViewById<ConstraintLayout>(R.id.scroled166).visibility = View.VISIBLE
            exportViewsToPdf(this@SixteenTamplet, "CV_Professional_16",SixteenTempletPdfOpener(this@SixteenTamplet),SixteenTempletCloseAction(this@SixteenTamplet) , findViewById<ConstraintLayout>(R.id.scroled166))
            }
        }.start()
    }

    companion object {
        val defaultIndex = 0
    }

    init {
        // Runs when each instance is constructed, before onCreate.
        ViewUtils.createLists()
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
