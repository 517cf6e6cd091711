/*
 * Tests the summary screen. Its counter follows the typed length and gets an error only past 300
 * characters. Saving returns to the hub, relabels it Edit, and stores the text in the view model,
 * TemplateRegistry and the shared preferences under summary.
 */
package com.cylazo.createcv

import android.widget.TextView
import app.pdf.TemplateRegistry
import com.cylazo.R
import com.cylazo.UI.createcvscreen.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SummaryTest {
    @Test
    fun countsAsTypedWarnsPast300AndSaves() {
        val activity = openCreateCv().get()
        activity.tap(R.id.btnAddSummary)
        activity.type(R.id.etSummaryObjective, "a".repeat(300))
        // The counter updates as the text changes. At 300 characters it has no error, and at 301
        // it gets the limit message, so 300 is still allowed.
        val counter = activity.view<TextView>(R.id.textView160)
        assertEquals("300 Characters", counter.text)
        assertNull(counter.error)
        activity.type(R.id.etSummaryObjective, "a".repeat(301))
        assertEquals("301 Characters", counter.text)
        assertEquals("You are Exceeding the Limit 300 Characters", counter.error)

        // Short text replaces the long text before saving.
        activity.type(R.id.etSummaryObjective, "Builds Android apps.")
        activity.tap(R.id.btnSaveSummary)
        assertTrue(activity.screen is MainFragment)
        assertEquals("Edit", activity.view<TextView>(R.id.tvSummary).text)
        val viewModel = (activity.screen as MainFragment).viewModel
        assertEquals("Builds Android apps.", viewModel.summary)
        assertEquals("Builds Android apps.", TemplateRegistry.summary)
        assertEquals("Builds Android apps.", viewModel.sharedPref.getString("summary", null))
    }
}
