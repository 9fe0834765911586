/*
 * Lists languages so the user can pick one side of a translation pair. A tap writes the language's
 * name, list position and code into the view model's first or second set of values, depending on
 * whether langType is "1" or "2". It then leaves the list through navigateToChat. updateItems
 * swaps in a new list and redraws every row.
 */
package app.translate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import app.keyboard.NavigationDrawerActivity;

import java.util.ArrayList;
import java.util.List;

import model.LanguageItem;
import app.keyboard.TranslationViewModel;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final Context context;
    private String selectedName;
    private int selectedPosition;
    private String selectedCode;
    /**
     * "1" sets the first language and "2" the second. Any other value sets neither, but a tap
     * still navigates.
     */
    private final String langType;
    private final TranslationViewModel viewModel;
    /**
     * Only ever checked against null. When it is null, a tap updates the view model but the picker
     * stays open.
     */
    private final String callingScreen;
    private List<LanguageItem> languages;

    public LanguageAdapter(List<LanguageItem> languages, Context context, String callingScreen, TranslationViewModel viewModel, String langType) {
        this.languages = languages;
        this.context = context;
        this.callingScreen = callingScreen;
        this.viewModel = viewModel;
        this.langType = langType;
    }

    private void navigateToChat(View view) {
        Bundle data = new Bundle();
        data.putString("selected", langType);
        // Navigation happens only when callingScreen is non-null. With sFirstRun set it goes to the
        // chat with langType under "selected"; otherwise it pops back to where the picker was
        // opened.
        if (callingScreen != null) {
            // Reaches the toolbar through a static binding on HomeActivity, so that binding must
            // be set before any tap arrives.
            HomeActivity.binding.toolbarBinding.toolbar.setVisibility(View.VISIBLE);
            boolean openedFromChat = NavigationDrawerActivity.sFirstRun;
            NavController controller = Navigation.findNavController(view);
            if (openedFromChat) {
                controller.navigate(R.id.lang_to_chat, data);
            } else {
                controller.popBackStack();
            }
        }
    }

    private void bindName(LanguageViewHolder holder, final LanguageItem languageItem) {
        holder.nameView.setText(languageItem.getName());
    }

    /**
     * The three values are set one after another, so anything watching them sees the country
     * change before the position and the code.
     */
    private void setFirstLanguage(final String country, final int position, final String countryCode) {
        viewModel.getFirstCountry().setValue(country);
        viewModel.getFirstPosition().setValue(position);
        viewModel.getFirstCountryCode().setValue(countryCode);
    }

    private void setSecondLanguage(final String country, final int position, final String countryCode) {
        viewModel.getSecondCountry().setValue(country);
        viewModel.getSecondPosition().setValue(position);
        viewModel.getSecondCountryCode().setValue(countryCode);
    }

    private void bindClick(LanguageViewHolder holder, final LanguageItem languageItem) {
        holder.itemView.setOnClickListener(v -> onItemSelected(languageItem, holder, v));
    }

    private void onItemSelected(LanguageItem languageItem, LanguageViewHolder holder, View view) {
        selectedName = languageItem.getName();
        // The position is read from the holder at tap time, so it matches the row in the current
        // list, not the one from bind time.
        selectedPosition = holder.getAdapterPosition();
        selectedCode = languageItem.getCode();
        if (langType.equals("1")) {
            setFirstLanguage(selectedName, selectedPosition, selectedCode);
        } else if (langType.equals("2")) {
            setSecondLanguage(selectedName, selectedPosition, selectedCode);
        }
        navigateToChat(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        final LanguageItem languageItem = languages.get(holder.getAdapterPosition());
        bindName(holder, languageItem);
        bindClick(holder, languageItem);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_language_te, parent, false);
        return new LanguageViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(ArrayList<LanguageItem> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.language_name);
        }
    }
}
