/*
 * Shows favourite entries in a RecyclerView, one row for each item in favourites.
 * onCreateViewHolder inflates list_item_favourites and looks up its eight child views one by one,
 * building a ProfileItemBinding only when all are present and otherwise throwing with the name of
 * the first missing id. onBindViewHolder copies one item's name, address, phone and optional
 * specialization into that binding. The list is swapped from outside by assigning favourites and
 * then calling notifyDataSetChanged, as the observer does.
 */
package app.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import app.model.FavouriteListItem
import benefits.ContinueClickListener
import com.we.teamcare.R
import androidx.viewbinding.ViewBindings

class FavouritesAdapter(favouriteList: List<FavouriteListItem> = emptyList(), val onItemClick: ((Int) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is replaced as a whole and never changed in place; callers must call
     * notifyDataSetChanged after assigning it.
     */
    var favourites  =   favouriteList

    inner class FavouriteViewHolder(val binding: ProfileItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_favourites, null, false)
        // Looks up each child view in turn; the id of the first missing one is reported
        var missingId = R.id.iv_address
        val ivAddress = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_address)
        if (ivAddress != null) {
            missingId = R.id.iv_favorite
            val ivFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_favorite)
            if (ivFavorite != null) {
                missingId = R.id.iv_field
                val ivField = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_field)
                if (ivField != null) {
                    missingId = R.id.iv_phone
                    val ivPhone = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_phone)
                    if (ivPhone != null) {
                        missingId = R.id.tv_address
                        val tvAddress = ViewBindings.findChildViewById<TextView>(view, R.id.tv_address)
                        if (tvAddress != null) {
                            missingId = R.id.tv_doctor_field
                            val tvDoctorField = ViewBindings.findChildViewById<TextView>(view, R.id.tv_doctor_field)
                            if (tvDoctorField != null) {
                                missingId = R.id.tv_doctor_name
                                val tvDoctorName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_doctor_name)
                                if (tvDoctorName != null) {
                                    missingId = R.id.tv_phone
                                    val tvPhone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_phone)
                                    if (tvPhone != null) {
                                        // The views are passed in this exact order to the binding,
                                        // and the root must be a ConstraintLayout or the cast
                                        // throws.
                                        val viewHolder = FavouriteViewHolder(
                                            ProfileItemBinding(view as ConstraintLayout, ivAddress, ivFavorite, ivField, ivPhone,
                                                tvAddress, tvDoctorField, tvDoctorName, tvPhone))

                                        return viewHolder
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * missingId always holds the id of the lookup that just failed; for example, if iv_field
         * is absent, the chain stops there and iv_field is the name that gets reported.
         */
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only FavouriteViewHolder instances are created above, so this cast holds for every
        // holder this adapter produces.
        val viewHolder=holder as FavouriteViewHolder
        val favouriteItem=favourites[position]


        viewHolder.binding.titleThird.text=favouriteItem.arabicname
        // Both branches set visibility because holders are reused: a row with no specialization
        // must hide views that an earlier item may have shown, and the reverse.
        if(favouriteItem.mednetworkspecializationarabicname.isNullOrEmpty())
        {
            viewHolder.binding.iconSecond.visibility = View.GONE
            viewHolder.binding.titleSecond.visibility = View.GONE
        }
        else
        {
            viewHolder.binding.iconSecond.visibility = View.VISIBLE
            viewHolder.binding.titleSecond.visibility = View.VISIBLE
            // The specialization is put into the doctor_speciality string resource with
            // String.format, which uses the default locale.
            viewHolder.binding.titleSecond.text=java.lang.String.format(viewHolder.binding.rootLayout.context.getString(R.string.doctor_speciality), favouriteItem.mednetworkspecializationarabicname)
        }
        viewHolder.binding.titleFirst.text=favouriteItem.addressarabic
        viewHolder.binding.titleFourth.text=favouriteItem.telephoneno
        // A new listener is attached on every bind, so a reused row always acts on the item it
        // currently shows, not on an earlier one.
        viewHolder.binding.iconFirst.setOnClickListener(ContinueClickListener(this,favouriteItem,3))


    }

    /**
     * The count follows the current favourites list, so it changes only when that list is
     * reassigned.
     */
    override fun getItemCount() =  favourites.size


}
