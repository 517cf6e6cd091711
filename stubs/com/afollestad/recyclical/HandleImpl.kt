// Replacement for com.afollestad:recyclical (not served): what RecyclerView.setup returns, joining
// the adapter, the data source it shows and the empty view.
package com.afollestad.recyclical

import android.view.View
import com.afollestad.recyclical.datasource.DataSource

class HandleImpl(
    @JvmField val adapter: DefinitionAdapter,
    @JvmField val dataSource: DataSource<*>,
    private val emptyView: View?
) {
    /** Redraws every row, and shows the empty view only while the data source has no item. */
    fun invalidate() {
        adapter.notifyDataSetChanged()
        emptyView?.visibility = if (dataSource.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** An adapter that shows the data source of the handle it is attached to. */
interface TrackedCallback {
    fun onAttach(handle: HandleImpl)

    fun onDetach()
}
