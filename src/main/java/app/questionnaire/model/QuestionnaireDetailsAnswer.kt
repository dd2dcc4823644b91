/*
 * Holds one answer option read by Gson; it is parcelled as the id followed by the title, and
 * AnswerCreator reads them back in that same order.
 */
package app.questionnaire.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class QuestionnaireDetailsAnswer(

	@field:b_2("answerId")
	val answerId: Int,

	@field:b_2("answerTitle")
	val answerTitle: String
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeInt(answerId)
			writeString(answerTitle)
		}
	}

	class AnswerCreator:Parcelable.Creator<QuestionnaireDetailsAnswer> {
		/**
		 * A null title in the parcel makes the readString `!!` throw.
		 */
		override fun createFromParcel(source: Parcel) =
			QuestionnaireDetailsAnswer(
				source.readInt(),
				source.readString()!!
			)
		override fun newArray(size: Int) = arrayOfNulls<QuestionnaireDetailsAnswer>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuestionnaireDetailsAnswer> = AnswerCreator()
	}

}
