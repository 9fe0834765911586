/*
 * Consent callback that, on completion, opens fragment index 3 in HomeActivity through the stored
 * activity's openFragment.
 */
package app.keyboard;

import consent.ConsentManager;

class FragmentOpenListener implements ConsentManager.ConsentListener {
    final NavigationDrawerActivity navigation;

    FragmentOpenListener(NavigationDrawerActivity navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onComplete() {
        navigation.openFragment(3);
    }
}
