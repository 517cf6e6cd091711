// Replacement for com.afollestad:recyclical (not served): the adapter that shows a data source's
// items through the item definitions and routes row and child-view clicks with the item's index.
package com.afollestad.recyclical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.stream.DataSourceHolder
import app.data.stream.Source

@Suppress("UNCHECKED_CAST")
class DefinitionAdapter(private val definitions: List<ItemDefinition<*, *>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), TrackedCallback {
    private var handle: HandleImpl? = null

    override fun onAttach(handle: HandleImpl) {
        this.handle = handle
        handle.invalidate()
    }

    override fun onDetach() {
        handle = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = handle?.dataSource?.size() ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = handle!!.dataSource[position]
        val type = definitions.indexOfFirst { it.itemClass.isInstance(item) }
        check(type >= 0) { "No withItem for ${item.javaClass.name}" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val definition = definitions[viewType] as ItemDefinition<Any, RecyclerView.ViewHolder>
        val view = LayoutInflater.from(parent.context).inflate(definition.layoutRes, parent, false)
        val creator = definition.creator ?: error("withItem for ${definition.itemClass.name} has no onBind")
        val holder = creator(view)
        val click = definition.clickListener
        if (click != null) {
            view.setOnClickListener { clicked(holder) { source, index -> source.click(index) } }
        }
        for (data in definition.childClickDatas) {
            if (!data.viewHolderType.isInstance(holder)) continue
            val childClick = data as ChildClickData<Any, RecyclerView.ViewHolder, View>
            val child = childClick.view.get(holder)
            child.setOnClickListener { clicked(holder) { source, index -> childClick.callback(source, index, child) } }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val definition = definitions[holder.itemViewType] as ItemDefinition<Any, RecyclerView.ViewHolder>
        definition.binder?.invoke(holder, position, handle!!.dataSource[position])
    }

    /** Hands callback the row's current index, unless the row has left the list. */
    private fun clicked(holder: RecyclerView.ViewHolder, callback: (Source<Any>, Int) -> Unit) {
        val dataSource = handle?.dataSource ?: return
        val index = holder.bindingAdapterPosition
        if (index == RecyclerView.NO_POSITION) return
        DataSourceHolder<Any>(dataSource, index).use { callback(it, index) }
    }
}
