package requests.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextBinding

/**
 * Row of a comment from the admin side (item_type_one_request).
 */
class RequestTypeOneHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

}
