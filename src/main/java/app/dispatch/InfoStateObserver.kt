/*
 * Routes two kinds of callbacks through one class: a completion handler for FirebaseMessaging's
 * push token task, and a LiveData-style Observer whose kind field picks one screen-specific
 * handler. In each observer branch, target is cast to the screen type that kind expects and the
 * emitted value to State or to Result (imported as Resource), so a mismatched pairing fails with
 * ClassCastException at the first cast. Loading states show progress, either a
 * ProgressRelativeLayout or the screen's loadingDialog. Success states hide it and push the
 * response into an adapter or activity fields, and error states hide it and show an error view,
 * toast or message. onComplete ignores kind and casts target to StaffCare, storing the token in
 * its auth preferences when the task succeeds.
 */
package app.dispatch

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.vlonjatg.progressactivity.ProgressRelativeLayout
import com.we.teamcare.R
import com.we.teamcare.app.StaffCare
import com.we.teamcare.view.benefits.BenefitsActivity
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity
import com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity
import com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity
import com.we.teamcare.view.complains.createcomplain.CreateComplainActivity
import com.we.teamcare.view.createNewRequest.CreateNewRequestActivity
import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity
import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity
import com.we.teamcare.view.info.InfoActivity

import app.viewmodel.Result as Resource
import app.viewmodel.State
import medicalinfo.items

// Shared callback object; kind selects which handler body runs for the given target.
class InfoStateObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnCompleteListener<String>, Observer<Any?> {

    /**
     * Casts target without looking at kind, so this object may only be added as a task listener
     * while target is a StaffCare; any other target throws ClassCastException here.
     */
    override fun onComplete(task: Task<String>) {
        val staffCare = target as StaffCare
        // On failure, a new observer for the same StaffCare is handed to
        // FirebaseMessaging's token task. onComplete ignores kind, so if that observer is called it runs this
        // same body, and this repeats with no limit until a task succeeds.
        if (!task.isSuccessful) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(InfoStateObserver(staffCare, 17))
            return
        }
        val prefs = staffCare.authPrefs
        // result is read only after the success check, because reading the result of a failed Task
        // throws instead of returning null.
        val token = task.result as String
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so readers in the same process see the new token immediately.
        prefs.sharedPreferences.edit().putString(prefs.pushTokenKey, token).apply()
    }

    /**
     * Every branch handles the same three states, and a state matching none of the listed
     * subclasses does nothing. Any kind without its own branch, including the 17 given to token
     * listeners, falls to the else branch and is treated as an InfoActivity observer.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // This is the only branch that reads app.viewmodel.State instead of Result, so the
            // LiveData it observes must emit State objects or the cast on the state line fails.
            19 -> {
                val activity = target as BenefitsActivity
                val state = value as State<*>
                if (state is State.Loading) {
                    (activity.binding as app.binding.ProgressListBinding).progressActivity.showLoading()
                } else if (state is State.Success<*>) {
                    // A non-empty list installs a brand-new BenefitsAdapter on each success, so
                    // rows from an earlier emission are dropped rather than merged. An empty list
                    // shows the empty view and leaves the adapter untouched.
                    if ((state.data as Collection<*>).isNotEmpty()) {
                        (activity.binding as app.binding.ProgressListBinding).progressActivity.showContent()
                        (activity.binding as app.binding.ProgressListBinding).benefitsRecyclerView.adapter =
                            benefits.BenefitsAdapter(state.data as List<Nothing>, benefits.BenefitClickHandler(activity))
                    } else {
                        val progressActivity =
                            activity.findViewById(R.id.progressActivity) as ProgressRelativeLayout
                        activity.showEmptyView(progressActivity)
                    }
                } else if (state is State.Failure) {
                    activity.loadingDialog.hideLoading()
                    val progressActivity2 =
                        activity.findViewById(R.id.progressActivity) as ProgressRelativeLayout
                    // The error view gets a BenefitsRetryHandler bound to this activity as its
                    // retry action.
                    activity.showErrorView(
                        progressActivity2,
                        onRetry = benefits.BenefitsRetryHandler(activity)
                    )
                }
            }

            20 -> {
                val activity = target as ComplainsActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // totalCount, not the size of body, decides between list and empty view. On a
                    // positive count the existing adapter's items are replaced wholesale, so the
                    // list shows only this response's body.
                    if ((state.data as app.model.complain.ComplaintListResponse).totalCount > 0) {
                        (activity.binding as app.binding.DoctorListBinding).emptyView.visibility = View.INVISIBLE
                        (activity.binding as app.binding.DoctorListBinding).complainsRecyclerView.visibility = View.VISIBLE
                        val adapter =
                            (activity.binding as app.binding.DoctorListBinding).complainsRecyclerView.adapter as app.ui.complain.ComplainAdapter
                        val complainsAdapterList =
                            (state.data as app.model.complain.ComplaintListResponse).body
                        adapter.items = complainsAdapterList
                        adapter.notifyDataSetChanged()
                    } else {
                        // The header is hidden only when the empty result belongs to page 0. For
                        // example, currentPage 2 with totalCount 0 keeps the header and swaps the
                        // list for the empty view.
                        if (activity.currentPage == 0) {
                            (activity.binding as app.binding.DoctorListBinding).headerView.visibility = View.GONE
                        }
                        (activity.binding as app.binding.DoctorListBinding).emptyView.visibility = View.VISIBLE
                        (activity.binding as app.binding.DoctorListBinding).complainsRecyclerView.visibility = View.INVISIBLE
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    // Errors here only show a short fixed toast; no retry is offered from this
                    // branch.
                    Toast.makeText(activity, "Error", 0).show()
                }
            }

            22 -> {
                val activity = target as ComplainsDetailsActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // The status id and the text (which list rows lack) are kept from the details response.
                    activity.statusId = (state.data as app.model.complain.ComplaintDetails).complaintDetailsDto.statusId
                    activity.complaintText = (state.data as app.model.complain.ComplaintDetails).complaintDetailsDto.complaintText
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    Toast.makeText(activity, "Error", 0).show()
                }
            }

            23 -> {
                val activity = target as CreateComplainStep2Activity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // The same value is passed as flags and mask, so those bits are switched on
                    // and none are cleared before the success dialog appears.
                    activity.window.setFlags(16, 16)
                    val supportFragmentManager = activity.supportFragmentManager
                    val sentDialog: DialogFragment = complaint.SuccessDialogFragment()
                    // The dialog is made non-cancelable before show, so back presses and outside
                    // touches do not dismiss it.
                    sentDialog.isCancelable = false
                    sentDialog.show(supportFragmentManager, "")
                    sentDialog.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
                    )
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            24 -> {
                val activity = target as CreateComplainActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    val adapter3 =
                        (activity.binding as app.binding.RecyclerLayoutBinding).categoriesRecyclerView.adapter as app.complaint.ComplainCategoryAdapter
                    val categoryList = state.data as List<Nothing>
                    // The category list replaces the adapter's categories rather than extending
                    // them, and notifyDataSetChanged redraws every row.
                    adapter3.categories = categoryList
                    adapter3.notifyDataSetChanged()
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            25 -> {
                val activity = target as CreateNewRequestActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    val adapter4 =
                        (activity.binding as app.binding.RecyclerListBinding).requestTypesRecyclerView.adapter as createrequest.RequestTypeAdapter
                    val requestTypeList =
                        state.data as List<Nothing>
                    // The request types replace the adapter's list, and notifyDataSetChanged
                    // redraws every row.
                    adapter4.requestTypeList = requestTypeList
                    adapter4.notifyDataSetChanged()
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            26 -> {
                val activity = target as CreateRequestStep2Activity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // Builds the success dialog from the hrrequest layout, with a fixed icon and
                    // text and a button whose clicks go to a ClickHandler created with this
                    // activity and 5.
                    val builder = AlertDialog.Builder(activity)
                    val inflate =
                        LayoutInflater.from(activity)
                            .inflate(R.layout.activity_dialog_hrrequest, null)
                    builder.setView(inflate)
                    val imageView = inflate.findViewById<ImageView>(R.id.dialog_image)
                    val textView = inflate.findViewById<TextView>(R.id.dialog_text)
                    val imageButton = inflate.findViewById<ImageButton>(R.id.dialog_button)
                    imageView.setImageResource(R.drawable.message_icon)
                    textView.text = "تم ارسال الطلب بنجاح"
                    imageButton.setOnClickListener(ui.common.ClickHandler(activity, 5))
                    val create = builder.create()
                    create.show()
                    // The dialog is non-cancelable, so back presses and outside touches do not
                    // close it; the button's ClickHandler is the only exit this code attaches.
                    create.setCancelable(false)
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            27 -> {
                val activity = target as DetailsOfRequestActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // The status id and the request text from the details response are stored on
                    // the activity rather than bound to views here.
                    activity.statusId = (state.data as app.hr.model.RequestDetails).hrRequestDetailsDto.statusId
                    activity.writtenText = (state.data as app.hr.model.RequestDetails).hrRequestDetailsDto.hrRequestText
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            28 -> {
                val activity = target as EmpRequestsActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // Same rule as the complaints branch: totalCount picks list or empty view, and
                    // on a positive count the adapter's list is replaced by this response's body.
                    if ((state.data as app.hr.model.AllRequests).totalCount > 0) {
                        (activity.binding as app.binding.ListActionBinding).requestsRecyclerView.visibility = View.VISIBLE
                        (activity.binding as app.binding.ListActionBinding).emptyView.visibility = View.INVISIBLE
                        val adapter5 =
                            (activity.binding as app.binding.ListActionBinding).requestsRecyclerView.adapter as requests.EmpRequestsAdapter
                        val adapterList =
                            (state.data as app.hr.model.AllRequests).body
                        adapter5.list = adapterList
                        adapter5.notifyDataSetChanged()
                    } else {
                        // Page 0 with no results hides the header. A later page with no results
                        // leaves it visible and shows the empty view in place of the list.
                        if (activity.currentPage == 0) {
                            (activity.binding as app.binding.ListActionBinding).headerView.visibility = View.GONE
                        }
                        (activity.binding as app.binding.ListActionBinding).requestsRecyclerView.visibility = View.INVISIBLE
                        (activity.binding as app.binding.ListActionBinding).emptyView.visibility = View.VISIBLE
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            else -> {
                // The fallback branch, reached by any unmatched kind, so it must only be paired
                // with an InfoActivity and a Result source.
                val activity = target as InfoActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    (activity.binding as app.binding.ProgressRecyclerLayoutBinding).progressActivity.showLoading()
                } else if (state is Resource.Success<*>) {
                    // Unlike the other list branches, this one appends to infoAdapter.items, so
                    // successes accumulate. For example, two responses of 10 items each leave 20
                    // rows.
                    if ((state.data as medicalinfo.InfoResponse).items.isNotEmpty()) {
                        (activity.binding as app.binding.ProgressRecyclerLayoutBinding).progressActivity.showContent()
                        val infoAdapter = activity.infoAdapter
                        val infoList = (state.data as medicalinfo.InfoResponse).items
                        if (infoList != null) {
                            infoAdapter.items.addAll(infoList)
                            infoAdapter.notifyDataSetChanged()
                        }
                    } else if (activity.infoAdapter.itemCount == 0) {
                        val progressActivity3 =
                            activity.findViewById(R.id.progressActivity) as ProgressRelativeLayout
                        activity.showEmptyView(progressActivity3)
                    } else {
                        (activity.binding as app.binding.ProgressRecyclerLayoutBinding).progressActivity.showContent()
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    val progressActivity4 =
                        activity.findViewById(R.id.progressActivity) as ProgressRelativeLayout
                    // The error view gets an InfoRetryListener bound to this activity as its retry
                    // action.
                    activity.showErrorView(
                        progressActivity4,
                        onRetry = info.InfoRetryListener(activity)
                    )
                }
            }
        }
    }

}
