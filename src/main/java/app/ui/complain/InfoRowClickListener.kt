package app.ui.complain

import android.view.View
import info.InfoAdapter

/**
 * Row click of a list adapter; kind 4 is a medical information row, which hands the row's topic
 * to the adapter's listener.
 */
class InfoRowClickListener(val adapter: InfoAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> adapter.listener?.onItemClick(adapter.items[position])
        }
    }
}
