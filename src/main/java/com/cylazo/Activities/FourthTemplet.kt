/*
 * Fills a résumé screen from the values held in TemplateRegistry, then exports that screen as a
 * PDF. onCreate fills the header text views and three RecyclerViews for skills, experience and
 * education, shows a loading dialog and starts a two-second timer. When the timer ends, the layout
 * is made visible and passed to exportViewsToPdf. AppFlags.pdfViewerShown is cleared in onCreate
 * and read in onStart: if it is true by the next start, the activity launches a fresh copy of
 * itself and finishes, so the screen is rebuilt and exported again. onDestroy dismisses the
 * dialog.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.SkillAdapter
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import app.pdf.AppState
import app.pdf.AppFlags
import app.pdf.FourthTempletBase
import app.pdf.FourthTempletCloseAction
import app.pdf.FourthTempletPdfOpener
import app.pdf.TemplateRegistry
import app.ui.util.ViewUtils
import com.bumptech.glide.Glide
import app.resume.model.Education
import app.resume.model.Experience
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import java.io.File

/**
 * Values set here are read from TemplateRegistry, ViewUtils and AppFlags singletons, so the screen
 * shows whatever they hold when onCreate runs.
 */
class FourthTemplet : FourthTempletBase() {

    /**
     * Created in onCreate. Its items list is cleared and refilled with the formatted skill names
     * there.
     */
    lateinit var skillAdapter: SkillAdapter
    lateinit var eduAdapter: EducationFeedAdapter
    /**
     * Assigned near the end of onCreate and read by onDestroy.
     */
    lateinit var progressDialog: ProgressDialog
    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs once per instance at construction, before onCreate. This includes the new instance that
     * onStart launches.
     */
    init {
        ViewUtils.createLists()
    }


    var cvFile:File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fourth_templet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The viewModels() delegate scopes the ViewModel to this activity. loadSavedProfile runs
        // on every onCreate, just before the registry values are read.
        val createCvViewModel: CreateCvViewModel by viewModels()
        createCvViewModel.loadSavedProfile()

        // fullName must contain at least one space, or parts[1] throws IndexOutOfBoundsException.
        // Only the first two tokens are used, so "a b c" shows "a" and "b".
        val parts = TemplateRegistry.fullName.split(" ")
        val firstName = parts[0]
        val lastName = parts[1]

        // The same ImageView is the lifecycle target for with() and the load target. Glide loads
        // asynchronously, so the photo appears whenever its load finishes, with no link to the
        // export timer.
        Glide.with(findViewById<ImageView>(R.id.imageView3)).load(
            TemplateRegistry.photoUri
        ).into(findViewById<ImageView>(R.id.imageView3))

        // Only the first name goes through formatText; the last name is set exactly as split.
        findViewById<TextView>(R.id.textView38).text =
            formatText(firstName)
        findViewById<TextView>(R.id.textView155).text = lastName
        // toString turns the phone value into text whatever its type is.
        findViewById<TextView>(R.id.textView37).text =
            TemplateRegistry.phone.toString()


        // The "</u>" added here pairs with the "<u>" argument given to the builder call.
        // Html.fromHtml then renders the underline instead of showing the tags.
        findViewById<TextView>(R.id.textView9).text =
            Html.fromHtml(TemplateRegistry.email.run {
                ViewUtils.newBuilderFromAfterCheck(findViewById<TextView>(R.id.textView9),"textView9","<u>").append(this).append("</u>").toString()
            })
        // Unlike the summary, the LinkedIn value is not passed through formatText.
        findViewById<TextView>(R.id.textView11).text =
            Html.fromHtml("<u> " + TemplateRegistry.linkedIn + "</u>")

        // The <p> tags are added before formatText runs, so formatText receives the markup too.
        val summary = StringBuilder("<p>")
            .append(TemplateRegistry.summary)
            .append("</p>")
            .toString()

        findViewById<TextView>(R.id.textView3).text =
            Html.fromHtml(formatText(summary))


        skillAdapter = SkillAdapter(this)
        findViewById<RecyclerView>(R.id.skillrecyfourth).apply {
            layoutManager = LinearLayoutManager(this@FourthTemplet, LinearLayoutManager.VERTICAL, false)
            adapter = this@FourthTemplet.skillAdapter
        }

        // Cleared during onCreate, before the export is scheduled, so onStart on this instance
        // restarts only if something sets the flag again.
        AppFlags.pdfViewerShown = false
        // The cast only works if the registry list is an ArrayList at runtime; any other List type
        // throws ClassCastException. The adapter is held only by the RecyclerView.
        ExperienceOverviewAdapter(
            this,
            TemplateRegistry.experiences as ArrayList<Experience>
        ).apply experienceAdapter@{
            findViewById<RecyclerView>(R.id.recyclerViewfourth).apply {
                layoutManager = LinearLayoutManager(
                    this@FourthTemplet,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // The label selects the adapter, because a plain this inside this apply block is
                // the RecyclerView.
                adapter = this@experienceAdapter
            }

        }


        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView2fourth).apply {
            layoutManager = LinearLayoutManager(
                this@FourthTemplet,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = eduAdapter
        }
        // The items arrive after the adapter is attached, and the list must be an ArrayList at
        // runtime for the cast to work.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)



        // Each skill name is formatted and appended to the list returned by notifyAndCreateList.
        // That list then replaces the adapter's items, followed by a full refresh. For example,
        // two skills add two entries.
        skillAdapter.apply {
            ViewUtils.notifyAndCreateList(eduAdapter).also { skillNames ->
                TemplateRegistry.skills.forEach { skill ->
                    skillNames.add(formatText(skill.skillName))
                }
            }.also {
                items.apply {
                    clear()
                    addAll(it)
                }
            }.also { notifyDataSetChanged() }

            // Runs only after the skill items have been replaced and refreshed.
            ViewUtils.notifyAndResetVmPolicy(this@FourthTemplet.skillAdapter)
        }


        // Reset before the timer starts, so it holds null until the export below runs.
        AppState.generatedPdf = null


        progressDialog = ProgressDialog(this@FourthTemplet)
        progressDialog.setTitle("Loading...")
        progressDialog.show()
        // Only onFinish does any work, about 2000 ms after start(). The 1000 ms tick interval has
        // no effect.
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                val cvLayout = findViewById<ConstraintLayout>(R.id.scroled4)
                // The layout is shown before the same view is handed to
                // exportViewsToPdf.
                cvLayout.visibility = View.VISIBLE
                // Exports as "CV_Professional_4". The opener and the close action both receive
                // this activity.
                exportViewsToPdf(
                    this@FourthTemplet,
                    "CV_Professional_4",
                    FourthTempletPdfOpener(this@FourthTemplet),
                    FourthTempletCloseAction(this@FourthTemplet),
                    findViewById<ConstraintLayout>(R.id.scroled4)
                )

            }
        }.start()
    }


    /**
     * The flag is cleared first, so this check fires once. The new instance runs onCreate again,
     * which reloads the registry values and repeats the export, and finish removes this one.
     */
    override fun onStart() {
        super.onStart()
        if(AppFlags.pdfViewerShown) {
            AppFlags.pdfViewerShown= false
            startActivity(Intent(this, FourthTemplet::class.java))
            finish()
        }
    }


    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
