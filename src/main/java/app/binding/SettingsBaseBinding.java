/*
 * Abstract binding for the settings screen that holds nine child views (one profile image, one
 * name button and seven row layouts) as public final fields set once by the protected constructor.
 * A subclass supplies the views already cast to these types, in the constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final LinearLayout feedbackLayout;
    public final LinearLayout historyLayout;
    public final ImageView profileImage;
    public final LinearLayout privacyLayout;
    public final LinearLayout quitAppLayout;
    public final LinearLayout removeAdsLayout;
    public final LinearLayout shareLayout;
    public final Button nameButton;
    public final LinearLayout rateLayout;


    /**
     * Arguments are positional, so a subclass that swaps two LinearLayout arguments still compiles
     * but wires the wrong rows, since all seven share that type.
     */
    protected SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout feedback, LinearLayout history, ImageView profile,
                                  LinearLayout privacy, LinearLayout quit_app, LinearLayout remove_ads,
                                  LinearLayout share, Button name, LinearLayout rate) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackLayout = feedback;
        this.historyLayout = history;
        this.profileImage = profile;
        this.privacyLayout = privacy;
        this.quitAppLayout = quit_app;
        this.removeAdsLayout = remove_ads;
        this.shareLayout = share;
        this.nameButton = name;
        this.rateLayout = rate;
    }

}
