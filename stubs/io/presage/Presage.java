// Plain stand-in for the Ogury (Presage) SDK (not the SDK itself): only the members this app calls.
package io.presage;

public final class Presage {
    private static final Presage INSTANCE = new Presage();

    private Presage() {
    }

    public static Presage getInstance() {
        return INSTANCE;
    }
}
