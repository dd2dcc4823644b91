/*
 * Dialog click listener for a MultiSelection: mode 0 passes the click to
 * MultiSelection.handleDialogClick, and any other mode copies the dialog's checked flags onto the
 * items and reports the selected ones.
 */
package ui.common;

import android.content.DialogInterface;

import com.we.teamcare.view.common.MultiSelection;

import java.util.LinkedList;


public final class SelectionClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final MultiSelection selection;
	
	public SelectionClickListener(MultiSelection selection, int mode) {
		this.mode = mode;
		this.selection = selection;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (mode) {
			case 0:
				MultiSelection.handleDialogClick(selection, dialog, which);
				break;
			default:
				MultiSelection this_ = selection;
				final int DEFAULT_FLAGS = MultiSelection.DEFAULT_FLAGS;
				LinkedList selectedList = new LinkedList<>();
				int size = this_.items.size();
				// checkedItems is read in step with items, so it must hold at least items.size()
				// entries. Each item's selected flag is overwritten, and the selected items are
				// collected in list order.
				for (int i = 0; i < size; i++) {
					this_.items.get(i).selected = this_.checkedItems[i];
					if (this_.items.get(i).selected) {
						selectedList.add(this_.items.get(i));
					}
				}
				// The list goes to onItemsSelected with true, and it may be empty when nothing is
				// checked.
				this_.onItemsSelected(selectedList, true);
				break;
		}
	}
}
