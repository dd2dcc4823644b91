/*
 * Runs the reply thread for one complaint. It lists the complaint's feedback messages through
 * ComplaintChatAdapter and sends new replies through ComplaintDetailsViewModel. onAttach prepares
 * the progress dialog, onCreateView reads the complaint and obtains the ViewModel, and
 * onViewCreated wires up the list, the send button and two observers. feedbackState refreshes the
 * list, while actionState drives the dialog and the toasts, reloads the thread and pops the back
 * stack after a send succeeds.
 */
package app.complaint.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EditTextBinding
import app.model.complain.ComplaintListItem
import app.viewmodel.Result
import feedback.FeedBackListItem as FeedbackListItem
import ui.common.ProgressDialogHelper
import ui.common.TitledFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@Suppress("DEPRECATION")
class ComplaintResponseFragment (

) : TitledFragment(){

    private val viewCache = mutableMapOf<Int, View?>()

    lateinit var binding: EditTextBinding

    private lateinit var progressDialogHelper: ProgressDialogHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog helper is built here, before any view exists, so the actionState observer can
        // show and dismiss it.
        progressDialogHelper = ProgressDialogHelper(context)
        progressDialogHelper.setupView()

    }



    lateinit var complaint : ComplaintListItem


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var complaintDetailsViewModel: ComplaintDetailsViewModel


    /**
     * The adapter is created with the fragment rather than with the view, so the same adapter and
     * its items outlive view recreation.
     */
    private val adapter = ComplaintChatAdapter()

    lateinit var layoutManager: LinearLayoutManager


    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // This local val shadows the field of the same name; both refer to the manager the
        // feedback observer scrolls with.
        val layoutManager = LinearLayoutManager(requireContext())
        this.layoutManager = layoutManager
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter

        // Needs complaint and complaintDetailsViewModel, both of which are set in onCreateView,
        // which runs before this method.
        complaintDetailsViewModel.loadComplaint(complaint.complaintId)

        if(complaint.statusId == 3){
            // Status 3 hides the reply area. INVISIBLE keeps the area's space in the layout.
            binding.secondaryLayout.visibility = View.INVISIBLE
        }

        complaintDetailsViewModel.feedbackState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Loading -> {
                }
                is Result.Success -> {
                        val data = state.data
                        adapter.items = data ?: emptyList()
                        adapter?.notifyDataSetChanged()
                        // Jumps to the newest message; with five items it scrolls to position 4.
                        layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)

                }
                is Result.Error -> {
                    Toast.makeText(requireContext() , "يوجد خطأ أثناء التواصل مع السيرفر! ", Toast.LENGTH_LONG).show()

                }

            }
        }

        binding.imageView.setOnClickListener {
            val messageText = binding.messageEditText.text.toString()

            val formattedDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())

            // Only complaintId and message from this item reach the request; the date, ids and
            // names built here are not sent. The text is sent even when it is empty.
            complaintDetailsViewModel.sendResponse(
                FeedbackListItem(
                    addedDate = formattedDate,
                    commentFromAdmin = 0,
                    complaintId = complaint.complaintId,
                    domainUserName = complaint.employeeName,
                    id = defaultValue,
                    message = messageText,
                    userId = complaint.customerId,
                    userName = complaint.employeeName
                )
            )
        }


        complaintDetailsViewModel.actionState.observe(viewLifecycleOwner){ state ->
            when (state) {
                is Result.Loading -> {
                    progressDialogHelper.show()           }
                is Result.Success -> {
                    Toast.makeText(requireContext() , "تم الإرسال بنجاح!! ", Toast.LENGTH_LONG).show()
                    // On success the thread is reloaded and the input is cleared. The fragment is
                    // then popped off the back stack before the dialog is dismissed.
                    complaintDetailsViewModel.loadComplaint(complaint.complaintId)
                    adapter.notifyDataSetChanged()

                    binding.messageEditText.text.clear()

                    parentFragmentManager.let {
                        it.popBackStack()
                    }
                    progressDialogHelper.dismiss()
                }
                is Result.Error -> {
                    // An error only dismisses the dialog and leaves the typed text in place.
                    Toast.makeText(requireContext() , "حدث خطأ! ", Toast.LENGTH_LONG).show()
                    progressDialogHelper.dismiss()
                }

            }
        }


    }


    fun clearViews() {
        viewCache.clear()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        complaint = arguments?.getParcelable<ComplaintListItem>("complaint")!!
        // viewModelFactory must be injected before this runs, or reading the lateinit throws.
        complaintDetailsViewModel = ViewModelProvider(this,viewModelFactory).get(ComplaintDetailsViewModel::class.java)
        binding = EditTextBinding.inflate(layoutInflater,container,false)

        return binding.root
    }




    // Clean up cached views in onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
         /**
          * Used as the id of a reply built locally.
          */
         const  val defaultValue = 0
    }
}
