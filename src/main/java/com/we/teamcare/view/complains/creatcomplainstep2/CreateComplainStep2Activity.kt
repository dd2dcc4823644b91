/*
 * Builds and drives the second complaint step: it inflates the form layout by hand into a
 * FormBinding, reads the chosen ComplaintsCategoriesListItem from the launching intent, and fills
 * the spinner with the names of that category's sub-categories. The selected sub-category id lives
 * in a ValueHolder that the spinner listener writes and that is handed to the
 * ContinueClickListener on the submit button. The view model comes from the injected factory, its
 * complaintResult is observed with an InfoStateObserver, and it is disposed in onDestroy. onCreate
 * must assign category before any spinner callback runs, because the listener indexes into its
 * sub-category list.
 */
package com.we.teamcare.view.complains.creatcomplainstep2

import android.os.Bundle
import android.os.Parcelable
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.FormBinding
import com.we.teamcare.R
import com.we.teamcare.utils.CustomEditText
import complaint.ComplaintViewModel as CreateComplainStep2ViewModel
import holders.ValueHolder
import benefits.ContinueClickListener
import app.model.complain.ComplaintsCategoriesListItem
import app.dispatch.InfoStateObserver
import androidx.viewbinding.ViewBindings as ViewFinder
import javax.inject.Inject

/**
 * Create Complain Step2
 */
class CreateComplainStep2Activity : com.we.teamcare.view.common.BaseActivity<FormBinding>() {
    /**
     * Supplied by injection and read once in onCreate; if it is still unset there, the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    lateinit var createComplainStep2ViewModel: CreateComplainStep2ViewModel
    /**
     * Assigned from the intent in onCreate; the spinner listener indexes into its
     * compliantSubCategories, so it must be set before any selection callback.
     */
    lateinit var category: ComplaintsCategoriesListItem

    override fun createBinding(): FormBinding {
        // Inflated without a parent and not attached, so the returned view is the layout's own
        // root, which is later cast to ConstraintLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_create_complain_step2, null, false)

        // Fails the same way generated bindings do when a required view is absent
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each lookup searches the inflated tree by id and casts to the expected widget type; an
        // absent view throws through missingView, while a view of another type throws
        // ClassCastException at the cast.
        val button = ViewFinder.findChildViewById(view, R.id.btn_complainSend) as Button?
            ?: missingView(R.id.btn_complainSend)
        val constraintLayout = ViewFinder.findChildViewById(view, R.id.constraint_layout) as ConstraintLayout?
            ?: missingView(R.id.constraint_layout)
        val companyNameInput = ViewFinder.findChildViewById(view, R.id.et_companyName) as CustomEditText?
            ?: missingView(R.id.et_companyName)
        val complainMessageInput = ViewFinder.findChildViewById(view, R.id.et_complainMessage) as CustomEditText?
            ?: missingView(R.id.et_complainMessage)
        val complainTitleInput = ViewFinder.findChildViewById(view, R.id.et_complainTitle) as CustomEditText?
            ?: missingView(R.id.et_complainTitle)
        val departmentInput = ViewFinder.findChildViewById(view, R.id.et_Department) as CustomEditText?
            ?: missingView(R.id.et_Department)
        val divisionInput = ViewFinder.findChildViewById(view, R.id.et_Devision) as CustomEditText?
            ?: missingView(R.id.et_Devision)
        val employeeNameInput = ViewFinder.findChildViewById(view, R.id.et_employeeName) as CustomEditText?
            ?: missingView(R.id.et_employeeName)
        val employeeNumberInput = ViewFinder.findChildViewById(view, R.id.et_employeeNumber) as CustomEditText?
            ?: missingView(R.id.et_employeeNumber)
        val idNumberInput = ViewFinder.findChildViewById(view, R.id.et_idNumber) as CustomEditText?
            ?: missingView(R.id.et_idNumber)
        val phoneNumberInput = ViewFinder.findChildViewById(view, R.id.et_phoneNumber) as CustomEditText?
            ?: missingView(R.id.et_phoneNumber)
        val complainTypeSpinner = ViewFinder.findChildViewById(view, R.id.sp_comp_type) as Spinner?
            ?: missingView(R.id.sp_comp_type)
        val govComplainCategoryLayout =
            ViewFinder.findChildViewById(view, R.id.sp_gov_complain_category) as FrameLayout?
                ?: missingView(R.id.sp_gov_complain_category)
        val companyNameLabel = ViewFinder.findChildViewById(view, R.id.tv_companyName) as TextView?
            ?: missingView(R.id.tv_companyName)
        val complainMessageLabel = ViewFinder.findChildViewById(view, R.id.tv_complainMessage) as TextView?
            ?: missingView(R.id.tv_complainMessage)
        val complainTitleLabel = ViewFinder.findChildViewById(view, R.id.tv_complainTitle) as TextView?
            ?: missingView(R.id.tv_complainTitle)
        val departmentLabel = ViewFinder.findChildViewById(view, R.id.tv_Department) as TextView?
            ?: missingView(R.id.tv_Department)
        val divisionLabel = ViewFinder.findChildViewById(view, R.id.tv_Division) as TextView?
            ?: missingView(R.id.tv_Division)
        val employeeNameLabel = ViewFinder.findChildViewById(view, R.id.tv_employeeName) as TextView?
            ?: missingView(R.id.tv_employeeName)
        val employeeNumberLabel = ViewFinder.findChildViewById(view, R.id.tv_employeeNumber) as TextView?
            ?: missingView(R.id.tv_employeeNumber)
        val govLabel = ViewFinder.findChildViewById(view, R.id.tv_gov) as TextView?
            ?: missingView(R.id.tv_gov)
        val idNumberLabel = ViewFinder.findChildViewById(view, R.id.tv_idNumber) as TextView?
            ?: missingView(R.id.tv_idNumber)
        val phoneNumberLabel = ViewFinder.findChildViewById(view, R.id.tv_phoneNumber) as TextView?
            ?: missingView(R.id.tv_phoneNumber)

        // The arguments are positional and many share a type, so swapping two CustomEditText or
        // TextView entries would still compile but bind the wrong widget to a field; keep this
        // order matched to the FormBinding constructor.
        return FormBinding(
            view as ConstraintLayout, button, constraintLayout,
            companyNameInput, complainMessageInput, complainTitleInput,
            departmentInput, divisionInput, employeeNameInput,
            employeeNumberInput, idNumberInput, phoneNumberInput,
            complainTypeSpinner, govComplainCategoryLayout, companyNameLabel,
            complainMessageLabel, complainTitleLabel, departmentLabel,
            divisionLabel, employeeNameLabel, employeeNumberLabel,
            govLabel, idNumberLabel, phoneNumberLabel
        )
    }

    companion object {
        const val DEFAULT_CODE = 0

    }

    fun showErrorMessage() = showToast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Reads the extra under the same key that CreateComplainActivity writes; a missing extra
        // throws NullPointerException at the !!, and a parcelable of another type throws
        // ClassCastException.
        category = intent.getParcelableExtra<Parcelable>("category")!! as ComplaintsCategoriesListItem
        updateActionBar(R.string.create_complain)

        // Spinner rows follow compliantSubCategories in list order, so a row's position equals its
        // list index, which the selection listener relies on to find the id.
        val complaintCategories = category.compliantSubCategories.map { it.arabicName }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, complaintCategories)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = adapter

        // Shared between the spinner listener and the submit listener: the holder object itself is
        // handed over, so later selections change what that listener holds.
        val complaintCategoryId = ValueHolder<Int?>()
        // Seeds the selection with the first sub-category so a submit without touching the spinner
        // still has an id; a category without sub-categories leaves it unset.
        if (category.compliantSubCategories.isNotEmpty())
            complaintCategoryId.value = category.compliantSubCategories[0].id
        binding.countrySpinner.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: android.view.View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the row back to its sub-category; with sub-categories A (id 7) and B
                    // (id 9), choosing row 1 stores 9.
                    complaintCategoryId.value = category.compliantSubCategories[position].id
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                    // Do nothing
                }
            }

        val clickListener = ContinueClickListener(
            this, complaintCategoryId, 1
        )
        binding.submitButton.setOnClickListener(clickListener)

        // The provider is scoped to this activity, so the factory builds the view model only when
        // none is stored for this activity yet.
        val viewModelProvider = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)
        createComplainStep2ViewModel =
            viewModelProvider.get(CreateComplainStep2ViewModel::class.java)
        // Observed with this activity as lifecycle owner; the view model field is first assigned
        // just above, so nothing earlier in onCreate may touch it.
        createComplainStep2ViewModel.complaintResult.observe(
            this,
            InfoStateObserver(this, 23)
        )
    }

    /**
     * Relies on onCreate having reached the view model assignment; otherwise the lateinit read
     * below throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the view model's running requests stop delivering to a
        // finished activity.
        createComplainStep2ViewModel.dispose()
    }

}
