// Plain stand-in for the Tapjoy SDK (not the SDK itself): only the members this app calls.
package com.tapjoy;

public class TJPlacementData {
    private final String url;
    private final String placementName;
    private final String httpResponse;

    public TJPlacementData(String url, String placementName, String httpResponse) {
        this.url = url;
        this.placementName = placementName;
        this.httpResponse = httpResponse;
    }

    public String getUrl() {
        return url;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getHttpResponse() {
        return httpResponse;
    }
}
