// Plain stand-in for the Ogury (Presage) SDK (not the SDK itself): only the members this app calls.
package com.ogury.sdk;

public final class Ogury {
}
