/*
 * Shows a searchable list of languages for the screen named in the "frag" argument and the slot
 * named in "selected". Both are handed, with the activity-scoped view model, to LanguageAdapter,
 * which handles a pick. The activity's toolbar is hidden while the picker is shown, and the back
 * arrow and the system back button each show it again and pop the navigation back stack.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import app.keyboard.LanguageTable;
import model.LanguageItem;
import app.keyboard.TranslationViewModel;
import app.translate.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguagePickerFragment extends Fragment {

    private TranslationViewModel viewModel;
    private EditText searchInput;
    private ImageView backButton;
    /**
     * The slot being picked; ConverseFragment sends "1" or "2".
     */
    private String langType;
    private String callingScreen;
    private LanguageAdapter languageAdapter;
    /**
     * The full list. Filtering hands the adapter a new list and leaves this one whole, so clearing
     * the search brings every language back.
     */
    private final List<LanguageItem> languageItems = new ArrayList<>();
    /**
     * Built in onCreate and used as the loop bound for the table index.
     */
    private List<String> allLanguages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_language_picker, container, false);
    }

    private void setListeners() {
        backButton.setOnClickListener((View v) -> onBackClicked(v));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Filtering runs after each edit, on the whole text typed so far.
                filterLanguages(text.toString());

            }
        });
    }

    /**
     * Case-insensitive substring match over the lowercased names: "ENG" matches "english", and
     * empty text matches every item.
     */
    private void filterLanguages(String text) {
        ArrayList<LanguageItem> filteredLanguages = new ArrayList<>();
        try {
            for (LanguageItem language : languageItems) {
                if (language.getName().toLowerCase().contains(text.toLowerCase())) {
                    filteredLanguages.add(language);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        languageAdapter.updateItems(filteredLanguages);
    }

    private void readArguments() {
        if (getArguments() != null) {
            langType = getArguments().getString("selected");
            callingScreen = getArguments().getString("frag");
        }
    }

    private void setupViews(@NonNull View view) {
        RecyclerView languageRecycler = view.findViewById(R.id.languages);
        searchInput = view.findViewById(R.id.search);
        backButton = view.findViewById(R.id.back);
        // Arguments must be read before the adapter is built, because it receives callingScreen
        // and langType.
        readArguments();
        populateLanguages();
        languageRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        languageAdapter = new LanguageAdapter(languageItems, requireContext(), callingScreen, viewModel, langType);
        languageRecycler.setAdapter(languageAdapter);
    }

    /**
     * Index i addresses both the code and the name table. Entries that throw are skipped, so a
     * list position may not equal the table index.
     */
    private void populateLanguages() {
        // A view made again keeps this fragment's lists, so they start empty each time.
        allLanguages.clear();
        languageItems.clear();
        // The number of codes sets how many table indices are tried.
        Collections.addAll(allLanguages, LanguageTable.getLanguageCodes());
        for (int i = 0; i < allLanguages.size(); i++) {
            try {
                languageItems.add(new LanguageItem(LanguageTable.getLanguageCode(i),
                        LanguageTable.getLanguageName(i).toLowerCase(), requireContext()));
            } catch (Exception e) {
                continue;
            }
        }
    }

    /**
     * Static, so it reaches the toolbar only through HomeActivity.binding; when that is null
     * nothing happens, not even the pop.
     */
    private static void onBackClicked(@NonNull View v) {
        if (HomeActivity.binding != null) {
            // Shows again the toolbar that onViewCreated hid, as picking a row does.
            HomeActivity.binding.toolbarBinding.toolbar.setVisibility(View.VISIBLE);
            Navigation.findNavController(v).popBackStack();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (HomeActivity.binding != null) {
            // Hidden only when HomeActivity.binding exists; the same null check guards both back
            // paths that show it again.
            HomeActivity.binding.toolbarBinding.toolbar.setVisibility(View.GONE);
        }
        // The same activity-scoped instance ConverseFragment observes; setupViews passes it to the
        // adapter.
        viewModel = new ViewModelProvider(requireActivity()).get(TranslationViewModel.class);
        // setupViews must come before setListeners, which uses the search box and back button it
        // finds.
        setupViews(view);
        setListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Enabled from the start and tied to this fragment's lifecycle, so it handles back only
        // while the fragment is started and is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (HomeActivity.binding != null) {
                    HomeActivity.binding.toolbarBinding.toolbar.setVisibility(View.VISIBLE);
                    Navigation.findNavController(requireView()).popBackStack();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Created once per fragment instance, before onViewCreated fills it; populateLanguages
        // clears it for each new view.
        allLanguages = new ArrayList<>();
    }
}
