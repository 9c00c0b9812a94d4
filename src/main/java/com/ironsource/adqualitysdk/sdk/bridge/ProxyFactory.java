/*
 * Reads back the WebViewClient and WebChromeClient installed on a WebView, reports whether that
 * client is a DelegatingWebViewClient, injects a script into the page through loadUrl, and starts
 * activities from intent URLs. The three public getters all call dispatch, which derives a
 * selector from its int arguments and picks one of three paths. On API 26 and later, a lookup may
 * use the platform getter when the config allows it and a one-time probe shows the getter returns
 * the exact instance that was set. Otherwise a one-time calibration installs known clients on a
 * throwaway WebView and searches its fields reflectively, recording in ClientFlags where each
 * client was found. findClient then repeats that search on the real view, guided by those flags.
 * Static one-shot flags make each probe and the calibration run at most once per process, even
 * when they fail.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ProxyFactory {
    private static int decodeSeqA;
    private static int decodeSeqB = 1;
    private static int seqPrimary = 1;
    private static long keyA;
    private static long keyB;
    /**
     * Cleared by the first initHooks call before calibration is attempted, so calibration never
     * runs twice, even if the first attempt throws.
     */
    private static boolean hooksPending;
    /**
     * One-shot flags for the API 26+ getter probes. Each is cleared before its probe builds a
     * WebView, so a probe that throws is not retried and its supported flag stays false.
     */
    private static boolean probeWebViewClientPending;
    private static boolean probeWebChromeClientPending;
    /**
     * Cached probe results, true only when a client set on a fresh WebView came back as the same
     * instance from the platform getter.
     */
    private static boolean webViewClientSupported;
    private static boolean webChromeClientSupported;
    /**
     * Calibration results written by initHooks. findClient returns null without searching until
     * one of these has a flag set.
     */
    private static ClientFlags webViewClientFlags;
    private static ClientFlags webChromeClientFlags;
    private static int seqSecondary;

    static {
        // The keys must be set before any decoding in unscramble or decipher can work.
        initKeys();
        TextUtils.lastIndexOf("", '0', 0);
        hooksPending = true;
        probeWebViewClientPending = true;
        probeWebChromeClientPending = true;
        webViewClientSupported = false;
        webChromeClientSupported = false;
        // Both flag sets start empty. Until calibration succeeds, findClient returns null and the
        // reflective path in dispatch throws.
        webViewClientFlags = new ClientFlags((byte) 0);
        webChromeClientFlags = new ClientFlags((byte) 0);
        int seq = seqPrimary + 107;
        seqSecondary = seq % 128;
        int parity = seq % 2;
    }

    /**
     * The selector expression reduces to code + check. Checking every combination of one bit each
     * from code, check and salt gives the code bit plus the check bit, so salt never changes the
     * result. The getters pass 289037007 and -289037007 (sum 0, WebViewClient), 1259653501 and
     * -1259653500 (sum 1, hook check), and 1692316419 and -1692316417 (sum 2, WebChromeClient).
     * Any sum other than 1 or 2 takes the WebViewClient path. args[0] must be the WebView.
     */
    public static Object dispatch(Object[] args, int code, int check, int salt) {
        int notCode = ~code;
        int mixed = ~(~salt | notCode);
        int selector = code * -337 + check * 339 + (~(~check | code) | mixed | ~(code | salt)) * -338
                + ~(notCode | check) * 338 + (~(code | check | salt) | mixed) * 338;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                WebView view = (WebView) args[0];
                // WebView.getWebViewClient exists only from API 26. Below that level, the
                // reflective search is the only route.
                if ((Build.VERSION.SDK_INT >= 26 ? 10 : 8) == 10) {
                    int seq = seqPrimary + 79;
                    seqSecondary = seq % 128;
                    int parity = seq % 2;
                    // The platform getter is used only when the config enables it and the one-time
                    // probe confirmed it returns the exact instance that was set.
                    if (getConfig().useWebViewClientGetter()) {
                        int seq2 = seqPrimary + 1;
                        seqSecondary = seq2 % 128;
                        int parity2 = seq2 % 2;
                        if ((probeWebViewClient(view.getContext()) ? 38 : 86) != 86) {
                            return view.getWebViewClient();
                        }
                    }
                }
                // Reflective fallback that reads the client out of the view's fields, guided by
                // the layout learned during calibration.
                ClientHolder<WebViewClient> holder = getWebViewClientHolder(view);
                // A null holder means one of three things: calibration found nothing, no matching
                // field exists on this view, or the search threw. All three reach the caller as an
                // unchecked exception.
                if (holder == null) {
                    int offset = TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    unscramble("",
                            offset, out);
                    String message = ((String) out[0]).intern();
                    throw new RuntimeException(message);
                }
                // Can be null when the matched field exists but holds no client, because
                // findClient returns such a holder unchanged.
                result = (WebViewClient) holder.getValue();
                int seq = seqPrimary + 55;
                seqSecondary = seq % 128;
                int parity = seq % 2;
            } else {
                WebView view = (WebView) args[0];
                int seq = seqSecondary + 55;
                seqPrimary = seq % 128;
                int parity = seq % 2;
                // Same API 26 gate as the WebViewClient path, here with the WebChromeClient config
                // switch and probe.
                if (Build.VERSION.SDK_INT >= 26) {
                    int seq2 = seqPrimary + 81;
                    seqSecondary = seq2 % 128;
                    int parity2 = seq2 % 2;
                    if ((getConfig().useWebChromeClientGetter() ? 99 : 57) == 99
                            && (probeWebChromeClient(view.getContext()) ? 75 : 56) != 56) {
                        return view.getWebChromeClient();
                    }
                }
                // Reflective fallback mirroring the WebViewClient path, using the chrome-client
                // filter and flags.
                ClientHolder<WebChromeClient> holder = getWebChromeClientHolder(view);
                if (holder == null) {
                    int offset = android.os.Process.myTid() >> 22;
                    Object[] out = new Object[1];
                    unscramble("",
                            offset, out);
                    String message = ((String) out[0]).intern();
                    throw new RuntimeException(message);
                }
                result = (WebChromeClient) holder.getValue();
                int seq2 = seqSecondary + 91;
                seqPrimary = seq2 % 128;
                int parity2 = seq2 % 2;
            }
        } else {
            // Selector 1 answers a yes/no question by re-entering dispatch with selector 0.
            result = isWebViewClientHooked(args);
        }
        return result;
    }

    /**
     * Fetches the config from SdkState on every call rather than caching it. The lock covers only
     * this fetch, not the caller's later use of the returned object.
     */
    private static synchronized WebViewConfig getConfig() {
        int seq = seqPrimary + 47;
        seqSecondary = seq % 128;
        int parity = seq % 2;
        WebViewConfig config = SdkState.getInstance().getWebViewConfig();
        int seq2 = seqPrimary + 79;
        seqSecondary = seq2 % 128;
        if ((seq2 % 2 != 0 ? 27 : 60) != 27) {
            return config;
        }
        try {
            int crash = 58 / 0;
            return config;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a URL from a decoded prefix, the Base64 form of the script and a decoded suffix, then
     * loads it. A null view returns silently. A null script makes getBytes throw, and nothing here
     * catches it. getBytes uses the platform default charset.
     */
    public static void injectScript(WebView view, String script) {
        int seq = seqPrimary + 107;
        seqSecondary = seq % 128;
        if ((seq % 2 != 0 ? 60 : 93) != 60) {
            if ((view != null ? 0 : 1) == 1) {
                return;
            }
        } else {
            int check;
            try {
                int crash = 35 / 0;
                check = view != null ? 33 : 59;
            } catch (Throwable e) {
                throw e;
            }
            if (check == 59) {
                return;
            }
        }
        // Injection is skipped only when the view has neither a Handler nor a root view. A view
        // with a Handler goes straight to loading.
        if ((view.getHandler() == null ? 74 : 69) != 69) {
            int seq2 = seqPrimary + 15;
            seqSecondary = seq2 % 128;
            if ((seq2 % 2 != 0 ? 96 : 77) != 96) {
                if (view.getRootView() == null) {
                    return;
                }
            } else {
                View rootView = view.getRootView();
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (rootView == null) {
                    return;
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        int prefixKey = 34949 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] prefix = new Object[1];
        decipher("",
                prefixKey, prefix);
        // The script appears in the URL only in Base64 form, so its raw characters never reach the
        // URL text.
        StringBuilder withScript = builder.append(((String) prefix[0]).intern()).append(Base64Util.encode(script.getBytes()));
        int suffixKey = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] suffix = new Object[1];
        unscramble("", suffixKey, suffix);
        // loadUrl is called on the current thread. Nothing here switches threads, so WebView's
        // threading rules fall to the caller.
        view.loadUrl(withScript.append(((String) suffix[0]).intern()).toString());
    }

    /**
     * Returns true only when startActivity returns normally. A parse error or a missing activity
     * yields false without a report. Any other throwable, including a NullPointerException from a
     * null view, is reported and also yields false.
     */
    public static boolean openIntentUrl(WebView view, String url) {
        int seq = seqPrimary + 27;
        seqSecondary = seq % 128;
        int parity = seq % 2;
        try {
            Context context = view.getContext();
            Intent intent;
            try {
                // Flag value 1 is Intent.URI_INTENT_SCHEME, so the URL is read in intent: scheme
                // syntax.
                intent = Intent.parseUri(url, 1);
            } catch (Exception e) {
                return false;
            }
            int seq2 = seqPrimary + 31;
            seqSecondary = seq2 % 128;
            int parity2 = seq2 % 2;
            int categoryKey = TextUtils.indexOf("", "", 0) + 7649;
            Object[] category = new Object[1];
            decipher("",
                    categoryKey, category);
            // An intent must match every category it carries, so adding this decoded category
            // narrows which activities can resolve it.
            intent.addCategory(((String) category[0]).intern());
            // Clearing the component drops any explicit target named in the URL, so resolution
            // goes through intent filters.
            intent.setComponent(null);
            // When a selector intent is present, Android resolves with it instead of the main
            // intent, so it gets the same category and the same cleared component.
            Intent selector = intent.getSelector();
            if ((selector != null ? 1 : 0) != 0) {
                int selectorCategoryKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7649;
                Object[] selectorCategory = new Object[1];
                decipher("",
                        selectorCategoryKey, selectorCategory);
                selector.addCategory(((String) selectorCategory[0]).intern());
                selector.setComponent(null);
            }
            int extraKey = 37633 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] extra = new Object[1];
            decipher("",
                    extraKey, extra);
            // The host app's package name travels with the intent under a decoded extra key.
            intent.putExtra(((String) extra[0]).intern(), context.getPackageName());
            try {
                // Failures other than ActivityNotFoundException, such as the platform refusing the
                // launch from this context, fall through to the outer catch and are reported.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            int seq3 = seqPrimary + 17;
            seqSecondary = seq3 % 128;
            int parity3 = seq3 % 2;
            return true;
        } catch (Throwable e) {
            // The tag and message for the report are decoded here. The report carries the original
            // throwable and a false flag.
            int tagKey = 13093 - View.MeasureSpec.getMode(0);
            Object[] tag = new Object[1];
            decipher("", tagKey, tag);
            String tagText = ((String) tag[0]).intern();
            int mode = View.MeasureSpec.getMode(0);
            Object[] message = new Object[1];
            unscramble("",
                    mode, message);
            ErrorReporter.report(new Object[]{tagText, ((String) message[0]).intern(), e, Boolean.valueOf(false)}, 1705663422, -1705663422,
                    (int) System.currentTimeMillis());
        }
        return false;
    }

    // Decodes an obfuscated string into out[0].
    private static void unscramble(String input, int offset, Object[] out) {
        // The first four decrypted chars form a key block. Each later char is XORed with the key
        // char at pos % 4, then passed through a reflected method together with its index past the
        // block and keyA. The method's result replaces the char in place, and the output leaves
        // the block out. Example: at pos 9, the mixed value is decoded[9] ^ decoded[1] and the
        // index passed is 5.
        try {
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            Cipher cipher = new Cipher();
            // Cipher.decrypt receives keyA masked with a fixed constant, plus the caller's offset.
            // This only works after initKeys has run.
            char[] decoded = Cipher.decrypt(keyA ^ 0xd884b4dd843f4021L, chars, offset);
            cipher.pos = 4;
            int seq = decodeSeqA + 71;
            decodeSeqB = seq % 128;
            while (true) {
                int parity = seq % 2;
                // Nothing in this method moves cipher.pos after it is set to 4, so the second
                // reflected call must advance it or the loop never ends.
                if (cipher.pos >= decoded.length) {
                    break;
                }
                cipher.key = cipher.pos - 4;
                int index = cipher.pos;
                long mixed = decoded[cipher.pos] ^ decoded[cipher.pos % 4];
                long keyIndex = cipher.key;
                long seed = keyA;
                Throwable failure;
                step: {
                    char value;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = keyIndex;
                        callArgs[0] = mixed;
                        // Each reflected method is cached in ReflectionCache.methods under a fixed
                        // int key, so its class lookup and getMethod run only the first time.
                        Object method = ReflectionCache.methods.get(597238440);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 41, TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(597238440, method);
                        }
                        value = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decoded[index] = value;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cipher;
                        callArgs[0] = cipher;
                        Object method = ReflectionCache.methods.get(-1753153923);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey, 41 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1753153923, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    seq = decodeSeqB + 47;
                    decodeSeqA = seq % 128;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Unwrapping the cause rethrows the target's own
                // exception when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // With fewer than four decrypted chars the count is negative, and the String
            // constructor throws.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection escape a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decipher(String input, int seed, Object[] out) {
        // Makes two passes over the input. The first maps each char through a reflected method,
        // which sees the cipher carrying seed and index, and XORs the result with keyB masked by a
        // fixed constant. The second pass truncates each stored long back to a char. In both
        // passes, only the second reflected call moves cipher.index, so that call must advance it.
        // The output has the same length as the input.
        try {
            char[] chars = (char[]) ((input != null ? 1 : 0) != 1 ? input : input.toCharArray());
            CharCipher cipher = new CharCipher();
            // The seed reaches the reflected methods only through the cipher object, never as a
            // direct argument.
            cipher.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            cipher.index = 0;
            while (true) {
                Throwable failure;
                step: {
                    // Once index reaches the input length, the first pass is finished and the
                    // second restarts from index 0.
                    if ((cipher.index < chars.length ? 18 : 74) != 18) {
                        char[] decoded = new char[length];
                        cipher.index = 0;
                        while (true) {
                            if ((cipher.index < chars.length ? 1 : 0) != 1) {
                                String text = new String(decoded);
                                int seq = decodeSeqA + 87;
                                decodeSeqB = seq % 128;
                                int parity = seq % 2;
                                // The result goes into out[0] rather than being returned, matching
                                // unscramble's calling convention.
                                out[0] = text;
                                return;
                            }
                            int seq = decodeSeqA + 47;
                            decodeSeqB = seq % 128;
                            if (seq % 2 == 0) {
                                decoded[cipher.index] = (char) (int) values[cipher.index];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cipher;
                                    callArgs[0] = cipher;
                                    Object method = ReflectionCache.methods.get(-1694653847);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                        int classIndex = 41 - TextUtils.indexOf("", "", 0, 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1694653847, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                try {
                                    int crash = 44 / 0;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // The cast keeps only the low 16 bits of each 64-bit value.
                            decoded[cipher.index] = (char) (int) values[cipher.index];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cipher;
                                callArgs[0] = cipher;
                                Object method = ReflectionCache.methods.get(-1694653847);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                            TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int position = cipher.index;
                        char current = chars[cipher.index];
                        long value;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = cipher;
                            callArgs[1] = cipher;
                            callArgs[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-253918661);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int classIndex = Color.argb(0, 0, 0, 0) + 41;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-253918661, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        // Only the reflected result is masked here. The original char is not kept
                        // beyond this step.
                        values[position] = value ^ (keyB ^ 0xdc720bd2518c0483L);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cipher;
                            callArgs[0] = cipher;
                            Object method = ReflectionCache.methods.get(-1694653847);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1694653847, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Same unwrapping of reflected failures as in unscramble.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns Boolean true when the client resolved through selector 0 is a
     * DelegatingWebViewClient. A null client gives false. If that lookup throws, the exception
     * propagates to the caller.
     */
    private static Object isWebViewClientHooked(Object[] args) {
        WebView view = (WebView) args[0];
        int seq = seqSecondary + 43;
        seqPrimary = seq % 128;
        boolean hooked;
        if ((seq % 2 == 0 ? 37 : 15) != 15) {
            hooked = (WebViewClient) dispatch(new Object[]{view}, 289037007, -289037007, (int) System.currentTimeMillis()) instanceof DelegatingWebViewClient;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hooked = (WebViewClient) dispatch(new Object[]{view}, 289037007, -289037007, (int) System.currentTimeMillis()) instanceof DelegatingWebViewClient;
        }
        return hooked;
    }

    /**
     * Calibration must come first. initHooks may replace webViewClientFlags, and the field is read
     * as an argument to findClient only after initHooks returns.
     */
    private static ClientHolder<WebViewClient> getWebViewClientHolder(WebView view) {
        int seq = seqSecondary + 105;
        seqPrimary = seq % 128;
        ClientHolder<WebViewClient> holder;
        if ((seq % 2 == 0 ? 78 : 72) != 72) {
            initHooks(view.getContext());
            holder = findClient(view, webViewClientFilter(), webViewClientFlags);
            try {
                int crash = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            initHooks(view.getContext());
            holder = findClient(view, webViewClientFilter(), webViewClientFlags);
        }
        int seq2 = seqPrimary + 47;
        seqSecondary = seq2 % 128;
        int parity = seq2 % 2;
        return holder;
    }

    /**
     * Same calibrate-then-search order as the WebViewClient holder, using the chrome-client filter
     * and flags.
     */
    private static ClientHolder<WebChromeClient> getWebChromeClientHolder(WebView view) {
        int seq = seqPrimary + 101;
        seqSecondary = seq % 128;
        int parity = seq % 2;
        initHooks(view.getContext());
        ClientHolder<WebChromeClient> holder = findClient(view, webChromeClientFilter(), webChromeClientFlags);
        int seq2 = seqPrimary + 5;
        seqSecondary = seq2 % 128;
        int parity2 = seq2 % 2;
        return holder;
    }

    /**
     * One-time calibration on a throwaway WebView. It installs wrapper clients around empty
     * clients and records, for each client type, where reflection finds them. A failure is
     * reported and not retried, which leaves both flag sets empty, so every later reflective
     * lookup returns null.
     */
    private static void initHooks(Context context) {
        int seq = seqSecondary + 65;
        seqPrimary = seq % 128;
        if ((seq % 2 == 0 ? 0 : 1) != 1) {
            boolean pending = hooksPending;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (!pending) {
                int seq2 = seqPrimary + 79;
                seqSecondary = seq2 % 128;
                int parity = seq2 % 2;
                return;
            }
        } else if (!hooksPending) {
            int seq2 = seqPrimary + 79;
            seqSecondary = seq2 % 128;
            int parity = seq2 % 2;
            return;
        }
        // Cleared before the attempt, so a throwing WebView constructor still uses up the single
        // attempt.
        hooksPending = false;
        try {
            WebView view = new WebView(context);
            // Keeping the exact instances lets createClient compare field values against them by
            // identity.
            DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new WebViewClient() {});
            view.setWebViewClient(delegatingWebViewClient);
            HookedWebChromeClient hookedWebChromeClient = new HookedWebChromeClient(null, new WebChromeClient() {});
            view.setWebChromeClient(hookedWebChromeClient);
            webViewClientFlags = createClient(view, delegatingWebViewClient, webViewClientFilter());
            webChromeClientFlags = createClient(view, hookedWebChromeClient, webChromeClientFilter());
            return;
        } catch (Throwable e) {
            int tagKey = 13093 - Color.green(0);
            Object[] tag = new Object[1];
            decipher("", tagKey, tag);
            String tagText = ((String) tag[0]).intern();
            int messageKey = ExpandableListView.getPackedPositionGroup(0L) + 2389;
            Object[] message = new Object[1];
            decipher("",
                    messageKey, message);
            ErrorReporter.report(new Object[]{tagText, ((String) message[0]).intern(), e, Boolean.valueOf(false)}, 1705663422, -1705663422,
                    (int) System.currentTimeMillis());
        }
        int seq2 = seqPrimary + 79;
        seqSecondary = seq2 % 128;
        int parity = seq2 % 2;
    }

    /**
     * After the first call, this returns the cached result. The first call sets a wrapper on a
     * fresh WebView and checks that the platform getter returns that same instance, which is why
     * callers gate it to API 26+. If building the WebView throws, the exception propagates and
     * later calls return false.
     */
    private static boolean probeWebViewClient(Context context) {
        if (probeWebViewClientPending) {
            boolean supported = false;
            probeWebViewClientPending = false;
            WebView view = new WebView(context);
            DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new WebViewClient() {});
            view.setWebViewClient(delegatingWebViewClient);
            // The check is by identity: a getter that returns some other object, even a wrapper,
            // counts as unsupported.
            if ((delegatingWebViewClient == view.getWebViewClient() ? 34 : 87) != 34) {
                int seq = seqPrimary + 1;
                seqSecondary = seq % 128;
                int parity = seq % 2;
            } else {
                int seq = seqPrimary + 119;
                seqSecondary = seq % 128;
                int parity = seq % 2;
                supported = true;
            }
            webViewClientSupported = supported;
            int seq = seqPrimary + 13;
            seqSecondary = seq % 128;
            int parity = seq % 2;
        }
        return webViewClientSupported;
    }

    /**
     * Same one-shot identity probe, for WebChromeClient.
     */
    private static boolean probeWebChromeClient(Context context) {
        int seq = seqPrimary + 115;
        seqSecondary = seq % 128;
        int parity = seq % 2;
        if (probeWebChromeClientPending) {
            boolean supported = false;
            probeWebChromeClientPending = false;
            WebView view = new WebView(context);
            HookedWebChromeClient hookedWebChromeClient = new HookedWebChromeClient(null, new WebChromeClient() {});
            view.setWebChromeClient(hookedWebChromeClient);
            if ((hookedWebChromeClient == view.getWebChromeClient() ? 28 : 1) != 1) {
                int seq2 = seqSecondary + 19;
                seqPrimary = seq2 % 128;
                int parity2 = seq2 % 2;
                supported = true;
            }
            webChromeClientSupported = supported;
        }
        return webChromeClientSupported;
    }

    // Records whether the installed client is reachable directly from the view or only through a wrapper.
    private static <T> ClientFlags createClient(WebView view, T client, ClientFilter filter) {
        // Both flags start false. If neither search finds the known client, they stay false and
        // findClient later returns null for every view.
        ClientFlags flags = new ClientFlags((byte) 0);
        // Searches the throwaway view using the config's field paths and depth limit.
        ClientHolder holder = searchClient(view, filter, getConfig().getSearchPaths(), getConfig().getSearchDepth());
        if (holder != null) {
            int seq = seqSecondary + 77;
            seqPrimary = seq % 128;
            Object current;
            direct: {
                if ((seq % 2 == 0 ? 54 : 53) != 53) {
                    current = holder.getValue();
                    int check;
                    try {
                        ((Object) null).hashCode();
                        check = current == client ? 68 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (check == 1) {
                        break direct;
                    }
                } else {
                    current = holder.getValue();
                    // An identity match means the client sits directly in the matched field, which
                    // is recorded with markProbed.
                    if (current != client) {
                        break direct;
                    }
                }
                flags.markProbed();
                int seq2 = seqSecondary + 53;
                seqPrimary = seq2 % 128;
                int parity = seq2 % 2;
                return flags;
            }
            WebViewConfig config = getConfig();
            // Otherwise the matched field holds some other object. That object's fields are
            // searched with the config's second path list and max depth, and the client found
            // there is recorded with markHooked.
            ClientHolder nested = dispatchAndFind(current, filter,
                    (List) WebViewConfig.dispatch(new Object[]{config}, 1972969469, -1972969469, System.identityHashCode(config)),
                    getConfig().getMaxDepth());
            if (nested != null) {
                int seq2 = seqPrimary + 17;
                seqSecondary = seq2 % 128;
                int parity = seq2 % 2;
                if (nested.getValue() == client) {
                    int seq3 = seqSecondary + 115;
                    seqPrimary = seq3 % 128;
                    int parity3 = seq3 % 2;
                    flags.markHooked();
                }
            }
        }
        return flags;
    }

    /**
     * Returns null when calibration set no flag. If the client was found directly during
     * calibration, the first search result is returned as is. If it was found only inside another
     * object, the field's value is searched again, unless it is null or its runtime class is
     * exactly the field's declared type. Example: calibration marked hooked and the view's field
     * holds an instance of a WebViewClient subclass; the classes differ, so the nested search runs
     * and its holder, possibly null, is returned. Any throwable is reported and yields null.
     */
    private static <T> ClientHolder<T> findClient(WebView view, ClientFilter filter, ClientFlags flags) {
        Throwable failure;
        search: {
            try {
                if (!flags.isDone()) {
                    return null;
                }
            } catch (Throwable e) {
                failure = e;
                break search;
            }
            int seq = seqPrimary + 15;
            seqSecondary = seq % 128;
            int parity = seq % 2;
            ClientHolder holder;
            try {
                if ((parity != 0 ? 79 : 4) != 4) {
                    holder = searchClient(view, filter, getConfig().getSearchPaths(), getConfig().getSearchDepth());
                    boolean hooked = flags.isHooked();
                    ((Object) null).hashCode();
                    if (!hooked) {
                        return holder;
                    }
                } else {
                    holder = searchClient(view, filter, getConfig().getSearchPaths(), getConfig().getSearchDepth());
                    if ((flags.isHooked() ? 36 : 45) != 36) {
                        return holder;
                    }
                }
            } catch (Throwable e) {
                failure = e;
                break search;
            }
            int seq2 = seqSecondary + 41;
            seqPrimary = seq2 % 128;
            int parity2 = seq2 % 2;
            // A missing field ends the lookup with null. A field holding null ends it with that
            // holder.
            if (holder == null) {
                return holder;
            }
            Object current;
            try {
                current = holder.getValue();
                if (current == null) {
                    return holder;
                }
            } catch (Throwable e) {
                failure = e;
                break search;
            }
            int seq3 = seqPrimary + 91;
            seqSecondary = seq3 % 128;
            int parity3 = seq3 % 2;
            try {
                if ((parity3 != 0 ? 31 : 76) != 31) {
                    // An instance of exactly the declared type is taken as the client itself. Only
                    // instances of subclasses are searched further.
                    if ((current.getClass().equals(holder.getField().getType()) ? 0 : 1) == 0) {
                        return holder;
                    }
                } else {
                    boolean sameType = current.getClass().equals(holder.getField().getType());
                    int crash = 79 / 0;
                    if (sameType) {
                        return holder;
                    }
                }
                WebViewConfig config = getConfig();
                holder = dispatchAndFind(current, filter,
                        (List) WebViewConfig.dispatch(new Object[]{config}, 1972969469, -1972969469, System.identityHashCode(config)),
                        getConfig().getMaxDepth());
                return holder;
            } catch (Throwable e) {
                failure = e;
            }
        }
        // Reached only from a caught throwable. The error is reported and the lookup yields null.
        int tagKey = 13093 - Color.blue(0);
        Object[] tag = new Object[1];
        decipher("", tagKey, tag);
        String tagText = ((String) tag[0]).intern();
        int messageKey = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] message = new Object[1];
        unscramble("",
                messageKey, message);
        ErrorReporter.report(new Object[]{tagText, ((String) message[0]).intern(), failure, Boolean.valueOf(false)}, 1705663422, -1705663422,
                (int) System.currentTimeMillis());
        return null;
    }

    /**
     * Starts the search from a WebView. dispatchAndFind does the same from any object. Both
     * forward their arguments unchanged to searchWithFilter.
     */
    private static <T> ClientHolder<T> searchClient(WebView view, ClientFilter filter, List<String> paths, int depth) {
        int seq = seqPrimary + 77;
        seqSecondary = seq % 128;
        int check = seq % 2 != 0 ? 0 : 1;
        ClientHolder<T> holder = searchWithFilter(view, filter, paths, depth);
        if (check != 1) {
            try {
                int crash = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    /**
     * Used for the second-level search inside whatever object a matched field holds.
     */
    private static <T> ClientHolder<T> dispatchAndFind(T target, ClientFilter filter, List<String> paths, int depth) {
        int seq = seqPrimary + 61;
        seqSecondary = seq % 128;
        int check = seq % 2 != 0 ? 67 : 8;
        ClientHolder<T> holder = searchWithFilter(target, filter, paths, depth);
        if (check != 8) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    private static <T> ClientHolder<T> searchWithFilter(Object target, ClientFilter filter, final List<String> paths, int depth) {
        // Delegates the walk to ReflectiveScanner.dispatch, passing Reflector's root, the start
        // object, the filter, a field provider, the paths and the depth. Depth appears both in the
        // argument array and as the trailing int. The result is cast to ClientHolder, so the
        // scanner must return a holder or null.
        ClientHolder holder = (ClientHolder) ReflectiveScanner.dispatch(new Object[]{Reflector.getInstance().getRoot(), target, filter, new FieldsProvider() {
            @Override
            public final Field[] getFields(Object value) {
                // Reflector state is reset before each object's fields are listed. The fields come
                // from FieldScanner, restricted by the same path list the search was given.
                Reflector.getInstance().reset();
                List list = paths;
                // The value must be non-null, because getClass on null throws.
                return FieldScanner.getFields(value.getClass(), true, -1, list);
            }
        }, paths, depth}, -6239651, 6239651, depth);
        int seq = seqPrimary + 115;
        seqSecondary = seq % 128;
        if ((seq % 2 != 0 ? 1 : 0) != 1) {
            return holder;
        }
        try {
            int length = ((Object[]) null).length;
            return holder;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static ClientFilter webViewClientFilter() {
        // Matches only fields whose declared type is exactly WebViewClient. Fields declared as a
        // subclass or as Object are skipped, even if they hold a client.
        ClientFilter filter = new ClientFilter() {
            @Override
            public final boolean accept(ClientHolder holder) {
                return WebViewClient.class.equals(holder.getField().getType());
            }
        };
        int seq = seqSecondary + 49;
        seqPrimary = seq % 128;
        if ((seq % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return filter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return filter;
    }

    private static ClientFilter webChromeClientFilter() {
        // Exact declared-type match, as in webViewClientFilter, but for WebChromeClient.
        ClientFilter filter = new ClientFilter() {
            @Override
            public final boolean accept(ClientHolder holder) {
                return WebChromeClient.class.equals(holder.getField().getType());
            }
        };
        int seq = seqSecondary + 125;
        seqPrimary = seq % 128;
        if ((seq % 2 == 0 ? 47 : 28) != 47) {
            return filter;
        }
        try {
            ((Object) null).hashCode();
            return filter;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the key pair that unscramble and decipher mix with fixed constants. The static
     * initializer calls it before any decoding, and calling it again restores the same values.
     */
    static void initKeys() {
        keyB = 1446471296959581412L;
        keyA = 3208215110154490125L;
    }

    public static boolean hasWebViewHook(WebView view) {
        // Unboxes the Boolean from dispatch, with selector 1259653501 + (-1259653500) = 1. A null
        // view fails inside dispatch.
        return (Boolean) dispatch(new Object[]{view}, 1259653501, -1259653500, (int) System.currentTimeMillis());
    }

    public static WebChromeClient getWebChromeClient(WebView view) {
        // Selector 1692316419 + (-1692316417) = 2. It throws when neither the platform getter nor
        // the reflective search yields a holder.
        return (WebChromeClient) dispatch(new Object[]{view}, 1692316419, -1692316417, (int) System.currentTimeMillis());
    }

    public static WebViewClient getWebViewClient(WebView view) {
        // Selector 289037007 + (-289037007) = 0. It throws under the same conditions as the
        // WebChromeClient getter.
        return (WebViewClient) dispatch(new Object[]{view}, 289037007, -289037007, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is. The method
        // never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Outcome of calibrating one client type. probed means the known client was the direct value
     * of a matching field. hooked means it was found only by searching inside that field's value.
     * findClient needs at least one of them set.
     */
    static final class ClientFlags {
        private boolean probed = false;
        private boolean hooked = false;

        private ClientFlags() {}

        /**
         * The byte parameter is ignored, so this constructor behaves like the private one.
         */
        ClientFlags(byte b) {
            this();
        }

        private boolean isProbed() {
            return probed;
        }

        final void markProbed() {
            probed = true;
        }

        final boolean isHooked() {
            return hooked;
        }

        final void markHooked() {
            hooked = true;
        }

        /**
         * True when calibration located the client in either way, which allows findClient to
         * search.
         */
        final boolean isDone() {
            return isProbed() || isHooked();
        }
    }
}
