/*
 * Runs every template in TemplatePdfTest's list except Twenty21. Each test stores a profile name
 * before building the template, then advances the main looper six seconds, past the timer that
 * would produce the PDF. The first test blocks the output folder with a plain file. The second
 * destroys the activity before the timer fires. In both cases, nothing may be recorded as
 * generated and no activity may be started.
 */
package com.cylazo.templates

import android.app.Activity
import android.os.Looper
import app.base.SingletonComponentImpl
import app.pdf.AppState
import com.cylazo.appComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * When the PDF cannot be written (a file stands where the CV_Professional folder belongs), each
 * template's close action dismisses its progress dialog and finishes, and no viewer is opened.
 * A template left before its timer ends closes its dialog and makes no PDF.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplatePdfFailureTest(private val template: Class<out Activity>) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun templates(): List<Array<Any>> = TemplatePdfTest.templates()
            .map { it[0] as Class<*> }.filter { it.simpleName != "Twenty21" }.map { arrayOf<Any>(it) }
    }

    @Test
    fun closesWhenThePdfCannotBeWritten() {
        SingletonComponentImpl.provideSharedPreferences(appComponent()).edit().putString("name", "Jane Doe").apply()
        val activity = Robolectric.buildActivity(template).setup().get()
        // The file is written after setup but before the timer runs, so the template is already
        // showing its dialog when the folder path becomes blocked.
        File(activity.getExternalFilesDir(null), "CV_Professional").writeText("not a folder")
        // The dialog shown during setup is captured now so its state can still be checked after
        // idling.
        val dialog = ShadowDialog.getLatestDialog()
        // Drops the starts made during setup, so any viewer start caused by the timer would show
        // on its own.
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertNull(AppState.generatedPdf)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun leavingBeforeTheTimerEndsClosesTheDialogAndExportsNothing() {
        SingletonComponentImpl.provideSharedPreferences(appComponent()).edit().putString("name", "Jane Doe").apply()
        val screen = Robolectric.buildActivity(template).setup()
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(screen.get()).clearNextStartedActivities()
        // Tearing the activity down first means the lifecycle must dismiss the dialog, since the
        // timer has not yet run.
        screen.pause().stop().destroy()
        assertFalse(dialog.isShowing)

        // Six seconds is enough for any timer still posted to fire, and it must find nothing to
        // export or start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(AppState.generatedPdf)
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }
}
