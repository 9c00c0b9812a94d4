// Plain stand-in for the Ogury (Presage) SDK (not the SDK itself): only the members this app calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        // The callback is stored but never invoked in this stub, unlike the SDK, which calls it on
        // video events.
        this.optinVideoCallback = callback;
    }
}
