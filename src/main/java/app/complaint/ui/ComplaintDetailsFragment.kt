/*
 * Fills the complaint details screen from the ComplaintListItem and description text passed in the
 * fragment arguments. Title, category, number and description are copied in directly, and the
 * creation date is reformatted. The status view gets a label, background and colour chosen by
 * statusId.
 */
package app.complaint.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.complain.ComplaintListItem
import com.we.teamcare.R
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("DEPRECATION")
class ComplaintDetailsFragment : Fragment(){

    private val viewCache = mutableMapOf<Int, View?>()

    lateinit var complaint : ComplaintListItem
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws before any view is inflated when the complaint argument is missing.
        // complaintText may be null, which leaves the description empty.
        complaint = arguments?.getParcelable<ComplaintListItem>("complaint")!!
        val complaintText : String? = arguments?.getString("complaintText")
        val view = inflater.inflate(R.layout.fragment_complain_details, container, false)

        view?.findViewById<TextView>(R.id.tv_title_comp_details)?.text = complaint.complaintTitle
        // The status view first receives the customer id. The statusId branch below replaces it
        // for ids 1 to 3, so any other id leaves that number on screen.
        view?.findViewById<TextView>(R.id.tv_status_comp_details)?.text = complaint.customerId.toString()
        view?.findViewById<TextView>(R.id.tv_type_comp_details)?.text = complaint.arabicCategoryName


        view?.findViewById<TextView>(R.id.tv_date_comp_details)?.run{
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            // The parse pattern is the same as the chat adapter's, but here the day and month come
            // first. The English locale keeps AM/PM literal so the replace calls can swap them,
            // and a creationdate that does not match makes parse throw.
            val targetFormat = SimpleDateFormat("dd/MM/yyyy h:mm a", Locale("en"))
            val convertedDate = targetFormat.format(originalFormat.parse(complaint.creationdate))
            text = (convertedDate.replace("AM", "ص").replace("PM", "م"))
        }

        view?.findViewById<TextView>(R.id.tv_number_comp_details)?.text = complaint.complaintId.toString()

        view?.findViewById<TextView>(R.id.tv_description_comp_details)?.run{ text = complaintText }


        // Each known status sets a fixed label, its own background drawable and its own text
        // colour; there is no else branch.
        when (complaint.statusId){

            1 ->{
                view?.findViewById<TextView>(R.id.tv_status_comp_details)?.apply{
                    text = "مفتوح"
                    this.setBackgroundResource(R.drawable.open_bg)
                    this.setTextColor(requireContext().getColor(R.color.blue1))
                }

            }
            2 ->{
                view?.findViewById<TextView>(R.id.tv_status_comp_details)?.apply{
                    text = "قيد العمل"
                    this.setBackgroundResource(R.drawable.pending_bg)
                    this.setTextColor(requireContext().getColor(R.color.orange))
                }
            }
            3 ->{
                view?.findViewById<TextView>(R.id.tv_status_comp_details)?.apply{
                    text = "مغلق"
                    this.setBackgroundResource(R.drawable.close_bg)
                    this.setTextColor(requireContext().getColor(R.color.red))
                }
            }
        }

        return view
    }


    // Clean up cached views in onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
        // Only the map is cleared; complaint stays set after the view is destroyed.
        viewCache.clear()
    }

}
