/*
 * Sends the feedback text typed into the card to the hosting QuestionnaireDetailsActivity's
 * nextPage, and calls its previousPage when the image view is tapped. The activity is cast in
 * onCreate, so the fragment must be hosted by QuestionnaireDetailsActivity, or the cast throws.
 */
package app.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity
import ui.common.TitledFragment
import app.binding.CardBinding

/**
 * Last page of the questionnaire, where the user can leave feedback.
 */
class QuestionnaireFragment : TitledFragment() {
    lateinit var binding: CardBinding
    lateinit var detailsActivity: QuestionnaireDetailsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.invalidateOptionsMenu()
        detailsActivity = activity as QuestionnaireDetailsActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener {
            // cardView is cast to EditText on each click; a ClassCastException follows if the
            // layout's cardView is another view type.
            detailsActivity.nextPage((binding.cardView as EditText).text.toString())
        }
        binding.imageView.setOnClickListener {
            detailsActivity.previousPage()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
