package benefits

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.FormBinding
import app.model.complain.ComplaintsCategoriesListItem
import com.we.teamcare.view.common.BaseActivity
import complaint.ComplaintViewModel
import complaints.SubmitComplaintRequest
import holders.ValueHolder
import app.favourite.FavouritesAdapter
import app.model.FavouriteListItem
import com.we.teamcare.view.zoom.ZoomActivity
import notificationmodel.NotificationItem
import app.binding.ActivityCreateRequestStep2Binding
import app.data.request.SubmitRequestRequest
import createrequest.CreateRequestStep2ViewModel

/**
 * One click listener for several screens, told apart by mode: the target is the screen or
 * adapter, item what the click acts on.
 *
 * Mode 1: the complaint form's send button: builds the complaint from the form, the chosen
 * category (the screen's "category" extra) and the sub-category id held in item, and submits it
 * through the screen's ComplaintViewModel.
 * Mode 2: the HR request form's send button: builds the request from the form and the request
 * type id held in item, and submits it through the screen's CreateRequestStep2ViewModel.
 * Mode 3: a favourite row's remove icon hands the favourite's id to the adapter's onItemClick.
 * Mode 6: a notification's image opens ZoomActivity with the image URL as the "imageURL" extra.
 */
class ContinueClickListener(private val target: Any, private val item: Any?, private val mode: Int) :
    View.OnClickListener {

    /** The HR request form's send button (mode 2). */
    constructor(target: Any, item: Any?) : this(target, item, 2)

    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                val activity = target as BaseActivity<*>
                val form = activity.binding as FormBinding
                val category = activity.intent.getParcelableExtra<ComplaintsCategoriesListItem>("category")!!
                // The screen made its view model in onCreate; the provider hands back that instance.
                val viewModel = ViewModelProvider(activity)[ComplaintViewModel::class.java]
                viewModel.submitComplaint(
                    SubmitComplaintRequest(
                        companyName = form.firstField.text.toString(),
                        complaintText = form.secondField.text.toString(),
                        complaintTitle = form.thirdField.text.toString(),
                        compliantCategory = category.id,
                        // 0 for a category without sub-categories, whose holder stays unset.
                        compliantSubCategory = (item as ValueHolder<*>).value as Int? ?: 0,
                        employeeId = form.seventhField.text.toString(),
                        employeename = form.sixthField.text.toString(),
                        nationalId = form.eighthField.text.toString().toLongOrNull() ?: 0L,
                        phoneNumber = form.ninthField.text.toString(),
                        sectorName = form.fourthField.text.toString(),
                        unitName = form.fifthField.text.toString()
                    )
                )
            }
            2 -> {
                val activity = target as BaseActivity<*>
                val form = activity.binding as ActivityCreateRequestStep2Binding
                val viewModel = ViewModelProvider(activity)[CreateRequestStep2ViewModel::class.java]
                viewModel.submitRequest(
                    SubmitRequestRequest(
                        companyName = form.etCompanyName.text.toString(),
                        employeeId = form.etEmployeeNumber.text.toString().toIntOrNull() ?: 0,
                        employeeName = form.etEmployeeName.text.toString(),
                        hrRequestText = form.etRequestContent.text.toString(),
                        hrRequestType = (item as ValueHolder<*>).value as Int,
                        nationalId = form.etIdNumber.text.toString().toLongOrNull() ?: 0L,
                        phoneNumber = form.etPhoneNumber.text.toString(),
                        sectorName = form.etDevision.text.toString(),
                        unitName = form.etDepartment.text.toString()
                    )
                )
            }
            3 -> {
                val adapter = target as FavouritesAdapter
                adapter.onItemClick?.invoke((item as FavouriteListItem).id)
            }
            6 -> {
                val activity = target as Activity
                val intent = Intent(activity, ZoomActivity::class.java)
                intent.putExtra("imageURL", (item as NotificationItem).imageUrl)
                activity.startActivity(intent)
            }
        }
    }
}
