/*
 * Fills a resume layout from the TemplateRegistry fields (name, contact line, summary, skills,
 * experiences and educations). Two seconds later it reveals the scroled7 layout and passes it to
 * exportViewsToPdf with this screen's opener and close action. The download, print and preview
 * menu items draw that same layout into pageBitmap and call exportDocument. exportDocument
 * stretches the bitmap onto one PDF page, writes it to sharedPdfFile, and then shares, prints or
 * opens that file. pageBitmap is lateinit, so exportDocument may run only after a menu handler has
 * assigned it.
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
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel

import app.createcv.formatText
import app.adapters.EducationFeedAdapter
import app.adapters.ExperienceOverviewAdapter
import app.adapters.SkillFeedAdapter
import app.pdf.AppState
import app.pdf.PdfPrintAdapter
import app.pdf.SevenTempletBaseActivity
import app.pdf.SevenTempletCloseAction
import app.pdf.SevenTempletPdfOpener
import app.pdf.TemplateRegistry
import app.resume.model.Education
import app.resume.model.Experience
import app.ui.util.ViewUtils
import app.export.pdf.util.exportViewsToPdf

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection

class SevenTemplet : SevenTempletBaseActivity() {

    var cvFile: File? = null
    lateinit var progressDialog: ProgressDialog
    /**
     * Built in onCreate and filled once, from the formatted skill names, before the export timer
     * starts.
     */
    lateinit var skillAdapter: SkillFeedAdapter
    lateinit var eduAdapter: EducationFeedAdapter

    companion object {
        const val initialIndex = 0
    }

    /**
     * Runs when the activity object is constructed, before onCreate and before any view exists.
     */
    init {
        ViewUtils.createLists()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seven_templet)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // viewModels gives a lazy delegate, so the call on the next line is what first creates the
        // view model.
        val viewModel by viewModels<CreateCvViewModel>()
        viewModel.loadSavedProfile()
        // full name split into first and last part
        val nameParts = TemplateRegistry.fullName.split(" ")

        // The name must contain at least one space, or nameParts[1] throws. The second word goes to
        // textView50 and the first to textView151; any further words are dropped.
        findViewById<TextView>(R.id.textView50).text = Html.fromHtml(
            "<b>" + formatText(nameParts[1]) + "</b> "
        )
        findViewById<TextView>(R.id.textView151).text = Html.fromHtml(
            "<b>" + formatText(nameParts[0]) + "</b> "
        )
        findViewById<TextView>(R.id.textView).text = Html.fromHtml(
            " " + TemplateRegistry.email + "" + "   " + ",  " +
                    "" + TemplateRegistry.phone + " "
        )

        // The summary is wrapped in a paragraph before formatText, so formatText sees the tags
        // too: summary "Hi" reaches it as "<p>Hi</p>".
        val summaryBuilder = java.lang.StringBuilder()
        summaryBuilder.append("<p>")
        summaryBuilder.append(TemplateRegistry.summary)
        summaryBuilder.append("</p>")
        val summaryHtml = summaryBuilder.toString()
        findViewById<TextView>(R.id.textView3).text = Html.fromHtml(formatText(summaryHtml))

        skillAdapter = SkillFeedAdapter(this)
        findViewById<RecyclerView>(R.id.skillrecy54).apply {
            // Two columns, so skills fill row by row: five skills take three rows, the last
            // holding one cell.
            layoutManager = GridLayoutManager(this@SevenTemplet, 2)
            adapter = this@SevenTemplet.skillAdapter
        }

        // experiences must be an ArrayList at runtime, or this cast throws ClassCastException.
        val experienceAdapter = ExperienceOverviewAdapter(this, TemplateRegistry.experiences as ArrayList<Experience>)
        findViewById<RecyclerView>(R.id.recyclerView54).apply {
            layoutManager = LinearLayoutManager(this@SevenTemplet, RecyclerView.VERTICAL, false)
            adapter = experienceAdapter
        }

        eduAdapter = EducationFeedAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView254).apply {
            layoutManager = LinearLayoutManager(this@SevenTemplet, RecyclerView.VERTICAL, false)
            adapter = eduAdapter
        }

        // educations must likewise be an ArrayList at runtime, or this cast throws.
        eduAdapter.replaceItems(TemplateRegistry.educations as ArrayList<Education>)
        eduAdapter.notifyDataSetChanged()
        val skills = ArrayList<String>()

        // Each skill name passes through formatText in registry order; with no skills the grid
        // stays empty.
        TemplateRegistry.skills.forEach {
            skills.add(formatText(it.skillName))
        }
        skillAdapter.updateFeeds(skills)
        skillAdapter.notifyDataSetChanged()
        // Cleared here, two seconds before the timer's export runs.
        AppState.generatedPdf = null

        // Nothing in this class dismisses it before onDestroy.
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
            show()
        }

        // Only onFinish acts: it fires once, 2000 ms after start, and the per-second ticks do
        // nothing.
        val timer = object: CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // A screen closed before the timer ends exports nothing.
                if (isDestroyed) return
                // The layout is made visible before it is handed over as the single view to
                // export.
                findViewById<ConstraintLayout>(R.id.scroled7).visibility = View.VISIBLE

                exportViewsToPdf(
                    this@SevenTemplet,
                    "CV_Professional_17",
                    SevenTempletPdfOpener(this@SevenTemplet),
                    SevenTempletCloseAction(this@SevenTemplet),
                    *arrayOf(
                        findViewById<ConstraintLayout>(R.id.scroled7)
                    )
                )


            }
        }
        timer.start()

    }



    /**
     * Assigned by each render in onOptionsItemSelected, then replaced in exportDocument by its
     * page-sized copy; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageBitmap:Bitmap

    /**
     * The PDF that share, print and preview write and read: in the app's own external files, which
     * the FileProvider serves.
     */
    fun sharedPdfFile(): File = File(getExternalFilesDir(null), "ProfessionalCv.pdf")

    /**
     * Allocates a width by height ARGB_8888 bitmap at four bytes a pixel, so 1080 by 2000 takes
     * 8,640,000 bytes, and lets the view draw itself into it. Both sizes must be positive, or
     * createBitmap throws IllegalArgumentException, as it would for a view not yet laid out.
     */
    fun renderViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Download, print and preview each render scroled7 and call exportDocument with 0, 1 or 2;
     * these items then still reach the return below, which hands them to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.download){
            val view = findViewById<ConstraintLayout>(R.id.scroled7)
            // Drawn at its on-screen size, as for print and preview; exportDocument stretches it to
            // the page.
            pageBitmap = renderViewToBitmap(view,view.width,view.height)
            if (pageBitmap != null){
                exportDocument(0)
            }
        }

        if(item.itemId == R.id.printfd){
            val view = findViewById<ConstraintLayout>(R.id.scroled7)
            pageBitmap = renderViewToBitmap(view,findViewById<ConstraintLayout>(R.id.scroled7).width,findViewById<ConstraintLayout>(R.id.scroled7).height)
            if (pageBitmap != null){
                exportDocument(1)
            }}
        if(item.itemId == R.id.priview){
            val view = findViewById<ConstraintLayout>(R.id.scroled7)
            pageBitmap = renderViewToBitmap(view,findViewById<ConstraintLayout>(R.id.scroled7).width,findViewById<ConstraintLayout>(R.id.scroled7).height)
            if (pageBitmap != null){
                exportDocument(2)
            }
        }
        // The up arrow enabled in onCreate leaves through onBackPressed and is reported as
        // handled.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        }
        else super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // 0 shares the PDF, 1 prints it, 2 opens it in the viewer
    fun exportDocument(action: Int) {

        // Builds a one-page PDF holding pageBitmap, writes it to sharedPdfFile, then acts on
        // action; any value other than 0, 1 or 2 writes the file and does nothing more.
        val pdfDocument = PdfDocument()
        // A single page, number 1, of 2480 by 3508 units; the bitmap below is scaled to exactly
        // this size.
        val pageInfo = PdfDocument.PageInfo.Builder(2480,3508 , 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        val paint = Paint()
        canvas.drawPaint(paint)
        // Scaling ignores the aspect ratio: a 1080 by 1920 view grows about 2.30 times across and
        // 1.83 times down, so its content stretches sideways.
        pageBitmap = Bitmap.createScaledBitmap(pageBitmap, 2480,3508, true)
        paint.color = Color.BLUE
        canvas.drawBitmap(pageBitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)
        val file = sharedPdfFile()
        try {
            // use closes the stream whether or not writeTo throws.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
        } catch (e: IOException) {
            // A file from an earlier export must not be taken for this one.
            file.delete()
            e.printStackTrace()
            Log.d("1122333org", "$e")
            Toast.makeText(this, "Something wrong: $e", Toast.LENGTH_LONG).show()
        }
        pdfDocument.close()
        if(action==0){
            val file = sharedPdfFile()
            // Each exists check skips the action when a failed write has deleted the file.
            if (file.exists()) {
                val intent = Intent(Intent.ACTION_SEND)
                // The FileProvider authority is the package name plus ".provider", and the MIME
                // type is guessed from the file name.
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        applicationContext,
                        "${applicationContext.packageName}.provider",
                        file
                    ),
                    URLConnection.guessContentTypeFromName(file.name)
                )

                // Lets the app picked in the chooser read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The same URI also goes in EXTRA_STREAM, where ACTION_SEND receivers look for the
                // attachment.
                intent.putExtra(Intent.EXTRA_STREAM, intent.data)
                startActivity(Intent.createChooser(intent, "Share File"))
            }}
        else if (action==1){
            val file = sharedPdfFile()
            if (file.exists()) {
                val pdfPath = file.absolutePath
                var printManager = this.getSystemService(Context.PRINT_SERVICE) as PrintManager
                try {
                    // PdfPrintAdapter gets the absolute path; any exception while setting up the
                    // print job is only logged.
                    val printAdapter = PdfPrintAdapter(pdfPath)
                    printManager.print("Document", printAdapter, PrintAttributes.Builder().build())
                } catch (e: Exception) {
                    Log.i("1122233",e.toString())
                }
            }
        }
        else if (action==2){
            val file = sharedPdfFile()
            if (file.exists()) {
                // PdfViewer gets the plain file URI as a string under the "uripath" extra, not a
                // FileProvider URI.
                var uri = Uri.fromFile(file)
                val viewerIntent = Intent(this, PdfViewer::class.java)
                viewerIntent.putExtra("uripath", uri.toString())
                startActivity(viewerIntent)
            }
        }


    }

    override fun onDestroy() {
        // The loading dialog goes with the screen, so its window is not leaked.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
