/*
 * Lists saved translation history items, each with its source and translated text, the language
 * pair and a favourite star, plus buttons to toggle the favourite or delete the item. Both buttons
 * update the row and the in-memory item or list at once, and write to the database on a new
 * background thread. Tapping a row stores its languages and texts in the "default" shared
 * preferences, then starts HomeActivity with a fragment extra of 0 and a camera extra of
 * "history".
 */
package app.translate.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.easy.maratiengish.easymaratiengish.database.DatabaseConnection;
import com.most.easy.banglakeyboard2019.R;

import app.keyboard.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import history.HistoryItem;
import app.keyboard.TranslationViewModel;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private final List<HistoryItem> items;
    Context context;
    List<HashMap<String, Object>> historyRows = new ArrayList<>();
    private final TranslationViewModel viewModel;
    /**
     * Singleton obtained from the context. Each DAO call made here runs on its own new thread
     * rather than the main thread.
     */
    private final DatabaseConnection database;

    public HistoryAdapter(List<HistoryItem> items, Context context, TranslationViewModel viewModel) {
        this.items = items;
        this.context = context;
        this.viewModel = viewModel;
        database = DatabaseConnection.getInstance(context);
    }

    /**
     * Runs on a worker thread. The flag is read twice: the database gets the negated value first,
     * then the item is flipped to match. For example, a non-favourite item writes true and then
     * becomes a favourite.
     */
    private void toggleFavourite(HistoryItem item) {
        database.getHistoryDao().updateFavourite(!item.isFavourite(), item.getId());
        item.setFavourite(!item.isFavourite());
    }

    private void onFavouriteClicked(HistoryItem item, HistoryViewHolder holder, View view) {
        boolean isFav = item.isFavourite();
        // The icon is chosen from the flag before it flips, so tapping a favourite shows the
        // unselected star at once, while the item itself changes later on the thread.
        holder.favouriteButton.setImageResource(isFav ? R.drawable.ic_favourite_not_selected : R.drawable.ic_favourite_selected);
        new Thread(() -> toggleFavourite(item)).start();
    }

    private void deleteFromDatabase(HistoryItem item) {
        database.getHistoryDao().delete(item);
    }

    private void onDeleteClicked(HistoryItem item, int position, View view) {
        // The row leaves the list and the view right away, without waiting for the database delete
        // to finish.
        new Thread(() -> deleteFromDatabase(item)).start();
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinding every row refreshes the position each trash listener captured, so positions
        // after the removed row shift down by one.
        notifyDataSetChanged();
    }

    private void onItemClicked(HistoryItem item, View view) {
        saveToPreferences(item);
        context.startActivity(
                new Intent(context, HomeActivity.class).putExtra("fragment", 0)
                        .putExtra("camera", "history")
        );
    }

    /**
     * The selection keys and the language keys get the same language names, and the country code
     * keys get the code AppUtils derives from each name. apply updates the in-memory preferences
     * at once and writes to disk later, so the activity started next can already read them.
     */
    private void saveToPreferences(HistoryItem item) {
        SharedPreferences preferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("selection1", item.getLangFrom());
        editor.putString("selection2", item.getLangTo());
        editor.putString("language1", item.getLangFrom());
        editor.putString("language2", item.getLangTo());
        editor.putString("textToTranslate", item.getFrom());
        editor.putString("translatedText", item.getText());
        editor.putString("countrycode1", AppUtils.getLanguageCode(item.getLangFrom()));
        editor.putString("countrycode2", AppUtils.getLanguageCode(item.getLangTo()));
        editor.apply();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // Positions past the end of the list are not bound. A recycled holder keeps whatever it
        // showed before.
        if (position < items.size()) {
            HistoryItem item = items.get(position);
            holder.sourceTextView.setText(item.getFrom());
            holder.translatedTextView.setText(item.getText());
            // For example, a from-language of English and a to-language of Hindi give English, a
            // tab, " to ", a tab, then Hindi.
            holder.langInfoView.setText(String.format("%s\t to \t%s", item.getLangFrom(), item.getLangTo()));
            holder.favouriteButton.setImageResource(item.isFavourite() ? R.drawable.ic_favourite_selected : R.drawable.ic_favourite_not_selected);
            // Listeners are set again on every bind so that a recycled holder acts on its current
            // item and position.
            holder.favouriteButton.setOnClickListener(view -> onFavouriteClicked(item, holder, view));
            holder.trashButton.setOnClickListener(view -> onDeleteClicked(item, position, view));
            holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item_layout,
                parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base adapter, which gives NO_ID unless stable ids are turned on.
        return super.getItemId(position);
    }

    /**
     * The translated text goes in the view with id item_type and the source text in the view with
     * id item_name.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView translatedTextView;
        private final TextView sourceTextView;
        ImageView trashButton;
        ImageView favouriteButton;
        TextView langInfoView;


        public HistoryViewHolder(View itemView) {
            super(itemView);
            translatedTextView = itemView.findViewById(R.id.item_type);
            sourceTextView = itemView.findViewById(R.id.item_name);
            trashButton = itemView.findViewById(R.id.trash);
            favouriteButton = itemView.findViewById(R.id.favourite);
            langInfoView = itemView.findViewById(R.id.lang_info);
        }
    }
}
