// Plain stand-in for the Amazon publisher ads (DTB) SDK (not the SDK itself): only the members this app calls.
package com.amazon.device.ads;

public class DTBAdRequest {
}
