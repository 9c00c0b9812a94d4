/*
 * Robolectric tests that pin each bridge's version getter to the value the network SDK class
 * itself reports, check loadClass against known and unknown names, and fix which lookups end in
 * null and which in an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdRequest;
import com.five_corp.ad.FiveAd;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.sdk.InMobiSdk;
import com.tapjoy.Tapjoy;

import io.presage.common.PresageSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad networks' bridges and providers on their SDKs' stand-ins: versions, classes, and where a
 * hidden string stops a lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkBridgesTest {

    @Test
    public void bridgesReportTheirSdkVersionFromTheStandIn() {
        // Each bridge is made with just a name, and the expected version comes from the SDK class
        // itself, so no version string is written into the test.
        assertEquals(Tapjoy.getVersion(), new TapjoyBridge("tapjoy").getDefaultName());
        assertEquals(FiveAd.getSdkSemanticVersion(), new FiveAdFunctions("five").getDefaultName());
        assertEquals(InMobiSdk.getVersion(), new InMobiTypeResolver("inmobi").getDefaultName());
        assertEquals(AdRegistration.getVersion(), new AmazonSettings("amazon").getDefaultName());
        assertEquals(MobileAds.getVersionString(), new SettingsImpl("google").getDefaultName());
        // SettingsImpl and its SettingsBuilder read different MobileAds getters; the builder's is
        // the version object's toString.
        assertEquals(MobileAds.getVersion().toString(), new SettingsImpl.SettingsBuilder("google").getDefaultName());
        // Presage reads its version through a hidden class name first, then falls back on the SDK's getter.
        assertEquals(PresageSdk.getAdsSdkVersion(), new PresageAdapter("presage").getName());
    }

    /**
     * Pins two different outcomes: FairBidBridge gives null and PresageAdapter throws a
     * RuntimeException, so a change that turns one into the other fails here.
     */
    @Test
    public void hiddenNamesStopTheVersionLookupsThatNeedThem() {
        // FairBid reads a static field whose name is hidden: both tries stop, the version stays unknown.
        assertNull(new FairBidBridge("fairbid").getDefaultName());
        // Presage cuts its version at a hidden separator.
        assertThrows(RuntimeException.class, () -> new PresageAdapter("presage").getDefaultName());
    }

    @Test
    public void bridgesResolveTheirNetworksClasses() {
        // assertSame demands the very Class object of the SDK, not merely one with an equal name.
        assertSame(DTBAdRequest.class, new AmazonSettings("amazon").loadClass(DTBAdRequest.class.getName()));
        assertSame(MobileAds.class, new SettingsImpl("google").loadClass(MobileAds.class.getName()));
        // Names of no network class are no class; the networks' own names are hidden.
        String unknown = "not.a.network.Class";
        // Every bridge must answer null, not throw, for a name outside its network.
        assertNull(new AmazonSettings("amazon").loadClass(unknown));
        assertNull(new TapjoyBridge("tapjoy").loadClass(unknown));
        assertNull(new FairBidBridge("fairbid").loadClass(unknown));
        assertNull(new FiveAdFunctions("five").loadClass(unknown));
        assertNull(new InMobiTypeResolver("inmobi").loadClass(unknown));
        assertNull(new PresageAdapter("presage").loadClass(unknown));
    }

    @Test
    public void providersReportTheirSdkClassAndStopAtHiddenNames() {
        AmazonAdsProvider amazon = new AmazonAdsProvider();
        MobileAdsProvider google = new MobileAdsProvider();
        // getSdkClass must work while getCredentials and getConfig throw; assertThrows accepts any
        // subclass of RuntimeException.
        assertSame(DTBAdRequest.class, amazon.getSdkClass());
        assertSame(MobileAds.class, google.getSdkClass());
        assertThrows(RuntimeException.class, amazon::getCredentials);
        assertThrows(RuntimeException.class, google::getConfig);
    }
}
