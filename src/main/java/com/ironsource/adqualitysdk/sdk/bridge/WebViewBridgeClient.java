/*
 * Receives WebView bridge callbacks and forwards them to an AdWebController. onBridgeCall splits
 * the incoming scheme at its first '?' into a prefix and a JSON body, compares the prefix in turn
 * with strings built at run time by lookupString or unmaskString, and passes the parsed body to
 * the controller as a script run, request, event, command or error report. onUrlChanged filters
 * URLs against the controller's domain list, and reportPage builds a page object for
 * ActivityTrackerHandler. onPromptMessage goes through dispatch to dispatchPageEvent, which wraps
 * the session for sendPage. Both decoders read and rewrite the static counters keyStep12 and
 * variantIndex with no locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class WebViewBridgeClient implements com.ironsource.adqualitysdk.sdk.bridge.WebViewClientListener {
    /**
     * After their first write these counters hold values from 0 to 127, since every update is
     * taken modulo 128. The parity of a sum built from them chooses the start index in
     * lookupString's byte path and the per-character operation in unmaskString's final step.
     */
    private static int keyStep12;
    private static int variantIndex = 1;
    /**
     * Source table for unmaskString. Each call passes every char through a reflected int-to-char
     * method into a local copy, so this array itself is never changed.
     */
    private static char[] encodedChars = {};
    /**
     * Passed to a reflected int-to-int method in lookupString, and the result is subtracted from
     * every decoded char.
     */
    private static int seedKey = 2005155855;
    /**
     * Together with useByteInput, this selects which input lookupString reads: bytes if
     * useByteInput is set, otherwise chars if this is set, otherwise the int codes.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Lookup table for lookupString. Each call converts it into a fresh local array, so the
     * conversion runs again on every call.
     */
    private static char[] tableChars = {};

    /**
     * Receives every forwarded call. It is set once by the constructor and read by both instance
     * methods and dispatchPageEvent.
     */
    private AdWebController adWebController;

    WebViewBridgeClient(AdWebController adWebController) {
        this.adWebController = adWebController;
    }

    /**
     * Ignores its three int arguments and hands the array to dispatchPageEvent, which expects the
     * client, the WebView and the session in that order, as built by onPromptMessage.
     */
    public static Object dispatch(Object[] o, int i, int j, int k) {
        return dispatchPageEvent(o);
    }

    // Decodes a string by looking up reversed indices in the converted character table.
    private static void lookupString(int offset, int[] codes, String chars, String bytes, Object[] result) {
        // Builds each output char as table[input value ± offset] - shift, reading the input from
        // its last element backwards. With offset 127, a byte 5 read from the end selects
        // table[132], and shift is subtracted from that char.
        try {
            byte[] data = bytes != null ? bytes.getBytes("") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            ClearState clearState = new ClearState();
            char[] table = tableChars;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Rewrites the shared counter on every table element; the written value
                        // does not depend on the element.
                        keyStep12 = (variantIndex + 119) % 128;
                        char tableChar = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            // Reflected methods are cached in ReflectionCache.methods under a
                            // fixed int key. The class and method are looked up only when the
                            // cache has no entry, and the result is stored for later calls.
                            Object method = ReflectionCache.methods.get(2055441151);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        41 - TextUtils.indexOf("", ""),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6)).getMethod("", int.class);
                                ReflectionCache.methods.put(2055441151, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the labelled block and goes to the failure handling after it,
                            // skipping any assignment to result.
                            break decoding;
                        }
                        converted[i] = charValue;
                    }
                    table = converted;
                }
                // The shift comes from seedKey through a reflected method, so every char decoded
                // in this call uses the same shift.
                int seed = seedKey;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(2055470942);
                    if (method == null) {
                        char classChar = (char) (android.os.Process.getGidForName("") + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                View.MeasureSpec.getMode(0))).getMethod("", int.class);
                        ReflectionCache.methods.put(2055470942, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                if (useByteInput) {
                    int step = variantIndex + 43;
                    keyStep12 = step % 128;
                    clearState.length = data.length;
                    char[] decoded = new char[clearState.length];
                    // The start index depends on the parity of variantIndex + 43. With the initial
                    // variantIndex of 1 the sum is 44, which is even, so decoding starts at index
                    // 0. An odd sum starts at 1 and leaves decoded[0] as '\0'.
                    clearState.index = step % 2 != 0 ? 1 : 0;
                    // The loop has no increment of its own. Moving clearState.index forward
                    // depends on the reflected call below, which receives clearState twice.
                    while (clearState.index < clearState.length) {
                        // Adds offset to the byte value before indexing, whereas the char and code
                        // paths subtract it.
                        decoded[clearState.index] = (char) (table[data[clearState.length - 1 - clearState.index] + offset] - shift);
                        try {
                            Object[] args = {clearState, clearState};
                            Object method = ReflectionCache.methods.get(-1395080372);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        View.resolveSizeAndState(0, 0, 0) + 41, AndroidCharacter.getMirror('0') - 48))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    // Returning here means useCharInput and the codes array are never consulted
                    // while useByteInput is set.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    clearState.length = input.length;
                    char[] decoded = new char[clearState.length];
                    clearState.index = 0;
                    while (clearState.index < clearState.length) {
                        // Writes variantIndex from keyStep12 on each char, so later decodes in
                        // either method see a changed counter.
                        variantIndex = (keyStep12 + 35) % 128;
                        // Same reverse read as the byte path, but the offset is subtracted from
                        // the char value before indexing the table.
                        decoded[clearState.index] = (char) (table[input[clearState.length - 1 - clearState.index] - offset] - shift);
                        try {
                            Object[] args = {clearState, clearState};
                            Object method = ReflectionCache.methods.get(-1395080372);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        ViewConfiguration.getTouchSlop() >> 8))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only when both flags are false. It advances its index directly instead
                // of through a reflected call.
                clearState.length = codes.length;
                char[] decoded = new char[clearState.length];
                clearState.index = 0;
                while (clearState.index < clearState.length) {
                    decoded[clearState.index] = (char) (table[codes[clearState.length - 1 - clearState.index] - offset] - shift);
                    clearState.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // A reflected call wraps the thrown error in an InvocationTargetException, so the
            // underlying cause is rethrown when present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Sends any Throwable, checked or not, out of this method without declaring it.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onBridgeCall(WebView view, String url, String scheme) {
        // The scheme must contain '?'. Without one, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException before any branch runs.
        String keyPref = scheme.substring(0, scheme.indexOf('?'));
        // Everything after the first '?' is kept, so later '?' characters stay inside the JSON
        // text.
        String keyJson = scheme.substring(scheme.indexOf('?') + 1);
        int[] firstCodes = {};
        Object[] first = new Object[1];
        // Candidate prefixes are built again on every call and checked in a fixed order. The first
        // match handles the call and returns; a prefix matching none of the five does nothing.
        unmaskString("", true, firstCodes, first);
        if (keyPref.equals(((String) first[0]).intern())) {
            // Makes the same script call as onPageFinished, but triggered from page content and
            // not from page loading.
            AdWebController.runScript(adWebController, view);
            return;
        }
        int[] secondCodes = {};
        Object[] second = new Object[1];
        unmaskString("", false, secondCodes, second);
        if (keyPref.equals(((String) second[0]).intern())) {
            // The request handler receives the parsed body, the WebView, and the id the controller
            // assigns to that WebView.
            JSONObject params = AdWebController.parseJson(keyJson);
            adWebController.handleRequest(params, view, adWebController.getWebViewId(view));
            return;
        }
        int[] thirdCodes = {};
        Object[] third = new Object[1];
        unmaskString("", true, thirdCodes, third);
        if (keyPref.equals(((String) third[0]).intern())) {
            JSONObject params = AdWebController.parseJson(keyJson);
            // Unlike the request branch, this one also passes the controller's event source, read
            // through a static accessor.
            adWebController.handleEvent(params, view, AdWebController.eventSource(adWebController), adWebController.getWebViewId(view));
            return;
        }
        Object[] fourth = new Object[1];
        // KeyEvent.normalizeMetaState(0) returns 0, so the offset here is 127. The other
        // lookupString calls use expressions that also give 127 for ordinary thread ids, jump-tap
        // timeouts and a positive uptime.
        lookupString(127 - KeyEvent.normalizeMetaState(0), null, null, "", fourth);
        if (keyPref.equals(((String) fourth[0]).intern())) {
            JSONObject params = AdWebController.parseJson(keyJson);
            // The excluded key is removed before handleCommand sees the object, so that entry
            // never reaches the command handler.
            params.remove(com.ironsource.adqualitysdk.sdk.bridge.Keys.keyExcluded);
            adWebController.handleCommand(params, view, adWebController.getWebViewId(view));
            return;
        }
        Object[] fifth = new Object[1];
        lookupString(127 - (android.os.Process.myTid() >> 22), null, null, "", fifth);
        // The last branch needs no return. It reads four fields and passes them to ErrorReporter
        // in a fixed order.
        if (keyPref.equals(((String) fifth[0]).intern())) {
            JSONObject params = AdWebController.parseJson(keyJson);
            Object[] msgKey = new Object[1];
            lookupString(127 - KeyEvent.keyCodeFromString(""), null, null, "", msgKey);
            // optString returns an empty string for an absent key, so a report is still made when
            // fields are missing.
            String msg = params.optString(((String) msgKey[0]).intern());
            int[] nameCodes = {};
            Object[] nameKey = new Object[1];
            unmaskString("", true, nameCodes, nameKey);
            String name = params.optString(((String) nameKey[0]).intern());
            int[] messageCodes = {};
            Object[] messageKey = new Object[1];
            unmaskString("", false, messageCodes, messageKey);
            String message = params.optString(((String) messageKey[0]).intern());
            Object[] posKey = new Object[1];
            lookupString(127 - Color.blue(0), null, null, "", posKey);
            String pos = params.optString(((String) posKey[0]).intern());
            ErrorReporter.report(msg, name, message, pos);
        }
    }

    @Override
    public final void onUrlChanged(WebView view, String url, boolean historical) {
        // Nothing is reported unless the controller is in page-entity-only mode.
        if (!adWebController.isPageEntityOnly()) {
            return;
        }
        // A null or empty domain list means every URL is reported. Otherwise the URL must start
        // with one of the entries, and an unmatched URL is dropped silently.
        if (adWebController.getDomains() != null && !adWebController.getDomains().isEmpty()) {
            for (String domain : adWebController.getDomains()) {
                // The match is a plain prefix test, so an entry also matches longer hosts and
                // paths that begin with the same characters.
                if (url.startsWith(domain)) {
                    reportPage(view, url, historical);
                    return;
                }
            }
            return;
        }
        reportPage(view, url, historical);
    }

    // Decodes a string from the masked character table: optional masking, rotation, reversal and subtraction.
    private static void unmaskString(String previous, boolean decode, int[] params, Object[] output) {
        // Reads skip, length, key2 and key1 from params[0..3] in that order. It cuts a slice out
        // of the converted key table, optionally chains each char with the previous result,
        // rotates the slice, optionally reverses it, and finally adjusts every char by key2.
        try {
            byte[] data = previous != null ? previous.getBytes("") : null;
            ByteState reverseState = new ByteState();
            int skip = params[0];
            int length = params[1];
            int key2 = params[2];
            int key1 = params[3];
            // Works on a local converted copy, so encodedChars keeps its stored contents across
            // calls.
            char[] xorKey = encodedChars;
            Throwable failure;
            decoding: {
                if (xorKey != null) {
                    int keyLength = xorKey.length;
                    char[] newKey = new char[keyLength];
                    int i = 0;
                    while (i < keyLength) {
                        keyStep12 = (variantIndex + 31) % 128;
                        char keyChar = xorKey[i];
                        char charValue;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = ReflectionCache.methods.get(2056900910);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(2056900910, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        newKey[i] = charValue;
                        i = i + 1;
                        keyStep12 = (variantIndex + 101) % 128;
                    }
                    xorKey = newKey;
                }

                char[] xorResult = new char[length];
                // Takes length chars starting at skip. skip + length must fit within the key
                // table, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(xorKey, skip, xorResult, 0, length);

                // Chaining runs only when previous gave bytes. For each position, a byte of 1
                // selects one reflected two-int method and any other byte selects the other.
                if (data != null) {
                    char[] outputBytes = new char[length];
                    reverseState.index = 0;
                    keyStep12 = (variantIndex + 111) % 128;
                    // The first char is combined with '\0', and each later char with the output
                    // produced just before it.
                    char lastChar = '\0';
                    while (reverseState.index < length) {
                        variantIndex = (keyStep12 + 115) % 128;
                        int position = reverseState.index;
                        char current = xorResult[reverseState.index];
                        char charValue;
                        if (data[reverseState.index] == 1) {
                            try {
                                Object[] args = {(int) current, (int) lastChar};
                                Object method = ReflectionCache.methods.get(-1684788807);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41,
                                            Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-1684788807, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        } else {
                            try {
                                Object[] args = {(int) current, (int) lastChar};
                                Object method = ReflectionCache.methods.get(1722674808);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                            41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1722674808, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        outputBytes[position] = charValue;
                        lastChar = outputBytes[reverseState.index];
                        // The loop index is advanced only by this reflected call on reverseState.
                        try {
                            Object[] args = {reverseState, reverseState};
                            Object method = ReflectionCache.methods.get(2118166651);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                                        View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    xorResult = outputBytes;
                }

                // Rotates left by key1. For "abcde" with key1 2, chars a and b move to positions 3
                // and 4 and c, d, e to 0 through 2, giving "cdeab".
                if (key1 > 0) {
                    char[] shiftOutput = new char[length];
                    System.arraycopy(xorResult, 0, shiftOutput, 0, length);
                    int split = length - key1;
                    System.arraycopy(shiftOutput, 0, xorResult, split, key1);
                    System.arraycopy(shiftOutput, key1, xorResult, 0, split);
                }

                // Reverses the slice in place of the rotated result; it is done after rotation, so
                // the two steps do not commute.
                if (decode) {
                    char[] reversed = new char[length];
                    reverseState.index = 0;
                    while (reverseState.index < length) {
                        reversed[reverseState.index] = xorResult[length - reverseState.index - 1];
                        reverseState.index++;
                    }
                    keyStep12 = (variantIndex + 29) % 128;
                    xorResult = reversed;
                }

                // Applied last. The parity of keyStep12 + 57 picks between subtracting params[2]
                // from the char and shifting it left by params[2].
                if (key2 > 0) {
                    variantIndex = (keyStep12 + 25) % 128;
                    reverseState.index = 0;
                    variantIndex = (keyStep12 + 83) % 128;
                    while (reverseState.index < length) {
                        int step = keyStep12 + 57;
                        variantIndex = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            xorResult[reverseState.index] = (char) (xorResult[reverseState.index] << params[2]);
                            next = reverseState.index % 0;
                        } else {
                            xorResult[reverseState.index] = (char) (xorResult[reverseState.index] - params[2]);
                            next = reverseState.index + 1;
                        }
                        reverseState.index = next;
                    }
                }

                // A successful decode always writes exactly one String into output[0].
                output[0] = new String(xorResult);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onPageFinished(WebView view) {
        // Runs the controller's script on every finished page, whatever the URL.
        AdWebController.runScript(adWebController, view);
    }

    private void reportPage(WebView view, String url, boolean historical) {
        // The page object carries the URL, a decoded type string, the WebView's original URL as
        // referrer, and a flag that is present, set to true, only for historical navigations.
        JSONObject page = new JSONObject();
        try {
            page.put(com.ironsource.adqualitysdk.sdk.bridge.Keys.keyUrl, url);
            String typeKey = com.ironsource.adqualitysdk.sdk.bridge.Keys.keyType;
            Object[] type = new Object[1];
            lookupString(127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null, null, "", type);
            page.put(typeKey, ((String) type[0]).intern());
            page.put(com.ironsource.adqualitysdk.sdk.bridge.Keys.keyReferrer, view.getOriginalUrl());
            if (historical) {
                page.put(com.ironsource.adqualitysdk.sdk.bridge.Keys.keyFlag, true);
            }
        } catch (JSONException exception) {
            int[] tagCodes = {};
            Object[] tag = new Object[1];
            unmaskString("", false, tagCodes, tag);
            String tagText = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] prefix = new Object[1];
            lookupString(128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null, null, "", prefix);
            Logger2.log(tagText, builder.append(((String) prefix[0]).intern()).append(exception.getLocalizedMessage()).toString());
        }
        // The page object is dispatched even after a JSONException, so it may lack the fields that
        // follow the failed put.
        ActivityTrackerHandler.dispatch(new Object[]{adWebController, page, view, AdWebController.eventSource(adWebController), adWebController.getWebViewId(view)}, 1287335665, -1287335664, System.identityHashCode(adWebController));
    }

    /**
     * Always returns null. Failures during building or sending are caught and reported, not thrown
     * to the prompt callback.
     */
    private static Object dispatchPageEvent(Object[] args) {
        final WebViewBridgeClient client = (WebViewBridgeClient) args[0];
        final WebView webView = (WebView) args[1];
        final String session = (String) args[2];
        try {
            JSONObject message = new JSONObject();
            message.put(com.ironsource.adqualitysdk.sdk.bridge.Keys.keySession, session);
            message.put(com.ironsource.adqualitysdk.sdk.bridge.Keys.keyKind, com.ironsource.adqualitysdk.sdk.bridge.Keys.valueKind);
            JSONObject payload = new JSONObject();
            // The session and kind go into an inner object, which is stored under the payload key
            // of the outer object.
            payload.put(com.ironsource.adqualitysdk.sdk.bridge.Keys.keyPayload, message);
            client.adWebController.sendPage(payload, webView, client, client.adWebController.getWebViewId(webView));
        } catch (Exception exception) {
            int[] tagCodes = {};
            Object[] tag = new Object[1];
            unmaskString("", false, tagCodes, tag);
            String tagText = ((String) tag[0]).intern();
            int[] textCodes = {};
            Object[] text = new Object[1];
            unmaskString("", false, textCodes, text);
            // The report carries a decoded tag, a decoded text, the caught exception and false, in
            // that order.
            ErrorReporter.reportException(new Object[]{tagText, ((String) text[0]).intern(), exception, Boolean.valueOf(false)}, 1705663422, -1705663422,
                    (int) System.currentTimeMillis());
            return null;
        }
        return null;
    }

    @Override
    public final void onPromptMessage(WebView view, String session) {
        // Packs the client, the view and the session in the order dispatchPageEvent unpacks them;
        // the int arguments are not read by dispatch.
        dispatch(new Object[]{this, view, session}, -30000047, 30000047, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to T lets checked throwables leave without a throws clause. The declared
     * return type lets callers write throw rethrow(x), so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
