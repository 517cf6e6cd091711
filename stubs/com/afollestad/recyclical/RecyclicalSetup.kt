// Replacement for com.afollestad:recyclical (not served): the setup DSL that gives a RecyclerView
// its data source, item definitions and empty view.
package com.afollestad.recyclical

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import unnamed.HandleAttachAction

class RecyclicalSetup internal constructor() {
    internal var dataSource: DataSource<*>? = null
    internal var emptyView: View? = null
    @PublishedApi internal val itemDefinitions = mutableListOf<ItemDefinition<*, *>>()

    fun withDataSource(dataSource: DataSource<*>) {
        this.dataSource = dataSource
    }

    /** The view shown instead of the rows while the data source is empty. */
    fun withEmptyView(view: View) {
        emptyView = view
    }
}

/** Items of type IT are shown with layoutRes, as block defines on the item definition. */
inline fun <reified IT : Any, VH : RecyclerView.ViewHolder> RecyclicalSetup.withItem(
    @LayoutRes layoutRes: Int,
    block: ItemDefinition<IT, VH>.() -> Unit
): ItemDefinition<IT, VH> {
    val definition = ItemDefinition<IT, VH>(IT::class.java, layoutRes)
    definition.block()
    itemDefinitions.add(definition)
    return definition
}

/**
 * Gives this list an adapter over the data source. The data source redraws the list while the list
 * is attached to a window.
 */
fun RecyclerView.setup(block: RecyclicalSetup.() -> Unit): HandleImpl {
    val setup = RecyclicalSetup().apply(block)
    val dataSource = setup.dataSource ?: error("setup needs withDataSource")
    val adapter = DefinitionAdapter(setup.itemDefinitions.toList())
    val handle = HandleImpl(adapter, dataSource, setup.emptyView)
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    val attach = HandleAttachAction(0, handle)
    val detach = HandleAttachAction(1, handle)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            attach.invoke(v)
        }

        override fun onViewDetachedFromWindow(v: View) {
            detach.invoke(v)
        }
    })
    if (isAttachedToWindow) attach.invoke(this)
    return handle
}
