/*
 * Robolectric tests for the language picker that opens from the text-translation page of
 * HomeActivity. Picking a filtered language must store it in the activity-scoped
 * TranslationViewModel, show it on the page and return to HomeFragment. The search box must filter
 * the list without regard to case. Each test opens the picker by clicking a language label, then
 * waits with HomePages.await until the navigation destination is LanguagePickerFragment before it
 * drives the picker's search field and RecyclerView.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import app.keyboard.AppSettings;
import app.keyboard.TranslationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguagePickerFragmentTest {

    @Test
    public void pickingSetsTheSecondLanguageAndReturns() throws Exception {
        HomeActivity activity = HomePages.start(0, null);
        View page = HomePages.page(activity, TranslateTextFragment.class).requireView();
        // The second-language label opens the picker. Navigation does not finish at once, so the
        // test waits until the destination changes rather than asserting right away.
        page.findViewById(R.id.second).performClick();
        HomePages.await("picker", () -> HomePages.destination(activity) instanceof LanguagePickerFragment);
        View picker = HomePages.destination(activity).requireView();
        ((EditText) picker.findViewById(R.id.search)).setText("MAR");

        // The list is read after layout so that findViewHolderForAdapterPosition returns a holder;
        // before layout that call gives null.
        RecyclerView list = laidOut(picker);
        // The upper-case query "MAR" must leave exactly one language, which shows that the filter
        // ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        HomePages.await("home again", () -> HomePages.destination(activity) instanceof HomeFragment);

        TranslationViewModel viewModel = new ViewModelProvider(activity).get(TranslationViewModel.class);
        // The picked row sets three values: the lower-case name, the capitalised code, and
        // position 0, which is the only row of the filtered list.
        assertEquals("marathi", viewModel.getSecondCountry().getValue());
        assertEquals("Marathi", viewModel.getSecondCountryCode().getValue());
        assertEquals(0, (int) viewModel.getSecondPosition().getValue());
        View shown = HomePages.page(activity, TranslateTextFragment.class).requireView();
        assertEquals("marathi", ((TextView) shown.findViewById(R.id.languages2)).getText().toString());

        // The first-language label also opens the picker. While the picker is open the toolbar is
        // hidden, and back navigation must show it again.
        shown.findViewById(R.id.first).performClick();
        HomePages.await("picker", () -> HomePages.destination(activity) instanceof LanguagePickerFragment);
        assertEquals(View.GONE, HomeActivity.binding.toolbarBinding.toolbar.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        HomePages.await("back home", () -> HomePages.destination(activity) instanceof HomeFragment);
        assertEquals(View.VISIBLE, HomeActivity.binding.toolbarBinding.toolbar.getVisibility());
    }

    @Test
    public void searchFiltersIgnoringCaseAndEmptyShowsAll() throws Exception {
        HomeActivity activity = HomePages.start(0, null);
        HomePages.page(activity, TranslateTextFragment.class).requireView().findViewById(R.id.first).performClick();
        HomePages.await("picker", () -> HomePages.destination(activity) instanceof LanguagePickerFragment);
        View picker = HomePages.destination(activity).requireView();
        EditText search = picker.findViewById(R.id.search);
        RecyclerView list = picker.findViewById(R.id.languages);
        // With no query, every entry of AppSettings.languageNames is listed.
        int all = list.getAdapter().getItemCount();
        assertEquals(AppSettings.languageNames.length, all);

        // The mixed-case query "eN" must keep only names that contain lower-case "en", and it must
        // drop some entries.
        search.setText("eN");
        RecyclerView filtered = laidOut(picker);
        assertTrue(filtered.getAdapter().getItemCount() < all);
        for (int i = 0; i < filtered.getAdapter().getItemCount(); i++) {
            String name = ((TextView) filtered.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.language_name)).getText().toString();
            assertTrue(name, name.contains("en"));
        }
        // A query with no match empties the adapter, and an empty query restores the full count.
        // Only adapter counts are read here, so no layout is needed.
        search.setText("xyz");
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText("");
        assertEquals(all, list.getAdapter().getItemCount());
    }

    /**
     * This helper is shared with other tests in the package; it returns the picker's language list
     * after HomePages.laidOut.
     */
    static RecyclerView laidOut(View picker) {
        return HomePages.laidOut(picker.findViewById(R.id.languages));
    }
}
