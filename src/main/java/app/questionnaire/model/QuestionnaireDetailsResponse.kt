/*
 * Holds a whole questionnaire read by Gson, including its nested questions, and lets it cross a
 * Parcel. The questions are written as a count followed by each Question's own parcel data, so
 * this class depends on Question and QuestionnaireDetailsAnswer keeping their read and write
 * order.
 */
package app.questionnaire.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class QuestionnaireDetailsResponse(

	@field:b_2("description")
	val description: String,

	@field:b_2("expiryDate")
	val expiryDate: String,

	@field:b_2("hasOverallFeedback")
	val hasOverallFeedback: Boolean,

	@field:b_2("publishDate")
	val publishDate: String,

	@field:b_2("questionnaireId")
	val questionnaireId: Int,

	@field:b_2("questions")
	val questions: List<Question>,

	@field:b_2("title")
	val title: String
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeString(description)
			writeString(expiryDate)
			writeInt(if(hasOverallFeedback) 1 else 0)
			writeString(publishDate)
			writeInt(questionnaireId)
			// The title comes after the questions, so a wrong count here moves every later read
			// off position.
			writeInt(questions.size)
			questions.onEach { item -> item.writeToParcel(dest, flags) }
			writeString(title)
		}
	}

	class QuestionnaireCreator:Parcelable.Creator<QuestionnaireDetailsResponse> {
		/**
		 * The reads follow the order of the writes exactly; any null string makes `!!` throw.
		 */
		override fun createFromParcel(source: Parcel) = QuestionnaireDetailsResponse(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!,
            source.readInt(),
            source.readInt().let { size ->
                ArrayList<Question>(size).apply {
                    repeat(size) { add(Question.CREATOR.createFromParcel(source)) }
                }
            },
            source.readString()!!
		)
		override fun newArray(size: Int) = arrayOfNulls<QuestionnaireDetailsResponse>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuestionnaireDetailsResponse> = QuestionnaireCreator()
	}

}
