package com.we.teamcare.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import options.NamedOption

/**
 * A one-choice selector: shows the chosen option (or the hint when the placeholder is chosen);
 * a tap opens the options in a dialog, and a choice is reported to [listener].
 */
class SingleSelectionSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onSelectionChanged(selection: NamedOption)
    }

    var listener: Listener? = null
    private var options: List<NamedOption> = emptyList()
    private var placeholder: NamedOption? = null

    init {
        setOnClickListener { showChoices() }
    }

    /**
     * Replaces the options; [placeholder] (index -1) is offered first and shown as the hint. An
     * option marked selected becomes the shown choice unless [selectedFalse].
     */
    fun updateOptions(options: List<NamedOption>, placeholder: NamedOption, selectedFalse: Boolean = false) {
        this.options = options
        this.placeholder = placeholder
        val chosen = if (selectedFalse) null else options.firstOrNull { it.selected }
        text = chosen?.name ?: ""
    }

    private fun showChoices() {
        val all = listOfNotNull(placeholder) + options
        if (all.isEmpty()) return
        AlertDialog.Builder(context)
            .setTitle(hint)
            .setItems(all.map { if (it.index == -1 && it.name.isEmpty()) hint ?: "" else it.name }.toTypedArray()) { _, which ->
                val choice = all[which]
                options.forEach { it.selected = it === choice }
                text = if (choice.index == -1) "" else choice.name
                listener?.onSelectionChanged(choice)
            }
            .show()
    }
}
