/*
 * Performs one blocking HTTP POST of a JSON body and wraps the status code and response text in an
 * AdResult. dispatch is the untyped entry that unpacks its arguments, and format renders a result
 * for the log.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Sends one request of AdLoader: posts the JSON body to the URL and reads the answer into an
 * AdResult; and formats an answer for the log.
 */
final class AdFormatter {

    // args = {JSONObject body, String url}; the selector (a + b) is 0 at the only call site.
    public static Object dispatch(Object[] args, int a, int b, int salt) {
        // Arguments are cast by position, so a wrong type or a short array throws before any
        // connection is opened.
        try {
            return post((JSONObject) args[0], (String) args[1]);
        } catch (IOException e) {
            // The IOException is rethrown unchecked through rethrow, so callers of dispatch
            // receive it without a throws clause and must catch it themselves.
            throw rethrow(e);
        }
    }

    private static AdResult post(JSONObject body, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Enabling output before writing makes HttpURLConnection send a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            try {
                // The body is always sent as UTF-8, to match the JSON content type.
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            // Status 400 and above read the error stream, because getInputStream throws for them.
            // A 404, for example, yields its error text, or an empty body when the server sends
            // none.
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream()
                    : connection.getErrorStream();
            return new AdResult(code, in != null ? read(in) : "");
        } finally {
            // Disconnect is in finally, so the connection is released even when writing or reading
            // throws.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Copies in 4096-byte chunks until read returns -1, holding the whole body in memory.
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    static String format(AdResult result) {
        // For example, code 200 with body ok gives "200 ok".
        return result.getCode() + " " + result.getBody();
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
