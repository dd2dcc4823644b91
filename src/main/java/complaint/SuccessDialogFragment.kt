/*
 * Shows a dialog whose layout is inflated by hand and checked for its two required text views
 * before being wrapped in GroupBinding. Its home button starts HomeActivity from the hosting
 * activity. The binding lives in a lateinit field that is set during onCreateView.
 */
package complaint

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.GroupBinding
import com.we.teamcare.R
import com.we.teamcare.view.home.HomeActivity

class SuccessDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: GroupBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val layout = layoutInflater.inflate(R.layout.fragment_success_dialog, null, false)
        // findChildViewById returns null when the id is absent from the inflated layout, and the
        // elvis then throws with the resource name, so a layout mismatch fails here rather than
        // later.
        val btnHome = ViewBindings.findChildViewById<TextView>(layout, R.id.btn_home)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.btn_home))
        val tvComplaintDone = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_complaintDone)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.tv_complaintDone))
        // The cast throws ClassCastException if the root of fragment_success_dialog is not a
        // LinearLayout.
        binding = GroupBinding(layout as LinearLayout, btnHome, tvComplaintDone, 2)
        // The home button opens HomeActivity; the complaint screen behind stays untouchable once
        // the dialog is up.
        btnHome.setOnClickListener { startActivity(Intent(requireActivity(), HomeActivity::class.java)) }
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
