/*
 * Shows the three main pages in a ViewPager2 tied to a TabLayout, where each tab's title and icon
 * come from the static arrays by position. Optional arguments give the camera mode handed to the
 * pager adapter and the page to open on.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.most.easy.banglakeyboard2019.R;

import app.binding.HomeFragmentBinding;
import app.translate.adapter.TranslatePagerAdapter;

public class HomeFragment extends Fragment {
    /**
     * Static, so it outlives the view and points at the tab bar of the most recently created view.
     */
    public static TabLayout tabLayout;
    /**
     * Read by tab position in configureTab, so both arrays need an entry for each page the adapter
     * offers.
     */
    public static final CharSequence[] tabTitles = new String[]{"Translate", "Chat", "Pronounce"};
    public static final int[] tabIcons = new int[]{R.drawable.ic_translate_img, R.drawable.ic_chatt, R.drawable.ic_translate_img};
    HomeFragmentBinding binding;
    /**
     * Stays empty without arguments; with arguments but no "camera" key, it becomes null.
     */
    String cameraMode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(getLayoutInflater());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        return binding.getRoot();
    }

    /** The pages are this fragment's children, so they stop and go with it. */
    private TranslatePagerAdapter createAdapter() {
        return new TranslatePagerAdapter(this, cameraMode);
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(HomeFragment.tabTitles[position]);
        tab.setIcon(HomeFragment.tabIcons[position]);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }

    private void setupViewPager() {
        if (this.getArguments() != null) {
            cameraMode = this.getArguments().getString("camera");
        }
        binding.viewPager.setAdapter(createAdapter());
        // Swiping is off, so pages change only through the tabs. With saving off, a rebuilt pager
        // doesn't restore its page: it opens on the first page or on the one the arguments name.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setSaveEnabled(false);
        tabLayout = binding.tabLayout;
        new TabLayoutMediator(tabLayout, binding.viewPager,
                HomeFragment::configureTab
        ).attach();
        if (getArguments() != null) {
            // The "fragment" argument picks the opening tab and defaults to 0. Posted, so the pager
            // has laid out its first page before it scrolls: a scroll started earlier finds no page
            // and stops.
            int page = getArguments().getInt("fragment", 0);
            binding.viewPager.post(() -> binding.viewPager.setCurrentItem(page));
        }
    }
}
