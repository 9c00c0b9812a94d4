/*
 * Covers the ad-load path. AdLoader's class initialisation stops at a decode, so neither building
 * an AdLoader nor running AdLoadTask, which reaches AdLoader, gets as far as a callback.
 * AdFormatter's request dispatch and AdLoadTask's answer tasks are checked against an HttpServer
 * on the loopback address. Recorder writes every callback outcome into one list for the
 * assertions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportingAdLoadTest {

    /** A class whose static initializer decodes stops there: the first touch gives the decode's error. */
    static void assertStoppedLoading(Throwable thrown, Class<?> type) {
        // Under Java's class loading rules, the first touch of a class whose static initializer
        // fails throws ExceptionInInitializerError with that failure as cause. Every later touch
        // in the same run throws NoClassDefFoundError naming the class, so either form passes.
        if (thrown instanceof ExceptionInInitializerError) {
            ControllerStartTest.assertStop(thrown.getCause(), type, "<clinit>");
        } else {
            assertTrue(String.valueOf(thrown), thrown instanceof NoClassDefFoundError);
            assertTrue(thrown.getMessage(), thrown.getMessage().contains(type.getName()));
        }
    }

    /**
     * Successes are kept as the JSONObject and failures as "code message", with "null" for the
     * code when no AdResult is given.
     */
    static final class Recorder implements AsyncTestResultListener<JSONObject> {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onSuccess(JSONObject result) {
            calls.add(result);
        }

        @Override
        public void onFailure(AdResult result, String message) {
            calls.add((result != null ? result.getCode() : null) + " " + message);
        }
    }

    @Test
    public void adLoadStopsAtTheHiddenStringsOfAdLoaderAndNeverCallsBack() {
        try {
            new AdLoader(RuntimeEnvironment.getApplication());
            fail("AdLoader's log tag is a hidden string");
        } catch (Throwable thrown) {
            assertStoppedLoading(thrown, AdLoader.class);
        }
        // The load task reads its callback and supplier from the execute parameters, then asks the
        // loader's receiver whether the device is online: that is AdLoader again.
        Recorder callback = new Recorder();
        AdLoader.ResultSupplier supplier = () -> new AdResult(200, "{}");
        try {
            new AdLoadTask(null).doInBackground(callback, supplier);
            fail("the task reaches AdLoader");
        } catch (Throwable thrown) {
            assertStoppedLoading(thrown, AdLoader.class);
        }
        // The task failed before any answer, so no callback was made.
        assertTrue(callback.calls.isEmpty());
    }

    @Test
    public void theRequestPostsItsJsonAndTheAnswerReachesTheCallback() throws Exception {
        List<String> bodies = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Records the method and body of each request; answers 200 with a JSON body on /ok and 503
        // with "down" on any other path.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(received);
            }
            bodies.add(exchange.getRequestMethod() + " " + received.toString(StandardCharsets.UTF_8));
            boolean ok = exchange.getRequestURI().getPath().equals("/ok");
            byte[] answer = (ok ? "{\"enabled\":true}" : "down").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 503, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            JSONObject request = new JSONObject().put("appKey", "k");
            Recorder callback = new Recorder();

            // The dispatch keys are used as they stand; as the recorded body shows, the call posts
            // the request JSON to the URL and returns the answer as an AdResult.
            AdResult ok = (AdResult) AdFormatter.dispatch(new Object[]{request, base + "/ok"}, 390240714, -390240714, 0);
            assertEquals("POST {\"appKey\":\"k\"}", bodies.get(0));
            // format gives the status code and the body separated by a space.
            assertEquals("200 {\"enabled\":true}", AdFormatter.format(ok));
            new AdLoadTask.AnswerTask(null, callback, ok).run();
            // AnswerTask with a 200 result parses the body and calls onSuccess with it.
            assertTrue(((JSONObject) callback.calls.get(0)).getBoolean("enabled"));

            AdResult down = (AdResult) AdFormatter.dispatch(new Object[]{request, base + "/down"}, 390240714, -390240714, 0);
            new AdLoadTask.AnswerTask(null, callback, down).run();
            new AdLoadTask.NoAnswerTask(null, null, callback).run();
            // A 503 result goes to onFailure with its code and body; NoAnswerTask with a null
            // result reports a failure with neither.
            assertEquals(List.of("503 down", "null null"), callback.calls.subList(1, 3));
        } finally {
            server.stop(0);
        }
    }
}
