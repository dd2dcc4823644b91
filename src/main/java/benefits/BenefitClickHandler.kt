/*
 * Turns a benefit click into navigation. As a (BenefitsListItem) -> Unit it fits a click-callback
 * slot, and it starts OffersActivity with the clicked benefit under the "benefit" extra.
 */
package benefits

import android.content.Intent
import benefits2.BenefitsListItem
import com.we.teamcare.view.benefits.BenefitsActivity
import com.we.teamcare.view.offers.OffersActivity

class BenefitClickHandler(val activity: BenefitsActivity) : ((BenefitsListItem) -> Unit) {
    override fun invoke(benefit: BenefitsListItem) {
        val openOfferActivity =
            Intent(activity, OffersActivity::class.java)
        openOfferActivity.putExtra(
            "benefit",
            benefit
        )
        activity.startActivity(openOfferActivity)
    }
}
