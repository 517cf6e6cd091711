/*
 * Fills a résumé layout from the values in TemplateRegistry, then exports that layout to a PDF
 * once a five-second timer ends. onCreate calls loadSavedProfile on CreateCvViewModel, binds the
 * text views, and feeds three RecyclerView adapters for skills, experience and education. Before
 * the export starts it clears AppFlags.pdfViewerShown and AppState.generatedPdf, and it shows a
 * loading dialog for the wait. When onStart finds the flag set, it starts a new instance of this
 * screen and finishes the current one.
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
import app.adapters.Education24Adapter
import app.adapters.Experience24Adapter
import app.adapters.StringListAdapter
import app.createcv.formatText
import app.pdf.AppState
import app.export.pdf.util.exportViewsToPdf
import app.pdf.TemplateRegistry
import app.pdf.Twenty24BaseActivity
import app.pdf.Twenty24CloseAction
import app.pdf.Twenty24PdfOpener
import app.resume.model.Education
import app.resume.model.Experience
import app.export.pdf.util.joinToText
import com.bumptech.glide.Glide
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import app.pdf.AppFlags

class Twenty24 : Twenty24BaseActivity() {
    lateinit var skillAdapter: StringListAdapter
    /**
     * Assigned only near the end of onCreate. onDestroy reads it, so every earlier step of
     * onCreate has to succeed first.
     */
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null
    /**
     * A field so the education rows can be filled after the adapter is attached. Its items list is
     * edited directly.
     */
    lateinit var eduAdapter: Education24Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twenty24)

        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // The viewModels delegate is lazy, so the view model scoped to this activity is first
        // created by the call on the next line.
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        // Glide.with(view) ties the image request to this view's lifecycle while it loads photoUri
        // into the circular image.
        Glide.with(findViewById<CircleImageView>(R.id.imageView219)).load(TemplateRegistry.photoUri).into(findViewById<CircleImageView>(R.id.imageView219))

        val fullName = TemplateRegistry.fullName
        // fullName must contain at least one space, or nameParts[1] throws. For "Jane Doe",
        // firstName is "Jane" and lastName is "Doe"; any words after the second are dropped.
        val nameParts = fullName.split(" ")
        val firstName = nameParts[0]
        val lastName = nameParts[1]

        // The last name goes to textView137 and the first name to textView157, and both pass
        // through formatText.
        findViewById<TextView>(R.id.textView137).text = formatText(lastName)
        findViewById<TextView>(R.id.textView157).text = formatText(firstName)

        findViewById<TextView>(R.id.textView135).text = TemplateRegistry.phone.toString()
        // Wrapping the email in <u> makes Html.fromHtml render it underlined. The LinkedIn line
        // below uses the same pattern.
        findViewById<TextView>(R.id.textView134).text =
            Html.fromHtml(
                StringBuilder().append("<u>").append(TemplateRegistry.email).append("</u>").toString()
            )
        findViewById<TextView>(R.id.textView136).text =
            Html.fromHtml(
                StringBuilder().append("<u>").append(TemplateRegistry.linkedIn).append("</u>").toString()
            )
        findViewById<TextView>(R.id.textView142).text = TemplateRegistry.jobTitle

        val summaryHtml = StringBuilder().append("<p>").append(TemplateRegistry.summary).append("</p>").toString()
        // The summary is wrapped in a paragraph tag and passed through formatText before it is
        // parsed as HTML.
        findViewById<TextView>(R.id.textView143).text = Html.fromHtml(formatText(summaryHtml))
        // Cleared on each create. onStart runs right after this and sees false, so it does not
        // restart the screen.
        AppFlags.pdfViewerShown = false



        // Each course name is run through formatText, and joinToText then merges the names into
        // the single text of textView144.
        val courseNames = ArrayList<String>()
        for (course in TemplateRegistry.courses) {
            val courseName = formatText(course.courseName)
            courseNames.add(courseName)
        }

        val coursesText = joinToText(courseNames)
        findViewById<TextView>(R.id.textView144).text = coursesText


        // Hobbies go through the same format-then-join steps and end up in textView146.
        val hobbyNames = ArrayList<String>()
        for (hobby in TemplateRegistry.hobbies) {
            val hobbyName = formatText(hobby.hobbyName)
            hobbyNames.add(hobbyName)
        }

        val hobbiesText = joinToText(hobbyNames)
        findViewById<TextView>(R.id.textView146).text = hobbiesText


        // Created empty here and filled with skill names further down.
        skillAdapter = StringListAdapter(this)
        val skillLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recyclerView12).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView12).adapter = skillAdapter




        val experienceList = TemplateRegistry.experiences
        // This is an unchecked cast. It throws if experiences is not an ArrayList.
        val experienceAdapter= Experience24Adapter(this, experienceList as ArrayList<Experience>)
        val experienceLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.experid).layoutManager = experienceLayoutManager
        findViewById<RecyclerView>(R.id.experid).adapter = experienceAdapter


        eduAdapter = Education24Adapter(this)
        findViewById<RecyclerView>(R.id.recyclerView14).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView14).adapter =
            eduAdapter
        // Unchecked cast, like the experience list. Clearing before addAll means the adapter holds
        // exactly the registry's entries, with no leftovers.
        val educationList = TemplateRegistry.educations as ArrayList<Education>
        eduAdapter.items.clear()
        eduAdapter.items.addAll(educationList)
        eduAdapter.notifyDataSetChanged()



        eduAdapter.notifyDataSetChanged()
        // Unlike courses and hobbies, skill names are passed without formatText.
        val skillNames = ArrayList<String>()
        val skills = TemplateRegistry.skills
        for (skill in skills) {
            skillNames.add(skill.skillName)
        }

        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()
        // Cleared before the timed export begins.
        AppState.generatedPdf =null

        // The dialog stays on screen while the timer runs. In this class only onDestroy dismisses
        // it.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.show()


        // Reveal the CV layout after five seconds and export it
        object : CountDownTimer(5000, 1000) {
            // Nothing happens per tick. Only onFinish acts, so the 1000 ms interval has no effect.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                val cvLayout = findViewById<ConstraintLayout>(R.id.kfjdszjdf23)

                // cvLayout and this lookup are the same view. It is made visible before being
                // handed to exportViewsToPdf.
                findViewById<ConstraintLayout>(R.id.kfjdszjdf23).visibility = View.VISIBLE
                // The export is named "CV_Professional_233". The opener and close action both
                // receive this activity.
                exportViewsToPdf(
                    this@Twenty24,
                    "CV_Professional_233",
                    Twenty24PdfOpener(this@Twenty24),
                    Twenty24CloseAction(this@Twenty24),
                    cvLayout
                )
            }
        }.start()

    }



    override fun onResume() {
        super.onResume()
        // Re-read on every resume so changes to jobTitle made while away are shown.
        findViewById<TextView>(R.id.textView142).text = TemplateRegistry.jobTitle
    }

    override fun onStart() {
        super.onStart()
        // jobTitle is also re-read here, before the restart check.
        findViewById<TextView>(R.id.textView142).text = TemplateRegistry.jobTitle
        // When the flag is true, this instance is replaced by a new Twenty24. That instance's
        // onCreate clears the flag again, which stops a loop of restarts.
        if (AppFlags.pdfViewerShown) {
            startActivity(Intent(this, Twenty24::class.java))
            finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
