package com.we.teamcare.view.common

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import options.NamedOption
import ui.common.SelectionClickListener

/**
 * A many-choice selector: shows the chosen options' names (or the hint when none is chosen); a
 * tap opens the options with check boxes; OK (SelectionClickListener mode 1) commits the checks and
 * reports the chosen ones to [listener], Cancel (mode 0) drops them.
 */
class MultiSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onItemsSelected(items: List<NamedOption>)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** Cancel: the checks made in the dialog are dropped. */
        @JvmStatic
        fun handleDialogClick(selection: MultiSelection, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    var listener: Listener? = null

    /** The options offered, and the dialog's check marks by position. */
    @JvmField
    var items: MutableList<NamedOption> = mutableListOf()
    @JvmField
    var checkedItems: BooleanArray = BooleanArray(0)

    init {
        setOnClickListener { showChoices() }
    }

    /**
     * Replaces the options. The placeholder (index -1) is not a choice here; with [selectedFalse]
     * every option starts unchosen, otherwise options marked selected stay chosen.
     */
    fun updateOptions(options: List<NamedOption>, placeholder: NamedOption, selectedFalse: Boolean = false) {
        if (selectedFalse) options.forEach { it.selected = false }
        items = options.filter { it.index != placeholder.index }.toMutableList()
        showChosen()
    }

    /** Shows the chosen options; with [notify] also reports them to the listener. */
    fun onItemsSelected(selected: List<NamedOption>, notify: Boolean) {
        showChosen()
        if (notify) listener?.onItemsSelected(selected)
    }

    private fun showChosen() {
        text = items.filter { it.selected }.joinToString("، ") { it.name }
    }

    private fun showChoices() {
        if (items.isEmpty()) return
        checkedItems = BooleanArray(items.size) { items[it].selected }
        AlertDialog.Builder(context)
            .setTitle(hint)
            .setMultiChoiceItems(items.map { it.name }.toTypedArray(), checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok, SelectionClickListener(this, 1))
            .setNegativeButton(android.R.string.cancel, SelectionClickListener(this, 0))
            .show()
    }
}
