/*
 * Holds one int constant, set once in a static initializer and never reassigned.
 */
package app.dimens;

public final class DimenIds {

    public static final int drawerWidthRes;

    static {
        drawerWidthRes = 2131165306;
    }
}
