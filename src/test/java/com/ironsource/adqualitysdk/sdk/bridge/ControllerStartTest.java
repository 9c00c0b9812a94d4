/*
 * Drives the SDK's start paths under Robolectric: the launcher activity, the controller's
 * initialize, listener delivery, shutdown, session refresh, the init timeout and offer loading.
 * Each path is expected to stop with a decoder failure, and the tests check where it stopped by
 * walking the stack trace of the throwable that was either caught or written to the log. The
 * helpers loggedThrow and reached search ShadowLog entries and stack frames for a class and
 * method. assertHidden and assertStop are shared with other test classes in the package. Logs are
 * cleared before each test, so every log search sees only that test's output.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.GarsaLix.TacoLoco.MainActivity;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start and the controller's jobs, each up to the hidden string where it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerStartTest {
    /**
     * Fresh per test; newController hands the listener to every controller so init results and ad
     * events land in its lists.
     */
    private Context context;
    private Listener listener;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        listener = new Listener();
        // Clearing the log matters because loggedThrow returns the first matching entry, and a
        // leftover entry from an earlier test would match.
        ShadowLog.clear();
    }

    @Test
    public void launcherActivityInitializesTheSdkUpToTheConfigsHiddenKeys() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launcher is MainActivity, so the rest of the test exercises
        // the real app start.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling the main looper runs any work posted during setup before the assertions read the
        // log.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // the SDK's activity lifecycle registry is registered with the Application
        Field registered = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        registered.setAccessible(true);
        boolean found = false;
        for (Object callbacks : (List<?>) registered.get(activity.getApplication())) {
            found |= callbacks instanceof LifecycleDispatcher && LifecycleDispatcher.delegateOf((LifecycleDispatcher) callbacks) == ActivityLifecycle.getInstance();
        }
        assertTrue(found);
        assertTrue(logged("TacoLoco", "initialize ad quality SDK"));
        // The SDK logs the throwable instead of letting it escape, which is why the activity is
        // not finishing; the stack shows the stop happened inside the SdkConfigImpl constructor.
        Throwable stop = loggedThrow(AdQualityManager.class.getName(), "initialize");
        assertHidden(stop);
        assertTrue(reached(stop, SdkConfig.SdkConfigImpl.class.getName(), "<init>"));
    }

    @Test
    public void controllerInitStopsAtTheConfigAndASecondInitializeOnlyRunsTheCallback() throws Exception {
        final AdQualityController controller = newController();
        final AtomicInteger first = new AtomicInteger();
        final AtomicInteger second = new AtomicInteger();

        // initialize runs on a separate thread that offMain joins, so its logging is finished
        // before the checks below run.
        offMain(new Runnable() {
            @Override
            public void run() {
                controller.initialize(context, new Runnable() {
                    @Override
                    public void run() {
                        first.incrementAndGet();
                    }
                });
            }
        });
        // The config load task logged the stop, and because the stop came first the completion
        // callback never ran, so first stays 0.
        Throwable stop = loggedThrow(ConfigLoadTask.class.getName(), "execute");
        assertHidden(stop);
        assertTrue(reached(stop, SdkConfig.SdkConfigImpl.class.getName(), "<init>"));
        assertEquals(0, first.get());

        // The log is cleared again so that the null check at the end proves the second call logged
        // nothing from ConfigLoadTask.
        ShadowLog.clear();
        offMain(new Runnable() {
            @Override
            public void run() {
                controller.initialize(context, new Runnable() {
                    @Override
                    public void run() {
                        second.incrementAndGet();
                    }
                });
            }
        });
        // The second initialize runs its callback right away, without another config load, and the
        // first callback still never runs.
        assertEquals(1, second.get());
        assertEquals(0, first.get());
        assertNull(loggedThrow(ConfigLoadTask.class.getName(), "execute"));
    }

    @Test
    public void adDisplayedAndClosedReachTheAppsListenerUntilItIsCleared() throws Exception {
        AdQualityController controller = newController();
        controller.setAdListener(listener);
        // A session created from the controller routes its callbacks to whatever ad listener the
        // controller holds at the time of each notify.
        SessionController session = controller.createSession(context, "{\"name\":\"net\"}", null);
        // The type value 0 comes out as ISAdQualityAdType.INTERSTITIAL in the expected list below.
        JSONObject ad = new JSONObject().put(Keys.NAME, "network").put(Keys.TYPE, 0);

        session.getCallbacks().notifyAdDisplayed(ad);
        session.getCallbacks().notifyAdClosed(ad);
        controller.setAdListener(null);
        // This third notify comes after the listener was cleared, so the expected list ends with
        // the close event.
        session.getCallbacks().notifyAdDisplayed(ad);

        List<String> expected = new ArrayList<>();
        expected.add("displayed network " + ISAdQualityAdType.INTERSTITIAL);
        expected.add("closed network " + ISAdQualityAdType.INTERSTITIAL);
        assertEquals(expected, listener.ads);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shutdownReleasesTheReporterAndStopsTheSessionsUpToTheWorkerThread() {
        AdQualityController controller = newController();
        SessionController session = controller.createSession(context, "{\"name\":\"net\"}", null);
        ((List<SessionController>) AdQualityController.dispatch(new Object[]{controller}, -574020204, 574020208, 0))
                .add(session);
        EventReporter reporter = controller.reporter;
        // Marking a phase as STARTED leaves the reporter loaded, so the isLoaded check after
        // shutdown shows that shutdown released it.
        reporter.trackPhase("net", EventLevel.Phase.STARTED);

        controller.shutdown();

        assertFalse(reporter.isLoaded());
        assertNull(controller.reporter);
        // Shutdown itself returns normally; the session stop logged its failure from a path that
        // went through ThreadDispatcher.getWorkerHandler.
        Throwable stop = loggedThrow(SessionController.class.getName(), "stop");
        assertHidden(stop);
        assertTrue(reached(stop, ThreadDispatcher.class.getName(), "getWorkerHandler"));
    }

    @Test
    public void sessionStartsFromItsConnectorSourceUpToTheFlagsKey() {
        // The source text carries the connector name, a minimum version, an initial state with
        // shown=true, and one task; the session reads its name, version and state from it.
        ConnectorSource source = new ConnectorSource("{\"name\":\"net\",\"minVersion\":\"1.2\","
                + "\"state\":{\"shown\":true},\"tasks\":{\"watch\":{\"code\":\"x\"}}}", InvokeOptions.getInstance());
        SessionController session = new SessionController(context, source, new AdEventNotifier(ThreadDispatcher.getMainHandler(), null),
                new ConfigProvider(), new TapjoyBridge("net"));
        assertEquals("net", session.getConnectorName());
        assertEquals("1.2", session.getMinVersion());

        // refresh throws instead of logging, so the stop is caught directly; even so, the session
        // keeps the source's own state object and its values.
        try {
            session.refresh();
            fail("the flags' key is a hidden string");
        } catch (UnsupportedOperationException stop) {
            assertHidden(stop);
            assertTrue(reached(stop, SessionController.class.getName(), "refresh"));
        }
        assertSame(source.getSessionState(), session.getSessionState());
        assertEquals(Boolean.TRUE, session.getSessionState().getValues().get("shown"));
    }

    @Test
    public void initResultIsASuccessOnceAConnectorStartedAndStopsAtTheTimeoutMessageOtherwise() {
        AdQualityController controller = newController();
        // One connector in the STARTED phase is enough for the timeout task to report success to
        // the listener exactly once.
        controller.reporter.trackPhase("net", EventLevel.Phase.STARTED);
        new InitTimeoutTask(controller).run();
        assertEquals(1, listener.results.size());
        assertEquals("success", listener.results.get(0));

        Listener other = new Listener();
        // With no phase tracked, the result path goes to notifyInitResult, which stops with a
        // logged throwable before calling the listener, so the listener's results stay empty.
        AdQualityController none = new AdQualityController(new ConnectorManager(null, null), null, "key",
                new EventReporter(), other);
        new InitTimeoutTask(none).run();
        assertEquals(0, other.results.size());
        assertHidden(loggedThrow(AdQualityController.class.getName(), "notifyInitResult"));
    }

    @Test
    public void aConnectorSourceGetsItsNetworksBridgeWhichLoadsUpToItsHiddenNames() {
        // The offer's type is the name of a network SDK class; it picks the bridge, here
        // TapjoyBridge, and a type with no matching bridge yields an empty list instead of an
        // error.
        List<Offer> offers = OfferParser.parse("{\"name\":\"tj\",\"type\":\"com.tapjoy.Tapjoy\"}");
        assertEquals(1, offers.size());
        assertEquals("tj", offers.get(0).getAlias());
        assertTrue(offers.get(0).getConfig() instanceof TapjoyBridge);
        assertTrue(OfferParser.parse("{\"name\":\"x\",\"type\":\"com.example.NoSdk\"}").isEmpty());

        try {
            // Loading the offer reaches FunctionBridge.flush on the bridge and stops there, which
            // the stack check below confirms.
            newController().loadOffer(context, "source", "tj", offers.get(0), null);
            fail("the bridge's handler names are hidden strings");
        } catch (Throwable stop) {
            assertHidden(stop);
            assertTrue(reached(stop, FunctionBridge.class.getName(), "flush"));
        }
    }

    /**
     * The connector manager is built from nulls, the app key is the literal "key", and the shared
     * listener receives both init results and ad events.
     */
    private AdQualityController newController() {
        return new AdQualityController(new ConnectorManager(null, null), null, "key", new EventReporter(), listener);
    }

    /**
     * Joining makes the call synchronous for the test; an exception thrown inside the thread goes
     * to the thread's uncaught handler and does not fail the test directly, so checks rely on the
     * log instead.
     */
    private static void offMain(Runnable job) throws InterruptedException {
        Thread thread = new Thread(job);
        thread.start();
        thread.join();
    }

    /**
     * Matches by prefix, so a message with extra text after the prefix still counts.
     */
    private static boolean logged(String tag, String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The throwable of the first log whose stack went through the method, or null.
     */
    private static Throwable loggedThrow(String className, String method) {
        // Entries are scanned in log order, and only entries that carry a throwable are
        // considered.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.throwable != null && reached(item.throwable, className, method)) {
                return item.throwable;
            }
        }
        return null;
    }

    /**
     * Only the throwable's own frames are searched, not its causes; getName gives nested classes
     * with a '$', for example SdkConfig$SdkConfigImpl, which is how they appear in frames, and
     * "<init>" matches a constructor frame.
     */
    static boolean reached(Throwable thrown, String className, String method) {
        for (StackTraceElement element : thrown.getStackTrace()) {
            if (element.getClassName().equals(className) && element.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A decoder stopped: the hidden helper refused, the decoder's charset (a hidden string too) is
     * empty, or it read past its emptied table.
     */
    static void assertHidden(Throwable stop) {
        // Because && binds tighter than ||, the message prefix check applies only to
        // UnsupportedOperationException; the other three types are accepted for any message.
        assertNotNull(stop);
        assertTrue(String.valueOf(stop), stop instanceof UnsupportedEncodingException
                || stop instanceof UnsupportedOperationException && stop.getMessage().startsWith("hidden decoder")
                || stop instanceof IndexOutOfBoundsException || stop instanceof BufferUnderflowException);
    }

    /** A decoder stopped (see assertHidden), on a path that went through the given method. */
    static void assertStop(Throwable stop, Class<?> where, String method) {
        // Both checks report the throwable's text on failure, so a wrong exception shows what was
        // actually thrown.
        assertHidden(stop);
        assertTrue(String.valueOf(stop), reached(stop, where.getName(), method));
    }

    /**
     * Records each callback as a string in call order, with init results and ad events kept in
     * separate lists so the tests can compare whole sequences.
     */
    private static final class Listener implements ISAdQualityInitListener, ISAdQualityAdListener {
        final List<String> results = new ArrayList<>();
        final List<String> ads = new ArrayList<>();

        @Override
        public void adQualitySdkInitSuccess() {
            results.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            results.add("failed " + error);
        }

        @Override
        public void adDisplayed(String adNetwork, ISAdQualityAdType adType) {
            ads.add("displayed " + adNetwork + " " + adType);
        }

        @Override
        public void adClosed(String adNetwork, ISAdQualityAdType adType) {
            ads.add("closed " + adNetwork + " " + adType);
        }
    }
}
