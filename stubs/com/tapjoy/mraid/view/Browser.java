// Plain stand-in for the Tapjoy SDK (not the SDK itself): only the members this app calls.
package com.tapjoy.mraid.view;

public class Browser {
}
