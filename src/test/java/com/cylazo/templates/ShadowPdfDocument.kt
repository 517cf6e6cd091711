/*
 * Keeps at most one page open at a time. startPage hands out a Page whose canvas draws into a
 * fresh white bitmap, and finishPage moves that bitmap into the finished list. writeTo then emits
 * the catalog, the page tree and three objects for each finished page. The closed flag and the
 * current page enforce the call order: startPage, then finishPage, then writeTo or close.
 * PdfWriter counts every byte it writes, so it knows where each object starts when it builds the
 * cross-reference table at the end.
 */
package com.cylazo.templates

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Stands in for android.graphics.pdf.PdfDocument, whose native PDF writer Robolectric does not
 * have (there startPage fails with "document is closed!"). Each page's canvas draws into a bitmap
 * of the page's size (real pixels under GraphicsMode NATIVE); writeTo writes a PDF 1.4 file that
 * holds each finished page as one full-page RGB image. Registered for all tests in
 * robolectric.properties.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Robolectric injects the real PdfDocument here, and close uses it to reach that document's
     * close guard.
     */
    @RealObject
    private lateinit var real: PdfDocument
    /**
     * Finished pages in drawing order. Each bitmap keeps its drawn pixels until writeTo encodes
     * them.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()
    /**
     * Non-null only between startPage and finishPage. A second startPage in that window fails the
     * check.
     */
    private var current: PdfDocument.Page? = null
    private var currentBitmap: Bitmap? = null
    private var closed = false

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        check(!closed) { "document is closed!" }
        check(current == null) { "current page not finished!" }
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        // A new ARGB bitmap starts transparent. Erasing it to white gives undrawn areas a white
        // background, because alpha is dropped when the pixels are written as RGB.
        bitmap.eraseColor(Color.WHITE)
        // Page's constructor is not public, so it is called by reflection with the canvas and the
        // page info.
        val page = ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(bitmap)),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info)
        )
        current = page
        currentBitmap = bitmap
        return page
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        check(!closed) { "document is closed!" }
        // This is an identity check: only the page returned by the latest startPage may be
        // finished.
        require(page === current) { "invalid page" }
        pages += page.info to currentBitmap!!
        current = null
        currentBitmap = null
    }

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    @Implementation
    fun writeTo(out: OutputStream) {
        check(!closed) { "document is closed!" }
        check(current == null) { "current page not finished!" }
        val pdf = PdfWriter(out)
        pdf.obj(1, "<< /Type /Catalog /Pages 2 0 R >>")
        // Page i uses object 3+3i for the page, 4+3i for its contents and 5+3i for its image. For
        // example, two pages give the kids "3 0 R 6 0 R".
        val kids = pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }
        pdf.obj(2, "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>")
        pages.forEachIndexed { index, (info, bitmap) ->
            val first = 3 + 3 * index
            val (w, h) = info.pageWidth to info.pageHeight
            pdf.obj(first, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] " +
                "/Resources << /XObject << /Im0 ${first + 2} 0 R >> >> /Contents ${first + 1} 0 R >>")
            // The content stream scales the unit image square to w by h from the origin and paints
            // it. q and Q save and restore the graphics state around that.
            pdf.stream(first + 1, "", "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray())
            // The image's width and height equal the bitmap's, and the bitmap was created at the
            // page size, so each pixel maps onto one unit of the media box.
            pdf.stream(first + 2, "/Type /XObject /Subtype /Image /Width $w /Height $h " +
                "/ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(bitmap))
        }
        // Object 1, the catalog, is named as the trailer's root.
        pdf.finish(1)
    }

    @Implementation
    fun close() {
        check(current == null) { "current page not finished!" }
        closed = true
        // Closing the real document's close guard keeps it from being reported as an unclosed
        // document.
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField<Any>(real, "mCloseGuard"), "close")
    }

    /** The bitmap's pixels as deflated rows of RGB bytes, top row first. */
    private fun rgb(bitmap: Bitmap): ByteArray {
        val bytes = ByteArrayOutputStream()
        // use closes the deflater, which writes its final block before the buffer is read out.
        DeflaterOutputStream(bytes).use { out ->
            val row = IntArray(bitmap.width)
            val line = ByteArray(bitmap.width * 3)
            for (y in 0 until bitmap.height) {
                // Reading one row at a time keeps only width ints in memory.
                bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
                row.forEachIndexed { x, c ->
                    line[3 * x] = (c shr 16).toByte()
                    line[3 * x + 1] = (c shr 8).toByte()
                    line[3 * x + 2] = c.toByte()
                }
                out.write(line)
            }
        }
        return bytes.toByteArray()
    }

    /** Writes numbered objects, remembering their offsets for the cross-reference table. */
    private class PdfWriter(private val out: OutputStream) {
        /**
         * The xref table lists offsets in ascending number order under a single count. The objects
         * must therefore be numbered 1 to N without gaps, which writeTo's numbering ensures.
         */
        private val offsets = sortedMapOf<Int, Int>()
        private var written = 0

        init {
            write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".toByteArray(Charsets.ISO_8859_1))
        }

        fun obj(number: Int, body: String) {
            offsets[number] = written
            write("$number 0 obj\n$body\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }

        fun stream(number: Int, dictionary: String, data: ByteArray) {
            offsets[number] = written
            // Length counts only the data bytes, not the newline written before endstream.
            write("$number 0 obj\n<< $dictionary/Length ${data.size} >>\nstream\n".toByteArray(Charsets.ISO_8859_1))
            write(data)
            write("\nendstream\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }

        fun finish(root: Int) {
            // The table starts at the current byte count, and startxref must point to that
            // position.
            val xref = written
            val table = StringBuilder("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
            // Each entry is a ten-digit zero-padded offset with generation 0, marked in use. The
            // size is one more than the number of objects, to cover free entry 0.
            offsets.values.forEach { table.append(String.format("%010d 00000 n \n", it)) }
            table.append("trailer\n<< /Size ${offsets.size + 1} /Root $root 0 R >>\nstartxref\n$xref\n%%EOF\n")
            write(table.toString().toByteArray(Charsets.ISO_8859_1))
            out.flush()
        }

        private fun write(bytes: ByteArray) {
            out.write(bytes)
            written += bytes.size
        }
    }
}
