/*
 * Runs each ad network's script-facing handlers against real SDK objects built in the test and
 * checks that each handler returns exactly what the object was given. The Tapjoy and FairBid
 * handlers are invoked with an argument list and a null context, and the Five functions are static
 * calls. Setter handlers are checked by reading the value back through the SDK's own getters. The
 * Tapjoy video-listener checks depend on call order, because one handler changes what another
 * later returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.inmobi.ads.AdContainer;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The functions that the ad networks' bridges hand to scripts, run on stand-in objects.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkHandlersTest {

    @Test
    public void tapjoyHandlersReadPlacementsDataAndWebViewAndSwapTheVideoListener() {
        // Each handler is built around the same bridge and pulls its single input from index 0 of
        // the argument list, so the object's position in the list matters.
        TapjoyBridge bridge = new TapjoyBridge("tapjoy");
        TJPlacementListener listener = new TJPlacementListener() { };
        TJPlacement placement = new TJPlacement(null, "level_end", listener);
        // The URL, placement name and content are three separate strings, so each of the three
        // data handlers below can be told apart by the value it returns.
        TJPlacementData data = new TJPlacementData("https://ads.example/p", "level_end_data", "{\"ok\":true}");
        TJPlacementVideoListener videoListener = new TJPlacementVideoListener() { };

        // The context argument is null throughout, which shows that these read-only handlers work
        // from the argument list alone.
        assertEquals("level_end", new NameCallback(bridge).invoke(Arrays.asList(placement), null));
        assertSame(listener, new ListenerCallback(bridge).invoke(Arrays.asList(placement), null));
        assertEquals("https://ads.example/p", new UrlCallback(bridge).invoke(Arrays.asList(data), null));
        assertEquals("level_end_data", new PlacementCallback(bridge).invoke(Arrays.asList(data), null));
        assertEquals("{\"ok\":true}", new ContentCallback(bridge).invoke(Arrays.asList(data), null));
        assertEquals("https://ads.example/last",
                new ViewCallback(bridge).invoke(Arrays.asList(new TJSplitWebView("https://ads.example/last")), null));

        // The first read is null because the placement was built without a video listener.
        assertNull(new VideoCallback(bridge).invoke(Arrays.asList(placement), null));
        // ActivityCallback takes the placement and the listener in that order, and its own result
        // is null; its effect shows only in the next line.
        assertNull(new ActivityCallback(bridge).invoke(Arrays.<Object>asList(placement, videoListener), null));
        // After ActivityCallback, VideoCallback returns the very listener instance passed in, so
        // the two handlers work on the same placement state and must run in this order.
        assertSame(videoListener, new VideoCallback(bridge).invoke(Arrays.asList(placement), null));
    }

    @Test
    public void fairBidHandlersReadImpressionDataAndSetListeners() {
        FairBidBridge bridge = new FairBidBridge("fairbid");
        Map<String, Object> values = new HashMap<>();
        values.put("getNetPayout", 0.0125);
        values.put("getPlacementType", PlacementType.REWARDED);
        values.put("getCampaignId", "campaign-7");
        values.put("getAdvertiserDomain", "advertiser.example");
        values.put("getDemandSource", "network-a");
        values.put("getRenderingSdk", "sdk-b");
        values.put("getRenderingSdkVersion", "4.2");
        values.put("getVariantId", "variant-3");
        values.put("getCreativeId", "creative-9");
        // The dynamic proxy answers every interface method by looking up its name in the map, so
        // each getter returns the value stored under its exact method name, and any name missing
        // from the map gives null.
        ImpressionData data = (ImpressionData) Proxy.newProxyInstance(ImpressionData.class.getClassLoader(),
                new Class<?>[]{ImpressionData.class}, (proxy, method, args) -> values.get(method.getName()));

        // A delta of 0.0 demands the exact double, so the payout must pass through with no
        // arithmetic or rounding.
        assertEquals(0.0125, (Double) new FairBidBridgeAction3(bridge).invoke(Arrays.asList(data), null), 0.0);
        assertSame(PlacementType.REWARDED, new FairBidBridgeAction4(bridge).invoke(Arrays.asList(data), null));
        assertEquals("campaign-7", new FairBidBridgeAction1(bridge).invoke(Arrays.asList(data), null));
        assertEquals("advertiser.example", new FairBidBridgeAction2(bridge).invoke(Arrays.asList(data), null));
        assertEquals("network-a", new FairBidBridgeAction14(bridge).invoke(Arrays.asList(data), null));
        assertEquals("sdk-b", new FairBidBridgeAction10(bridge).invoke(Arrays.asList(data), null));
        assertEquals("4.2", new FairBidBridgeAction19(bridge).invoke(Arrays.asList(data), null));
        assertEquals("variant-3", new FairBidBridgeAction7(bridge).invoke(Arrays.asList(data), null));
        assertEquals("creative-9", new FairBidBridgeAction25(bridge).invoke(Arrays.asList(data), null));

        InterstitialListener interstitialListener = new InterstitialListener() { };
        RewardedListener rewardedListener = new RewardedListener() { };
        // The return values of the two setter handlers are ignored; their effect is read back
        // below through the SDK's static getters.
        new FairBidBridgeAction12(bridge).invoke(Arrays.asList(interstitialListener), null);
        new FairBidBridgeAction20(bridge).invoke(Arrays.asList(rewardedListener), null);
        // The assertSame checks confirm the handler stores the same listener instance rather than
        // wrapping it.
        assertSame(interstitialListener, Interstitial.getInterstitialListener());
        assertSame(rewardedListener, Rewarded.getRewardedListener());
    }

    @Test
    public void fiveFunctionsReadTheAdAndSetItsListeners() {
        // The constructor arguments are, in order, slot id, tag, creative type, ad parameter and
        // advertiser name, and each assertion below reads exactly one of them back.
        FiveAdCustomLayout ad = new FiveAdCustomLayout("slot-1", "tag-1", CreativeType.MOVIE, "param=1", "Advertiser");
        assertEquals("slot-1", FiveAdFunctions.callGetSlotId(ad));
        assertEquals("tag-1", FiveAdFunctions.callGetFiveAdTag(ad));
        assertSame(CreativeType.MOVIE, FiveAdFunctions.callGetCreativeType(ad));
        assertEquals("param=1", FiveAdFunctions.callGetAdParameter(ad));
        assertEquals("Advertiser", FiveAdFunctions.callGetAdvertiserName(ad));

        FiveAdListener listener = new FiveAdListener() { };
        FiveAdLoadListener loadListener = new FiveAdLoadListener() { };
        FiveAdViewEventListener viewEventListener = new FiveAdViewEventListener() { };
        // All three listeners are set before any is read, so each getter must return its own
        // listener and not the last one set.
        FiveAdFunctions.callSetListener(ad, listener);
        FiveAdFunctions.callSetLoadListener(ad, loadListener);
        FiveAdFunctions.callSetViewEventListener(ad, viewEventListener);
        // The main listener is read back through FiveAdFunctions, but the load and view-event
        // listeners are read directly from the ad.
        assertSame(listener, FiveAdFunctions.callGetListener(ad));
        assertSame(loadListener, ad.getLoadListener());
        assertSame(viewEventListener, ad.getViewEventListener());
    }

    @Test
    public void inMobiReadsTheContainersDataModel() {
        Object model = new Object();
        // AdContainer is satisfied by a one-method lambda that always returns the same object, so
        // dataModelFor has to return what that method returns, identical by reference.
        AdContainer container = () -> model;
        assertSame(model, InMobiTypeResolver.dataModelFor(container));
    }
}
