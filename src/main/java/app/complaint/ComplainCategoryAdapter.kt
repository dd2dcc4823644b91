/*
 * Shows complaint categories in a RecyclerView, each row with a text label from arabicName and an
 * icon that Picasso loads from mediaName. Row clicks are passed to the optional listener.
 * onCreateViewHolder inflates the row layout, builds its binding by hand and stores the parent's
 * context in myContext. onBindViewHolder then fills each row from categories, and getItemCount
 * reads the size of that list.
 */
package app.complaint

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextImageBinding
import app.model.complain.ComplaintsCategoriesListItem
import com.squareup.picasso.Picasso
import com.we.teamcare.R
import androidx.viewbinding.ViewBindings

class ComplainCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only in onCreateViewHolder, so reading it before the first view holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var myContext: Context
    /**
     * Rows read this list both when they are bound and again when they are clicked.
     */
    var categories: List<ComplaintsCategoriesListItem> = emptyList()
    var listener: OnCategoryClickListener? = null

    interface OnCategoryClickListener { fun onCategoryClick(item: ComplaintsCategoriesListItem) }



    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        val viewHolder = holder as CategoryViewHolder
        val item = categories[position]
        viewHolder.binding.label.text = item.arabicName
        // With a null or blank mediaName no load starts, and the icon keeps whatever image the
        // view already shows.
        if (!item.mediaName.isNullOrBlank())
            Picasso.get().load(item.mediaName!!).into(viewHolder.binding.icon, null)

        viewHolder.binding.rootLayout.setOnClickListener {
            // The position is captured at bind time but the list is read at click time, so the
            // click reports whatever item is at that index when it is tapped.
            listener?.onCategoryClick(categories[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        myContext = parent.context
        val view = LayoutInflater.from(myContext)
                .inflate(R.layout.list_item_complaint_category, parent, false)
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = R.id.iv_category
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_category)
        if (icon != null) {
            missingId = R.id.ll_medical_complain
            val medicalComplainLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_medical_complain)
            if (medicalComplainLayout != null) {
                missingId = R.id.tv_category_text
                val label = ViewBindings.findChildViewById<TextView>(view, R.id.tv_category_text)
                if (label != null) {
                    // Casting the inflated root to LinearLayout throws ClassCastException if the
                    // layout's root is a different view type.
                    val binding = ItemTextImageBinding(view as LinearLayout, icon, medicalComplainLayout, label, 0)
                    val viewHolder = CategoryViewHolder(
                            binding, myContext.resources
                    )
                    return viewHolder
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class CategoryViewHolder(val binding: ItemTextImageBinding, resources: Resources) : RecyclerView.ViewHolder(binding.rootLayout)
}
