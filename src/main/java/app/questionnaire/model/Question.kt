/*
 * Holds one questionnaire question read by Gson and lets it cross a Parcel. writeToParcel and
 * QuestionCreator must keep the same field order: the answer count, each answer written inline,
 * the two flags as 1 or 0, then the id, title and description.
 */
package app.questionnaire.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Question(

	@field:b_2("answers")
	val answers: List<QuestionnaireDetailsAnswer>,

	@field:b_2("hasFeedback")
	val hasFeedback: Boolean,

	@field:b_2("multiSelect")
	val multiSelect: Boolean,

	@field:b_2("questionId")
	val questionId: Int,

	@field:b_2("questionTitle")
	val questionTitle: String,

	@field:b_2("shortDescription")
	val shortDescription: String
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			// The count written first tells the reader how many answers to rebuild; for example, 2
			// makes it read exactly two answer records.
			writeInt(answers.size)
			answers.onEach { item -> item.writeToParcel(dest, flags) }
			writeInt(if(hasFeedback) 1 else 0)
			writeInt(if(multiSelect) 1 else 0)
			writeInt(questionId)
			writeString(questionTitle)
			writeString(shortDescription)
		}
	}

	class QuestionCreator: Parcelable.Creator<Question> {
		override fun createFromParcel(source: Parcel) =
			Question(
				source.readInt().let { size ->
					ArrayList<QuestionnaireDetailsAnswer>(size).apply {
						repeat(size) { add(QuestionnaireDetailsAnswer.CREATOR.createFromParcel(source)) }
					}
				},
				source.readInt() != 0,
				source.readInt() != 0,
				source.readInt(),
				source.readString()!!,
				source.readString()!!
			)
		override fun newArray(size: Int) = arrayOfNulls<Question>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Question> = QuestionCreator()
	}

}
