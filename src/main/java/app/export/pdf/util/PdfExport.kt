package app.export.pdf.util

import android.app.Activity
import android.graphics.pdf.PdfDocument
import android.view.View
import app.download.PdfResultListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File
import java.io.FileOutputStream

/**
 * Draws each view on a page of its own size and writes the pages to
 * getExternalFilesDir(null)/CV_Professional/<fileName>.pdf. The outcome is reported through a
 * PdfResultListener: the written file goes to [onFile]; if the PDF cannot be made, [onFail] runs.
 */
fun exportViewsToPdf(activity: Activity, fileName: String, onFile: (File) -> Any?, onFail: () -> Any?, vararg views: View) {
    val listener = PdfResultListener(onFail, onFile)
    val document = PdfDocument()
    val file = try {
        val folder = File(activity.getExternalFilesDir(null), "CV_Professional")
        folder.mkdirs()
        views.forEachIndexed { index, view ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(view.width, view.height, index + 1).create())
            view.draw(page.canvas)
            document.finishPage(page)
        }
        File(folder, "$fileName.pdf").also { pdf -> FileOutputStream(pdf).use { document.writeTo(it) } }
    } catch (e: Exception) {
        listener.onFailure(FailureResponse())
        return
    } finally {
        document.close()
    }
    listener.onSuccess(SuccessResponse(file))
}

/** Joins the items of a CV list into one line, separated by commas. */
fun joinToText(items: List<String>): String = items.joinToString(", ")
