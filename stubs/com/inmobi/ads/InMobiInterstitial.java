// Plain stand-in for the InMobi SDK (not the SDK itself): only the members this app calls.
package com.inmobi.ads;

public class InMobiInterstitial {
}
