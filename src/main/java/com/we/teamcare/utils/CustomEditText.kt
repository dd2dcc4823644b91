package com.we.teamcare.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import com.we.teamcare.R

class CustomEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
    init {

        /*
         * Reads the typeface asset name specified in XML for this view.
         */
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // Index 0 is the first attribute of the CustomTextView styleable; a null result leaves the
        // default typeface.
        val typefaceAsset = array.getString(0)

        /*
         * Attempts to create a new Typeface based on a given asset name
         * and sets this typeface to its paint object.
         */
        val typeface = try {
            // A missing or unreadable asset throws, and the catch falls back to the default
            // typeface.
            Typeface.createFromAsset(context.assets, typefaceAsset)
        } catch (e: Exception) {
            null
        }

        if (typeface != null) {
            setTypeface(typeface)
        }

        /*
         * Important to call recycle when it is done to make the TypedArray
         * available for recycling.
         */
        array.recycle()
    }
}
