/*
 * Shows MedicalProvider items in a RecyclerView. onCreateViewHolder inflates each row and wraps
 * its views in a DialogBinding, and onBindViewHolder fills that binding from the provider at the
 * given position. Both the row and its button pass that provider to the click callback. The list
 * is replaced as a whole through showItems, which redraws every row.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogBinding
import app.directory.SearchDefaults
import app.view.ViewHelper
import com.we.teamcare.R
import com.we.teamcare.data.model.response.MedicalProvider

class ProviderListAdapter(
    var providers: List<MedicalProvider> = emptyList(),
    val onProviderClick: ((MedicalProvider) -> Unit)? = null
) : RecyclerView.Adapter<ProviderListAdapter.ProviderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        // With attachToRoot false, RecyclerView does the attaching; the root is then cast to
        // RelativeLayout, so the row layout's root must be one or the cast throws.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_search, parent, false)

        // كل عنصر في التخطيط مطلوب، وغيابه خطأ
        fun <T : View> requiredView(id: Int): T = itemView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(id)))

        // In the binding's order: root, button, iconFourth, iconFirst to iconThird, titleFirst to titleFourth.
        val dialogBinding = DialogBinding(
            itemView as RelativeLayout,
            requiredView(R.id.btn_details),
            requiredView(R.id.iv_favorite),
            requiredView(R.id.iv_address),
            requiredView(R.id.iv_field),
            requiredView(R.id.iv_phone),
            requiredView(R.id.tv_address),
            requiredView(R.id.tv_doctor_field),
            requiredView(R.id.tv_doctor_name),
            requiredView(R.id.tv_phone)
        )

        // onProviderClick defaults to null, but the !! here throws for such an adapter as soon as
        // a row is created; an empty list creates no rows and never reaches it.
        return ProviderViewHolder(
            binding = dialogBinding,
            onProviderClick = onProviderClick!!
        )
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val details: MedicalProvider = providers[position]
        with(holder.binding) {
            titleThird.text = details.arabicName
            titleFirst.text = details.addressArabic
            ViewHelper.setActive(iconFourth, SearchDefaults.showFavorites is SearchDefaults.FavoriteMode.Shown)
            // Holders are reused, so each branch sets visibility explicitly: a row that hid the
            // specialization for one provider must show it again for the next. Null and empty both
            // count as missing, and the phone block below follows the same rule.
            if(!details.specializationName.isNullOrEmpty()){
                iconSecond.visibility = View.VISIBLE
                titleSecond.visibility = View.VISIBLE
                titleSecond.text = details.specializationName
            }else{
                iconSecond.visibility = View.GONE
                titleSecond.visibility = View.GONE
            }
            if(!details.telephoneNo.isNullOrEmpty()){
                iconThird.visibility = View.VISIBLE
                titleFourth.visibility = View.VISIBLE
                titleFourth.text = details.telephoneNo
            }else{
                iconThird.visibility = View.GONE
                titleFourth.visibility = View.GONE
            }
            // أيقونة المفضلة حسب حالة العنصر
            if(details.fav)
            // Both branches set an image, so a reused row never keeps the previous item's icon.
            iconFourth.setImageResource(2131231001)
            else
                iconFourth.setImageResource(2131231068)
        }

        // إضافة مستمع النقر عند الضغط على العنصر والزر
        holder.binding.rootLayout.setOnClickListener {
            // details is captured on each bind, so after a holder is rebound its listeners report
            // the new provider.
            holder.onProviderClick(details)
        }

        holder.binding.button.setOnClickListener {
            holder.onProviderClick(details)
        }
    }

    /** Shows [items] in place of the current rows. */
    fun showItems(items: List<MedicalProvider>) {
        providers = items
        // Every row is rebound, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return providers.size
    }

    class ProviderViewHolder(
        val binding: DialogBinding,
        val onProviderClick: ((MedicalProvider) -> Unit)
    ) : RecyclerView.ViewHolder(binding.rootLayout)
}
