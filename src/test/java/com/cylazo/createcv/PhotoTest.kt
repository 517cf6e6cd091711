/*
 * Tests the profile photo on the hub. Tapping upload must start a chooser that wraps an image
 * GET_CONTENT request. The test writes a real PNG to the cache, returns its file Uri as the
 * chooser's result and idles. It then checks that the Uri reaches the view model, the shared
 * preferences under image, and TemplateRegistry, and that the picture is shown with the label
 * changed.
 */
package com.cylazo.createcv

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.pdf.TemplateRegistry
import com.cylazo.R
import com.cylazo.UI.createcvscreen.fragments.MainFragment
import com.cylazo.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    @Test
    fun thePickedPhotoIsShownKeptAndRegistered() {
        val activity = openCreateCv().get()
        assertEquals("Upload the photo", activity.view<TextView>(R.id.txtPhotoUpload).text)
        activity.tap(R.id.btnUploadPhoto)
        // The upload button starts its request for a result, and the chooser wraps the actual pick
        // intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val pick = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)

        val file = File(activity.cacheDir, "photo.png")
        // A real 40 by 40 PNG is written so the image view has something it can decode.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = Uri.fromFile(file)
        // The result must be delivered against the chooser intent, the one that was started, with
        // the photo Uri as its data.
        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        idle()
        val viewModel = (activity.screen as MainFragment).viewModel
        assertEquals(photo, viewModel.imageUri.value)
        assertEquals(photo.toString(), viewModel.sharedPref.getString("image", null))
        assertEquals(photo.toString(), TemplateRegistry.photoUri)
        val picture = activity.view<ImageView>(R.id.ivProfilePic)
        assertEquals(View.VISIBLE, picture.visibility)
        // The drawable may appear only after loading finishes, so the test waits for it before
        // asserting.
        idleUntil { picture.drawable != null }
        assertNotNull(picture.drawable)
        assertEquals("Change the photo", activity.view<TextView>(R.id.txtPhotoUpload).text)
    }
}
