package requests.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextBinding

/**
 * Row of a comment from the requester (item_type_two_request).
 */
class RequestTypeTwoHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

}
