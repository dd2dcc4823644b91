/*
 * Builds each home service tile in code as a vertical LinearLayout with an icon above its label.
 * It binds icons and labels from two parallel resource-id arrays by position.
 */
package com.we.teamcare.view.home

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The home screen's service tiles, one icon each with its word below; a tap hands the tapped
 * icon's view to onClick.
 */
class ServiceIconAdapter(
    private val icons: IntArray,
    private val labels: IntArray,
    private val onClick: (ImageView) -> Unit
) : RecyclerView.Adapter<ServiceIconAdapter.ViewHolder>() {

    /**
     * The count comes from icons, so labels must have at least as many entries or binding throws.
     */
    override fun getItemCount() = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The icon's height is 120 dp in pixels; at density 2.0 this is 240 px.
        val size = (parent.resources.displayMetrics.density * 120).toInt()
        val tile = LinearLayout(parent.context)
        tile.orientation = LinearLayout.VERTICAL
        tile.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val icon = ImageView(parent.context)
        icon.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val label = TextView(parent.context)
        label.gravity = Gravity.CENTER
        label.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tile.addView(icon)
        tile.addView(label)
        return ViewHolder(tile, icon, label)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageResource(icons[position])
        holder.label.setText(labels[position])
        // Set again on each bind, so a recycled tile reports its current icon view; the callback
        // gets the view, not the position.
        holder.itemView.setOnClickListener { onClick(holder.icon) }
    }

    class ViewHolder(tile: LinearLayout, val icon: ImageView, val label: TextView) : RecyclerView.ViewHolder(tile)
}
