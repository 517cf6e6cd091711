/*
 * Fills a CV layout from TemplateRegistry's shared fields (names, contacts, summary, hobbies,
 * photo and three RecyclerView lists), then, 2000 ms later, makes the scroled78 layout visible and
 * passes it to exportViewsToPdf with this template's opener and close action. onCreate clears
 * AppState.generatedPdf and AppFlags.pdfViewerShown before starting the timer. If the flag is
 * raised again before a later onStart, that start opens a fresh instance of this screen and
 * finishes the current one. The loading dialog shown in onCreate is dismissed in onDestroy.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.StrictMode
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.util.ViewUtils
import app.createcv.formatText
import app.export.pdf.util.exportViewsToPdf
import app.export.pdf.util.joinToText
import app.resume.model.Education
import app.resume.model.Experience
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.pdf.AppState
import app.pdf.AppFlags
import app.pdf.SixthTempletBaseActivity
import app.pdf.SixthTempletCloseAction
import app.pdf.SixthTempletPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationFeedAdapter
import app.adapters.SkillFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

class SixthTemplet : SixthTempletBaseActivity() {
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter
    var cvFile: File? = null
    /**
     * Created and shown in onCreate; onDestroy dismisses it, so it must be set by then.
     */
    lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sixth_templet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()
        Log.e("112233imguri",TemplateRegistry.photoUri)


        // Only the first two space-separated pieces are used. With no space in fullName,
        // nameParts[1] throws.
        val fullName = TemplateRegistry.fullName
        val nameParts =
            fullName.split(" ")
        val firstName =
            nameParts[0]
        val lastName =
            nameParts[1]

        findViewById<TextView>(R.id.textView49).text =
            Html.fromHtml(formatText(lastName))
        findViewById<TextView>(R.id.textView148).text =
            Html.fromHtml(formatText(firstName))
        findViewById<TextView>(R.id.textView51).text =
            Html.fromHtml(TemplateRegistry.phone.toString())
        findViewById<TextView>(R.id.textView52).text =
            Html.fromHtml(TemplateRegistry.email.toString())
        // summary is wrapped in a paragraph tag before formatting, unlike the fields above.
        findViewById<TextView>(R.id.textView53).text =
            Html.fromHtml(formatText("<p>${TemplateRegistry.summary}</p>"))

        val hobbyNames: ArrayList<String> = ArrayList()
        // Each hobby name is run through formatText on its own before joinToText merges the whole
        // list into one text for a single TextView.
        for (hobby in TemplateRegistry.hobbies) {
            hobbyNames.add(formatText(hobby.hobbyName))
        }
        val hobbiesText = joinToText(hobbyNames)
        findViewById<TextView>(R.id.textView55).text = hobbiesText.toString()

        // Skills use a vertical list here, one skill per row.
        skillAdapter = SkillFeedAdapter(this)
        val skillLayoutManager: LinearLayoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        findViewById<RecyclerView>(R.id.recyclerView23567).layoutManager = skillLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView23567).adapter = skillAdapter


        // Unchecked cast: this throws if experiences is not an ArrayList at runtime.
        var experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView567).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.recyclerView567).adapter = experienceAdapter


        eduAdapter = EducationFeedAdapter(this)
        val educationLayoutManager: LinearLayoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        findViewById<RecyclerView>(R.id.recyclerView2567).layoutManager = educationLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView2567).adapter = eduAdapter


        // Unchecked cast: this throws if educations is not an ArrayList at runtime.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)

        // Redraws the whole education list after replaceItems.
        eduAdapter.notifyDataSetChanged()
        val skillNames = ArrayList<String>()

        // Names are copied in the order of TemplateRegistry.skills, and duplicates are kept.
        for (skill in TemplateRegistry.skills){
            skillNames.add(skill.skillName)
        }


        skillAdapter.updateFeeds(skillNames)
        skillAdapter.notifyDataSetChanged()

        // Cleared before the first onStart of this instance, so a flag left raised by earlier use
        // does not make that start relaunch the screen.
        AppFlags.pdfViewerShown = false

            Log.e("112233","on create of sixth")


        // Passing the view to Glide ties the load to that view's lifecycle.
        // TemplateRegistry.photoUri is used as the image source.
        Glide.with(findViewById<CircleImageView>(R.id.imageView4)).load(
            TemplateRegistry.photoUri).into(findViewById<CircleImageView>(R.id.imageView4))


        // An empty builder installs a VM policy with no checks enabled, replacing any earlier
        // policy for the whole process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Cleared so that no earlier export result is left in place while this one is being built.
        AppState.generatedPdf = null
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...");
        progressDialog.show();
        // Reveal the CV layout after the delay and hand it over for export
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                findViewById<LinearLayout>(R.id.scroled78).visibility = View.VISIBLE
            exportViewsToPdf(this@SixthTemplet, "CV_Professional_1",SixthTempletPdfOpener(this@SixthTemplet),SixthTempletCloseAction(this@SixthTemplet) , findViewById<LinearLayout>(R.id.scroled78))
            }
        }.start()
    }

    companion object {
        val defaultIndex = 0
    }

    /**
     * Runs when the instance is built, before onCreate, so each relaunch from onStart calls
     * createLists again.
     */
    init {
        ViewUtils.createLists()
    }


    /**
     * The relaunched instance runs onCreate, which clears the flag again, so the relaunch happens
     * only once per raise.
     */
    override fun onStart() {
        super.onStart()
        // Relaunch this screen once when the shared flag has been raised
        if (AppFlags.pdfViewerShown) {
            AppFlags.pdfViewerShown = false
            val intent = Intent(this, SixthTemplet::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
