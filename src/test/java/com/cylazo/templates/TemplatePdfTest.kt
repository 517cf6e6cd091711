/*
 * Runs one parameterized case per template. CvEntry.enter stores the CV. The template is then
 * reached either by tapping its grid thumbnail or from a direct intent, and the main looper is
 * advanced six seconds so the template's timer can run. Each case checks that every expected
 * string is among the visible texts, and that a red photo appears exactly when the row says it
 * should. For templates that make a PDF, it also checks that the file lands in CV_Professional,
 * starts with the PDF header and is opened in PdfViewer through a file uri.
 */
package com.cylazo.templates

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.pdf.AppState
import app.pdf.TemplateRegistry
import app.resume.model.Course
import app.resume.model.Education
import app.resume.model.Experience
import app.resume.model.Hobby
import app.resume.model.Language
import app.resume.model.Skill
import com.cylazo.Activities.EigteenTamplet
import com.cylazo.Activities.EigthTemplet
import com.cylazo.Activities.ElevenTamplet
import com.cylazo.Activities.FifteenTaplet
import com.cylazo.Activities.FifthTemplet
import com.cylazo.Activities.FourteenActivity
import com.cylazo.Activities.FourthTemplet
import com.cylazo.Activities.MainActivity
import com.cylazo.Activities.NinteenTamplet
import com.cylazo.Activities.NinthTemplet
import com.cylazo.Activities.PdfViewer
import com.cylazo.Activities.SecondTemplet
import com.cylazo.Activities.SevenTemplet
import com.cylazo.Activities.SeventeenTamplet
import com.cylazo.Activities.SixteenTamplet
import com.cylazo.Activities.SixthTemplet
import com.cylazo.Activities.TenthTemplet
import com.cylazo.Activities.ThirdTemplet
import com.cylazo.Activities.ThirteenTamplet
import com.cylazo.Activities.TwelveTamplet
import com.cylazo.Activities.Twent23Tem
import com.cylazo.Activities.Twenty21
import com.cylazo.Activities.Twenty22
import com.cylazo.Activities.Twenty24
import com.cylazo.Activities.Twentytamplet
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import com.cylazo.idleUntil
import com.cylazo.visibleTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Each list holds the visible strings that one kind of entered data should produce. The rows below
 * combine these lists per template.
 */
private val CONTACT = listOf("jane@mail.com", "0123 456")
private val LINKEDIN = listOf("linkedin.com/in/jane")
private val SUMMARY = listOf("Builds things.")
private val COMPANIES = listOf("Acme", "Globex")
private val SKILLS = listOf("Kotlin", "Java")
private val LANGUAGES = listOf("English", "French")
private val HOBBIES = listOf("Chess", "Running")
private val COURSES = listOf("Android", "Design")
/**
 * PHOTO and !PHOTO make the photo flag readable in the rows below.
 */
private const val PHOTO = true

/**
 * Each template as the user meets it: the CV is entered through the create-CV screen, the template
 * is chosen on the selection screen (NinteenTamplet, Twenty21 and Twenty24 from their intent), and
 * after its progress dialog and timer it shows the CV, writes CV_Professional/<name>.pdf and opens
 * it in PdfViewer. Twenty21 has no timer: its PDF comes from its menu (TemplateMenuTest).
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplatePdfTest(
    private val template: Class<out Activity>,
    private val thumbnail: Int?,
    private val photo: Boolean,
    private val shown: List<String>
) {
    /**
     * row prefixes the fourteen strings every template must show and appends the vararg lists
     * flat. For example, row(X, 0, PHOTO, SKILLS) expects those fourteen plus "Kotlin" and "Java".
     * A string that is not listed for a template is not checked for it.
     */
    companion object {
        /**
         * A template, its thumbnail on the selection screen (null: started from its intent), whether
         * it shows the photo, and what it shows besides the name, experiences and educations.
         */
        private fun row(template: Class<out Activity>, thumbnail: Int?, photo: Boolean, vararg shown: List<String>) =
            arrayOf(template, thumbnail, photo, listOf("Jane", "Doe", "Engineer", "Lead", "2019 to 2021", "2021 to Present",
                "Built tools", "Led a team", "Uni A", "BSc", "Uni B", "MSc", "2012", "2017") + shown.flatMap { it })

        /**
         * Each thumbnail index is the grid position that choose taps. Rows with a null index are
         * started by a direct intent. TemplatePdfFailureTest reuses this list.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun templates(): List<Array<Any?>> = listOf(
            row(FifthTemplet::class.java, 0, !PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(SixthTemplet::class.java, 1, PHOTO, CONTACT, SUMMARY, COMPANIES, SKILLS, HOBBIES),
            row(SecondTemplet::class.java, 2, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, LANGUAGES, COURSES),
            row(SevenTemplet::class.java, 3, !PHOTO, CONTACT, SUMMARY, COMPANIES, SKILLS),
            row(MainActivity::class.java, 4, !PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, COURSES),
            row(FourthTemplet::class.java, 5, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(ThirdTemplet::class.java, 6, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(Twenty22::class.java, 7, PHOTO, CONTACT, LINKEDIN, SUMMARY),
            row(NinthTemplet::class.java, 8, !PHOTO, SUMMARY, COMPANIES, COURSES),
            row(TenthTemplet::class.java, 9, PHOTO, CONTACT, COMPANIES),
            row(ElevenTamplet::class.java, 10, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, LANGUAGES, HOBBIES),
            row(TwelveTamplet::class.java, 11, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, COURSES),
            row(ThirteenTamplet::class.java, 12, !PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(FourteenActivity::class.java, 13, !PHOTO, CONTACT, SUMMARY, COMPANIES, SKILLS),
            row(FifteenTaplet::class.java, 14, !PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, LANGUAGES),
            row(SixteenTamplet::class.java, 15, !PHOTO, CONTACT, SUMMARY, COMPANIES, SKILLS),
            row(SeventeenTamplet::class.java, 16, !PHOTO, CONTACT, SUMMARY, COMPANIES, SKILLS),
            row(EigteenTamplet::class.java, 17, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(Twentytamplet::class.java, 18, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(EigthTemplet::class.java, 19, PHOTO, CONTACT, SUMMARY, COMPANIES, SKILLS),
            row(Twent23Tem::class.java, 20, PHOTO, CONTACT, LINKEDIN, SUMMARY, SKILLS, COURSES),
            row(NinteenTamplet::class.java, null, !PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS),
            row(Twenty21::class.java, null, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, COURSES),
            row(Twenty24::class.java, null, PHOTO, CONTACT, LINKEDIN, SUMMARY, COMPANIES, SKILLS, COURSES, HOBBIES)
        )
    }

    @Test
    fun showsTheCvAndOpensItsPdf() {
        val create = CvEntry.enter()
        val intent = if (thumbnail == null) Intent(create, template) else choose(create, thumbnail)
        // For grid rows, this catches a tapped position that opens some other template.
        assertEquals(template.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(template, intent).setup().get()
        // Twenty21 makes its PDF only from its menu, so no showing progress dialog is expected and
        // no file is written here.
        val makesPdf = template != Twenty21::class.java
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(makesPdf, dialog is ProgressDialog && dialog.isShowing)
        // Clears the starts made during setup, so the next start read is the one the timer causes.
        shadowOf(activity).clearNextStartedActivities()
        // idleFor runs every task posted within the six seconds, which includes each template's
        // timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // Joining the texts with | allows one contains check per expected string. A string may
        // therefore match inside a longer text.
        val texts = visibleTexts(activity.window.decorView).joinToString("|")
        val missing = shown.filter { it !in texts }
        assertTrue("$missing not in $texts", missing.isEmpty())
        // The check applies both ways: a row marked !PHOTO fails if the red photo is shown
        // anywhere.
        assertEquals(photo, showsPhoto(activity.window.decorView))
        if (!makesPdf) return

        assertFalse(dialog.isShowing)
        val pdf = AppState.generatedPdf!!
        // Only the folder is fixed here. The file name is whatever the template chooses.
        assertEquals(File(activity.getExternalFilesDir(null), "CV_Professional"), pdf.parentFile)
        assertTrue(isPdf(pdf.readBytes()))
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, viewer.component!!.className)
        assertEquals(Uri.fromFile(pdf).toString(), viewer.getStringExtra("uripath"))
        assertTrue(activity.isFinishing)
    }

    /** Goes on from the create-CV screen to the template selection and taps thumbnail [index]. */
    private fun choose(create: CreateCvActivity, index: Int): Intent {
        // The hub's Create CV button shows the selection grid, and idle lets the work that button
        // posted finish.
        create.findViewById<Button>(R.id.btnCreateCV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = create.findViewById<RecyclerView>(R.id.rvSelectedCvs)
        // Scrolling and then idling lets layout create a holder for the index. Without it, a far
        // position has no holder and the !! below fails.
        grid.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        // Otherwise an earlier start from the create screen would be returned instead of the
        // template's.
        shadowOf(create).clearNextStartedActivities()
        grid.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.cvThumbnail).performClick()
        return shadowOf(create).nextStartedActivity
    }

    /** Whether an image view under [view] shows the entered photo (a red picture). */
    private fun showsPhoto(view: View): Boolean = when (view) {
        is ImageView -> (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true
        is ViewGroup -> (0 until view.childCount).any { showsPhoto(view.getChildAt(it)) }
        else -> false
    }
}

/** Whether [bytes] hold a PDF file. */
fun isPdf(bytes: ByteArray) = bytes.size > 8 && String(bytes, 0, 5, Charsets.ISO_8859_1) == "%PDF-"

/** The CV the templates show, entered as the create-CV screen stores it. */
object CvEntry {
    /**
     * Opens the create-CV screen, stores a profile (a red photo), a summary, two experiences, two
     * educations and two of each list through its view model, and waits until the screen has taken
     * them in.
     */
    fun enter(): CreateCvActivity {
        val create = Robolectric.buildActivity(CreateCvActivity::class.java).setup().get()
        // ViewModelProvider on the activity returns the same view model the screen uses, so data
        // stored through it reaches that screen.
        val viewModel = ViewModelProvider(create)[CreateCvViewModel::class.java]
        // The photo is a solid red 40x40 PNG. showsPhoto checks the centre pixel, so a scaled copy
        // of it still matches.
        val photo = File(create.filesDir, "photo.png")
        photo.outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // apply updates the in-memory preferences at once, so loadSavedProfile on the next line
        // already sees these values.
        viewModel.sharedPref.edit().putString("name", "Jane Doe").putString("email", "jane@mail.com")
            .putString("phone", "0123 456").putString("linked_url", "linkedin.com/in/jane")
            .putString("summary", "Builds things.").putString("image", Uri.fromFile(photo).toString()).apply()
        viewModel.loadSavedProfile()
        // The stores are made inside runBlocking, so they have all been called before the wait
        // below starts.
        runBlocking {
            viewModel.experienceDao.insert(Experience("Acme", "Engineer", "Built tools", "2019", "2021"))
            viewModel.experienceDao.insert(Experience("Globex", "Lead", "Led a team", "2021", "Present"))
            // Education years are ints. The rows expect 2012 and 2017, the first start and the
            // last end.
            viewModel.educationDao.insert(Education("Uni A", "BSc", 2012, 2015))
            viewModel.educationDao.insert(Education("Uni B", "MSc", 2015, 2017))
            // Skills are added through the view model's addSkill rather than through a DAO.
            listOf("Kotlin", "Java").forEach { viewModel.addSkill(Skill(it)) }
            listOf("English", "French").forEach { viewModel.languageDao.insert(Language(it)) }
            listOf("Chess", "Running").forEach { viewModel.hobbyDao.insert(Hobby(it)) }
            listOf("Android", "Design").forEach { viewModel.courseDao.insert(Course(it)) }
        }
        // The registries must each hold exactly two entries before a template is built from them.
        // A missing entry, or one stored twice, keeps this condition from being met.
        idleUntil {
            listOf(TemplateRegistry.experiences, TemplateRegistry.educations, TemplateRegistry.skills,
                TemplateRegistry.languages, TemplateRegistry.hobbies, TemplateRegistry.courses).all { it.size == 2 }
        }
        return create
    }
}
