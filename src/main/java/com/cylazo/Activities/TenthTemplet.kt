/*
 * Lays out the saved CV profile from TemplateRegistry in the tenth template and exports that
 * layout to PDF. onCreate fills the header text and image, binds the experience and education
 * lists to vertical RecyclerViews, clears AppState.generatedPdf and shows a progress dialog. After
 * a five-second CountDownTimer, it reveals the layout and passes it to exportViewsToPdf with this
 * screen's opener and close action. When AppFlags.pdfViewerShown is set, onStart replaces the
 * screen with a fresh instance, and onDestroy dismisses the dialog.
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

import com.bumptech.glide.Glide
import app.ui.util.ViewUtils
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.pdf.TenthTempletBaseActivity
import app.pdf.TenthTempletCloseAction
import app.pdf.TenthTempletPdfOpener
import app.adapters.EducationListTenthAdapter
import app.adapters.ExperienceTenthAdapter
import app.createcv.formatText

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import app.export.pdf.util.exportViewsToPdf

class TenthTemplet : TenthTempletBaseActivity() {



    /**
     * Scoped to this activity through viewModels(); only loadSavedProfile is called, and the
     * fields on screen come from TemplateRegistry.
     */
    private val viewModel: CreateCvViewModel by viewModels()

    /**
     * Assigned in onCreate and dismissed in onDestroy, so onDestroy relies on onCreate having run.
     */
    lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null

    private lateinit var eduAdapter: EducationListTenthAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tenth_templet)




        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);


        viewModel.loadSavedProfile()



        Glide.with(findViewById<CircleImageView>(R.id.imageView6)).load(TemplateRegistry.photoUri)
            .into(findViewById<CircleImageView>(R.id.imageView6))


        // Splits on single spaces: "Ada Lovelace" gives firstName "Ada" and lastName "Lovelace",
        // and any third word is not shown.
        val nameParts = TemplateRegistry.fullName.split(" ")

        val firstName = nameParts[0]
        val lastName = nameParts[1]




        // Only the first name goes through formatText; the last name is parsed as HTML
        // unchanged.
        findViewById<TextView>(R.id.textView64).text =
            Html.fromHtml(formatText(firstName))
        findViewById<TextView>(R.id.textView156).text =
            Html.fromHtml(lastName)
        findViewById<TextView>(R.id.textView65).text =
            Html.fromHtml(TemplateRegistry.phone.toString())
        findViewById<TextView>(R.id.textView66).text =
            Html.fromHtml(TemplateRegistry.email.toString())


        // The cast needs the registry list to be an ArrayList at runtime, otherwise it throws
        // ClassCastException.
        val experienceList = TemplateRegistry.experiences as ArrayList<Experience>

        val experienceAdapter = ExperienceTenthAdapter(this,experienceList)

        findViewById<RecyclerView>(R.id.recyclerView99).layoutManager =
            LinearLayoutManager(this,RecyclerView.VERTICAL, false)



        findViewById<RecyclerView>(R.id.recyclerView99).adapter = experienceAdapter



        eduAdapter = EducationListTenthAdapter(this)

        findViewById<RecyclerView>(R.id.recyclerView299).layoutManager =
            LinearLayoutManager(this,RecyclerView.VERTICAL, false)



        findViewById<RecyclerView>(R.id.recyclerView299).adapter = eduAdapter


        // The education list goes into the adapter's own items list, while the experience list is
        // passed to its adapter's constructor.
        val eduList = TemplateRegistry.educations as ArrayList<Education>
        // Clearing before addAll makes the adapter hold exactly the registry entries, in registry
        // order, with no leftovers.
        eduAdapter.items.clear()
        eduAdapter.items.addAll(eduList)



        // A full refresh is used because the whole item list was replaced at once.
        eduAdapter.notifyDataSetChanged()


        ViewUtils.notifyAndResetVmPolicy(eduAdapter)




        // Cleared on every creation, so the export started below begins with no PDF set.
        AppState.generatedPdf = null
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
            show()
        }


        // Reveal the CV layout once the loading delay has passed
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            /**
             * Runs once, five seconds after start; the one-second ticks are ignored. The layout is
             * made visible before it is passed to exportViewsToPdf.
             */
            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return


                findViewById<ConstraintLayout>(R.id.scroled10).visibility = View.VISIBLE

                // The file name, opener and close action are specific to this template; the third
                // template uses its own set.
                exportViewsToPdf(this@TenthTemplet,
                    "CV_Professional_10",
                    TenthTempletPdfOpener(this@TenthTemplet),
                    TenthTempletCloseAction(this@TenthTemplet),
                    findViewById<ConstraintLayout>(R.id.scroled10)
                )


            }
        }.start()




    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before the restart, so the new instance's onStart does not restart
        // the screen again.
        if (AppFlags.pdfViewerShown) {
            AppFlags.pdfViewerShown  = false
            // A new instance reruns onCreate, which clears generatedPdf and starts a fresh export,
            // while finish() closes the current one.
            startActivity(Intent(this, TenthTemplet::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
