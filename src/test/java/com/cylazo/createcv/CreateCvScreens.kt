package com.cylazo.createcv

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity
import com.cylazo.visibleTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

// What a user does on the Create CV screens, shared by the tests of this package.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens Create CV with the home screen's "Create your CV" button. */
fun openCreateCv(): ActivityController<CreateCvActivity> {
    val home = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
    home.findViewById<View>(R.id.btnCreateYourCV).performClick()
    return Robolectric.buildActivity(CreateCvActivity::class.java, shadowOf(home).nextStartedActivity).setup()
}

/** The screen that the Create CV navigation shows now. */
val CreateCvActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.navHost_createCV) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

fun <V : View> CreateCvActivity.view(id: Int): V = screen.requireView().findViewById(id)

fun CreateCvActivity.tap(id: Int) {
    view<View>(id).performClick()
    idle()
}

fun CreateCvActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

/** The dialog that is open now, and typing and tapping in it. */
fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Dialog.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The text field of the one-field dialog that is open now (the description line). */
fun Dialog.input(): EditText = findAll(window!!.decorView).filterIsInstance<EditText>().single()

private fun findAll(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

/** Presses the positive button (OK, Done) of the alert that is open now. */
fun confirm() {
    (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** The texts of each row that the list [id] shows. */
fun CreateCvActivity.rowTexts(id: Int): List<String> = 
    rowViews(id).map { row -> visibleTexts(row).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ") }

fun CreateCvActivity.rowViews(id: Int): List<View> {
    val list = view<RecyclerView>(id)
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
    list.layout(0, 0, list.measuredWidth, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Taps the view [child] in row [row] of the list [list]. */
fun CreateCvActivity.tapInRow(list: Int, row: Int, child: Int) {
    rowViews(list)[row].findViewById<View>(child).performClick()
    idle()
}

/** Fills in personal details from the hub and saves them. */
fun CreateCvActivity.enterPersonalDetails(first: String, last: String, email: String, phone: String, linkedIn: String) {
    tap(R.id.btnAddPD)
    type(R.id.etPDFullname, first)
    type(R.id.lname, last)
    type(R.id.etPDEmail, email)
    type(R.id.etPDPhone, phone)
    type(R.id.etPDLinkedIn, linkedIn)
    tap(R.id.btnSavePersonalDetails)
}

/** Picks [uri] as the profile photo with the upload button and the image chooser. */
fun CreateCvActivity.pickPhoto(uri: Uri) {
    tap(R.id.btnUploadPhoto)
    val chooser = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
    idle()
}

fun CreateCvActivity.enterSummary(text: String) {
    tap(R.id.btnAddSummary)
    type(R.id.etSummaryObjective, text)
    tap(R.id.btnSaveSummary)
}
