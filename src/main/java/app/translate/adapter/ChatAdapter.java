/*
 * Shows chat messages as rows, each with a source text, its translation and a language name, plus
 * buttons to share, speak, copy or delete the translation. getItemViewType turns each message's
 * type string into a view type. onCreateViewHolder picks the right-hand or left-hand layout from
 * that type, and onBindViewHolder either hides a type 0 row or fills it and wires its buttons. One
 * TextToSpeech engine is shared by all rows: a speech tap replaces it, the engine's init callback
 * speaks that row's translation, and detaching from the list shuts it down.
 */
package app.translate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.most.easy.banglakeyboard2019.R;

import app.keyboard.AppUtils;

import java.util.List;
import java.util.Locale;

import model.ChatMessage;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so removals made here show up in the caller's list.
     */
    public List<ChatMessage> items;
    Context context;
    LinearLayoutManager layoutManager;
    /**
     * Holds at most one engine at a time: it is replaced on each speech tap and shut down on
     * detach.
     */
    private TextToSpeech speech;
    private boolean speechEnabled = false;
    /**
     * Reset to 0 on each call before matching, so a value left from an earlier position never
     * carries into the result.
     */
    int selectedType = 0;

    public ChatAdapter(List<ChatMessage> items, Context context, LinearLayoutManager layoutManager) {
        this.items = items;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    private void removeItem(int position) {
        try {
            // Any exception from remove or notifyItemRemoved, such as a stale out-of-range
            // position, is swallowed and the list is left as is.
            if (items.size() > 0) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Shares the text shown in translatedText rather than the message object, so it is whatever
     * bindTexts last set on this holder.
     */
    private void shareText(RecyclerView.ViewHolder holder, View view) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        AppUtils.shareText(this.context, chatViewHolder.translatedText.getText().toString());
    }


    /**
     * Reads the speech field when the callback fires, not when the engine was built. It hands the
     * holder captured at tap time to speakText.
     */
    private void speakOnInit(RecyclerView.ViewHolder holder, int status) {
        speakText(speech, holder, status);
    }


    private void createTts(RecyclerView.ViewHolder holder, View view) {
        // Each tap builds a new engine in place of the one it shuts down. Speaking waits for the
        // init callback because the engine can't speak before it reports its status.
        if (speech != null) speech.shutdown();
        speech = new TextToSpeech(context, status -> speakOnInit(holder, status));
    }

    private void copyText(RecyclerView.ViewHolder holder, View view) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        // copyToClipboard reports whether the copy worked, and that result picks the toast text.
        boolean copied = AppUtils.copyToClipboard(this.context, chatViewHolder.translatedText.getText().toString());
        AppUtils.showToastAsync(this.context.getString(copied ? R.string.copy_to_clipboard : R.string.could_not_copy_text_to_clipboard), this.context);
    }

    private void deleteItem(int position, View view) {
        removeItem(position);
    }

    private void bindListeners(RecyclerView.ViewHolder holder, ChatMessage chatMessage, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        chatViewHolder.sendButton.setOnClickListener(view -> shareText(holder, view));
        chatViewHolder.speechButton.setOnClickListener(view -> createTts(holder, view));
        chatViewHolder.clipboardButton.setOnClickListener(view -> copyText(holder, view));
        // The position is looked up when the click happens, so it stays right after a removal.
        chatViewHolder.trashButton.setOnClickListener(view -> deleteItem(holder.getAdapterPosition(), view));
    }

    private void bindTexts(ChatViewHolder chatViewHolder, ChatMessage chatMessage) {
        chatViewHolder.sourceText.setText(chatMessage.getText());
        chatViewHolder.translatedText.setText(chatMessage.getTranslatedText());
        chatViewHolder.langName.setText(chatMessage.getLanguageName());
    }

    /**
     * Speaks only when init succeeded and setLanguage for US English reports neither missing data
     * nor an unsupported language. Any exception from setLanguage or speak is swallowed, so the
     * row stays silent.
     */
    private void speakText(TextToSpeech speech, RecyclerView.ViewHolder holder, int status) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                int result = speech.setLanguage(Locale.US);
                if (!(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                    ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
                    AppUtils.speak(chatViewHolder.translatedText.getText().toString(), speech);
                }
            } catch (Exception ignored) {

            }
        }
    }


    /** The last engine goes when the list lets this adapter go. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (speech != null) speech.shutdown();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * "1" and "2" give their own type and any other type 0. A null type returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getType() != null) {
            selectedType = 0;
            if (items.get(position).getType().equals("1")) {
                selectedType = 1;
            } else if (items.get(position).getType().equals("2")) {
                selectedType = 2;
            }
            return selectedType;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // A type 0 row still counts in getItemCount but shows nothing. Its container and
            // language name are hidden, and no texts or listeners are bound.
            if (getItemViewType(position) == 0) {
                ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
                chatViewHolder.chatContainer.setVisibility(View.GONE);
                chatViewHolder.langName.setVisibility(View.GONE);
            } else {
                ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
                // Visibility is set back explicitly because a holder recycled from a type 0 row
                // arrives with these views hidden.
                chatViewHolder.chatContainer.setVisibility(View.VISIBLE);
                chatViewHolder.langName.setVisibility(View.VISIBLE);
                ChatMessage chatMessage = items.get(position);
                bindTexts(chatViewHolder, chatMessage);
                // Runs on every bind and replaces the listeners left from the message this holder
                // showed before.
                bindListeners(holder, chatMessage, position);
            }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Only view type 1, which comes from a "1" or a null message type, gets the right-hand
        // layout. Types 0 and 2 both inflate the left-hand layout.
        if (viewType == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_list_item_right,
                    viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_list_item_left,
                    viewGroup, false);
        }
        return new ChatViewHolder(view);
    }

    /**
     * Caches view lookups once per inflated row. Both chat layouts need all of these ids, because
     * binding touches chatContainer and langName even for hidden rows.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView sourceText;
        TextView translatedText;
        ImageView sendButton;
        ImageView clipboardButton;
        ImageView speechButton;
        ImageView trashButton;
        ConstraintLayout chatContainer;
        TextView langName;

        public ChatViewHolder(View itemView) {
            super(itemView);
            sourceText = itemView.findViewById(R.id.to_translate);
            translatedText = itemView.findViewById(R.id.translated);
            langName = itemView.findViewById(R.id.lang_name);
            sendButton = itemView.findViewById(R.id.send_message);
            clipboardButton = itemView.findViewById(R.id.clipboard);
            speechButton = itemView.findViewById(R.id.speech);
            trashButton = itemView.findViewById(R.id.trash);
            chatContainer = itemView.findViewById(R.id.chat);
        }
    }
}
