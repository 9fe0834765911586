/*
 * Supplies the three pages of a ViewPager2 owned by the given fragment: text translation at 0,
 * conversation at 1 and word pronunciation at 2. The camera mode passed in is handed to the first
 * and third pages.
 */
package app.translate.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.easy.maratiengish.easymaratiengish.fragments.ConverseFragment;
import com.easy.maratiengish.easymaratiengish.fragments.TranslateTextFragment;
import com.easy.maratiengish.easymaratiengish.fragments.WordPronounceFragment;

public class TranslatePagerAdapter extends FragmentStateAdapter {

    String cameraMode;

    public TranslatePagerAdapter(Fragment fragment, String cameraMode) {
        super(fragment);
        this.cameraMode = cameraMode;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {

        switch (position) {
            case 0:
                // A null camera mode is replaced with "abcd" and the field keeps that value. Page
                // 2 gets "abcd" only if page 0 was created first; otherwise it can receive null.
                if (cameraMode == null) {
                    cameraMode = "abcd";
                }
                return TranslateTextFragment.Companion.newInstance(cameraMode);
            case 1:
                return ConverseFragment.newInstance();
            case 2:
                return WordPronounceFragment.Companion.newInstance(cameraMode);
            // Not reached while getItemCount returns 3.
            default:
                return TranslateTextFragment.Companion.newInstance(cameraMode);
        }
    }
}
