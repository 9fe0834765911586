package androidx.databinding;

/**
 * What the data-binding compiler generates for a module whose layouts declare no
 * {@code @BindingAdapter} instance methods: an empty component interface.
 */
public interface DataBindingComponent {
}
