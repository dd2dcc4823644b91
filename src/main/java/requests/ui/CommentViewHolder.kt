/*
 * Wraps a three-text row binding so a RecyclerView can hold comment rows.
 */
package requests.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextBinding

class CommentViewHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

}
