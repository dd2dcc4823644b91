/*
 * Reacts to LiveData changes in SearchFilterFragment's filter view model and refreshes one control
 * of filterBinding, chosen by kind. Kind 0 copies text into editText. Every other kind reads the
 * list from a Result.Success, builds NamedOption entries marked by the current selection plus a
 * placeholder with id -1, and reattaches a selection handler.
 */
package app.search

import androidx.lifecycle.Observer
import app.model.Area
import app.model.City
import app.model.ProviderType
import app.model.Specialization
import app.viewmodel.Result
import options.NamedOption

/**
 * Fills one part of the filter form from the filter view model, by kind: 0 the name text, 3 the
 * cities, 4 the areas, 2 the provider types, 1 the specializations. Each selector shows the choice
 * held in the view model and reports new choices to the handler that reloads what depends on it.
 */
class FilterObserver(private val fragment: SearchFilterFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.filterBinding
        val viewModel = fragment.filterViewModel
        if (kind == 0) {
            // Text that is already equal is skipped, because setText would reset the cursor and
            // fire the field's text listeners again.
            if (value != null && binding.editText.text.toString() != value) binding.editText.setText(value as String)
            return
        }
        // A null, Loading or Error value, or a Success whose data is not a list, becomes an empty
        // list, so the control gets only the placeholder.
        val list = ((value as? Result.Success<*>)?.data as? List<*>).orEmpty()
        when (kind) {
            3 -> {
                // The match is on id. For example, a selected city with index 5 marks the City
                // whose id is 5 as chosen, and no selection marks nothing.
                val chosen = viewModel.selectedCity.value?.index
                binding.spinner.updateOptions(
                    list.map { it as City }.map { NamedOption(it.id, it.arabicName, it.id == chosen) },
                    NamedOption(-1, "اختر محافظة")
                )
                // A new handler is attached on every emission and replaces the previous one.
                binding.spinner.listener = FilterSelectionHandler(fragment)
            }
            4 -> {
                // Several areas can be chosen. Each Area is marked when its id is among the
                // selected indices, and an empty selection marks none.
                val chosen = viewModel.selectedAreas.value.orEmpty().map { it.index }
                binding.multiSelection.updateOptions(
                    list.map { it as Area }.map { NamedOption(it.id, it.arabicName, it.id in chosen) },
                    NamedOption(-1, "")
                )
                binding.multiSelection.listener = FilterSelectionHandler(fragment)
            }
            2 -> {
                val chosen = viewModel.selectedProviderType.value?.index
                binding.secondSpinner.updateOptions(
                    list.map { it as ProviderType }.map { NamedOption(it.id, it.arabicName, it.id == chosen) },
                    NamedOption(-1, "اختر مقدم الخدمة")
                )
                // Provider type and specialization changes go to ProviderFilterHandler, while
                // cities and areas go to FilterSelectionHandler.
                binding.secondSpinner.listener = ProviderFilterHandler(fragment)
            }
            else -> {
                // Reached for kind 1, and for any kind not handled above, with items cast to
                // Specialization.
                val chosen = viewModel.selectedSpecializations.value.orEmpty().map { it.index }
                binding.secondMultiSelection.updateOptions(
                    list.map { it as Specialization }.map { NamedOption(it.id, it.arabicName, it.id in chosen) },
                    NamedOption(-1, "")
                )
                binding.secondMultiSelection.listener = ProviderFilterHandler(fragment)
            }
        }
    }
}
