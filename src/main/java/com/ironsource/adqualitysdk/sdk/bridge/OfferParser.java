/*
 * Turns one config entry into at most one offer. The type field picks the network by being
 * compared with the class names of the known SDKs, and the name, connector and version fields feed
 * the offer. isValid and parse share toJson, so an empty or malformed source is invalid and yields
 * an empty list. Networks that have their own provider get that provider, which takes neither the
 * parsed name nor the credentials.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.amazon.device.ads.DTBAdRequest;
import com.five_corp.ad.FiveAd;
import com.fyber.FairBid;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.sdk.InMobiSdk;
import com.tapjoy.Tapjoy;

import io.presage.Presage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a connector source of the config (a JSON object): the connector's name, the class of its ad
 * network's SDK, and the connector's id and version that its script is loaded with. It makes the
 * offer for that network, when the network's SDK is in the app: the network's function bridge, or
 * the network's provider.
 */
final class OfferParser {
    /**
     * Keys of the credential fields; the name and type keys come from Keys.
     */
    private static final String CONNECTOR = "connector";
    private static final String VERSION = "version";

    private OfferParser() {
    }

    /**
     * Valid only when the source parses and both the name and the type are non-empty. optString
     * gives an empty string for a missing key, so a missing field also fails the test.
     */
    static boolean isValid(String source) {
        JSONObject json = toJson(source);
        return json != null && !TextUtils.isEmpty(json.optString(Keys.NAME))
                && !TextUtils.isEmpty(json.optString(Keys.TYPE));
    }

    /**
     * Returns a list holding zero or one offer, never null: malformed JSON, or an unknown or
     * absent SDK, gives an empty list.
     */
    static List<Offer> parse(String source) {
        List<Offer> offers = new ArrayList<>();
        JSONObject json = toJson(source);
        if (json != null) {
            String name = json.optString(Keys.NAME);
            // A missing connector or version becomes an empty string in the credentials rather
            // than null.
            AdType.Credentials credentials = new AdType.Credentials(json.optString(CONNECTOR), json.optString(VERSION));
            // The type field holds the SDK class name; for example, a type equal to
            // Tapjoy.class.getName() makes a Tapjoy BridgeOffer.
            Offer offer = create(json.optString(Keys.TYPE), name, credentials);
            if (offer != null) {
                offers.add(offer);
            }
        }
        return offers;
    }

    /**
     * The offer of the network whose SDK class has this name; null when the SDK is not in the app or
     * no network has it. A class literal of a missing SDK fails to link, which is caught per network.
     */
    private static Offer create(String sdkClass, String name, AdType.Credentials credentials) {
        // Each network is tried in its own block, so one absent SDK only skips that network. The
        // checks run in this order and the first class name that matches wins.
        try {
            if (sdkClass.equals(Tapjoy.class.getName())) {
                return new BridgeOffer(name, Tapjoy.class, new TapjoyBridge(name), credentials);
            }
        } catch (LinkageError absent) {
            // no Tapjoy SDK
        }
        try {
            if (sdkClass.equals(FairBid.class.getName())) {
                return new BridgeOffer(name, FairBid.class, new FairBidBridge(name), credentials);
            }
        } catch (LinkageError absent) {
            // no FairBid SDK
        }
        try {
            if (sdkClass.equals(FiveAd.class.getName())) {
                return new BridgeOffer(name, FiveAd.class, new FiveAdFunctions(name), credentials);
            }
        } catch (LinkageError absent) {
            // no Five SDK
        }
        try {
            if (sdkClass.equals(InMobiSdk.class.getName())) {
                return new BridgeOffer(name, InMobiSdk.class, new InMobiTypeResolver(name), credentials);
            }
        } catch (LinkageError absent) {
            // no InMobi SDK
        }
        try {
            if (sdkClass.equals(Presage.class.getName())) {
                return new BridgeOffer(name, Presage.class, new PresageAdapter(name), credentials);
            }
        } catch (LinkageError absent) {
            // no Presage SDK
        }
        // Amazon and Google Mobile Ads get their own provider objects, which ignore the name and
        // credentials read from the config.
        try {
            if (sdkClass.equals(DTBAdRequest.class.getName())) {
                return new AmazonAdsProvider();
            }
        } catch (LinkageError absent) {
            // no Amazon SDK
        }
        try {
            if (sdkClass.equals(MobileAds.class.getName())) {
                return new MobileAdsProvider();
            }
        } catch (LinkageError absent) {
            // no Google Mobile Ads SDK
        }
        // Reached when the type matches no linked SDK, including a type that names a network whose
        // SDK is absent.
        return null;
    }

    /**
     * Returns null for a null or empty source and for text that is not a JSON object, so callers
     * only need to test for null.
     */
    private static JSONObject toJson(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            return new JSONObject(source);
        } catch (JSONException notJson) {
            return null;
        }
    }

    /**
     * The offer of a network that the SDK watches through a function bridge: the connector's name is
     * its label and alias.
     */
    static final class BridgeOffer implements Offer {
        /**
         * The fields are final and set once; the offer holds no other state.
         */
        private final String name;
        private final Class sdkClass;
        private final FunctionBridge bridge;
        private final AdType.Credentials credentials;

        BridgeOffer(String name, Class sdkClass, FunctionBridge bridge, AdType.Credentials credentials) {
            this.name = name;
            this.sdkClass = sdkClass;
            this.bridge = bridge;
            this.credentials = credentials;
        }

        /**
         * Label and alias both return the same connector name.
         */
        @Override
        public final String getLabel() {
            return name;
        }

        @Override
        public final Class getSdkClass() {
            return sdkClass;
        }

        @Override
        public final FunctionBridge getConfig() {
            return bridge;
        }

        @Override
        public final String getAlias() {
            return name;
        }

        @Override
        public final AdType.Credentials getCredentials() {
            return credentials;
        }
    }
}
