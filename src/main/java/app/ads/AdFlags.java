/*
 * A holder that cannot be instantiated, for one static, mutable boolean flag.
 */
package app.ads;

public final class AdFlags {

    public static boolean usePanelWindow;

    private AdFlags() {
    }
}
