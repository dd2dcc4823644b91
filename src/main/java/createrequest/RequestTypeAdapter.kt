/*
 * Lists the HR request categories, showing each one's Arabic name and, when it has one, an icon
 * loaded by Picasso. Rows reuse the complaint category layout, and their views are bound by hand
 * into ItemTextImageBinding. A tap passes the bound RequestCategory to listener, if one is set.
 */
package createrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemTextImageBinding
import app.hr.model.RequestCategory
import com.squareup.picasso.Picasso
import com.we.teamcare.R

/**
 * The HR request types, one row each (the complaint category row layout): icon and Arabic name.
 */
class RequestTypeAdapter : RecyclerView.Adapter<RequestTypeAdapter.RequestTypeViewHolder>() {

    /**
     * Replaced as a whole list. Setting it does not notify the adapter, so the caller must refresh
     * the rows.
     */
    var requestTypeList: List<RequestCategory> = emptyList()
    var listener: RequestTypeClickListener? = null

    interface RequestTypeClickListener { fun onRequestTypeClick(requestType: RequestCategory) }

    override fun getItemCount(): Int = requestTypeList.size

    override fun onBindViewHolder(holder: RequestTypeViewHolder, position: Int) {
        val item = requestTypeList[position]
        holder.binding.label.text = item.arabicName
        // The icon is loaded only when mediaName has text; otherwise no load is started for the
        // row.
        if (!item.mediaName.isNullOrBlank())
            Picasso.get().load(item.mediaName).into(holder.binding.icon)
        // listener is read when the row is tapped, so it can be set or changed after binding, and
        // a null listener ignores the tap.
        holder.binding.rootLayout.setOnClickListener { listener?.onRequestTypeClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_complaint_category, parent, false)
        // Each !! throws at inflation if the layout lacks the category image, container or text
        // view id.
        val binding = ItemTextImageBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_category)!!,
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_medical_complain)!!,
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_category_text)!!, 0
        )
        return RequestTypeViewHolder(binding)
    }

    /**
     * The row's click listener is attached to rootLayout, the view held by this holder.
     */
    class RequestTypeViewHolder(val binding: ItemTextImageBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
