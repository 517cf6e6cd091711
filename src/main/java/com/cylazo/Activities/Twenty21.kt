/*
 * Fills a résumé template screen with the values held in TemplateRegistry: header text views, a
 * courses line, and three vertical lists for skills, experience and education. A menu action draws
 * the laid-out template into the bitmap field and calls exportPdf with 0, 1 or 2. exportPdf scales
 * that bitmap to the display size and writes it as a one-page PDF to sharedPdfFile. It then
 * shares, prints or previews the file. captureView must run before exportPdf, because exportPdf
 * reads bitmap and bitmap is lateinit. onCreate clears AppFlags.pdfViewerShown, and onStart
 * relaunches the activity when that flag is true.
 */
package com.cylazo.Activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.adapters.Education21Adapter
import app.adapters.Experience21Adapter
import app.pdf.BulletedSkillAdapter
import app.pdf.AppFlags
import app.pdf.PdfPrintAdapter
import app.pdf.TemplateRegistry
import app.pdf.Twenty21Base
import app.export.pdf.util.joinToText
import app.resume.model.Education
import app.ui.util.ViewUtils

import app.resume.model.Experience

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.util.ArrayList
import com.bumptech.glide.Glide

class Twenty21 : Twenty21Base() {

    /**
     * Each menu action overwrites this with a fresh capture, and exportPdf then replaces it with
     * the screen-sized scaled copy; reading it before any capture throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bitmap: Bitmap
    lateinit var skillAdapter: BulletedSkillAdapter
    lateinit var eduAdapter: Education21Adapter

    /**
     * Runs during construction, so ViewUtils.createLists has been called before onCreate and
     * before any view below is filled.
     */
    init {
        ViewUtils.createLists()
    }
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twenty21)

        // The !! throws a NullPointerException if the activity's theme gives it no action bar.
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The viewModels delegate makes the view model on first access, so calling
        // loadSavedProfile here creates it and runs the load before any TemplateRegistry value is
        // read below.
        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        val imageView: CircleImageView = findViewById(R.id.circleImageView)
        // Glide loads photoUri asynchronously and ties the request to the image view, so the photo
        // can appear after the rest of the screen is already filled.
        Glide.with(imageView).load(TemplateRegistry.photoUri).into(imageView)

        val nameView=findViewById<TextView>(R.id.textView101)
        nameView.text = TemplateRegistry.fullName.toString()


        val phoneView=findViewById<TextView>(R.id.textView104)
        phoneView.text = TemplateRegistry.phone.toString()

        var emailView=findViewById<TextView>(R.id.textView105)
        // The email is put between u tags so that Html.fromHtml underlines it; the value is not
        // escaped, so any < or & in it is parsed as markup.
        val emailHtml = StringBuilder()
        emailHtml.append("<u>")
        emailHtml.append(TemplateRegistry.email)
        emailHtml.append("</u>")

        emailView.text = Html.fromHtml(emailHtml.toString())


        var linkedInView=findViewById<TextView>(R.id.textView106)

        val linkedInHtml = StringBuilder()
        linkedInHtml.append("<u>")
        linkedInHtml.append(TemplateRegistry.linkedIn)
        linkedInHtml.append("</u>")

        linkedInView.text = Html.fromHtml(linkedInHtml.toString())


        val jobTitleView=findViewById<TextView>(R.id.textView102)
        jobTitleView.text = TemplateRegistry.jobTitle


        val summaryHtml = StringBuilder()
        summaryHtml.append("<p>")
        summaryHtml.append(TemplateRegistry.summary)
        summaryHtml.append("</p>")

        val summaryView=findViewById<TextView>(R.id.textView112)
        summaryView.text = Html.fromHtml(summaryHtml.toString())

        // Cleared here because onStart runs right after onCreate; with the flag false, this new
        // instance does not relaunch itself.
        AppFlags.pdfViewerShown = false

        val courseNames = TemplateRegistry.courses.map { it.courseName }

        val coursesText = joinToText(courseNames)

        // The courses heading is only made INVISIBLE, not GONE, so it keeps its space in the
        // layout; with no courses, textView110 keeps whatever text the layout gave it.
        if (TemplateRegistry.courses.size > 0) {
            findViewById<TextView>(R.id.textView110).text = coursesText.toString()
            findViewById<TextView>(R.id.textView109).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textView109).visibility = View.INVISIBLE
        }

        var skillRecyclerView: RecyclerView?

        skillAdapter = BulletedSkillAdapter(this)

        skillRecyclerView = findViewById<RecyclerView>(R.id.recyclerView8)
        skillRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        skillRecyclerView.adapter = skillAdapter


        // The cast throws ClassCastException unless the registry's list really is a
        // java.util.ArrayList; the adapter gets that same list object.
        val data = TemplateRegistry.experiences as ArrayList<Experience>
        var experienceAdapter: Experience21Adapter? = Experience21Adapter(this, data)

        var experienceLayoutManager: RecyclerView.LayoutManager
        var experienceRecyclerView = findViewById<RecyclerView>(R.id.recexper)
        experienceLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        experienceRecyclerView.layoutManager = experienceLayoutManager
        experienceRecyclerView.adapter = experienceAdapter


        eduAdapter = Education21Adapter(this)

        var educationLayoutManager: RecyclerView.LayoutManager
        var educationRecyclerView = findViewById<RecyclerView>(R.id.recyclerView10)
        educationLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        educationRecyclerView.layoutManager = educationLayoutManager
        educationRecyclerView.adapter = eduAdapter


        // The list is cleared before it is refilled, so it holds exactly the registry's entries;
        // notifyDataSetChanged then redraws every row.
        val educationList = TemplateRegistry.educations as ArrayList<Education>
        eduAdapter.items.clear()
        eduAdapter.items.addAll(educationList)

        eduAdapter.notifyDataSetChanged()

        val skills = TemplateRegistry.skills
        eduAdapter.notifyDataSetChanged()
        // The skill names are collected in registry order, so the bulleted list shows them in the
        // same order as TemplateRegistry.skills.
        val skillNames = ArrayList<String>().apply {
            skills.forEach { skill ->
                add(skill.skillName)
            }
        }

        skillAdapter.items.clear()
        skillAdapter.items.addAll(skillNames) // Add new items
        skillAdapter.notifyDataSetChanged()
        skillAdapter.notifyDataSetChanged()
    }

    /**
     * The download, printfd and priview ids each capture t21temp at its current laid-out size and
     * call exportPdf with 0 (share), 1 (print) or 2 (preview). The if blocks fall through to the
     * when, so those ids still return the superclass result. Home goes back and returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.download) {
            val layout = findViewById<ConstraintLayout>(R.id.t21temp)

            // The width and height are those of the last layout pass; if the layout has zero width
            // or height, Bitmap.createBitmap throws IllegalArgumentException.
            bitmap = captureView(
                layout,
                layout.width,
                layout.height
            )
            if (bitmap != null) {
                exportPdf(0)
            }

        }
        if (item.getItemId() == R.id.printfd) {
            val layout = findViewById<ConstraintLayout>(R.id.t21temp)

            bitmap = captureView(
                layout,
                layout.width,
                layout.height
            )
            if (bitmap != null) {
                exportPdf(1)

            }

        }
        if (item.getItemId() == R.id.priview) {
            val layout = findViewById<ConstraintLayout>(R.id.t21temp)

            bitmap = captureView(
                layout,
                layout.width,
                layout.height
            )
            if (bitmap != null) {
                exportPdf(2)
            }

        }
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * On a later start with AppFlags.pdfViewerShown set, a new instance is started and this one
     * finishes, so onCreate fills the template again from the registry.
     */
    override fun onStart() {
        super.onStart()

        if (AppFlags.pdfViewerShown) {
            startActivity(
                Intent(
                    this,
                    Twenty21
                    ::class.java
                )
            )
            finish()
        }
    }

   /**
    * The page size in points equals the display size in pixels, and the capture is stretched to
    * fill it exactly, so the layout's aspect ratio is not kept. Example: a 1080×2600 capture on a
    * 1080×2340 display is squeezed vertically by 10%.
    */
   fun exportPdf(action: Int) {

        val displayMetrics = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels


        var pdfDocument = PdfDocument()
        // Page number 1; the document only ever has this single page.
        var pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()

        var page = pdfDocument.startPage(pageInfo)

        var canvas = page.canvas
        var paint = Paint()

        canvas.drawPaint(paint)
        // Filtering is on, which smooths the resampled pixels when the capture is stretched or
        // shrunk.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0F, 0F, null)




        pdfDocument.finishPage(page)
        // Every export writes to the same file name, so each run replaces the previous PDF.
        val path = sharedPdfFile().path

        var pdfFile = File(path)
        try {
            // use closes the stream even when writeTo throws.
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
        } catch (ex: IOException) {
            // A file from an earlier export must not be taken for this one.
            pdfFile.delete()
            // After the delete, file.exists() is false in every branch below, so the chosen action
            // is skipped without a further message.
            ex.printStackTrace()
            Log.d("1122333org", ex.toString())
            Toast.makeText(this, "Something wrong: $ex", Toast.LENGTH_LONG).show()
        }
        // Closing the document releases its native resources; it comes after writeTo because a
        // closed document cannot be written.
        pdfDocument.close()

        if (action == 0) {
            val pdfPath = sharedPdfFile().path
            var file = File(pdfPath)
            if (file.exists()) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The authority is the package name plus .provider and must match a FileProvider
                // declared in the manifest, otherwise getUriForFile throws
                // IllegalArgumentException.
                val uri: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.getPackageName() + ".provider",
                    file
                )
                // The MIME type is guessed from the .pdf extension of the file name.
                shareIntent.setDataAndType(
                    uri,
                    URLConnection.guessContentTypeFromName(file.getName())
                )
                // The read grant lets the app picked in the chooser open the content URI without
                // storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

                startActivity(Intent.createChooser(shareIntent, "Share File"))


            }

        }


        else if (action == 1) {
            val pdfPath = sharedPdfFile().path
            var file = File(pdfPath)
            if (file.exists()) {
                val pdfFilePath = file.getAbsolutePath();
                val printManager = getSystemService(PRINT_SERVICE) as PrintManager
                try {
                    // The adapter gets the absolute file path; any failure while building it or
                    // starting the print job is only logged.
                    var printAdapter: PrintDocumentAdapter = PdfPrintAdapter(pdfFilePath)
                    printManager.print(
                        "Document", printAdapter,
                        PrintAttributes.Builder().build()
                    )
                } catch (e: Exception) {
                    Log.i("1122233", e.toString())
                }
            }
        }
        else if (action == 2) {
            val pdfPath = sharedPdfFile().path
            var file = File(pdfPath)
            if (file.exists()) {
                // A file URI is passed as a string extra named uripath to PdfViewer, which is
                // inside the same app, so no FileProvider grant is used here.
                val pdfUri: Uri = Uri.fromFile(file)

                var intent = Intent(this, PdfViewer::class.java)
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

    /**
     * Draws the view and its children in their current state onto an ARGB_8888 bitmap of the given
     * size. Each pixel takes four bytes, so a 1080×2340 capture takes about 10 MB.
     */
    fun captureView(view: View, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * The menu items that onOptionsItemSelected handles come from inflating this menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
