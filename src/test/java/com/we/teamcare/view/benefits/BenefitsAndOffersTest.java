/*
 * Walks the benefits flow in order: the categories list, then a category's offers, then an offer's
 * details, then the zoomed image. Each helper builds on the one before it. It launches the next
 * activity from the intent the previous tap queued and polls until that screen's data arrives from
 * the local server. Tests check counts, titles and extras against the server's seed. They also
 * check that scrolling the offers list to its end appends a second page.
 */
package com.we.teamcare.view.benefits;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import benefits.BenefitsAdapter;
import benefits2.BenefitsListItem;
import com.github.chrisbanes.photoview.PhotoView;
import com.we.teamcare.R;
import com.we.teamcare.view.offerdetails.OfferDetailsActivity;
import com.we.teamcare.view.offers.OffersActivity;
import com.we.teamcare.view.zoom.ZoomActivity;
import offersviewmodel.OffersAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Benefits (offer categories), a category's offers, an offer's details and its zoomed image, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsAndOffersTest extends SignedInTest {

    /**
     * Measures with spec 0 (unspecified) and lays out at 1080 by 1920 so the view holders exist.
     * The lookup returns null for a position that was not laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** BenefitsActivity with the server's categories loaded. */
    private BenefitsActivity benefits() throws Exception {
        BenefitsActivity a = Robolectric.buildActivity(BenefitsActivity.class).setup().get();
        // Waits for any category rather than a fixed count, leaving the counts to the tests.
        waitUntil(() -> a.getBinding().recyclerViewBenefit.getAdapter().getItemCount() > 0);
        return a;
    }

    /** OffersActivity opened by tapping "Health & fitness" (id 2) in BenefitsActivity, with its offers loaded. */
    private OffersActivity fitnessOffers() throws Exception {
        ((BenefitsAdapter.ViewHolder) row(benefits().getBinding().recyclerViewBenefit, 1)).getBinding().container.performClick();
        // Building from the queued intent carries the tapped category, so the offers request
        // targets that category.
        OffersActivity a = Robolectric.buildActivity(OffersActivity.class, nextStarted()).setup().get();
        waitUntil(() -> a.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        return a;
    }

    /** OfferDetailsActivity opened by tapping the first offer of "Health & fitness", with its details loaded. */
    private OfferDetailsActivity gymOfferDetails() throws Exception {
        OffersActivity offers = fitnessOffers();
        ((OffersAdapter.ViewHolder) row(offers.getBinding().recyclerView, 0)).getBinding().container.performClick();
        Intent next = nextStarted();
        // Checked here so that a tap opening some other screen fails at once, instead of building
        // the wrong activity.
        assertEquals(OfferDetailsActivity.class.getName(), next.getComponent().getClassName());
        OfferDetailsActivity a = Robolectric.buildActivity(OfferDetailsActivity.class, next).setup().get();
        TextView partner = a.findViewById(R.id.tv_offer_partner);
        // The partner text is filled only when the details request returns, so empty text means
        // the details are still loading.
        waitUntil(() -> partner.getText().length() > 0);
        return a;
    }

    @Test
    public void benefitsShowsTheCategoriesAndATapOpensThatCategorysOffers() throws Exception {
        BenefitsActivity a = benefits();
        RecyclerView list = a.getBinding().recyclerViewBenefit;
        // The seed holds three categories; position 1 is the one with id 2.
        assertEquals(3, list.getAdapter().getItemCount());
        BenefitsAdapter.ViewHolder fitness = (BenefitsAdapter.ViewHolder) row(list, 1);
        assertEquals("صحة ولياقة", fitness.getBinding().textView.getText().toString());
        fitness.getBinding().container.performClick();
        Intent next = nextStarted();
        assertEquals(OffersActivity.class.getName(), next.getComponent().getClassName());
        // The category travels as a Parcelable extra under the key benefit, which the offers
        // screen reads.
        BenefitsListItem benefit = next.getParcelableExtra("benefit");
        assertEquals(2, benefit.getId());
        assertEquals("Health & fitness", benefit.getEnglishName());
    }

    @Test
    public void offersListsTheCategorysOffers() throws Exception {
        OffersActivity a = fitnessOffers();
        OffersAdapter adapter = (OffersAdapter) a.getBinding().recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("20% off annual membership", adapter.getOffers().get(0).getTitle());
        assertEquals("10% off vitamins", adapter.getOffers().get(1).getTitle());
        assertEquals("20% off annual membership",
                ((OffersAdapter.ViewHolder) row(a.getBinding().recyclerView, 0)).getBinding().textView.getText().toString());
    }

    @Test
    public void scrollingTheOffersToTheEndLoadsTheNextPage() throws Exception {
        ((BenefitsAdapter.ViewHolder) row(benefits().getBinding().recyclerViewBenefit, 2)).getBinding().container.performClick();
        OffersActivity a = Robolectric.buildActivity(OffersActivity.class, nextStarted()).setup().get();
        RecyclerView list = a.getBinding().recyclerView;
        // The first page holds 30 offers. The category at position 2 has one more in the seed,
        // which must come from a second request.
        waitUntil(() -> list.getAdapter().getItemCount() == 30);
        // At 400 pixels high only a few rows fit, and scrolling far past the content reaches the
        // last row, which triggers the next-page load.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 31);
        OffersAdapter adapter = (OffersAdapter) list.getAdapter();
        assertEquals(31, adapter.getItemCount());
        // The first page stays at positions 0 to 29 and the fetched offer is appended at 30.
        assertEquals("English courses discount", adapter.getOffers().get(0).getTitle());
        assertEquals("Networking course discount", adapter.getOffers().get(30).getTitle());
    }

    @Test
    public void offerDetailsShowsTheOfferAndItsImageOpensZoom() throws Exception {
        OfferDetailsActivity a = gymOfferDetails();
        assertEquals("Gold's Gym", ((TextView) a.findViewById(R.id.tv_offer_partner)).getText().toString());
        assertEquals("Show your TeamCare card at any Gold's Gym branch.",
                ((TextView) a.findViewById(R.id.tv_offer_description)).getText().toString());
        assertEquals("2024-01-01 - 2024-06-30", ((TextView) a.findViewById(R.id.tv_offer_dates)).getText().toString());
        a.getBinding().imageView.performClick();
        Intent next = nextStarted();
        assertEquals(ZoomActivity.class.getName(), next.getComponent().getClassName());
        // The zoom screen gets an absolute URL on the local server, under the key imageURL.
        assertEquals("http://127.0.0.1:" + server.port() + "/img/offer-gym.png", next.getStringExtra("imageURL"));
    }

    @Test
    public void zoomShowsTheImageTheServerServes() throws Exception {
        OfferDetailsActivity details = gymOfferDetails();
        details.getBinding().imageView.performClick();
        ZoomActivity z = Robolectric.buildActivity(ZoomActivity.class, nextStarted()).setup().get();
        PhotoView photo = z.findViewById(R.id.iv_offer_image);
        // Waits until the PhotoView holds a decoded bitmap, which happens only after the image is
        // downloaded from the server.
        waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        // The zoom screen stays open once the image has loaded.
        assertFalse(z.isFinishing());
    }
}
