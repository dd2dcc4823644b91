/*
 * Builds the request-details screen from a RequestDetailsList passed in the fragment arguments. It
 * fills in the request number, the category name, the creation time, the caller's written text and
 * a status badge. Everything is set once in onCreateView, and nothing is observed or reloaded.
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
import java.text.SimpleDateFormat
import java.util.Locale

class RequestDetailsFragment : Fragment() {

    lateinit var requestDetails: RequestDetailsList


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The "requestDetails" argument is required, and if it is missing, !! throws here. A
        // missing "writtenText" only leaves the content view empty.
        requestDetails = arguments?.getParcelable("requestDetails")!!
        val writtenText = arguments?.getString("writtenText")
        val view = inflater.inflate(R.layout.fragment_request_details, container, false)

        val requestNumber = view.findViewById<TextView>(R.id.tV_requestNumber)
        requestNumber.text = requestDetails.requestId.toString()
        val requestName = view.findViewById<TextView>(R.id.tV_requestName)
        requestName.text = requestDetails.arabicCategoryName
        val status = view.findViewById<TextView>(R.id.tV_status)
        // This placeholder text is overwritten below when statusId is 1, 2 or 3. Any other status
        // leaves it empty.
        status.text = ""

        val dateAndTime = view.findViewById<TextView>(R.id.tV_dataAndTime)
        // Uses the same conversion as the feedback rows: creationdate is printed again in the
        // device time zone with English AM/PM, and then those markers are replaced. An unparseable
        // value throws ParseException, so no view is returned.
        dateAndTime.text = SimpleDateFormat("dd/M/yyyy - h:mm a", Locale.ENGLISH)
            .format(
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    Locale.getDefault()
                ).parse(requestDetails.creationdate)
            ).replace("AM", "ص").replace("PM", "م")

        val requestContent = view.findViewById<TextView>(R.id.tV_requestContent)
        requestContent.text = writtenText

        // Each known statusId sets the matching text, background and text colour together, and an
        // unknown id also keeps the layout's default background and colour.
        when (requestDetails.statusId) {
            1 -> {
                status.setText(R.string.opening_complains)
                status.setBackgroundResource(R.drawable.open_bg)
                status.setTextColor(resources.getColor(R.color.stats_open))
            }

            2 -> {
                status.setText(R.string.pending_complains)
                status.setBackgroundResource(R.drawable.pending_bg)
                status.setTextColor(resources.getColor(R.color.stats_pending))
            }

            3 -> {
                status.setText(R.string.closed_complains)
                status.setBackgroundResource(R.drawable.closed_bg)
                status.setTextColor(resources.getColor(R.color.stats_closed))
            }

        }
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
