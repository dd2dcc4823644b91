package com.we.teamcare.view.home

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The home screen's service tiles, one icon each; a tap hands the tapped icon's view to onClick.
 */
class ServiceIconAdapter(
    private val icons: IntArray,
    private val onClick: (ImageView) -> Unit
) : RecyclerView.Adapter<ServiceIconAdapter.ViewHolder>() {

    override fun getItemCount() = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val size = (parent.resources.displayMetrics.density * 120).toInt()
        val icon = ImageView(parent.context)
        icon.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return ViewHolder(icon)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageResource(icons[position])
        holder.icon.setOnClickListener { onClick(holder.icon) }
    }

    class ViewHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)
}
