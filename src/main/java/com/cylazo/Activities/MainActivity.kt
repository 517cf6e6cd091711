/*
 * Builds a second résumé layout from TemplateRegistry and exports it as a PDF after a two-second
 * timer, following the same flow as FourthTemplet. The screen shows the full name, a three-line
 * contact block, the summary, skills in a two-column grid, experience and education lists, and a
 * comma-separated courses line. Compared with FourthTemplet, it has no photo and no restart logic
 * in onStart. It also installs a StrictMode VM policy itself and passes the skill names to the
 * adapter through updateFeeds.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.StrictMode
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import app.pdf.AppState
import app.pdf.MainActivityBase
import app.pdf.MainActivityCloseAction
import app.pdf.MainActivityPdfOpener
import app.pdf.TemplateRegistry
import app.ui.util.ViewUtils
import app.resume.model.Education
import app.resume.model.Experience
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

class MainActivity : MainActivityBase() {

    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter
    lateinit var progressDialog: ProgressDialog
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Runs once per instance at construction, before onCreate.
     */
    init {
        ViewUtils.createLists()
    }


    var cvFile:File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val createCvViewModel: CreateCvViewModel by viewModels()
        createCvViewModel.loadSavedProfile()

        // The <br> tags make Html.fromHtml show phone, email and linkedIn on three
        // lines.
        val contactLines = StringBuilder()
            .append(TemplateRegistry.phone)
            .append(" <br>")
            .append(TemplateRegistry.email)
            .append("<br>")
            .append(TemplateRegistry.linkedIn)
            .toString()

        // The whole name goes into one view without being split, so unlike FourthTemplet it needs
        // no space in it.
        findViewById<TextView>(R.id.textView).text =
            Html.fromHtml(formatText(TemplateRegistry.fullName))
        findViewById<TextView>(R.id.textView154).text =
            Html.fromHtml(contactLines)

        // The <p> tags are added before formatText, so formatText receives the markup.
        val summary = StringBuilder("<p>")
            .append(TemplateRegistry.summary)
            .append("</p>")
            .toString()

        findViewById<TextView>(R.id.textView3).text =
            Html.fromHtml(formatText(summary))


        skillAdapter = SkillFeedAdapter(this)
        findViewById<RecyclerView>(R.id.skillrecy).apply {
            // Two columns fill row by row, so five skills give three rows with one item in the
            // last.
            layoutManager = GridLayoutManager(this@MainActivity,2)
            adapter = this@MainActivity.skillAdapter
        }

        // The list must be an ArrayList at runtime, or the cast throws ClassCastException. The
        // RecyclerView is the only holder of this adapter.
        ExperienceOverviewAdapter(
            this,
            TemplateRegistry.experiences as ArrayList<Experience>
        ).apply experienceAdapter@{
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(
                    this@MainActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = this@experienceAdapter
            }

        }


        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView2).apply {
            layoutManager = LinearLayoutManager(
                this@MainActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = eduAdapter
        }
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)



        // The formatted skill names are appended to the list returned by notifyAndCreateList. That
        // list is handed to updateFeeds, and then the whole adapter is refreshed.
        skillAdapter.apply {
            ViewUtils.notifyAndCreateList(eduAdapter).also { skillNames ->
                TemplateRegistry.skills.forEach { skill ->
                    skillNames.add(formatText(skill.skillName))
                }
            }.also { updateFeeds(it) }.also { notifyDataSetChanged() }
        }


        val coursesBuilder = StringBuilder()
        // Every entry gets a trailing separator, so the courses "A" and "B" give "A , B , ". An
        // empty courses gives an empty string.
        TemplateRegistry.courses.forEach { course ->
            coursesBuilder.append(formatText(course.courseName) + " , ")
        }
        val coursesText = coursesBuilder.toString()
        // formatText runs over the joined string, trailing separator included.
        findViewById<TextView>(R.id.textView5).text =
            Html.fromHtml(formatText(coursesText))

        // A builder with no detect or penalty options builds a policy that checks nothing.
        // setVmPolicy replaces the process-wide VM policy with it.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // Reset before the timer starts, so it holds null until the export runs.
        AppState.generatedPdf = null

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // Only onFinish acts, about 2000 ms after start(). The ticks do nothing.
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                val cvLayout = findViewById<ConstraintLayout>(R.id.scroled111)
                // The layout is shown before the same view is passed to exportViewsToPdf
                // after the 2-second timer.
                cvLayout.visibility = View.VISIBLE
                // Exports as "CV_Professional_111". The opener and the close action both receive
                // this activity.
                exportViewsToPdf(
                    this@MainActivity,
                    "CV_Professional_111",
                    MainActivityPdfOpener(this@MainActivity),
                    MainActivityCloseAction(this@MainActivity),
                    findViewById<ConstraintLayout>(R.id.scroled111)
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
