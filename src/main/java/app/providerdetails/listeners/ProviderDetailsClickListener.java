/*
 * Handles one of two clicks on the provider details screen, chosen by which constructor built the
 * listener: the (provider, activity) order gives mode 0, the (activity, provider) order gives mode
 * 1. Mode 0 asks the activity's ProviderDetailsViewModel to add the provider as a favourite, or
 * shows an error message if it already is one. Any other mode opens a PhoneDialogFragment with the
 * provider's phone number.
 */
package app.providerdetails.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.DoctorDetailBindingBase;
import app.directory.SearchDefaults;

import com.we.teamcare.R;
import com.we.teamcare.data.model.response.MedicalProvider;
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import com.we.teamcare.view.providerdetails.ProviderDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderDetailsClickListener implements View.OnClickListener {

    public final MedicalProvider medicalProvider;
    public final ProviderDetailsActivity activity;
    // 0 adds the provider to the favourites, any other value opens the phone dialog
    public final int mode;

    public ProviderDetailsClickListener(MedicalProvider medicalProvider, ProviderDetailsActivity activity) {
        this.mode = 0;
        this.medicalProvider = medicalProvider;
        this.activity = activity;
    }

    public ProviderDetailsClickListener(ProviderDetailsActivity activity, MedicalProvider medicalProvider) {
        this.mode = 1;
        this.activity = activity;
        this.medicalProvider = medicalProvider;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                MedicalProvider medicalProvider = this.medicalProvider;
                ProviderDetailsActivity activity = this.activity;
                int requestCode = ProviderDetailsActivity.REQUEST_CODE;
                // These checks throw if a field is null, so a listener built with a null argument
                // fails at click time, not at construction.
                Intrinsics.checkNotNullParameter(medicalProvider, "$medicalProvider");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!medicalProvider.getFav()) {
                    ((DoctorDetailBindingBase) activity.getBinding()).secondIcon.setVisibility(8);
                    ProviderDetailsViewModel model = activity.providerDetailsViewModel;
                    // An unset providerDetailsViewModel throws
                    // UninitializedPropertyAccessException instead of silently skipping the
                    // favourite.
                    if (model != null) {
                        model.addFavourite(SearchDefaults.medNetworkId, medicalProvider.getId());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("providerDetailsViewModel");
                        throw null;
                    }
                }
                // Reached only when the provider is already a favourite.
                String message = activity.getString(R.string.added_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.added_error)");
                activity.showMessage(message);
                return;
            }
            default: {
                FragmentActivity activity = this.activity;
                MedicalProvider medicalProvider = this.medicalProvider;
                int requestCode = ProviderDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(medicalProvider, "$medicalProvider");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                String telephoneNo = medicalProvider.getTelephoneNo();
                Intrinsics.checkNotNullParameter(telephoneNo, "phoneNumbers");
                PhoneDialogFragment phoneDialog = new PhoneDialogFragment();
                // Passing the number in the fragment's arguments Bundle keeps it across fragment
                // re-creation; "Phone Dialog" is the tag the dialog is shown under.
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumbers", telephoneNo);
                phoneDialog.setArguments(bundle);
                phoneDialog.show(fragmentManager, "Phone Dialog");
                return;
            }
        }
    }
}
