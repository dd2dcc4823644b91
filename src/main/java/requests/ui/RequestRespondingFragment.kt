/*
 * Shows the feedback on one request in a list and lets the user post a comment on it. onAttach
 * builds the loading dialog, and onCreateView reads the request from the arguments and creates the
 * view model through the injected factory. onViewCreated then wires the list, starts loading the
 * feedback, and observes both the feedback and the submit results through ResourceObserver. That
 * observer reaches back through the dialog and detailsViewModel accessors.
 */
package requests.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EditTextBinding
import app.hr.model.RequestDetailsList
import com.we.teamcare.R
import javax.inject.Inject
import ui.common.ProgressDialogHelper
import ui.common.TitledFragment

class RequestRespondingFragment : TitledFragment() {

    /**
     * Set in onCreateView, so it is only usable from there through onDestroyView.
     */
    lateinit var binding: EditTextBinding
    lateinit var requestDetails: RequestDetailsList
    lateinit var detailsOfRequestViewModel: RequestViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private val adapter = FeedBackAdapterRequest()
    private lateinit var loadingIndicator: ProgressDialogHelper
    /** The loading dialog and view model under the names ResourceObserver reads. */
    val dialog get() = loadingIndicator
    val detailsViewModel get() = detailsOfRequestViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here, before any view exists, so the dialog is ready whenever an observer first
        // fires.
        loadingIndicator = ProgressDialogHelper(context).apply { setupView() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the arguments carry no requestDetails parcelable.
        requestDetails = arguments?.getParcelable("requestDetails")!!
        // Scoped to this fragment, so the view model survives view recreation while the fragment
        // lives.
        detailsOfRequestViewModel =
            ViewModelProvider(this, viewModelFactory).get(RequestViewModel::class.java)
        return EditTextBinding.inflate(layoutInflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The load starts before the observer is attached; LiveData still hands the latest value
        // to the observer once it becomes active.
        detailsOfRequestViewModel.loadFeedback(requestDetails.requestId)
        detailsOfRequestViewModel.feedbackLiveData.observe(
            viewLifecycleOwner,
            ResourceObserver(this, 0)
        )

        binding.imageView.setOnClickListener {
            // Each tap sends the field's current text together with this request's id.
            val wrote = binding.etWriteComment.text.toString();
            detailsOfRequestViewModel.submitComment(wrote,requestDetails.requestId)
        }

        detailsOfRequestViewModel.submitLiveData.observe(
            viewLifecycleOwner,
            ResourceObserver(this, 1)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Falls back to the generic error string when no message is given.
     */
    fun showErrorToast(message: String = getString(R.string.error)) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
