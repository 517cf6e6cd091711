// Replacement for com.afollestad:recyclical (not served): how one item type of a list is shown and
// what its clicks do.
package com.afollestad.recyclical

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.data.stream.Source
import kotlin.reflect.KProperty1

class ItemDefinition<IT : Any, VH : RecyclerView.ViewHolder>(
    internal val itemClass: Class<IT>,
    @LayoutRes internal val layoutRes: Int
) {
    internal var creator: ((View) -> VH)? = null
    internal var binder: (VH.(index: Int, item: IT) -> Unit)? = null
    internal var clickListener: (Source<IT>.(index: Int) -> Unit)? = null

    /** Clicks on views inside a row, each for the holder type that it names. */
    @JvmField val childClickDatas: MutableList<ChildClickData<IT, *, *>> = mutableListOf()

    /** Rows are held by what creator makes of the inflated layout, and filled by binder. */
    fun onBind(creator: (View) -> VH, binder: VH.(index: Int, item: IT) -> Unit): ItemDefinition<IT, VH> {
        this.creator = creator
        this.binder = binder
        return this
    }

    fun onClick(block: Source<IT>.(index: Int) -> Unit): ItemDefinition<IT, VH> {
        clickListener = block
        return this
    }
}

/** A click on the view that property view reads from a holder of type viewHolderType. */
class ChildClickData<IT : Any, VH : RecyclerView.ViewHolder, VIEW : View>(
    val viewHolderType: Class<VH>,
    val view: KProperty1<VH, VIEW>,
    val callback: Source<IT>.(index: Int, view: VIEW) -> Unit
)
