/*
 * Handles a candidate row action. The type "getDetails" opens CandidateActivity with the candidate
 * and the voting id. Any other type opens a confirmation dialog whose confirm button submits the
 * vote through the activity.
 */
package voting

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import com.we.teamcare.R
import com.we.teamcare.view.votingcandidate.CandidateActivity
import com.we.teamcare.view.votingdetails.VotingDetailsActivity
import entity.Candidate

internal class VoteActionHandler(private val activity: VotingDetailsActivity) : Function2<Candidate, String, Unit> {

    override fun invoke(answer: Candidate, type: String) {
        if (type == "getDetails") {
            //Navigate to details page with the clicked candidate.
            val criteriaCandidateIntent =
                Intent(activity, CandidateActivity::class.java)
            criteriaCandidateIntent.putExtra("Candidate", answer)
            val votingId = activity.votingItem
            criteriaCandidateIntent.putExtra("votingId", votingId.id)
            activity.startActivity(criteriaCandidateIntent)
        } else {
            //Go to nominate dialogue screen.
            val voteTag = activity.getString(R.string.nominate)
            val voteValue = answer.id
            val dialog = Dialog(activity)
            // Window features must be requested before setContentView, because Android rejects the
            // request once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancelling off, back presses and outside taps leave the dialog open, so only
            // the confirm and cancel views close it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.custom_confirm_voting_dialog)
            dialog.setTitle(voteTag)
            // If the layout lacks this id, findViewById returns null and the cast to TextView
            // throws.
            val confirmDialog = dialog.findViewById<View>(R.id.tv_confirm_voting) as TextView
            confirmDialog.setOnClickListener {
                // The voting item is read when confirm is tapped, while voteValue was captured
                // when the dialog was built.
                val votingItem = activity.votingItem
                activity.addVotingAnswer(votingItem.id, voteValue)
                dialog.dismiss()
            }
            val cancelDialog = dialog.findViewById<View>(R.id.tv_cancel_dialog) as TextView
            cancelDialog.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
