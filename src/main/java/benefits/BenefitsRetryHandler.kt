/*
 * Retry action that asks the activity's benefits view model to load the benefits again.
 */
package benefits

import com.we.teamcare.view.benefits.BenefitsActivity

class BenefitsRetryHandler (val activity: BenefitsActivity) : (() -> Unit) {
    override fun invoke() {
        activity.benefitsViewModel.loadBenefits()
    }
}
