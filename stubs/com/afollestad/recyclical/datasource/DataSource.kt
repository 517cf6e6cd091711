// Replacement for com.afollestad:recyclical (not served): the items a list shows, which redraw the
// attached list on every change.
package com.afollestad.recyclical.datasource

import com.afollestad.recyclical.HandleImpl
import com.afollestad.recyclical.TrackedCallback

/** Holds the items in order. While a list is attached, each change redraws it. */
open class DataSource<IT : Any>(private val items: MutableList<IT> = mutableListOf()) : Iterable<IT> {
    /** The adapter and handle of the list that shows these items now, or null while none does. */
    @JvmField var activeCallback: TrackedCallback? = null
    @JvmField var activeHandle: HandleImpl? = null

    operator fun get(index: Int): IT = items[index]

    fun add(item: IT) {
        items.add(item)
        changed()
    }

    fun addAll(vararg newItems: IT) {
        items.addAll(newItems)
        changed()
    }

    /** Replaces all items by newItems. */
    fun set(newItems: List<IT>) {
        items.clear()
        items.addAll(newItems)
        changed()
    }

    fun removeAt(index: Int) {
        items.removeAt(index)
        changed()
    }

    fun clear() {
        items.clear()
        changed()
    }

    operator fun contains(item: IT): Boolean = items.contains(item)

    fun size(): Int = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<IT> = items.iterator()

    private fun changed() {
        activeHandle?.invalidate()
    }
}

/** A data source whose rows can be selected; the app selects none, so it adds no member. */
open class SingleDataSource<IT : Any>(items: MutableList<IT> = mutableListOf()) : DataSource<IT>(items)

fun <IT : Any> dataSourceTypedOf(vararg items: IT): DataSource<IT> = DataSource(items.toMutableList())
