package com.cylazo

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric's PrintManager has no print service: this one keeps the jobs the app hands to it. */
@Implements(PrintManager::class)
class PrintSpooler {
    class Job(val name: String, val adapter: PrintDocumentAdapter, val attributes: PrintAttributes?)

    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs += Job(name, adapter, attributes)
        return null
    }

    companion object {
        val jobs = mutableListOf<Job>()
    }
}
