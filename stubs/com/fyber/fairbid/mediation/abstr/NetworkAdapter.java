// Plain stand-in for the Fyber FairBid SDK (not the SDK itself): only the members this app calls.
package com.fyber.fairbid.mediation.abstr;

public abstract class NetworkAdapter {
}
