/*
 * Abstract binding for the home_fragment layout that exposes its tab strip and pager as public
 * final fields; a subclass finds the views and passes them to the protected constructor, and both
 * inflate methods route through inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.most.easy.banglakeyboard2019.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  ViewPager2 mypager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = mypager;
        this.tabLayout = tabLayout;

    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment, null, false, component);
    }

    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
