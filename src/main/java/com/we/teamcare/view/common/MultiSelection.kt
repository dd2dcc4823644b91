package com.we.teamcare.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import options.NamedOption

/**
 * A many-choice selector: shows the chosen options' names (or the hint when none is chosen); a
 * tap opens the options with check boxes, and confirming reports the chosen ones to [listener].
 */
class MultiSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onItemsSelected(items: List<NamedOption>)
    }

    var listener: Listener? = null
    private var options: List<NamedOption> = emptyList()

    init {
        setOnClickListener { showChoices() }
    }

    /**
     * Replaces the options. The placeholder (index -1) is not a choice here; with [selectedFalse]
     * every option starts unchosen, otherwise options marked selected stay chosen.
     */
    fun updateOptions(options: List<NamedOption>, placeholder: NamedOption, selectedFalse: Boolean = false) {
        if (selectedFalse) options.forEach { it.selected = false }
        this.options = options.filter { it.index != placeholder.index }
        showChosen()
    }

    private fun showChosen() {
        text = options.filter { it.selected }.joinToString("، ") { it.name }
    }

    private fun showChoices() {
        if (options.isEmpty()) return
        val checked = BooleanArray(options.size) { options[it].selected }
        AlertDialog.Builder(context)
            .setTitle(hint)
            .setMultiChoiceItems(options.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                options.forEachIndexed { i, option -> option.selected = checked[i] }
                showChosen()
                listener?.onItemsSelected(options.filter { it.selected })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
