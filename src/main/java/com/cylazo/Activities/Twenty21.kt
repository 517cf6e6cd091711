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
import android.view.WindowManager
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
import app.adapters.ExperienceDetailAdapter
import app.pdf.ExperienceSkillAdapter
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

    lateinit var bitmap: Bitmap
    lateinit var skillAdapter: ExperienceSkillAdapter
    lateinit var eduAdapter: Education21Adapter

    init {
        ViewUtils.createLists()
    }
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twenty21)

        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        val imageView: CircleImageView = findViewById(R.id.circleImageView)
        Glide.with(imageView).load(TemplateRegistry.photoUri).into(imageView)

        val text=findViewById<TextView>(R.id.textView101)
        text.text = TemplateRegistry.fullName.toString()


        val text2=findViewById<TextView>(R.id.textView104)
        text2.text = TemplateRegistry.phone.toString()

        var bb3=findViewById<TextView>(R.id.textView105)
        val sb3 = StringBuilder()
        sb3.append("<u>")
        sb3.append(TemplateRegistry.email)
        sb3.append("</u>")

        bb3.text = Html.fromHtml(sb3.toString())


        var bb4=findViewById<TextView>(R.id.textView106)

        val sb4 = StringBuilder()
        sb4.append("<u>")
        sb4.append(TemplateRegistry.linkedIn)
        sb4.append("</u>")

        bb4.text = Html.fromHtml(sb4.toString())


        val text3=findViewById<TextView>(R.id.textView102)
        text3.text = TemplateRegistry.jobTitle


        val sb = StringBuilder()
        sb.append("<p>")
        sb.append(TemplateRegistry.summary)
        sb.append("</p>")

        val text5=findViewById<TextView>(R.id.textView112)
        text5.text = Html.fromHtml(sb.toString())

        AppFlags.enabled = false

        val users = TemplateRegistry.courses.map { it.courseName }

        val uName = joinToText(users)

        if (TemplateRegistry.courses.size > 0) {
            findViewById<TextView>(R.id.textView110).text = uName.toString()
            findViewById<TextView>(R.id.textView109).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.textView109).visibility = View.INVISIBLE
        }

        var mRecyclerView: RecyclerView?

        skillAdapter = ExperienceSkillAdapter(this)

        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView8) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = skillAdapter


        val data = TemplateRegistry.experiences as ArrayList<Experience>
        var experienceAdapter: ExperienceDetailAdapter? = ExperienceDetailAdapter(this, data)

        var eManager: RecyclerView.LayoutManager
        var rv = findViewById<RecyclerView>(R.id.recexper)
        eManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rv!!.layoutManager = eManager
        rv!!.adapter = experienceAdapter


        eduAdapter = Education21Adapter(this)

        var eduManager: RecyclerView.LayoutManager
        var rv2 = findViewById<RecyclerView>(R.id.recyclerView10)
        eduManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rv2!!.layoutManager = eduManager
        rv2!!.adapter = eduAdapter


        val eduData = TemplateRegistry.educations as ArrayList<Education>
        eduAdapter.items.clear()
        eduAdapter.items.addAll(eduData)

        eduAdapter.notifyDataSetChanged()

        val layoutData = TemplateRegistry.skills
        eduAdapter.notifyDataSetChanged()
        val items = ArrayList<String>().apply {
            layoutData.forEach { createList ->
                add(createList.skillName)
            }
        }

        skillAdapter.items.clear()
        skillAdapter.items.addAll(items) // Add new items
        skillAdapter.notifyDataSetChanged()
        skillAdapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.download) {
            val layout = findViewById<ConstraintLayout>(R.id.t21temp)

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

    override fun onStart() {
        super.onStart()

        if (AppFlags.enabled) {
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

   fun exportPdf(action: Int) {

        val wm = getSystemService(WINDOW_SERVICE) as WindowManager

        val displayMetrics = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        val h = height.toFloat().toInt()
        val w = width.toFloat().toInt()

        val hight = h
        val widht = w


        var pdfDocument = PdfDocument()
        var myPageInfo = PdfDocument.PageInfo.Builder(widht, hight, 1).create()

        var myPage = pdfDocument.startPage(myPageInfo)

        var canvas = myPage.canvas
        var pain = Paint()

        canvas.drawPaint(pain)
        bitmap = Bitmap.createScaledBitmap(bitmap, widht, hight, true)
        pain.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0F, 0F, null)




        pdfDocument.finishPage(myPage)
        val path = "/sdcard/ProfessionalCv.pdf"

        var myFile = File(path)
        myFile = sharedPdfFile()
        try {
            FileOutputStream(myFile).use { pdfDocument.writeTo(it) }
        } catch (ex: IOException) {
            // A file from an earlier export must not be taken for this one.
            myFile.delete()
            ex.printStackTrace()
            Log.d("1122333org", ex.toString())
            Toast.makeText(this, "Something wrong: $ex", Toast.LENGTH_LONG).show()
        }
        pdfDocument.close()

        if (action == 0) {
            val pdfPath = "/sdcard/ProfessionalCv.pdf"
            var file = File(pdfPath)
            file = sharedPdfFile()
            if (file.exists()) {
                val path: Uri = Uri.fromFile(file)
                val pdfOpenintent = Intent(Intent.ACTION_SEND)
                val uri: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.getPackageName() + ".provider",
                    file
                )
                pdfOpenintent.setDataAndType(
                    uri,
                    URLConnection.guessContentTypeFromName(file.getName())
                )
                pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                pdfOpenintent.putExtra(Intent.EXTRA_STREAM, uri)

                startActivity(Intent.createChooser(pdfOpenintent, "Share File"))


            }

        }


        else if (action == 1) {
            val pdfPath = "/sdcard/ProfessionalCv.pdf"
            var file = File(pdfPath)
            file = sharedPdfFile()
            if (file.exists()) {
                val path: Uri = Uri.fromFile(file)
                val fileName = file.getAbsolutePath();
                val printManager = getSystemService(PRINT_SERVICE) as PrintManager
                try {
                    var printAdapter: PrintDocumentAdapter = PdfPrintAdapter(fileName)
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
            val pdfPath = "/sdcard/ProfessionalCv.pdf"
            var file = File(pdfPath)
            file = sharedPdfFile()
            if (file.exists()) {
                val path: Uri = Uri.fromFile(file)

                var intent = Intent(this, PdfViewer::class.java)
                intent.putExtra("uripath", path.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * The PDF that share, print and preview write and read: in the app's own external files, which
     * the FileProvider serves.
     */
    fun sharedPdfFile(): File = File(getExternalFilesDir(null), "ProfessionalCv.pdf")

    fun captureView(v: View, w: Int, h: Int): Bitmap {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        v.draw(c)
        return bmp
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
