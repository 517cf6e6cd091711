package com.cylazo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.SingletonComponentImpl
import com.cylazo.app.App
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own Hilt component, as the running application holds it. */
fun appComponent(): SingletonComponentImpl =
    (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl

/** Runs the main looper until [done] holds, letting Room's background work land (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Observes a fresh query [data] until Room has delivered a list of [size] rows. */
fun <T> rows(data: LiveData<List<T>>, size: Int): List<T> {
    val observer = Observer<List<T>> { }
    data.observeForever(observer)
    idleUntil { data.value?.size == size }
    data.removeObserver(observer)
    return data.value.orEmpty()
}

/** The texts of the visible text views under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
