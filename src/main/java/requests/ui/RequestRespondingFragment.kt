package requests.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditTextBinding
import app.hr.model.RequestDetailsList
import com.we.teamcare.R
import javax.inject.Inject
import timber.log.Timber
import ui.common.ProgressDialogHelper
import ui.common.TitledFragment

class RequestRespondingFragment : TitledFragment() {

    private lateinit var binding: EditTextBinding
    lateinit var requestDetails: RequestDetailsList
    lateinit var detailsOfRequestViewModel: RequestViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private val adapter = FeedbackAdapter()
    private lateinit var loadingIndicator: ProgressDialogHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so the loading indicator already exists before any LiveData result
        // can call show or hide.
        loadingIndicator = ProgressDialogHelper(context).apply { setupView() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment was created without a "requestDetails" parcelable argument; every
        // later call depends on this value.
        requestDetails = arguments?.getParcelable("requestDetails")!!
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

        // The load is started before observing; a LiveData observer still receives the latest
        // value, so a fast result is not missed.
        detailsOfRequestViewModel.loadFeedback(requestDetails.requestId)
        detailsOfRequestViewModel.feedbackLiveData.observe(
            viewLifecycleOwner,
            Observer { handleFeedbackResult(it) }
        )

        // The field text is sent unchanged, so an empty comment is still submitted.
        binding.imageView.setOnClickListener {
            val wrote = binding.etWriteComment.text.toString();
            detailsOfRequestViewModel.submitComment(wrote,requestDetails.requestId)
        }

        detailsOfRequestViewModel.submitLiveData.observe(
            viewLifecycleOwner,
            Observer { handleOnSubmitResult(it) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleOnSubmitResult(result: Resource<SubmittedComment>) {
        when (result) {
            is Resource.InProgress -> {
                Timber.i("InProgress")
                loadingIndicator.show()
            }
            is Resource.Success -> {
                loadingIndicator.hide()
                val comment = result.data
                with(comment) {
                    // Throws if the server returns a submitted comment without a user name or
                    // content.
                    val listOfFeedBacks = listOf(Feedback(userName!!, content!!, comment = true))
                    // The adapter is given a one-item list, which replaces the feedback list
                    // shown.
                    adapter.submitList(listOfFeedBacks)
                    // With a one-item list the last index is 0, so this scrolls to the top.
                    layoutManager.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), listOfFeedBacks.lastIndex)
                }
                // The input is cleared only after the server confirms the comment, so failed text
                // stays for a retry.
                binding.etWriteComment.text= null
                Timber.i("Success")
            }
            is Resource.Failed -> {
                Timber.e(result.exception)
                loadingIndicator.hide()
                // Throws if the failure has no exception or message; the default message of
                // showErrorToast is never used here.
                showErrorToast(result.exception?.message!!)
            }
        }
    }

    private fun handleFeedbackResult(result: Resource<RequestFeedback>) {
        when (result) {
            is Resource.InProgress -> {
                Timber.i("InProgress")
                loadingIndicator.show()
            }
            is Resource.Success -> {
                loadingIndicator.hide()
                // A success with null data only hides the indicator and leaves the list unchanged.
                result.data?.let {
                    var appliedFeedback = it.appliedFeedbackList.map { appliedFeedback ->
                        Feedback(
                            username = appliedFeedback.username,
                            appliedDate = appliedFeedback.appliedDate,
                            checked = false
                        )
                    }

                    var comments = it.commentList.map { comment ->
                        Feedback(
                            username = comment.username,
                            commentDate = comment.commentDate,
                            commentText = comment.commentText,
                            comment = true,
                            appliedTo = comment.appliedTo,
                        )
                    }
                    // Applied entries come first, then comments, each kept in server order.
                    var feedBacks = appliedFeedback + comments

                    adapter.submitList(feedBacks)
                }
                Timber.i("Success")
            }
            is Resource.Failed -> {
                Timber.e(result.exception)
                loadingIndicator.hide()
                showErrorToast(result.exception?.message!!)
            }
        }
    }

    /**
     * The toast is shown only while the fragment is attached, because context is null otherwise.
     */
    private fun showErrorToast(message: String = getString(R.string.error)) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
