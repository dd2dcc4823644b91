/*
 * Click listener that passes the MedicalProvider captured at construction to the view holder's
 * onProviderClick callback; both branches of the switch run the same steps, so the kind value does
 * not change what a click does.
 */
package app.search;

import android.view.View;

import com.we.teamcare.data.model.response.MedicalProvider;

public final class MedicalProviderClickListener implements View.OnClickListener {
    public final int kind;
    public final MedicalProvidersAdapter.ProviderViewHolder this$0;
    public final MedicalProvider this$1;

    public MedicalProviderClickListener(MedicalProvidersAdapter.ProviderViewHolder providerViewHolder, MedicalProvider medicalProvider, int i) {
        this.kind = i;
        this.this$0 = providerViewHolder;
        this.this$1 = medicalProvider;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MedicalProvidersAdapter.ProviderViewHolder this$0 = this.this$0;
                MedicalProvider this$1 = this.this$1;
                l2.h.y(this$0, "this$0");
                l2.h.y(this$1, "$medicalProvider");
                // The provider comes from the field set in the constructor, not from the clicked
                // view, which is never read.
                this$0.onProviderClick.invoke(this$1);
                return;
            default:
                MedicalProvidersAdapter.ProviderViewHolder this$02 = this.this$0;
                MedicalProvider this$12 = this.this$1;
                l2.h.y(this$02, "this$0");
                l2.h.y(this$12, "$medicalProvider");
                this$02.onProviderClick.invoke(this$12);
                return;
        }
    }
}
