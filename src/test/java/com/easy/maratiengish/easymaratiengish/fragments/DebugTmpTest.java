package com.easy.maratiengish.easymaratiengish.fragments;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Test
    public void dump() throws Exception {
        HomeActivity a = HomePages.start(1, null);
        dumpAll(a);
        HomePages.page(a, ConverseFragment.class).binding.firstLayout.performClick();
        HomePages.await("p", () -> HomePages.destination(a) instanceof LanguagePickerFragment);
        dumpAll(a);
        android.view.View picker = HomePages.destination(a).requireView();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.languages);
        list.measure(1080|1<<30, 1920|1<<30); list.layout(0,0,1080,1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HomePages.await("h", () -> HomePages.destination(a) instanceof HomeFragment);
        dumpAll(a);
        System.out.println("DBG chat lang1=" + HomePages.page(a, ConverseFragment.class).binding.languages1Text.getText() + " tab=" + ((HomeFragment)HomePages.destination(a)).binding.viewPager.getCurrentItem());
    }
    static void dumpAll(HomeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("DBG act " + f + " resumed=" + f.isResumed() + " view=" + (f.getView()!=null));
        NavHostFragment h = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : h.getChildFragmentManager().getFragments()) System.out.println("DBG nav " + f + " resumed=" + f.isResumed());
        System.out.println("DBG backstack " + h.getNavController().getCurrentDestination());
    }
}
