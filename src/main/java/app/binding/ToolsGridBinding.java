/*
 * Abstract binding for the tools grid that stores sixteen child views as public final fields: ten
 * cards, one icon image and five row layouts l1 to l5. The protected constructor assigns each
 * parameter to its field once, and a subclass supplies the views already looked up and cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolsGridBinding extends ViewDataBinding {

    public final CardView cameraCard;
    public final CardView chatCard;
    public final CardView dictionaryCard;
    public final CardView favouriteCard;
    public final CardView historyCard;
    public final ImageView iconImage;
    public final LinearLayout l1Layout;
    public final LinearLayout l2Layout;
    public final LinearLayout l3Layout;
    public final LinearLayout l4Layout;
    public final LinearLayout l5Layout;
    public final CardView pdfCard;
    public final CardView textTranslateCard;
    public final CardView wordConverterCard;
    public final CardView wordGameCard;
    public final CardView wordPronouncerCard;

    /**
     * Parameters run in alphabetical order of the layout ids; the ten CardView parameters share
     * one type and the five LinearLayout ones another, so a misordered argument compiles and binds
     * the wrong view.
     */
    protected ToolsGridBinding(Object bindingComponent, View root, int localFieldCount,
                               CardView camera_card, CardView chat, CardView dictionary, CardView favourite_card,
                               CardView history_card, ImageView icon, LinearLayout l1, LinearLayout l2,
                               LinearLayout l3, LinearLayout l4, LinearLayout l5,
                               CardView pdf_card, CardView text_translate, CardView word_converter,
                               CardView word_game, CardView word_pronouncer) {
        super(bindingComponent, root, localFieldCount);
        // Each field is final and assigned only here, so the references stay fixed for the
        // binding's lifetime.
        this.cameraCard = camera_card;
        this.chatCard = chat;
        this.dictionaryCard = dictionary;
        this.favouriteCard = favourite_card;
        this.historyCard = history_card;
        this.iconImage = icon;
        this.l1Layout = l1;
        this.l2Layout = l2;
        this.l3Layout = l3;
        this.l4Layout = l4;
        this.l5Layout = l5;
        this.pdfCard = pdf_card;
        this.textTranslateCard = text_translate;
        this.wordConverterCard = word_converter;
        this.wordGameCard = word_game;
        this.wordPronouncerCard = word_pronouncer;

    }

}
