/*
 * Shows ThemeItem previews in a RecyclerView and turns a tap into the stored theme. Binding sets
 * each row's picture and mark from the item and attaches a click that calls pick with the holder's
 * position at tap time. pick moves the selected flag from the old index to the new one, redraws
 * every row, writes both preferences and finishes the host activity, so the items' flags and the
 * selected index must start in agreement.
 */
package app.keyboard2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.most.easy.banglakeyboard2019.R;

import java.util.List;

/**
 * The theme previews; the stored theme is marked. Picking one stores its index under theme_pref, tells the keyboard
 * service (theme_selected_pref) to inflate it on the next start of input, and closes the picker.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    private final Context context;
    private final List<ThemeItem> items;
    private final Activity activity;
    /**
     * Index of the marked item; a value outside 0..size-1, such as -1, means none is marked, and
     * pick then clears nothing.
     */
    private int selected;

    public ThemeAdapter(Context context, List<ThemeItem> items, Activity activity, int selected) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        ThemeItem item = items.get(position);
        holder.picture.setImageResource(item.getPicture());
        holder.mark.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void pick(int position) {
        // getAdapterPosition gives -1 when the holder is no longer bound, so that tap does
        // nothing.
        if (position < 0) {
            return;
        }
        if (selected >= 0 && selected < items.size()) {
            items.get(selected).setSelected(false);
        }
        items.get(position).setSelected(true);
        selected = position;
        // Redraws all rows, since both the old and the new mark change.
        notifyDataSetChanged();
        PreferenceHelper.getInstance().putIntPref(context.getString(R.string.theme_pref), position, context);
        PreferenceHelper.getInstance().putBooleanPref(context.getString(R.string.theme_selected_pref), true, context);
        activity.finish();
    }

    static class ThemeHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final ImageView mark;

        ThemeHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.themeImage);
            mark = itemView.findViewById(R.id.themeSelected);
        }
    }
}
