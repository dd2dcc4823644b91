/*
 * Shows the complainant's personal and organisational details, copied field by field from the
 * ComplaintListItem in the fragment arguments into seven text views.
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

@Suppress("DEPRECATION")
class ComplaintPersonFragment : Fragment(){

    private val viewCache = mutableMapOf<Int, View?>()

    lateinit var complaint : ComplaintListItem
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! runs before inflation, so a missing complaint argument throws
        // NullPointerException.
        complaint = arguments?.getParcelable<ComplaintListItem>("complaint")!!

        val view = inflater.inflate(R.layout.fragment_complain_person, container, false)
        view?.findViewById<TextView>(R.id.tv_user_name_comp)?.text = complaint.employeeName
        // The numeric ids are converted with toString, so they appear as bare digits.
        view?.findViewById<TextView>(R.id.tv_user_number_comp)?.text = complaint.customerId.toString()
        view?.findViewById<TextView>(R.id.tv_user_id_comp)?.text = complaint.nationalId.toString()
        view?.findViewById<TextView>(R.id.tv_phone_number_comp)?.text = complaint.phoneNumber
        view?.findViewById<TextView>(R.id.tv_company_comp)?.text = complaint.companyName
        view?.findViewById<TextView>(R.id.tv_admin_comp)?.text = complaint.unitName
        view?.findViewById<TextView>(R.id.tv_sector_comp)?.text = complaint.sectorName

        return view
    }


    // Clean up cached views in onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
        // Only the map is cleared; complaint stays set after the view is destroyed.
        viewCache.clear()
    }

}
