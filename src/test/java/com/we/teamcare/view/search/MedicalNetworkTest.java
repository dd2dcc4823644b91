/*
 * These tests walk the medical screens with real clicks on a signed-in session. hub taps a network
 * on SelectNetworkActivity and builds MedicalMainActivity from the started intent. search taps the
 * hub's search tile and returns the SearchFragment once providers and cities have loaded. choose
 * drives the dialog-backed selectors, and expect waits for and then checks the exact provider
 * names in order. laidOut gives a list a size so its rows are bound. SearchDefaults holds static
 * state that the screens read, so it is reset before each test.
 */
package com.we.teamcare.view.search;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.directory.SearchDefaults;
import app.favourite.FavouritesAdapter;
import app.search.SearchFilterFragment;
import app.search.SearchFragment;
import app.viewmodel.Result;
import com.we.teamcare.R;
import com.we.teamcare.data.model.response.MedicalProvider;
import com.we.teamcare.view.favourite.FavouriteActivity;
import com.we.teamcare.view.info.InfoActivity;
import com.we.teamcare.view.infodetails.InfoDetailsActivity;
import com.we.teamcare.view.login.LoginActivity;
import com.we.teamcare.view.medicalMain.MedicalMainActivity;
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import com.we.teamcare.view.selectNetwork.SelectNetworkActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The medical part against the backend stand-in: a network chosen on the network screen, its hub, the provider
 * search with its filters and pages, a provider's details and the favourites, and the medical information.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalNetworkTest extends SignedInTest {

    /** The process starts with no network chosen (the hub's default, network 1). */
    @Before
    public void noNetworkChosen() {
        SearchDefaults.INSTANCE.setSearchMode(0);
        // Both values are shared static fields, so each test starts from the same mode and network
        // whatever an earlier test chose.
        SearchDefaults.medNetworkId = 1;
    }

    /** The hub opened by tapping a network (ivTe or ivGlobemed) on the network screen. */
    private MedicalMainActivity hub(boolean globeMed) throws Exception {
        SelectNetworkActivity select = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        (globeMed ? select.getBinding().ivGlobemed : select.getBinding().ivTe).performClick();
        // The tap starts the hub with an intent, and the hub is built from the intent returned by
        // nextStarted so it receives the chosen network.
        return Robolectric.buildActivity(MedicalMainActivity.class, nextStarted()).setup().get();
    }

    /** The search opened from the hub's search tile, with its cities and first page loaded. */
    private SearchFragment search(MedicalMainActivity hub) throws Exception {
        hub.getBinding().thirdImageView.performClick();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        // Fragment 0 of the new SearchActivity is taken to be the SearchFragment.
        SearchFragment f = (SearchFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Both the first providers and the city list must be present before a test opens the city
        // selector or reads names.
        waitUntil(() -> f.medicalProvidersAdapter.getItemCount() > 0 && f.searchViewModel.cities.getValue() != null);
        return f;
    }

    private static List<String> names(SearchFragment f) {
        List<String> out = new ArrayList<>();
        // Names come from the English name of each provider, in adapter order.
        for (MedicalProvider p : f.medicalProvidersAdapter.getProviders()) out.add(p.getEnglishName());
        return out;
    }

    /** Taps a selector and the options at these positions of its dialog (then OK when it has checks). */
    private static void choose(View selector, int... positions) throws InterruptedException {
        selector.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // Each position is given as the view, the position and the id. getChildAt(p) reads the
        // list's on-screen child at that index.
        for (int p : positions) options.performItemClick(options.getChildAt(p), p, p);
        // The positive button is pressed only when the item clicks left the dialog open.
        if (dialog.isShowing()) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void expect(SearchFragment f, List<String> names) throws InterruptedException {
        // Asserting after the wait means a timeout fails with the expected and actual name lists
        // shown side by side.
        waitUntil(() -> names.equals(names(f)));
        assertEquals(names, names(f));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs. The layout then fixes a 1080 by 1920 frame so
        // rows can be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void globeMedOpensItsHubAndItsSearchShowsThatNetworksCities() throws Exception {
        MedicalMainActivity hub = hub(true);
        assertEquals("GlobeMed network", hub.getSupportActionBar().getTitle().toString());
        assertEquals(R.drawable.bg_network_globemed, shadowOf(hub.getBinding().imageView.getDrawable()).getCreatedFromResId());
        MenuBuilder menu = new MenuBuilder(hub);
        hub.onCreateOptionsMenu(menu);
        // From this hub the logout item is hidden, while the family-user test expects it visible.
        assertFalse(menu.findItem(R.id.logout_item).isVisible());
        hub.getBinding().secondImageView.performClick();
        // This consumes the favourites intent, so the later search call finds its own intent next.
        assertEquals(FavouriteActivity.class.getName(), nextStarted().getComponent().getClassName());
        SearchFragment f = search(hub);
        f.searchFragmentBinding.spCity.performClick();
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        // The city dialog lists three entries. Position 1 holds the Arabic-script name compared
        // here.
        assertEquals(3, cities.getListView().getCount());
        assertEquals("الإسكندرية", cities.getListView().getItemAtPosition(1).toString());
        expect(f, List.of("Smouha International Hospital", "Al Mokhtabar Lab", "Dr. Mona Fouad Clinic"));
    }

    @Test
    public void theFiltersNarrowTheProvidersAndMorePagesComeOnScroll() throws Exception {
        SearchFragment f = search(hub(false));
        // The first page has 10 providers. A 5000-pixel scroll in the 1920-pixel frame reaches the
        // end and loads one more provider, making 11.
        assertEquals(10, f.medicalProvidersAdapter.getItemCount());
        laidOut(f.searchFragmentBinding.recyclerView).scrollBy(0, 5000);
        waitUntil(() -> f.medicalProvidersAdapter.getItemCount() == 11);
        assertEquals("Dr. Laila Hassan Clinic", names(f).get(10));

        // The numbers are dialog list positions. Each filter narrows the result, from 3 to 2 to 1
        // names.
        choose(f.searchFragmentBinding.spCity, 1); // Cairo
        // The area selector only has items after the city choice loads them, so picking position 0
        // earlier would find no row.
        waitUntil(() -> !f.searchFragmentBinding.spArea.items.isEmpty());
        choose(f.searchFragmentBinding.spArea, 0); // Nasr City
        expect(f, List.of("Al Nour Hospital", "Dr. Hala Samir Clinic", "Dr. Laila Hassan Clinic"));
        // The provider types must be a non-empty Result.Success before the selector's dialog can
        // show position 2.
        waitUntil(() -> f.searchViewModel.providerTypes.getValue() instanceof Result.Success
                && !((List<?>) ((Result.Success<?>) f.searchViewModel.providerTypes.getValue()).data).isEmpty());
        choose(f.searchFragmentBinding.spProviderType, 2); // Clinic
        expect(f, List.of("Dr. Hala Samir Clinic", "Dr. Laila Hassan Clinic"));
        waitUntil(() -> !f.searchFragmentBinding.spSpecialization.items.isEmpty());
        choose(f.searchFragmentBinding.spSpecialization, 0); // Pediatrics
        expect(f, List.of("Dr. Laila Hassan Clinic"));
    }

    @Test
    public void theFilterScreensCityAndNameSearchAndNoMatchLeavesTheListEmpty() throws Exception {
        SearchFragment f = search(hub(false));
        SearchActivity a = (SearchActivity) f.requireActivity();
        f.searchFragmentBinding.ivSearch.performClick();
        waitUntil(() -> a.findViewById(R.id.et_doctor_name) != null);
        // Fragment index 1 is the filter screen added above the search fragment.
        SearchFilterFragment filter = (SearchFilterFragment) a.getSupportFragmentManager().getFragments().get(1);
        filter.filterBinding.editText.setText("clinic");
        choose(filter.filterBinding.spinner, 2); // Giza
        // Saving waits for the multi-selection list to be filled after the city choice.
        waitUntil(() -> !filter.filterBinding.multiSelection.items.isEmpty());
        shadowOf(a).clickMenuItem(R.id.save_item);
        // The name "clinic" combined with the city gives exactly these two providers, in this
        // order.
        expect(f, List.of("Dr. Karim Adel Clinic", "Dr. Ahmed Farid Clinic"));

        // The second pass reopens the filter and searches for a name with no match.
        f.searchFragmentBinding.ivSearch.performClick();
        waitUntil(() -> a.findViewById(R.id.et_doctor_name) != null);
        ((EditText) a.findViewById(R.id.et_doctor_name)).setText("nobody");
        shadowOf(a).clickMenuItem(R.id.save_item);
        waitUntil(() -> Boolean.FALSE.equals(f.searchViewModel.isLoading().getValue()));
        // An empty match must still be a Result.Success, not an error, and the adapter must hold
        // zero rows.
        assertTrue(f.searchViewModel.providers.getValue() instanceof Result.Success);
        assertEquals(0, f.medicalProvidersAdapter.getItemCount());
    }

    @Test
    public void aFavouriteAddedFromTheDetailsIsListedAndRemovedThere() throws Exception {
        SearchFragment f = search(hub(false));
        // Row 0 opens ProviderDetailsActivity, whose Arabic title and specialization are checked
        // against that provider.
        laidOut(f.searchFragmentBinding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), next.getComponent().getClassName());
        ProviderDetailsActivity details = Robolectric.buildActivity(ProviderDetailsActivity.class, next).setup().get();
        assertEquals("مستشفى النور", details.getBinding().titleSecond.getText().toString());
        assertEquals("أمراض القلب", details.getBinding().titleThird.getText().toString());
        details.getBinding().ivFavorite.performClick();
        // The first tap adds the favourite. Waiting on getFav makes sure the server answered
        // before the icon is checked.
        waitUntil(() -> details.medicalProvider.getFav());
        assertEquals(R.drawable.ic_favorite, shadowOf(details.getBinding().ivFavorite.getDrawable()).getCreatedFromResId());
        details.getBinding().ivFavorite.performClick();
        // A second tap on a favourite only shows a toast.
        assertEquals("Already in your favourites", ShadowToast.getTextOfLatestToast());

        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        FavouritesAdapter adapter = (FavouritesAdapter) favourites.getBinding().recyclerView.getAdapter();
        // Two favourites are expected, with the newly added provider at index 1.
        waitUntil(() -> adapter.getItemCount() == 2);
        assertEquals("عيادة د. سارة محمود", adapter.getFavourites().get(0).getArabicname());
        assertEquals("مستشفى النور", adapter.getFavourites().get(1).getArabicname());
        RecyclerView list = rows(favourites, R.id.rv_favourites, 2);
        assertEquals("أمراض القلب", text(list.getChildAt(1), R.id.tv_doctor_field));
        // A positive width for the name view shows the row was laid out, not only bound.
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_doctor_name).getWidth() > 0);
        // The heart on row 1 removes that favourite, leaving only the one at index 0.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_favorite).performClick();
        waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals("عيادة د. سارة محمود", adapter.getFavourites().get(0).getArabicname());
    }

    @Test
    public void thePhoneRowListsTheProvidersNumbers() throws Exception {
        SearchFragment f = search(hub(false));
        // Row 7 is a provider with two numbers. titleFourth opens the dialog that lists them.
        laidOut(f.searchFragmentBinding.recyclerView).findViewHolderForAdapterPosition(7).itemView.performClick();
        ProviderDetailsActivity details = Robolectric.buildActivity(ProviderDetailsActivity.class, nextStarted()).setup().get();
        details.getBinding().titleFourth.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, numbers.getCount());
        assertEquals("0224501235", numbers.getItemAtPosition(1));
    }

    @Test
    public void theFamilyUserStartsAtTheHubWithFavouritesAndLogout() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("mona.ali");
        ((EditText) login.findViewById(R.id.et_password)).setText("Family@2024");
        // The family user signs in here, so the hub is built straight from the intent the login
        // starts.
        login.findViewById(R.id.btn_login).performClick();
        MedicalMainActivity hub = Robolectric.buildActivity(MedicalMainActivity.class, nextStarted()).setup().get();
        assertEquals("Medical network", hub.getSupportActionBar().getTitle().toString());
        // For this user the favourites tile and its label are GONE, but the logout item is
        // visible.
        assertEquals(View.GONE, hub.getBinding().secondImageView.getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.tv_favorite).getVisibility());
        MenuBuilder menu = new MenuBuilder(hub);
        hub.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.logout_item).isVisible());

        shadowOf(hub).clickMenuItem(R.id.favorites_item);
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class, nextStarted()).setup().get();
        // FavouriteActivity opened from the menu ends with its list GONE for this user.
        waitUntil(() -> favourites.getBinding().recyclerView.getVisibility() == View.GONE);
        assertEquals(View.GONE, favourites.getBinding().recyclerView.getVisibility());

        shadowOf(hub).clickMenuItem(R.id.logout_item);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logging out starts LoginActivity and finishes the hub.
        assertTrue(hub.isFinishing());
    }

    @Test
    public void medicalInformationListsTheTopicsAndATopicShowsItsDetails() throws Exception {
        SelectNetworkActivity select = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        select.getBinding().ivMedicalInfo.performClick();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, nextStarted()).setup().get();
        // Three topics are expected. Row 1 is checked by text, and row 0 is opened.
        waitUntil(() -> info.getInfoAdapter().getItemCount() == 3);
        RecyclerView list = laidOut(info.getBinding().recyclerView);
        assertEquals("Blood pressure basics", ((TextView) list.getChildAt(1).findViewById(R.id.tv_info)).getText().toString());
        list.getChildAt(0).performClick();
        InfoDetailsActivity details = Robolectric.buildActivity(InfoDetailsActivity.class, nextStarted()).setup().get();
        assertEquals("Healthy breakfast", details.getSupportActionBar().getTitle().toString());
        assertEquals("Why a balanced breakfast matters and what it should contain.", details.getBinding().detailsText.getText().toString());
        // The details screen takes its title and text from the chosen topic, and the player view
        // is not VISIBLE for it.
        assertFalse(details.getBinding().playerView.getVisibility() == View.VISIBLE);
    }

    /** A row that showed a provider without a phone shows the number of the next one it holds. */
    @Test
    public void aReusedRowShowsThePhoneOfAProviderThatHasOne() throws Exception {
        SearchFragment f = search(hub(false));
        // The original list is copied so it can be shown again after the phone-less copies.
        List<MedicalProvider> loaded = new ArrayList<>(f.medicalProvidersAdapter.getProviders());
        List<MedicalProvider> noPhone = new ArrayList<>();
        for (MedicalProvider p : loaded)
            noPhone.add(new MedicalProvider(p.getAddressArabic(), p.getArabicName(), p.getEnglishAddress(), p.getEnglishName(),
                    p.getFav(), p.getFavId(), p.getId(), p.getSpecializationName(), "", p.isOnline(), p.getIconPath()));
        RecyclerView list = f.searchFragmentBinding.recyclerView;
        f.medicalProvidersAdapter.showItems(noPhone);
        // With an empty phone, row 0's phone view is GONE.
        assertEquals(View.GONE, laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_phone).getVisibility());
        f.medicalProvidersAdapter.showItems(loaded);
        // After the original list is shown again, the same row must be VISIBLE again and hold the
        // number, not keep its earlier GONE state.
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_phone).getVisibility());
        assertEquals("0222701234", text(row, R.id.tv_phone));
    }

    @Test
    public void theSearchScreenIsShownOnceAfterTheActivityIsRecreated() throws Exception {
        hub(false).getBinding().thirdImageView.performClick();
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup();
        // After recreate, the FragmentManager restores the fragments it held. A second
        // SearchFragment would appear if the activity added one again without checking.
        search.recreate();
        int screens = 0;
        for (Fragment fragment : search.get().getSupportFragmentManager().getFragments())
            if (fragment instanceof SearchFragment) screens++;
        assertEquals(1, screens);
    }
}
