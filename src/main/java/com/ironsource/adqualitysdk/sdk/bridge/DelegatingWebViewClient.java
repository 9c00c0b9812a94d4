/*
 * Sends each WebView callback to two WebViewClient instances in turn and merges what they return.
 * Only the two shouldOverrideUrlLoading overloads read the delegate's answer. Every other result
 * comes from the fallback, or from the base WebViewClient when the fallback is null. When the
 * delegate throws, two texts are built by decodeText or decodeString and passed with the Throwable
 * to ErrorReporter.report. Those decoders read static seeds, keys and a byte table that
 * initConstants sets in the static initializer, and they reach their helper methods by reflection
 * through MethodCache. The call method returns the delegate or the fallback to a caller that names
 * one of two recognised strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Passes every callback to the delegate first, reporting anything it throws, and then to the
 * wrapped fallback client, or to the default behaviour when there is none.
 */
public class DelegatingWebViewClient extends WebViewClient implements Invocable, ValueProvider {

    /**
     * stateB and keyState are static, so every instance shares them. Most methods add an odd
     * constant to one and store the remainder by 128 in the other, which keeps both in 0..127
     * after the first update. The parity of the sum chooses between branches.
     */
    private static int stateB;
    private static int keyState;
    /**
     * keySeedB, keySeedA and keySeedC are set once by initConstants. decodeText passes keySeedB
     * and keySeedA to its two-int reflective helper and keySeedC to its four-argument step helper,
     * and also folds keySeedA and keySeedB into table indexes and lengths.
     */
    private static int keySeedB;
    private static int keySeedA;
    /**
     * keyA, keyB, keyC and keyD are read only by decodeString. keyA and keyD are added into the
     * shifted half of each round, and keyB and keyC are passed as the fourth int to the reflective
     * round helper.
     */
    private static char keyC;
    private static int keySeedC;
    /**
     * decodeText reads encoded entries from byteTable whenever it is non-null and otherwise from
     * shortTable. initConstants assigns byteTable only, so shortTable is indexed only while
     * byteTable is null.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static char keyA;
    private static char keyB;
    private static char keyD;
    /**
     * counterA starts at 0 and counterB at 1. The decoders step them the same way as stateB and
     * keyState, adding a constant and keeping the remainder by 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Receives every callback first. It is never checked for null. A null delegate makes each
     * callback throw NullPointerException inside its try block, which is reported like any other
     * delegate failure before the fallback runs.
     */
    private WebViewClient delegate;
    /**
     * Receives each callback after the delegate and supplies the result, unless a URL check has
     * already returned true. When this is null the base WebViewClient runs instead, except in
     * onRenderProcessGone, which then returns true. The String form of shouldOverrideUrlLoading
     * also bypasses a fallback whose class is exactly WebViewClient.
     */
    private WebViewClient fallback;

    static {
        keyState = 1;
        // Runs during class initialisation, before any instance exists or any static method here
        // is called from outside, so decodeText and decodeString see the seeds, keys and byteTable
        // already assigned.
        initConstants();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.getModifierMetaStateMask();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", "");
        AndroidCharacter.getMirror('0');
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", "", 0);
        TypedValue.complexToFloat(0);
        Color.green(0);
        View.MeasureSpec.getMode(0);
        SystemClock.uptimeMillis();
        TextUtils.getOffsetAfter("", 0);
        // stateB has no initializer and is still 0 here, so keyState ends as (0 + 41) % 128 = 41,
        // replacing the 1 set at the top of this block.
        int i = stateB + 41;
        keyState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Ignores its three int arguments and returns the delegate of the instance in objArr[0]. An
     * element of another type throws ClassCastException, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return getDelegate(objArr);
    }

    /**
     * The first argument becomes the fallback and the second the delegate, which is the reverse of
     * the order in which callbacks reach them. Both are stored as given and neither is checked for
     * null.
     */
    public DelegatingWebViewClient(WebViewClient webViewClient, WebViewClient delegate) {
        this.fallback = webViewClient;
        this.delegate = delegate;
    }

    /**
     * Returns the fallback exactly as passed to the constructor, so it may be null. call returns
     * this value for one of its two recognised names.
     */
    @Override
    public final WebViewClient getFallbackClient() {
        int i = stateB + 113;
        int i1 = i % 128;
        keyState = i1;
        WebViewClient webViewClient;
        if ((i % 2 == 0 ? 46 : 68) != 46) {
            webViewClient = this.fallback;
        } else {
            webViewClient = this.fallback;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 85;
        stateB = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return webViewClient;
        }
        try {
            ((Object) null).hashCode();
            return webViewClient;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the delegate field of the instance in objArr[0] with no check, so the result may be
     * null. Both dispatch and invokeSelf return this value.
     */
    private static Object getDelegate(Object[] objArr) {
        DelegatingWebViewClient delegatingWebViewClient = (DelegatingWebViewClient) objArr[0];
        int i = stateB + 67;
        keyState = i % 128;
        int i1 = i % 2 == 0 ? 98 : 67;
        WebViewClient webViewClient = delegatingWebViewClient.delegate;
        if (i1 != 67) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return webViewClient;
    }

    /**
     * True only when a fallback exists and its runtime class is a subclass of WebViewClient rather
     * than WebViewClient itself. An instance of exactly WebViewClient would run the same base
     * method that shouldOverrideUrl already calls through super.
     */
    private boolean hasOverrideFallback() {
        int i = keyState + 31;
        stateB = i % 128;
        if (i % 2 != 0) {
            WebViewClient webViewClient = this.fallback;
            int i1;
            try {
                int i2 = 57 / 0;
                i1 = webViewClient != null ? 0 : 1;
            } catch (Throwable th) {
                throw th;
            }
            if (i1 == 1) {
                return false;
            }
        } else if (this.fallback == null) {
            return false;
        }
        // The test compares Class objects with equals. Any subclass counts as overriding,
        // including an anonymous subclass that overrides nothing.
        if ((!this.fallback.getClass().equals(WebViewClient.class) ? 8 : 49) == 8) {
            int i1 = stateB + 75;
            keyState = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        return false;
    }

    /**
     * Starts the chain with z false, so the delegate's own answer decides whether this wrapper
     * claims the URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        int i = keyState + 67;
        stateB = i % 128;
        int i2 = i % 2;
        boolean shouldOverrideUrl = shouldOverrideUrl(webView, str, false);
        int i3 = stateB + 97;
        keyState = i3 % 128;
        int i4 = i3 % 2;
        return shouldOverrideUrl;
    }

    /**
     * z is true only when another DelegatingWebViewClient forwards the URL here. If the delegate
     * returns true, or z is true, any chained wrapper is notified and the result is true.
     * Otherwise an overriding fallback answers, or the base class does. Example: a delegate
     * returning false with a plain WebViewClient fallback gives super's answer, while a delegate
     * returning true gives true and a non-delegating fallback is never asked.
     */
    private boolean shouldOverrideUrl(WebView webView, String str, boolean z) {
        // The three labeled blocks route control. Breaking out of l3 reaches the return-true path,
        // breaking out of l2 reaches the error report, and breaking out of l1 goes straight to the
        // fallback check.
        l1: {
            Throwable error;
            l2: {
                l3: {
                    WebViewClient webViewClient;
                    try {
                        // The delegate is called before z is tested, so with z true it still runs.
                        // Every delegate along a chain of wrappers therefore sees the URL.
                        if ((!this.delegate.shouldOverrideUrlLoading(webView, str) ? 13 : 63) == 13 && !z) {
                            break l1;
                        }
                        webViewClient = this.fallback;
                        // Only a DelegatingWebViewClient fallback is told about a claimed URL, and
                        // its own boolean result is discarded. Any other fallback is not called on
                        // this path.
                        if ((webViewClient instanceof DelegatingWebViewClient ? 1 : 0) == 0) {
                            break l3;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break l2;
                    }
                    int i = stateB + 51;
                    keyState = i % 128;
                    int i1 = i % 2;
                    try {
                        ((DelegatingWebViewClient) webViewClient).shouldOverrideUrl(webView, str, true);
                    } catch (Throwable th) {
                        error = th;
                        break l2;
                    }
                }
                try {
                    // A true result tells the WebView that the host application handles this URL
                    // and the WebView should not load it itself.
                    return true;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Reached only when the delegate, or the chained wrapper's call, threw. After the
            // report, control falls through to the fallback check as if the delegate had returned
            // false. A throw from the chained wrapper therefore turns a claimed URL into the
            // fallback's or base class's answer.
            short s1 = (short) (49 - ImageFormat.getBitsPerPixel(0));
            int i = View.resolveSize(0, 0) + 2104886985;
            int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 90;
            byte b = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The pattern x < 0 ? -1 : x == 0 ? 0 : 1 gives the sign of x, so each such term adds
            // -1, 0 or 1 to the fixed offset it sits beside.
            int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 144354728;
            Object[] os = new Object[1];
            decodeText(s1, i, i1, b, i2, os);
            // intern makes every report that carries the same decoded text share one String
            // instance.
            String s2 = ((String) os[0]).intern();
            short s3 = (short) (91 - (ViewConfiguration.getScrollBarSize() >> 8));
            int i3 = 2104887007 - (ViewConfiguration.getPressedStateDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int i4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 91;
            byte b1 = (byte) (AndroidCharacter.getMirror('0') - 48);
            int i5 = View.MeasureSpec.getMode(0) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s3, i3, i4, b1, i5, os1);
            // The report receives the two texts, the Throwable and Boolean false. The two int
            // constants sum to zero. The last argument is System.currentTimeMillis() narrowed to
            // int, so only its low 32 bits are passed and the value may be negative.
            ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), error, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // A throw from the fallback is caught here, reported, and replaced by the base class
        // answer. In most other callbacks of this class a fallback throw reaches the WebView's
        // caller instead.
        if (hasOverrideFallback()) {
            int i = keyState + 19;
            stateB = i % 128;
            int i1 = i % 2 != 0 ? 75 : 93;
            try {
                boolean shouldOverrideUrlLoading;
                if (i1 != 75) {
                    shouldOverrideUrlLoading = this.fallback.shouldOverrideUrlLoading(webView, str);
                } else {
                    shouldOverrideUrlLoading = this.fallback.shouldOverrideUrlLoading(webView, str);
                    int i2 = 39 / 0;
                }
                return shouldOverrideUrlLoading;
            } catch (Throwable th) {
                short s1 = (short) (KeyEvent.getDeadChar(0, 0) + 50);
                int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2104886985;
                int i3 = -90 - TextUtils.indexOf("", "");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte b = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                int i4 = -144354727 - View.resolveSize(0, 0);
                Object[] os = new Object[1];
                decodeText(s1, i2, i3, b, i4, os);
                String s2 = ((String) os[0]).intern();
                short s3 = (short) (41 - (android.os.Process.myTid() >> 22));
                int i5 = 2104887057 - Color.alpha(0);
                int i6 = Drawable.resolveOpacity(0, 0) - 90;
                byte b1 = (byte) (android.os.Process.myPid() >> 22);
                int i7 = AndroidCharacter.getMirror('0') - 144354793;
                Object[] os1 = new Object[1];
                decodeText(s3, i5, i6, b1, i7, os1);
                ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
            }
        }
        // Reached when there is no overriding fallback, or when the overriding fallback threw.
        return super.shouldOverrideUrlLoading(webView, str);
    }

    /** Decodes an encoded string and stores its first {@code i} characters in objArr[0]. */
    private static void decodeString(String str, int i, Object[] objArr) {
        // Works on the input two chars at a time. It runs 16 mixing rounds on each pair and writes
        // the result to the same two offsets of cs1, so the output is as long as the input until
        // it is cut to i chars.
        try {
            Object obj;
            // A null str skips toCharArray, so cs is null and the first cs.length read throws
            // NullPointerException. The outer catch rethrows that exception unchanged.
            if ((str != null ? 89 : 38) != 38) {
                int i1 = counterA + 75;
                counterB = i1 % 128;
                int i2 = i1 % 2;
                obj = str.toCharArray();
                int i3 = counterA + 83;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            } else {
                obj = str;
            }
            char[] cs = (char[]) obj;
            DecodeCursor decodeCursor = new DecodeCursor();
            char[] cs1 = new char[cs.length];
            decodeCursor.index = 0;
            char[] cs2 = new char[2];
            // decodeCursor.index is assigned only once before this loop. The loop relies on the
            // reflective call made after each pair's rounds to move index forward, or it would not
            // end.
            while (decodeCursor.index < cs.length) {
                int i1 = counterA + 49;
                counterB = i1 % 128;
                int i2 = i1 % 2 == 0 ? 0 : 1;
                // i3 is the round constant. It restarts at 58224 for each pair and drops by 40503
                // after every round, so round two uses 17721 and round three uses -22782.
                int i3 = 58224;
                if (i2 != 0) {
                    cs2[0] = cs[decodeCursor.index];
                    cs2[1] = cs[decodeCursor.index + 1];
                } else {
                    cs2[0] = cs[decodeCursor.index];
                    cs2[0] = cs[decodeCursor.index << 1];
                }
                int i4 = 0;
                while (true) {
                    Throwable error;
                    l2: {
                        // Each round first updates the second char from the first and then the
                        // first from the new second. Both halves change every round, and swapping
                        // the two steps would change the output.
                        if (i4 < 16) {
                            char c = cs2[1];
                            // The first char plus the round constant is xored with the first char
                            // shifted left by 4 plus a char taken from keyA. That value, the first
                            // char shifted right by 5, keyB and the old second char are the four
                            // ints passed to the cached helper, whose Character result becomes the
                            // new second char.
                            int i5 = cs2[0] + i3 ^ (cs2[0] << 4) + (char) (int) (keyA ^ 0x77da463e79117018L);
                            int i6 = cs2[0] >>> 5;
                            char c1 = keyB;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c1;
                                os1[2] = i6;
                                os1[1] = i5;
                                os1[0] = (int) c;
                                // MethodCache.cache maps an int key to a resolved Method. On a
                                // miss the class is loaded, the method is looked up and the result
                                // is stored, so later rounds and later decodes skip loadClass and
                                // getMethod.
                                Object o1 = MethodCache.cache.get(-1561272627);
                                if (o1 == null) {
                                    o1 = ((Class) MethodCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                            TextUtils.getCapsMode("", 0, 0) + 41, TextUtils.getTrimmedLength("")))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    MethodCache.cache.put(-1561272627, o1);
                                }
                                // Method.invoke wraps any throw from the helper in
                                // InvocationTargetException. The handler after the loop unwraps it
                                // through getCause, so the helper's own exception is the one
                                // rethrown.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable th) {
                                error = th;
                                break l2;
                            }
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            // The second half-round mirrors the first. It mixes the new second
                            // char with the same round constant and a char from keyD, and passes
                            // keyC where the first half passed keyB.
                            int i7 = cs2[1] + i3 ^ (cs2[1] << 4) + (char) (int) (keyD ^ 0x77da463e79117018L);
                            int i8 = cs2[1] >>> 5;
                            char c3 = keyC;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c3;
                                os1[2] = i8;
                                os1[1] = i7;
                                os1[0] = (int) c2;
                                Object o1 = MethodCache.cache.get(-1561272627);
                                if (o1 == null) {
                                    o1 = ((Class) MethodCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                            TextUtils.getTrimmedLength("") + 41, TextUtils.getTrimmedLength("")))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    MethodCache.cache.put(-1561272627, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable th) {
                                error = th;
                                break l2;
                            }
                            cs2[0] = charValue1;
                            i3 -= 40503;
                            i4++;
                            continue;
                        }
                        // Both results go back to the pair's original offsets in cs1, so the
                        // position of each pair is kept.
                        cs1[decodeCursor.index] = cs2[0];
                        cs1[decodeCursor.index + 1] = cs2[1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = decodeCursor;
                            os1[0] = decodeCursor;
                            Object o1 = MethodCache.cache.get(-423713681);
                            if (o1 == null) {
                                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                o1 = ((Class) MethodCache.loadClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41,
                                        ViewConfiguration.getDoubleTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.cache.put(-423713681, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            // This break leaves the rounds loop and returns to the outer while for
                            // the next pair. The code after the inner loop runs only after a
                            // reflective call has failed.
                            break;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // Reached only with a captured Throwable. When it has a cause, the cause is
                    // thrown instead of the wrapper; for a Method.invoke failure that cause is the
                    // helper's own exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first i chars of cs1 are kept. An i larger than the input length makes the
            // String constructor throw StringIndexOutOfBoundsException.
            objArr[0] = new String(cs1, 0, i);
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method without a throws clause, and
            // unchecked ones pass through unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Follows the same pattern as the String overload but routes to shouldOverrideRequest, which
     * uses a different test to choose the fallback.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = keyState + 3;
        stateB = i % 128;
        int i2 = i % 2;
        boolean shouldOverrideRequest = shouldOverrideRequest(webView, webResourceRequest, false);
        int i3 = stateB + 79;
        keyState = i3 % 128;
        int i4 = i3 % 2;
        return shouldOverrideRequest;
    }

    /**
     * If the delegate returns true, or z is true, any DelegatingWebViewClient fallback is notified
     * with z true and the result is true. Otherwise any non-null fallback answers, even one whose
     * class is exactly WebViewClient, because this path tests only for null and does not use
     * hasOverrideFallback. A null fallback leaves the answer to the base class.
     */
    private boolean shouldOverrideRequest(WebView webView, WebResourceRequest webResourceRequest, boolean z) {
        int i = stateB + 119;
        keyState = i % 128;
        int i1 = i % 2;
        l1: {
            Throwable error;
            l2: {
                l3: {
                    try {
                        // As in the String form, the delegate runs before z is looked at, so every
                        // delegate in a chain sees the request.
                        if ((!this.delegate.shouldOverrideUrlLoading(webView, webResourceRequest) ? 2 : 26) != 2) {
                            break l3;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break l2;
                    }
                    int i2 = stateB + 7;
                    int i3 = i2 % 128;
                    keyState = i3;
                    int i4 = i2 % 2;
                    try {
                        if (i4 == 0) {
                            int i5 = 98 / 0;
                            if ((z ? 0 : 1) == 0) {
                                break l3;
                            }
                        } else if (z) {
                            break l3;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break l2;
                    }
                    i3 += 91;
                    stateB = i3 % 128;
                    int i5 = i3 % 2;
                    break l1;
                }
                try {
                    // If the chained wrapper throws, the catch leads to the report and then to the
                    // fallback, so the result is no longer forced to true.
                    WebViewClient webViewClient = this.fallback;
                    if ((webViewClient instanceof DelegatingWebViewClient ? 59 : 72) != 72) {
                        ((DelegatingWebViewClient) webViewClient).shouldOverrideRequest(webView, webResourceRequest, true);
                    }
                    return true;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // The report for this method pairs one decodeText result with one decodeString result.
            // Each length or offset argument is a fixed number adjusted by a framework query with
            // constant inputs.
            short s = (short) (50 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int i2 = 2104886984 - TextUtils.indexOf("", '0', 0, 0);
            int i3 = -90 - Color.argb(0, 0, 0, 0);
            byte b = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int i4 = -144354727 - Color.green(0);
            Object[] os = new Object[1];
            decodeText(s, i2, i3, b, i4, os);
            String s1 = ((String) os[0]).intern();
            int i5 = 54 - Color.green(0);
            Object[] os1 = new Object[1];
            decodeString("", i5, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), error, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // Unlike the String form, this path asks only whether a fallback exists.
        WebViewClient webViewClient = this.fallback;
        if (webViewClient != null) {
            int i2 = keyState + 77;
            stateB = i2 % 128;
            int i3 = i2 % 2 != 0 ? 1 : 0;
            try {
                if (i3 != 0) {
                    boolean shouldOverrideUrlLoading = webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
                    int length = ((Object[]) null).length;
                    return shouldOverrideUrlLoading;
                }
                return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable th) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                short s = (short) (51 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int i4 = TextUtils.getOffsetAfter("", 0) + 2104886985;
                int i5 = -90 - TextUtils.getTrimmedLength("");
                byte b = (byte) Gravity.getAbsoluteGravity(0, 0);
                int i6 = -144354727 - View.resolveSize(0, 0);
                Object[] os = new Object[1];
                decodeText(s, i4, i5, b, i6, os);
                String s1 = ((String) os[0]).intern();
                int i7 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56;
                Object[] os1 = new Object[1];
                decodeString("", i7, os1);
                ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
            }
        }
        // Reached with no fallback, or after the fallback threw.
        boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, webResourceRequest);
        int i2 = stateB + 95;
        keyState = i2 % 128;
        int i3 = i2 % 2;
        return shouldOverrideUrlLoading;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // i is 1, so the test below is non-zero exactly when the fallback is null.
        int i = 1;
        l1: {
            try {
                this.delegate.onPageStarted(webView, str, bitmap);
            } catch (Throwable th) {
                short s1 = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50);
                int i1 = 2104886985 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int i2 = -90 - View.combineMeasuredStates(0, 0);
                byte b = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                int i3 = View.resolveSizeAndState(0, 0, 0) - 144354727;
                Object[] os = new Object[1];
                decodeText(s1, i1, i2, b, i3, os);
                String s2 = ((String) os[0]).intern();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                short s3 = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 109);
                int i4 = 2104887109 - View.resolveSizeAndState(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int i5 = -89 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte b1 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int i6 = -144354745 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] os1 = new Object[1];
                decodeText(s3, i4, i5, b1, i6, os1);
                ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
                break l1;
            }
            int i1 = stateB + 83;
            keyState = i1 % 128;
            int i2 = i1 % 2;
        }
        // The same url and favicon go on unchanged. A throw from the fallback is not caught here
        // and reaches the caller.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 0 : i) != 0) {
            super.onPageStarted(webView, str, bitmap);
            return;
        }
        int i1 = stateB + 25;
        keyState = i1 % 128;
        int i2 = i1 % 2;
        webViewClient.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        int i = keyState + 63;
        stateB = i % 128;
        int i1 = i % 2 != 0 ? 97 : 12;
        // The delegate's onPageFinished runs first. A throw from it is reported and never stops
        // the fallback call.
        try {
            if (i1 != 97) {
                this.delegate.onPageFinished(webView, str);
            } else {
                this.delegate.onPageFinished(webView, str);
                int i2 = 44 / 0;
            }
        } catch (Throwable th) {
            // These decodeText arguments come from framework queries on constant inputs: sign
            // terms, high-bit shifts and colour channels of zero, each added to a fixed offset.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short s1 = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 49);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2104886986;
            int i3 = -91 - ImageFormat.getBitsPerPixel(0);
            float length = PointF.length(0.0F, 0.0F);
            byte b = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i4 = View.combineMeasuredStates(0, 0) - 144354727;
            Object[] os = new Object[1];
            decodeText(s1, i2, i3, b, i4, os);
            String s2 = ((String) os[0]).intern();
            short s3 = (short) (-113 - TextUtils.indexOf("", '0', 0, 0));
            int i5 = 2104887143 - TextUtils.getCapsMode("", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i6 = -90 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            byte b1 = (byte) View.resolveSizeAndState(0, 0, 0);
            int i7 = View.combineMeasuredStates(0, 0) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s3, i5, i6, b1, i7, os1);
            ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // A fallback, when present, gets the finished page. Otherwise the base class runs; either
        // way any throw from that call is not caught here.
        WebViewClient webViewClient = this.fallback;
        if (webViewClient != null) {
            int i2 = stateB + 99;
            keyState = i2 % 128;
            int i3 = i2 % 2 == 0 ? 35 : 9;
            webViewClient.onPageFinished(webView, str);
            if (i3 != 9) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onPageFinished(webView, str);
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        int i = 1;
        l1: {
            try {
                // This callback can run once per loaded resource, and each delegate failure here
                // produces its own report.
                this.delegate.onLoadResource(webView, str);
            } catch (Throwable th) {
                short s1 = (short) (View.resolveSizeAndState(0, 0, 0) + 50);
                int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 2104886986;
                int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 90;
                byte b = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 144354727;
                Object[] os = new Object[1];
                decodeText(s1, i1, i2, b, i3, os);
                String s2 = ((String) os[0]).intern();
                // The length passed to decodeString is 35 adjusted by the high bits of the key
                // repeat timeout.
                int i4 = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] os1 = new Object[1];
                decodeString("", i4, os1);
                ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
                break l1;
            }
            int i1 = stateB + 121;
            keyState = i1 % 128;
            int i2 = i1 % 2;
        }
        WebViewClient webViewClient = this.fallback;
        // i is 1, so any non-null fallback takes this branch and the base class is skipped.
        if ((webViewClient == null ? 0 : i) != 0) {
            webViewClient.onLoadResource(webView, str);
            return;
        }
        super.onLoadResource(webView, str);
        int i1 = stateB + 15;
        keyState = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /** Decodes an encoded string from the static tables into objArr[0]. */
    private static void decodeText(short s, int i, int i2, byte b, int i3, Object[] objArr) {
        // First, the cached two-int helper maps i2 and keySeedB to a length, where -1 means the
        // length must be read from a table. A positive length then starts a walk down the table
        // from a computed start. Each char is the previous char plus the table entry shifted by s
        // and xored with b. A length of 0 or less gives an empty string.
        try {
            KeyState state = new KeyState();
            StringBuilder builder = new StringBuilder();
            int i4 = keySeedB;
            Throwable error;
            l1: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = i2;
                    Object o = MethodCache.cache.get(-1082387344);
                    if (o == null) {
                        o = ((Class) MethodCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41, Color.blue(0)))
                                .getMethod("", int.class, int.class);
                        MethodCache.cache.put(-1082387344, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable th) {
                    error = th;
                    break l1;
                }
                int i5;
                // i5 records that the length came from a table. In that case the start position is
                // moved up by 1.
                if (intValue == -1) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                // When byteTable exists, a copy is built entry by entry through a cached one-int
                // helper. The length itself is then read from byteTable at the index the two-int
                // helper returns for i and keySeedA.
                if (i5 != 0) {
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int i6 = counterA + 89;
                        int i7 = counterB = i6 % 128;
                        int i8 = i6 % 2;
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i9 = i7 + 75;
                        counterA = i9 % 128;
                        int i10 = i9 % 2;
                        for (int i11 = 0; (i11 < length ? 0 : 1) != 1; i11++) {
                            byte b1 = bs[i11];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o = MethodCache.cache.get(2056871119);
                                if (o == null) {
                                    o = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.blue(0)))
                                            .getMethod("", int.class);
                                    MethodCache.cache.put(2056871119, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable th) {
                                error = th;
                                break l1;
                            }
                            bs1[i11] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        byte[] bs1 = byteTable;
                        int i6 = keySeedA;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i6;
                            os1[0] = i;
                            Object o = MethodCache.cache.get(-1082387344);
                            if (o == null) {
                                char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o = ((Class) MethodCache.loadClass(c,
                                        41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                        .getMethod("", int.class, int.class);
                                MethodCache.cache.put(-1082387344, o);
                            }
                            intValue1 = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable th) {
                            error = th;
                            break l1;
                        }
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0xe45752c5b8cc0e84L)
                                + (int) (keySeedB ^ 0xe45752c5b8cc0e84L));
                    } else {
                        intValue = (short) ((short) (int) (shortTable[i + (int) (keySeedA ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (keySeedB ^ 0xe45752c5b8cc0e84L));
                    }
                }
                if (intValue > 0) {
                    // The start is i plus the length minus 2 plus a keySeedA-derived offset, plus
                    // 1 when the length came from a table. Example: i = 10 and a length of 5 from
                    // the first helper give 13 plus that offset.
                    int i6 = i + intValue - 2 + (int) (keySeedA ^ 0xe45752c5b8cc0e84L);
                    int i7;
                    if (i5 != 0) {
                        int i8 = counterA + 41;
                        counterB = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    state.position = i6 + i7;
                    int i8 = keySeedC;
                    Object o;
                    // The four-argument helper receives the state, i3, keySeedC and the builder,
                    // and returns a StringBuilder. The value in state.current after this call is
                    // appended as the first char of the result.
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i8;
                        os1[1] = i3;
                        os1[0] = state;
                        Object o1 = MethodCache.cache.get(-152530795);
                        if (o1 == null) {
                            char c = (char) TextUtils.getOffsetAfter("", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            o1 = ((Class) MethodCache.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            MethodCache.cache.put(-152530795, o1);
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable th) {
                        error = th;
                        break l1;
                    }
                    ((StringBuilder) o).append(state.current);
                    state.previous = state.current;
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i9 = 0;
                        while ((i9 < length ? 50 : 98) == 50) {
                            int i10 = counterA + 53;
                            counterB = i10 % 128;
                            if ((i10 % 2 == 0 ? 33 : 83) != 33) {
                                bs1[i9] = (byte) (int) (bs[i9] ^ 0xe45752c5b8cc0e84L);
                                i9++;
                                continue;
                            }
                            bs1[i9] = (byte) (int) (bs[i9] & 0xe45752c5b8cc0e84L);
                            i9 /= 0;
                        }
                        bs = bs1;
                    }
                    int i9 = (bs != null ? 0 : 1) != 1 ? 1 : 0;
                    // count starts at 1 because one char is already appended, so the loop adds
                    // length - 1 more. position is post-decremented, so the table is read
                    // backwards; a length of 3 reads the entries at position and position - 1.
                    state.count = 1;
                    while ((state.count < intValue ? 1 : 0) != 0) {
                        if (i9 != 0) {
                            byte b1 = (byte) (int) (byteTable[state.position--] ^ 0xe45752c5b8cc0e84L);
                            // Each char is the previous char plus the byte (entry + s) xored with
                            // b, narrowed to char. The text is therefore held as running
                            // differences from the char before it.
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (shortTable[state.position--] ^ 0xe45752c5b8cc0e84L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // An empty builder is stored when the length is 0 or negative.
                objArr[0] = builder.toString();
                return;
            }
            // Reached only when a reflective call failed. The cause is thrown in preference to the
            // wrapper, so the helper's own exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // The delegate's WebResourceResponse is computed and thrown away. Only the fallback or the
        // base class can supply a response, and a null response leaves the WebView to load the
        // resource itself.
        int i = keyState + 77;
        stateB = i % 128;
        int i1 = i % 2 != 0 ? 37 : 3;
        try {
            if (i1 != 3) {
                this.delegate.shouldInterceptRequest(webView, str);
                int i2 = 47 / 0;
            } else {
                this.delegate.shouldInterceptRequest(webView, str);
            }
        } catch (Throwable th) {
            // This report pairs one decodeText result with a decodeString result of length 43,
            // adjusted by Drawable.resolveOpacity of two zeros.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            short s1 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 49);
            int i2 = KeyEvent.normalizeMetaState(0) + 2104886985;
            int i3 = -90 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte b = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i4 = Color.argb(0, 0, 0, 0) - 144354727;
            Object[] os = new Object[1];
            decodeText(s1, i2, i3, b, i4, os);
            String s2 = ((String) os[0]).intern();
            int i5 = 43 - Drawable.resolveOpacity(0, 0);
            Object[] os1 = new Object[1];
            decodeString("", i5, os1);
            ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // A throw from the fallback is not caught and reaches the WebView's caller.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 33 : 68) != 68) {
            int i2 = keyState + 11;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return webViewClient.shouldInterceptRequest(webView, str);
        }
        return super.shouldInterceptRequest(webView, str);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // i is 0, so the test below is non-zero exactly when the fallback is null.
        int i = 0;
        try {
            // As in the String form, the delegate's response is discarded, so it can observe
            // requests but never replace a response.
            this.delegate.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable th) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short s = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 51);
            int i1 = 2104886984 - TextUtils.lastIndexOf("", '0', 0);
            int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) - 90;
            byte b = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i3 = -144354727 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os = new Object[1];
            decodeText(s, i1, i2, b, i3, os);
            String s1 = ((String) os[0]).intern();
            int i4 = 43 - Color.argb(0, 0, 0, 0);
            Object[] os1 = new Object[1];
            decodeString("", i4, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient == null ? 77 : i) != 0) {
            WebResourceResponse shouldInterceptRequest = super.shouldInterceptRequest(webView, webResourceRequest);
            int i1 = stateB + 95;
            keyState = i1 % 128;
            int i2 = i1 % 2;
            return shouldInterceptRequest;
        }
        int i1 = keyState + 21;
        stateB = i1 % 128;
        int i2 = i1 % 2 != 0 ? 34 : 68;
        // The fallback's response, which may be null, is returned as it is.
        WebResourceResponse shouldInterceptRequest = webViewClient.shouldInterceptRequest(webView, webResourceRequest);
        if (i2 != 34) {
            return shouldInterceptRequest;
        }
        try {
            ((Object) null).hashCode();
            return shouldInterceptRequest;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message message, Message message2) {
        l1: {
            try {
                // Both Message objects reach the delegate and then the fallback or the base class.
                // This wrapper sends neither message itself, so answering the WebView is left to
                // those clients.
                this.delegate.onTooManyRedirects(webView, message, message2);
            } catch (Throwable th) {
                short s = (short) (49 - TextUtils.lastIndexOf("", '0', 0, 0));
                int i = 2104886985 + ExpandableListView.getPackedPositionType(0L);
                int i1 = TextUtils.indexOf("", '0') - 89;
                byte b = (byte) TextUtils.getOffsetAfter("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 144354728;
                Object[] os = new Object[1];
                decodeText(s, i, i1, b, i2, os);
                String s1 = ((String) os[0]).intern();
                int i3 = 39 - KeyEvent.normalizeMetaState(0);
                Object[] os1 = new Object[1];
                decodeString("", i3, os1);
                ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
                break l1;
            }
            int i = keyState + 53;
            stateB = i % 128;
            int i1 = i % 2;
        }
        // The 4 and 46 markers only encode the null test: any value other than 4 means there is no
        // fallback.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 4 : 46) != 4) {
            super.onTooManyRedirects(webView, message, message2);
            return;
        }
        int i = stateB + 39;
        keyState = i % 128;
        int i1 = i % 2;
        webViewClient.onTooManyRedirects(webView, message, message2);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        int i1 = keyState + 63;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        try {
            // The legacy error callback's code, description and failing URL reach the delegate
            // unchanged.
            this.delegate.onReceivedError(webView, i, str, str2);
        } catch (Throwable th) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short s2 = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 49);
            int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2104886985;
            int i5 = TextUtils.lastIndexOf("", '0', 0) - 89;
            byte b = (byte) (48 - AndroidCharacter.getMirror('0'));
            int i6 = -144354727 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] os = new Object[1];
            decodeText(s2, i4, i5, b, i6, os);
            String s3 = ((String) os[0]).intern();
            short s4 = (short) (-68 - (KeyEvent.getMaxKeyCode() >> 16));
            int i7 = 2104887178 - Color.blue(0);
            int i8 = TextUtils.getOffsetAfter("", 0) - 90;
            float length = PointF.length(0.0F, 0.0F);
            byte b1 = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i9 = (android.os.Process.myTid() >> 22) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s4, i7, i8, b1, i9, os1);
            ErrorReporter.report(new Object[]{s3, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // The fallback gets the same arguments; with no fallback the base class runs.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 1 : 0) != 0) {
            int i4 = keyState + 55;
            stateB = i4 % 128;
            int i5 = i4 % 2 != 0 ? 23 : 72;
            webViewClient.onReceivedError(webView, i, str, str2);
            if (i5 != 72) {
                try {
                    int i6 = 2 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i6 = keyState + 67;
            stateB = i6 % 128;
            if ((i6 % 2 == 0 ? 0 : i3) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onReceivedError(webView, i, str, str2);
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        int i = 1;
        try {
            // As with redirects, the don't-resend and resend messages are handed on untouched, and
            // neither is sent here.
            this.delegate.onFormResubmission(webView, message, message2);
        } catch (Throwable th) {
            short s = (short) (50 - View.resolveSizeAndState(0, 0, 0));
            int i1 = 2104886985 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int i2 = KeyEvent.keyCodeFromString("") - 90;
            byte b = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 144354726;
            Object[] os = new Object[1];
            decodeText(s, i1, i2, b, i3, os);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) (Drawable.resolveOpacity(0, 0) + 8);
            int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2104887214;
            int i5 = -90 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte b1 = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int i6 = Color.red(0) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s2, i4, i5, b1, i6, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // A null fallback sends the messages to the base class; otherwise the fallback receives
        // them, and any throw from it propagates.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 1 : 0) != 1) {
            super.onFormResubmission(webView, message, message2);
            int i1 = stateB + 33;
            keyState = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : i) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        int i1 = keyState + 91;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        webViewClient.onFormResubmission(webView, message, message2);
        int i3 = stateB + 65;
        keyState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        int i = keyState + 79;
        stateB = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        try {
            // z is the reload flag and is forwarded unchanged to both clients.
            this.delegate.doUpdateVisitedHistory(webView, str, z);
        } catch (Throwable th) {
            short s1 = (short) (49 - android.os.Process.getGidForName(""));
            int i3 = View.combineMeasuredStates(0, 0) + 2104886985;
            int i4 = KeyEvent.keyCodeFromString("") - 90;
            byte b = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            int i5 = -144354727 - Drawable.resolveOpacity(0, 0);
            Object[] os = new Object[1];
            decodeText(s1, i3, i4, b, i5, os);
            String s2 = ((String) os[0]).intern();
            short s3 = (short) (35 - Color.blue(0));
            int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2104887253;
            int i7 = -90 - Color.argb(0, 0, 0, 0);
            byte b1 = (byte) (TextUtils.indexOf("", '0') + 1);
            int i8 = (ViewConfiguration.getLongPressTimeout() >> 16) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s3, i6, i7, b1, i8, os1);
            ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // The fallback, when present, records the history update; otherwise the base class does.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 1 : 0) != 0) {
            int i3 = keyState + 27;
            stateB = i3 % 128;
            int i4 = i3 % 2 != 0 ? 0 : i2;
            webViewClient.doUpdateVisitedHistory(webView, str, z);
            if (i4 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i5 = keyState + 85;
            stateB = i5 % 128;
            int i6 = i5 % 2;
            return;
        }
        super.doUpdateVisitedHistory(webView, str, z);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The delegate and then the fallback or base class receive the same SslErrorHandler. This
        // wrapper never calls proceed or cancel, so whichever of those clients acts on the handler
        // decides the outcome.
        int i = stateB + 97;
        keyState = i % 128;
        int i1 = i % 2 == 0 ? 4 : 76;
        int i2 = 0;
        try {
            if (i1 != 76) {
                this.delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
                ((Object) null).hashCode();
            } else {
                this.delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        } catch (Throwable th) {
            short s = (short) (50 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] os;
            decodeText(s, 2104886985 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    -90 - KeyEvent.keyCodeFromString(""), (byte) Color.alpha(0),
                    -144354727 - (ViewConfiguration.getWindowTouchSlop() >> 8), os = new Object[1]);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) (TextUtils.indexOf("", "", 0) - 37);
            int i3 = 2104887296 - TextUtils.getOffsetBefore("", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 90;
            float complexToFloat1 = TypedValue.complexToFloat(0);
            byte b = (byte) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            int i5 = View.MeasureSpec.getMode(0) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s2, i3, i4, b, i5, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        WebViewClient webViewClient = this.fallback;
        // i2 is 0, so this test is true exactly when the fallback is null, and the base class then
        // handles the SSL error.
        if ((webViewClient != null ? 1 : i2) != 1) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            return;
        }
        int i3 = stateB + 65;
        keyState = i3 % 128;
        int i4 = i3 % 2;
        webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        int i = stateB + 109;
        keyState = i % 128;
        int i1 = i % 2;
        try {
            // The same ClientCertRequest object goes to both clients; this wrapper neither
            // proceeds with it, ignores it nor cancels it.
            this.delegate.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable th) {
            short s = (short) (49 - ExpandableListView.getPackedPositionChild(0L));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2104886984;
            int i3 = -90 - TextUtils.getCapsMode("", 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            byte b = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i4 = -144354679 - AndroidCharacter.getMirror('0');
            Object[] os = new Object[1];
            decodeText(s, i2, i3, b, i4, os);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) (84 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2104887335;
            int i6 = -90 - KeyEvent.getDeadChar(0, 0);
            byte b1 = (byte) Color.red(0);
            int i7 = -144354745 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os1 = new Object[1];
            decodeText(s2, i5, i6, b1, i7, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        WebViewClient webViewClient = this.fallback;
        // Any value other than 43 means there is no fallback, so the base class handles the
        // request.
        if ((webViewClient != null ? 43 : 99) != 43) {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
        int i2 = keyState + 7;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        int i = keyState + 91;
        stateB = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 != 0 ? 1 : 0;
        try {
            if (i3 != 0) {
                // The delegate and the fallback share one HttpAuthHandler, so credentials or a
                // cancel given by either reach the same handler.
                this.delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                ((Object) null).hashCode();
            } else {
                this.delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
            }
        } catch (Throwable th) {
            short s2 = (short) (android.os.Process.getGidForName("") + 51);
            int i4 = 2104886985 - ExpandableListView.getPackedPositionGroup(0L);
            int i5 = TextUtils.lastIndexOf("", '0', 0) - 89;
            byte b = (byte) TextUtils.indexOf("", "", 0);
            int i6 = -144354727 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] os = new Object[1];
            decodeText(s2, i4, i5, b, i6, os);
            String s3 = ((String) os[0]).intern();
            int i7 = View.combineMeasuredStates(0, 0) + 46;
            Object[] os1 = new Object[1];
            decodeString("", i7, os1);
            ErrorReporter.report(new Object[]{s3, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // With no fallback the base class handles the authentication request.
        WebViewClient webViewClient = this.fallback;
        if (webViewClient != null) {
            int i4 = keyState + 71;
            stateB = i4 % 128;
            int i5 = i4 % 2 != 0 ? 0 : i2;
            webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
            if (i5 != 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = stateB + 99;
        keyState = i % 128;
        int i1 = i % 2;
        // i2 is 0, so the fallback branch below is taken whenever a fallback exists.
        int i2 = 0;
        int i3 = i1 == 0 ? 0 : 1;
        try {
            if (i3 != 1) {
                // The delegate's boolean is discarded. Only the fallback or base class decides
                // whether the WebView leaves the key event to the host.
                this.delegate.shouldOverrideKeyEvent(webView, keyEvent);
                ((Object) null).hashCode();
            } else {
                this.delegate.shouldOverrideKeyEvent(webView, keyEvent);
            }
        } catch (Throwable th) {
            short s = (short) (50 - Color.green(0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i4 = 2104886986 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i5 = -90 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte b = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
            int i6 = -144354728 - android.os.Process.getGidForName("");
            Object[] os = new Object[1];
            decodeText(s, i4, i5, b, i6, os);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) (Drawable.resolveOpacity(0, 0) - 43);
            int i7 = TextUtils.getOffsetBefore("", 0) + 2104887383;
            int i8 = (ViewConfiguration.getTouchSlop() >> 8) - 90;
            byte b1 = (byte) Color.green(0);
            int i9 = -144354745 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] os1 = new Object[1];
            decodeText(s2, i7, i8, b1, i9, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient == null ? 1 : i2) != 1) {
            boolean shouldOverrideKeyEvent = webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
            int i4 = keyState + 31;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            return shouldOverrideKeyEvent;
        }
        boolean shouldOverrideKeyEvent = super.shouldOverrideKeyEvent(webView, keyEvent);
        int i4 = keyState + 29;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return shouldOverrideKeyEvent;
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        // i is 1, so the test below is non-zero exactly when the fallback is null.
        int i = 1;
        try {
            this.delegate.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            short s = (short) (50 - ExpandableListView.getPackedPositionType(0L));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = 2104886986 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int i2 = -90 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte b = (byte) View.combineMeasuredStates(0, 0);
            int i3 = TextUtils.lastIndexOf("", '0') - 144354726;
            Object[] os = new Object[1];
            decodeText(s, i1, i2, b, i3, os);
            String s1 = ((String) os[0]).intern();
            int i4 = Drawable.resolveOpacity(0, 0) + 40;
            Object[] os1 = new Object[1];
            decodeString("", i4, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // A throw from the fallback's onUnhandledKeyEvent is not caught and reaches the caller.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 0 : i) != 0) {
            super.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        int i1 = keyState + 73;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        webViewClient.onUnhandledKeyEvent(webView, keyEvent);
        int i3 = keyState + 65;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 23 : 45) != 45) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        int i = stateB + 43;
        keyState = i % 128;
        int i1 = i % 2;
        try {
            // The old and new scale values pass through unchanged to both clients.
            this.delegate.onScaleChanged(webView, f, f2);
        } catch (Throwable th) {
            short s = (short) (View.MeasureSpec.getMode(0) + 50);
            int i2 = 2104886985 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int i3 = -90 - KeyEvent.getDeadChar(0, 0);
            byte b = (byte) (android.os.Process.getGidForName("") + 1);
            int i4 = -144354727 - KeyEvent.getDeadChar(0, 0);
            Object[] os = new Object[1];
            decodeText(s, i2, i3, b, i4, os);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) (5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 2104887426;
            int i6 = TextUtils.getCapsMode("", 0, 0) - 90;
            byte b1 = (byte) (TextUtils.indexOf("", '0', 0) + 1);
            int i7 = (ViewConfiguration.getEdgeSlop() >> 16) - 144354745;
            Object[] os1 = new Object[1];
            decodeText(s2, i5, i6, b1, i7, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // Any value other than 10 means there is no fallback, so the base class receives the scale
        // change.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 10 : 87) != 10) {
            super.onScaleChanged(webView, f, f2);
            return;
        }
        int i2 = stateB + 37;
        keyState = i2 % 128;
        int i3 = i2 % 2;
        webViewClient.onScaleChanged(webView, f, f2);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        int i = 1;
        l1: {
            try {
                // Realm, account and args reach the delegate unchanged. A throw from it is
                // reported, and the labeled break skips only the counter update.
                this.delegate.onReceivedLoginRequest(webView, str, str2, str3);
            } catch (Throwable th) {
                short s3 = (short) (KeyEvent.getDeadChar(0, 0) + 50);
                int i1 = 2104886984 - MotionEvent.axisFromString("");
                int i2 = View.MeasureSpec.getSize(0) - 90;
                byte b = (byte) View.getDefaultSize(0, 0);
                int i3 = -144354727 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] os = new Object[1];
                decodeText(s3, i1, i2, b, i3, os);
                String s4 = ((String) os[0]).intern();
                int i4 = 42 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] os1 = new Object[1];
                decodeString("", i4, os1);
                ErrorReporter.report(new Object[]{s4, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
                break l1;
            }
            int i1 = keyState + 87;
            stateB = i1 % 128;
            int i2 = i1 % 2;
        }
        // i is 1, so the base class runs exactly when the fallback is null.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 0 : i) != 0) {
            super.onReceivedLoginRequest(webView, str, str2, str3);
            int i1 = stateB + 97;
            keyState = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        int i1 = keyState + 71;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        int i = stateB + 91;
        keyState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        try {
            // The delegate sees the commit first, then the fallback or base class.
            this.delegate.onPageCommitVisible(webView, str);
        } catch (Throwable th) {
            short s1 = (short) (50 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int i3 = 2104886985 - TextUtils.indexOf("", "");
            int i4 = -90 - (ViewConfiguration.getLongPressTimeout() >> 16);
            byte b = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
            float length = PointF.length(0.0F, 0.0F);
            int i5 = -144354727 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decodeText(s1, i3, i4, b, i5, os);
            String s2 = ((String) os[0]).intern();
            short s3 = (short) (110 - (ViewConfiguration.getTouchSlop() >> 8));
            int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 2104887110;
            int i7 = Gravity.getAbsoluteGravity(0, 0) - 90;
            byte b1 = (byte) (android.os.Process.myTid() >> 22);
            int i8 = -144354745 - TextUtils.getTrimmedLength("");
            Object[] os1 = new Object[1];
            decodeText(s3, i6, i7, b1, i8, os1);
            ErrorReporter.report(new Object[]{s2, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // A fallback, when present, receives the commit and returns at once; the base class runs
        // only without one.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 1 : 0) != 0) {
            int i3 = keyState + 59;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            webViewClient.onPageCommitVisible(webView, str);
            return;
        }
        super.onPageCommitVisible(webView, str);
        int i3 = keyState + 101;
        stateB = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        l1: {
            try {
                // The request-based error callback forwards request and error objects as received,
                // and the labeled break after a report keeps the fallback call reachable.
                this.delegate.onReceivedError(webView, webResourceRequest, webResourceError);
            } catch (Throwable th) {
                short s = (short) (50 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2104886984;
                int i1 = -91 - TextUtils.indexOf("", '0', 0, 0);
                byte b = (byte) TextUtils.getTrimmedLength("");
                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                int i2 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 144354728;
                Object[] os = new Object[1];
                decodeText(s, i, i1, b, i2, os);
                String s1 = ((String) os[0]).intern();
                short s2 = (short) (-20 - AndroidCharacter.getMirror('0'));
                int i3 = View.combineMeasuredStates(0, 0) + 2104887178;
                int i4 = -16777306 - Color.rgb(0, 0, 0);
                byte b1 = (byte) (MotionEvent.axisFromString("") + 1);
                int i5 = -144354745 - (android.os.Process.myPid() >> 22);
                Object[] os1 = new Object[1];
                decodeText(s2, i3, i4, b1, i5, os1);
                ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                        1705663422, -1705663422, (int) System.currentTimeMillis());
                break l1;
            }
            int i = keyState + 113;
            stateB = i % 128;
            int i1 = i % 2;
        }
        // Any value other than 63 means a fallback exists, and it then receives the error.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 37 : 63) != 63) {
            int i = stateB + 73;
            keyState = i % 128;
            int i1 = i % 2;
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
            return;
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        int i = keyState + 103;
        stateB = i % 128;
        int i1 = i % 2 != 0 ? 42 : 50;
        int i2 = 1;
        try {
            if (i1 != 42) {
                // The HTTP error response is passed to the delegate as received.
                this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            } else {
                this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                ((Object) null).hashCode();
            }
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            short s = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50);
            int i3 = 2104886985 - KeyEvent.getDeadChar(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 91;
            byte b = (byte) (-16777216 - Color.rgb(0, 0, 0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 144354728;
            Object[] os = new Object[1];
            decodeText(s, i3, i4, b, i5, os);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 42);
            int i6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2104887461;
            int i7 = -90 - (ViewConfiguration.getPressedStateDuration() >> 16);
            byte b1 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i8 = -144354745 - Color.red(0);
            Object[] os1 = new Object[1];
            decodeText(s2, i6, i7, b1, i8, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // i2 is 1, so the base class branch is taken exactly when the fallback is null.
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 0 : i2) != 0) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            int i3 = stateB + 27;
            keyState = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int i4 = 13 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        int i3 = stateB + 55;
        keyState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The delegate's answer is ignored. With a fallback, the fallback's answer is returned.
        // With none, true is returned without calling the base class, which tells the WebView that
        // the loss of its renderer has been dealt with.
        int i = stateB + 45;
        keyState = i % 128;
        int i1 = i % 2;
        try {
            this.delegate.onRenderProcessGone(webView, renderProcessGoneDetail);
        } catch (Throwable th) {
            short s = (short) (50 - Gravity.getAbsoluteGravity(0, 0));
            int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2104886985;
            int i3 = -90 - Color.green(0);
            byte b = (byte) (-1 - TextUtils.indexOf("", '0'));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i4 = -144354726 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeText(s, i2, i3, b, i4, os);
            String s1 = ((String) os[0]).intern();
            short s2 = (short) (24 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int i5 = 2104887501 - (ViewConfiguration.getTapTimeout() >> 16);
            int i6 = -91 - ImageFormat.getBitsPerPixel(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            byte b1 = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int i7 = -144354746 - TextUtils.indexOf("", '0');
            Object[] os1 = new Object[1];
            decodeText(s2, i5, i6, b1, i7, os1);
            ErrorReporter.report(new Object[]{s1, ((String) os1[0]).intern(), th, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        WebViewClient webViewClient = this.fallback;
        if ((webViewClient != null ? 67 : 91) != 67) {
            int i2 = stateB + 91;
            keyState = i2 % 128;
            if ((i2 % 2 == 0 ? 81 : 27) != 81) {
                return true;
            }
            try {
                ((Object) null).hashCode();
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = keyState + 13;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override
    public final Object call(String str, List<Object> list, CallContext callContext) {
        // A null name throws NullPointerException here. The list and callContext arguments are
        // never read.
        int hashCode = str.hashCode();
        // i stays -1 for an unknown name, becomes 1 for the name returning the delegate and 0 for
        // the name returning the fallback.
        int i = -1;
        // Hashes are compared first, so a name is decoded only when its hash already matches.
        // equals then rules out a different string that shares that hash.
        if (hashCode != 368095040) {
            if (hashCode == 381550901) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                short s1 = (short) (-83 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int i1 = TextUtils.lastIndexOf("", '0') + 2104887542;
                int i2 = -90 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte b = (byte) View.resolveSize(0, 0);
                int i3 = -144354711 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] os = new Object[1];
                decodeText(s1, i1, i2, b, i3, os);
                if ((str.equals(((String) os[0]).intern()) ? 0 : 1) != 1) {
                    i = 0;
                }
            }
        } else {
            short s1 = (short) ((android.os.Process.myTid() >> 22) - 16);
            int i1 = 2104887564 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i2 = TextUtils.getOffsetBefore("", 0) - 90;
            byte b = (byte) (-1 - TextUtils.indexOf("", '0'));
            int i3 = Color.argb(0, 0, 0, 0) - 144354711;
            Object[] os = new Object[1];
            decodeText(s1, i1, i2, b, i3, os);
            if (str.equals(((String) os[0]).intern())) {
                int i4 = stateB + 59;
                keyState = i4 % 128;
                int i5 = i4 % 2;
                i = 1;
            }
        }
        // i of 1 returns the delegate through dispatch, i of 0 returns getFallbackClient(), and -1
        // returns null.
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            Object obj = dispatch(new Object[]{this}, -182483463, 182483463, System.identityHashCode(this));
            int i1 = keyState + 51;
            stateB = i1 % 128;
            if ((i1 % 2 != 0 ? 43 : 9) != 43) {
                return obj;
            }
            try {
                int i2 = 37 / 0;
                return obj;
            } catch (Throwable th) {
                throw th;
            }
        }
        return getFallbackClient();
    }

    static void initConstants() {
        // Assigns the three seeds, the four keys and a 597-byte byteTable. getBytes with a charset
        // name declares the checked UnsupportedEncodingException, and arraycopy throws if fewer
        // than 597 bytes are produced. rethrow lets either escape without a throws clause. Because
        // byteTable is set here, decodeText always takes its byte-table branches.
        try {
            keySeedA = 977663923;
            keySeedC = -1336499334;
            byte[] bArr = new byte[597];
            System.arraycopy("".getBytes(""), 0, bArr, 0, 597);
            byteTable = bArr;
            keySeedB = -1194586403;
            keyA = '\u8568';
            keyB = '\u4d60';
            keyC = '\u4cd2';
            keyD = '\ub24e';
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the delegate through dispatch, the same value call returns for the delegate's name.
     */
    private Object invokeSelf() {
        return dispatch(new Object[]{this}, -182483463, 182483463, System.identityHashCode(this));
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(x), which Java's flow
        // rules accept as ending the method.
        throw (T) thrown;
    }
}
