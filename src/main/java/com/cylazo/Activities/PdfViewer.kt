/*
 * Displays the PDF in AppState.generatedPdf and lets the user act on it. AppState holds the shared
 * state: onCreate and every menu action read generatedPdf at the moment they run, and
 * openedFromSavedList decides where back navigation leads. onCreate sets up the toolbar, starts an
 * interstitial ad load, passes generatedPdf to the PdfViewerView when present, and finally sets
 * AppFlags.pdfViewerShown.
 */
package com.cylazo.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import app.pdf.AppFlags
import app.pdf.AppState
import app.pdf.EmptyDialogClickListener
import app.pdf.PdfPrintAdapter
import app.pdf.PdfViewerAdLoadCallback
import me.ameriod.lib.pdfviewer.PdfViewerView
import java.io.File
import java.net.URLConnection

/**
 * Shows the PDF held in AppState.generatedPdf and handles share, print, path and edit actions.
 */
class PdfViewer : AppCompatActivity() {

    var interstitialAd: InterstitialAd? = null
    /**
     * BackPressHandler.handle runs first on every back press. This method then finishes the
     * activity itself instead of calling super.
     */
    override fun onBackPressed() {
        BackPressHandler.handle()
        // When AppState.openedFromSavedList is false, the create screen is reopened before this activity
        // finishes. Otherwise back only finishes.
        if (!AppState.openedFromSavedList) {
            startActivity(Intent(this, CreateCvActivity::class.java))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = "Preview"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        MobileAds.initialize(this)
        var adRequest = AdRequest.Builder().build()
        // The ad unit id comes from the interstitialAd string resource. The result of the load
        // goes to PdfViewerAdLoadCallback, which receives this activity.
        InterstitialAd.load(this, resources.getString(R.string.interstitialAd), adRequest, PdfViewerAdLoadCallback(this))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                // Same rule as onBackPressed, but without the BackPressHandler call.
                if (!AppState.openedFromSavedList) {
                   val intent = Intent(this@PdfViewer, CreateCvActivity::class.java)
                    startActivity(intent)
                }

                finish()
            }
        })



        // The starting intent must carry a "uripath" string extra. If it is absent, !! throws
        // NullPointerException and onCreate stops before the PDF is set.
        val uri = intent.getStringExtra("uripath")!!.toUri()


        // onCreate already runs on the main thread, so runOnUiThread executes this block at once
        // rather than posting it.
        runOnUiThread(Runnable {
            // The viewer receives a PDF only when generatedPdf is set; otherwise it stays empty.
            if (AppState.generatedPdf != null) {
                (findViewById<PdfViewerView>(R.id.pdfViewer)).setPdf(AppState.generatedPdf)
            }
        });


        AppFlags.pdfViewerShown = true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Sharing needs a non-null generatedPdf that exists on disk. Otherwise control falls
        // through to the other item checks and ends at the final return true, so the tap is
        // consumed with no effect.
        if (item.itemId == R.id.download && AppState.generatedPdf != null) {
            val uri = intent.getStringExtra("uripath")!!.toUri()
            val file: File = AppState.generatedPdf
            if (file.exists()) {
                val share = Intent(Intent.ACTION_SEND)
                // getUriForFile needs a FileProvider whose authority is the package name plus
                // ".provider", and the file must lie under one of its configured paths, or it
                // throws IllegalArgumentException. The MIME type is guessed from the file name;
                // for example, "cv.pdf" gives "application/pdf".
                share.setDataAndType(
                    FileProvider.getUriForFile(
                        applicationContext,
                        "${applicationContext.packageName}.provider",
                        file
                    ), URLConnection.guessContentTypeFromName(
                        file.name
                    )
                )
                // The grant lets the app picked in the chooser read the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The stream is the same content URI: a file:// URI may not leave the app from API 24 on.
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    share.data
                )
                startActivity(Intent.createChooser(share, "Share File"))
                return true
            }
        }
        if (item.itemId == R.id.printfd) {
            intent.getStringExtra("uripath")!!
            val pdfFile: File = AppState.generatedPdf
            val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
            // Any exception from building the adapter or starting the print job is logged and
            // swallowed, and the item still returns true.
            try {
                val printAdapter = PdfPrintAdapter(pdfFile.getAbsolutePath())
                printManager.print("Document",
                    printAdapter, PrintAttributes.Builder().setMediaSize(
                        PrintAttributes.MediaSize.ISO_A4).build())
            } catch (e: Exception) {
                Log.i("1122233", e.toString())
            }
            return true
        }
        if (item.itemId == R.id.priview) {
            val builder= AlertDialog.Builder(this@PdfViewer)
            // The single "ok" button also closes the dialog, since AlertDialog buttons dismiss it
            // after their listener runs.
            builder.setMessage("CV has been saved in the following path:  ${AppState.generatedPdf.getAbsolutePath()}"
            ).setNegativeButton(
                "ok", EmptyDialogClickListener.INSTANCE
            )
            val alert = builder.create()
            alert.show()

            return true
        }

        // Unlike back, edit always starts CreateCvActivity, whatever openedFromSavedList holds.
        if (item.itemId == R.id.edit) {
            startActivity(Intent(this, CreateCvActivity::class.java))
            finish()
            return true
        }

        // Every item is reported as handled, including ones not matched above, and the result from
        // super is ignored.
        return true
    }




    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true lets the inflated menu be displayed.
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }
}
