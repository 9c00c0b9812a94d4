// Plain stand-in for the Five ad SDK (not the SDK itself): only the members this app calls.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
