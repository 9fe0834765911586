/*
 * Exposes the history screen's views and two included layout bindings as final fields, each filled
 * once by the protected constructor. The static inflate methods inflate R.layout.activity_history
 * without a parent and cast the result to this type. HistoryActivityBindingImpl extends it and
 * supplies the values.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public abstract class HistoryActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout6;
    /**
     * The binding of an included layout, not a view; it is declared Nullable, unlike the view
     * fields.
     */
    @androidx.annotation.Nullable
    public final LottieItemBinding includeEmpty;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout playContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @androidx.annotation.Nullable
    public final CustomGeneralToolbarBinding toolbar;

    /**
     * Takes the included bindings alongside the views; the subclass passes 2 as the local field
     * count.
     */
    protected HistoryActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout content, android.widget.LinearLayout linearLayout6, LottieItemBinding includeEmpty, android.widget.FrameLayout playContainer, androidx.recyclerview.widget.RecyclerView rvHistory, CustomGeneralToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.linearLayout6 = linearLayout6;
        this.includeEmpty = includeEmpty;
        this.playContainer = playContainer;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static HistoryActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HistoryActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false for attachToParent, so the caller must attach the
        // returned root.
        return (HistoryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }
}
