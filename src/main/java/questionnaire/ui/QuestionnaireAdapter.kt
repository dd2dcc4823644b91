/*
 * Binds questionnaires to card rows of a RecyclerView: each row shows title, details and the start
 * of the date, and a tap passes that row's questionnaire to onItemClicked through the view holder.
 * The questionnaires list is replaced from outside, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding
import com.we.teamcare.R
import com.we.teamcare.data.model.response.questionnairelist.Questionnaire

class QuestionnaireAdapter(
    var questionnaires: List<Questionnaire> = emptyList(),
    val onItemClicked: (Questionnaire) -> Unit
) : RecyclerView.Adapter<QuestionnaireAdapter.QuestionnaireViewHolder>() {
    class QuestionnaireViewHolder(
        val binding: CardTextBinding,
        val onItemClicked: (Questionnaire) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return questionnaires.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        val binding = CardTextBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_questionnaire,
                parent,
                false,
            ),
        )
        return QuestionnaireViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(
        holder: QuestionnaireViewHolder,
        position: Int
    ) {
        val questionnaire = questionnaires[position]

        holder.binding.apply {

            titleThird.text = questionnaire.title
            titleSecond.text = questionnaire.details
            // Keeps the first ten characters of the date, so a date shorter than ten characters
            // throws.
            titleFirst.text = questionnaire.date.substring(0, 10)
            // Set on every bind so that a recycled row reports the questionnaire it now shows.
            root.setOnClickListener {
                holder.onItemClicked(questionnaire)
            }
        }
    }
}
