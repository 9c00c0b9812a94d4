/*
 * Implemented here by OfferParser.BridgeOffer, which gives its connector name as both label and
 * alias, and by the network providers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ad network that the SDK watches: its label, the class of its SDK (a class literal, so that it is
 * found whatever a code shrinker did to its name), the function bridge that the network's scripts
 * call, the network's name (alias) and the credentials that its connector is loaded with. The
 * providers implement it; the controller keeps the offers and loads each one's connector.
 */
interface Offer {
    String getLabel();

    Class getSdkClass();

    FunctionBridge getConfig();

    String getAlias();

    AdType.Credentials getCredentials();
}
