/*
 * Shows surveys as cards with a title, details and a date in a RecyclerView. Each ViewHolder keeps
 * the click callback passed to the adapter, and each bind points the card's root at that row's
 * survey.
 */
package surveys

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding as ListItemSurveysBinding
import com.we.teamcare.data.model.response.surveylist.Survey

class SurveyAdapter(
    var surveyList: List<Survey> = listOf(),
    private val onItemClicked: ((Survey) -> Unit)
) : RecyclerView.Adapter<SurveyAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return surveyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val survey: Survey = surveyList[position]

        holder.binding.titleThird.text =  survey.title
        holder.binding.titleSecond.text = survey.details

        // Keeps the first ten characters of the date string; a date shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        val dateNeed = survey.date.substring(0,10)

        holder.binding.titleFirst.text = dateNeed

        // This is reassigned on each bind, so a recycled card opens the survey it now shows.
        holder.binding.root.setOnClickListener() {
            holder.onItemClicked(survey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val myData = ListItemSurveysBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(myData,onItemClicked)
    }

    class ViewHolder(
        val binding: ListItemSurveysBinding,
        val onItemClicked: ((Survey) -> Unit)
    ) :
        RecyclerView.ViewHolder(binding.root)
}
