/*
 * Fills a resume layout from the values held in TemplateRegistry, with skills, education and
 * experience shown through RecyclerView adapters. Two seconds after the screen is built, it
 * reveals the layout and passes it to exportViewsToPdf. The menu items capture the drawn layout
 * into screenBitmap and then call exportDocument with a code: 0 shares, 1 prints and 2 previews.
 * All three codes write and read the one file given by sharedPdfFile. AppFlags.pdfViewerShown is
 * cleared in onCreate; if onStart finds it set, the screen starts a fresh copy of itself and
 * finishes.
 */
package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel

import app.createcv.formatText
import app.resume.model.Education
import app.resume.model.Experience
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.PdfPrintAdapter
import app.pdf.SecondTempletBase
import app.pdf.SecondTempletCloseAction
import app.pdf.SecondTempletPdfOpener
import app.pdf.TemplateRegistry
import app.adapters.EducationListAdapter
import app.adapters.SkillListAdapter
import app.adapters.ExperienceListAdapter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import com.bumptech.glide.Glide
import app.export.pdf.util.exportViewsToPdf
import app.export.pdf.util.joinToText

class SecondTemplet : SecondTempletBase() {

    /**
     * Assigned in onCreate and dismissed in onDestroy, so onDestroy relies on onCreate having
     * reached the dialog's creation.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var skillAdapter: SkillListAdapter
    lateinit var educationAdapter: EducationListAdapter
    var pdfFile: File? = null
    /**
     * captureView sets this in onOptionsItemSelected, and exportDocument then replaces it with its
     * page-sized copy; exportDocument reads it, so it must be assigned before each call.
     */
    lateinit var screenBitmap: Bitmap






    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.second_resume_templete)
        supportActionBar!!.setTitle("Select Cv")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()


        Glide.with(findViewById<ImageView>(R.id.imageView)).load(
            TemplateRegistry.photoUri
        ).into(findViewById<ImageView>(R.id.imageView))

        findViewById<TextView>(R.id.textView15).text = TemplateRegistry.phone.toString()

        findViewById<TextView>(R.id.textView13).text = formatText(TemplateRegistry.fullName)

        findViewById<TextView>(R.id.textView17).text = TemplateRegistry.email.toString()

         // Cleared here so that this instance's own onStart, which runs right after onCreate, does
         // not restart the screen at once.
         AppFlags.pdfViewerShown=false

        // When linkedIn is empty the label is blanked as well, so no heading shows without a
        // value; the value view is set either way.
        if (TemplateRegistry.linkedIn != "") {
            findViewById<TextView>(R.id.textView18).text = "Linkedlin"
            findViewById<TextView>(R.id.textView19).text = TemplateRegistry.linkedIn.toString()
        } else {
            findViewById<TextView>(R.id.textView19).text = TemplateRegistry.linkedIn.toString()
            findViewById<TextView>(R.id.textView18).text = ""
        }

        // Each language name passes through formatText, and joinToText then combines the list into
        // the one text view.
        var languageNames = mutableListOf<String>()

        for (language in TemplateRegistry.languages) {
            languageNames.add(formatText(language.languageName))
        }

        findViewById<TextView>(R.id.textView24).text = joinToText(languageNames).toString()


        findViewById<TextView>(R.id.textView33).text = "Available on Request"

        var courseNames = mutableListOf<String>()
        TemplateRegistry.courses.forEach {
            courseNames.add(formatText(it.courseName))
        }


        findViewById<TextView>(R.id.textView31).text = joinToText(courseNames).toString()


        // The formatted summary is parsed as HTML, so any markup in it renders as styled text
        // instead of raw tags.
        findViewById<TextView>(R.id.textView12).text =
            Html.fromHtml(formatText(TemplateRegistry.summary.toString()))


        skillAdapter = SkillListAdapter(this)
        findViewById<RecyclerView>(R.id.recexperience).apply {
            layoutManager = LinearLayoutManager(this@SecondTemplet, RecyclerView.VERTICAL, false)
            adapter = skillAdapter
        }


        // The cast requires the runtime list to be an ArrayList; any other List type throws
        // ClassCastException here.
        var experienceList = TemplateRegistry.experiences as ArrayList<Experience>
        val experienceAdapter = ExperienceListAdapter(this, experienceList)
        findViewById<RecyclerView>(R.id.recyclerViewsdhg).apply {
            layoutManager = LinearLayoutManager(this@SecondTemplet, RecyclerView.VERTICAL, false)
            adapter = experienceAdapter
        }

        educationAdapter = EducationListAdapter(this)
        findViewById<RecyclerView>(R.id.recyeducation).apply {
            layoutManager = LinearLayoutManager(this@SecondTemplet, RecyclerView.VERTICAL, false)
            adapter = educationAdapter
        }

        var educationList = TemplateRegistry.educations as ArrayList<Education>
        // The education records are copied into the adapter's own items list, and clearing it
        // first keeps entries from being added twice.
        educationAdapter.items.clear()
        educationAdapter.items.addAll(educationList)
        educationAdapter.notifyDataSetChanged()
        educationAdapter.notifyDataSetChanged()

        var skillNames = ArrayList<String>()
        TemplateRegistry.skills.forEach {
            skillNames.add(formatText(it.skillName))
        }
        // Skills go to the adapter as formatted strings, not as the skill objects themselves.
        skillAdapter.items.clear()
        skillAdapter.items.addAll(skillNames)
        skillAdapter.notifyDataSetChanged()
        skillAdapter.notifyDataSetChanged()


        AppState.generatedPdf = null


        // Shown at once while the timer below waits.
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
            show()
        }
        // The timer runs for 2000 ms with 1000 ms ticks; onTick is empty, so only onFinish
        // matters, and it runs about two seconds after start.
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return

                // scroled2 is made visible before it is handed over, so it can be drawn for
                // export.
                findViewById<ConstraintLayout>(R.id.scroled2).visibility = View.VISIBLE

                // The spread operator passes the one-element array as the exporter's vararg views.
                exportViewsToPdf(
                    this@SecondTemplet,
                    "CV_Professional_2",
                    SecondTempletPdfOpener(this@SecondTemplet),
                    SecondTempletCloseAction(this@SecondTemplet),
                    *arrayOf(findViewById<ConstraintLayout>(R.id.scroled2))
                )
            }
        }.start()
    }


    /**
     * The three export items all capture scroled2 at its current width and height before
     * exportDocument runs, because exportDocument reads screenBitmap. A width or height of 0 makes
     * Bitmap.createBitmap throw.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.download) {

            // override bitmap
            screenBitmap = captureView(
                findViewById<ConstraintLayout>(R.id.scroled2),
                findViewById<ConstraintLayout>(R.id.scroled2).getWidth(),
                findViewById<ConstraintLayout>(R.id.scroled2).getHeight()
            )


             exportDocument(0) // share
        }

        if (item.itemId == R.id.printfd) {

            // override bitmap
            screenBitmap = captureView(
                findViewById<ConstraintLayout>(R.id.scroled2),
                findViewById<ConstraintLayout>(R.id.scroled2).getWidth(),
                findViewById<ConstraintLayout>(R.id.scroled2).getHeight()
            )


             exportDocument(1) // print
        }

        if (item.itemId == R.id.priview) {

            // override bitmap
            screenBitmap = captureView(
                findViewById<ConstraintLayout>(R.id.scroled2),
                findViewById<ConstraintLayout>(R.id.scroled2).getWidth(),
                findViewById<ConstraintLayout>(R.id.scroled2).getHeight()
            )


             exportDocument(2) // preview
        }


            // Only the home item returns true directly; the export items fall through to this
            // check and take super's result.
            return if (item.itemId == android.R.id.home) {
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds a one-page PdfDocument from screenBitmap, writes it to sharedPdfFile, and then acts
     * on that file according to the action code. The page is 2480 by 3508, a ratio of about 1.414,
     * which matches the A4 ratio of the square root of 2.
     */
    fun exportDocument(action: Int) {

        val document = PdfDocument()
        var pageNumber = 1
        val width = 2480
        val height = 3508

        // Create an A4 document
        val pageInfo = PdfDocument.PageInfo.Builder(width, height, pageNumber).create()
        // opening a new PDF page
        val page = document.startPage(pageInfo)
        val canvas = page.canvas
        val paint = Paint()
        // A default Paint is opaque black, so this fills the page black before the bitmap is drawn
        // over the whole of it.
        canvas.drawPaint(paint)

        // Scale the bitmap to A4 aspect ratio
        screenBitmap = Bitmap.createScaledBitmap(screenBitmap, width, height, true)
        paint.color = Color.BLUE

        // The bitmap was scaled to exactly the page size, so drawing it at the origin fills the
        // page. The aspect ratio is not kept: a 1080 by 2800 capture is stretched by about 2.30
        // across and 1.25 down.
        canvas.drawBitmap(screenBitmap, 0F, 0F, null)

        document.finishPage(page)

        // All three actions derive this same path again when they read the file.
        val pdfFilePath = sharedPdfFile().path
        val file = File(pdfFilePath)
        try {
            // use closes the stream whether or not writeTo throws.
            FileOutputStream(file).use { document.writeTo(it) }
        } catch (e: IOException) {
            // A file from an earlier export must not be taken for this one.
            file.delete()
            e.printStackTrace()

            Log.d("1122333org", e.toString())
            Toast.makeText(this, "Something wrong: $e", Toast.LENGTH_LONG).show()
        }
        // close the document
        document.close()

        // Each branch checks that the file exists, so after a failed write (the file is deleted
        // above) nothing is shared, printed or previewed beyond the toast.
        if (action == 0) {

            val pdfFilePath = sharedPdfFile().path
            val file = File(pdfFilePath)
             if (file.exists()) {

                 val intent = Intent(Intent.ACTION_SEND)

                 // The authority is the package name plus ".provider", and it must match the
                 // FileProvider declared for the app. The MIME type is guessed from the ".pdf"
                 // file name.
                 intent.setDataAndType(
                     FileProvider.getUriForFile(
                         applicationContext,
                         applicationContext.packageName + ".provider",
                         file
                     ), URLConnection.guessContentTypeFromName(file.name)
                 )

                 // The read grant lets the receiving app open the content URI.
                 intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                 // ACTION_SEND receivers take the file from EXTRA_STREAM, so the same URI goes
                 // there as well as in the data field.
                 intent.putExtra(
                     Intent.EXTRA_STREAM,
                     intent.data
                 )

                 val chooser = Intent.createChooser(intent, "Share File")
                 startActivity(chooser)


            }
        }


        else if (action == 1) {

            val pdfFilePath = sharedPdfFile().path
            val file = File(pdfFilePath)


            if (file.exists()) {

                val path = file.absolutePath

                // PdfPrintAdapter is given the absolute file path, and any exception from print is
                // only logged.
                val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
                val jobName = "Document"

                try {
                    printManager.print(jobName, PdfPrintAdapter(path), PrintAttributes.Builder().build())
                } catch (e: Exception) {
                    Log.i("1122233", e.toString())
                }

            }

        } else if (action == 2) {

            val pdfFilePath = sharedPdfFile().path
            val file = File(pdfFilePath)

            if (file.exists()) {

                val pdfUri = Uri.fromFile(file)


                val intent = Intent(
                    this@SecondTemplet,
                    PdfViewer::class.java
                )
                intent.putExtra("uripath", pdfUri.toString())
                startActivity(intent)

            }
        }

    }


    /**
     * The PDF that share, print and preview write and read: in the app's own external files, which
     * the FileProvider serves.
     */
    fun sharedPdfFile(): File = File(getExternalFilesDir(null), "ProfessionalCv.pdf")

    // renders the given view into a bitmap of the given size
    fun captureView(view: View, width: Int, height: Int): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2800 capture takes 12,096,000 bytes
        // before exportDocument scales it.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw renders the view and its children as they are currently laid out onto the bitmap's
        // canvas.
        view.draw(canvas)
        return bitmap
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * onStart also runs when the user returns from another activity. If pdfViewerShown was set
     * meanwhile, this screen replaces itself with a new instance, which rebuilds the layout and
     * runs the delayed export again; the flag is cleared first so the restart does not repeat.
     */
    override fun onStart() {
        super.onStart()

        var restartRequested = AppFlags.pdfViewerShown

        if (restartRequested) {
            AppFlags.pdfViewerShown = false
            startActivity(Intent(this,SecondTemplet::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
