/*
 * Shows who filed a request: the employee's name, the ids, department, phone number, company and
 * sector. Each value is copied once from the RequestDetailsList in the fragment arguments into the
 * TextViews of fragment_request_requester.
 */
package requests.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.we.teamcare.R
import app.hr.model.RequestDetailsList

class RequesterDetailsFragment : Fragment() {

    lateinit var requestDetails: RequestDetailsList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The "requestDetails" Parcelable argument must be set before the fragment is shown, or !!
        // throws during onCreateView. requestDetails stays uninitialized until this line runs.
        requestDetails = arguments?.getParcelable("requestDetails")!!

        val view = inflater.inflate(R.layout.fragment_request_requester, container, false)
        //empName
        val empName = view.findViewById<TextView>(R.id.tV_empName)
        empName.text = requestDetails.employeeName
        //empID
        val empID = view.findViewById<TextView>(R.id.tV_empID)
        // customerId and nationalId are passed through toString, so they appear in their default
        // text form with no formatting added.
        empID.text = requestDetails.customerId.toString()
        //department
        val department = view.findViewById<TextView>(R.id.tV_department)
        department.text = requestDetails.unitName
        //mobileNumber
        val mobileNumber = view.findViewById<TextView>(R.id.tV_mobileNumber)
        mobileNumber.text = requestDetails.phoneNumber
        //companyName
        val companyName = view.findViewById<TextView>(R.id.tV_companyName)
        companyName.text = requestDetails.companyName
        //nationalID
        val nationalID = view.findViewById<TextView>(R.id.tV_nationalID)
        nationalID.text = requestDetails.nationalId.toString()
        //sector
        val time = view.findViewById<TextView>(R.id.tV_sector)
        time.text = requestDetails.sectorName




        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
