/*
 * Wraps a three-text row binding so a RecyclerView can hold feedback rows.
 */
package requests.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextBinding

class FeedbackViewHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

}
