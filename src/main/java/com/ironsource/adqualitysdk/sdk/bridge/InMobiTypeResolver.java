/*
 * Maps names to InMobi SDK classes and turns text names into InMobi enum constants (placement,
 * markup and creative types), and exposes these lookups as named handlers. createHandlers builds
 * the handler map: the placement and markup handlers go through dispatch, which picks a resolver
 * by arithmetic on its two integer arguments, while the data-model and creative handlers call
 * their entry methods directly. Both loadClass and the resolve methods first switch on the name's
 * hashCode and then confirm with equals against a string built at run time by decodeWithOffset or
 * decodeWithTable. Those two decoders share the static cipherKey and charTable set by initTables,
 * which the static initializer runs before anything else, and they look up helper methods through
 * Reflector.methodCache. Every path also advances shared static counters kept modulo 128, whose
 * parity steers some branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiTypeResolver extends FunctionBridge {

    /**
     * Paired with decodeCounter, and advanced only inside the two decoders: each update stores the
     * other counter plus a constant, reduced modulo 128.
     */
    private static int decodeShadow;
    /**
     * Starts at 1, so the first decoder step reads a known value; it stays in 0..127 after its
     * first update.
     */
    private static int decodeCounter = 1;
    /**
     * Source table for decodeWithTable, assigned by initTables; it is only read, and a decoded
     * copy is built on each call rather than changing it.
     */
    private static char[] charTable;
    /**
     * Second argument to the per-character reflective call in decodeWithOffset; set once by
     * initTables and never changed afterwards.
     */
    private static int cipherKey;
    /**
     * branchCounter and branchShadow are non-volatile statics shared by every lookup method, each
     * one overwriting the other with a value reduced modulo 128, so their values depend on the
     * order of all earlier calls on any thread.
     */
    private static int branchCounter = 1;
    private static int branchShadow;

    static {
        // Must run first: both decoders read cipherKey and charTable, and any decode before this
        // point would see a zero key and a null table.
        initTables();
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getDeadChar(0, 0);
        AudioTrack.getMinVolume();
        ImageFormat.getBitsPerPixel(0);
        Color.alpha(0);
        ViewConfiguration.getEdgeSlop();
        View.resolveSize(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getTapTimeout();
        SystemClock.elapsedRealtime();
        android.os.Process.myTid();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getJumpTapTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getScrollDefaultDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.getThreadPriority(0);
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Same counter step that the other methods take; it moves branchShadow but does not change
        // what this class returns.
        int step = branchCounter + 93;
        branchShadow = step % 128;
        int parity = step % 2;
    }

    // The selector expression evaluates to first + second: 1 picks the markup type, anything else the placement type.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The two bitwise terms are shared by the weighted sum below, which depends only on first,
        // second and salt and never on the counters.
        int notFirst = ~first;
        int neither = ~(first | second);
        // Worked cases: the placement callers pass 1199026475 and -1199026475, which sum to 0 and
        // select placementTypeEntry; the markup callers pass 2132276157 and -2132276156, which sum
        // to 1 and select markupTypeEntry. The salt is (int) System.currentTimeMillis(), so it
        // changes on every call without changing the resolver.
        return first * -375 + second * -375 + (~(~second | notFirst) | salt | neither) * 376 + (~(first | ~salt) | neither) * -376 + (~(notFirst | salt) | second) * 376
                != 1 ? placementTypeEntry(args) : markupTypeEntry(args);
    }

    /**
     * Package-level entry for the creative-type lookup; the creative handler in createHandlers
     * calls it directly instead of going through dispatch.
     */
    static Enum creativeTypeFor(String name) {
        int step = branchCounter + 69;
        branchShadow = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        // Resolution happens before the counter-parity check, so a name with no match still yields
        // null from resolveCreativeType.
        Enum result = resolveCreativeType(name);
        if (parity != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reached only from dispatch; args must hold the name as a String at index 0, or the cast
     * throws ClassCastException.
     */
    private static Object markupTypeEntry(Object[] args) {
        String name = (String) args[0];
        int step = branchCounter + 25;
        branchShadow = step % 128;
        int parity = step % 2;
        // An unknown name gives null rather than an exception; a null name throws
        // NullPointerException from hashCode inside resolveMarkupType.
        Enum result = resolveMarkupType(name);
        int next = branchCounter + 111;
        branchShadow = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry for the data-model handler; it passes the container straight to getDataModel, so a
     * null container throws NullPointerException there.
     */
    static Object dataModelFor(AdContainer container) {
        int step = branchCounter + 87;
        branchShadow = step % 128;
        int parity = step % 2;
        Object result = getDataModel(container);
        int next = branchShadow + 79;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 15 : 86) != 15) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The placement counterpart of markupTypeEntry, chosen by dispatch when first + second is not
     * 1; it expects the same one-element args array.
     */
    private static Object placementTypeEntry(Object[] args) {
        String name = (String) args[0];
        int step = branchShadow + 9;
        branchCounter = step % 128;
        int parity = step % 2;
        // Returns PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN or null for any name that
        // matches neither.
        Enum result = resolvePlacementType(name);
        int next = branchShadow + 39;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The name is handed unchanged to the FunctionBridge constructor; this class keeps no instance
     * state of its own.
     */
    public InMobiTypeResolver(String name) {
        super(name);
    }

    /**
     * Works in two stages: the first switch turns the name into a small index, and the second
     * switch turns that index into a class. Any name without a match ends at index -1, and that
     * yields null.
     */
    @Override
    final Class loadClass(String name) {
        // The hashCode switch is only a fast prefilter; two different strings can share a hash, so
        // each case still compares the whole name with equals before it picks an index.
        int hashCode = name.hashCode();
        // 4 is the preset for the one case below that breaks without assigning an index, which
        // leaves a match there to resolve to NativeVideoView.
        int index = 4;
        switch (hashCode) {
            // Each case decodes its expected name afresh on every call, either from the table
            // (decodeWithTable) or from an offset and rotation (decodeWithOffset), and interns the
            // result. The compare goes through equals, so interning has no effect on the outcome.
            case -2044438337:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    // Inverted test: a name that matches goes to index 7 (RenderingProperties);
                    // any other name with this hash goes to -1.
                    if ((!name.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1769689844:
                {
                    // The size, offset and rotation passed to decodeWithOffset are each a constant
                    // adjusted by a platform call's result, so the decoded name depends on those
                    // calls as well as on the literals.
                    int size = 9 - Gravity.getAbsoluteGravity(0, 0);
                    int offset = KeyEvent.keyCodeFromString("") + 112;
                    int rotation = Color.green(0) + 7;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1716191362:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    // Equivalent to a plain equals test: a mismatch yields 70, which sends control
                    // to index -1, and a match yields 7, which selects index 6 (AdContainer).
                    if ((!name.equals(((String) out[0]).intern()) ? 70 : 7) != 70) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1405271692:
                {
                    int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 117;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int rotation = 21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchShadow + 11;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1401317165:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchShadow + 85;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1304544044:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int size = 20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int offset = 117 - (ViewConfiguration.getTouchSlop() >> 8);
                    int rotation = TextUtils.getCapsMode("", 0, 0) + 7;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1062227179:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int size = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 37;
                    int offset = 114 - TextUtils.indexOf("", "", 0, 0);
                    int rotation = -MotionEvent.axisFromString("");
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -808014786:
                {
                    int size = 15 - Color.red(0);
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 114;
                    int rotation = View.MeasureSpec.getMode(0) + 2;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, true, out);
                    // Inverted test: a mismatch yields 0, which is not 1, so the index becomes -1,
                    // and a match reaches index 13 (InMobiAdRequest).
                    if ((name.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                        index = -1;
                        break;
                    }
                    index = 13;
                    break;
                }
            case -595852006:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int size = 13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int offset = 113 - TextUtils.getOffsetAfter("", 0);
                    int rotation = 11 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    // A match yields 1, which is not 0, so the index becomes 10 (InMobiBanner); a
                    // mismatch falls through to -1.
                    if ((!name.equals(((String) out[0]).intern()) ? 0 : 1) != 0) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -560158238:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -541364416:
                {
                    int size = MotionEvent.axisFromString("") + 17;
                    int offset = 115 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int rotation = 11 - TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchShadow + 91;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -235933147:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -204096109:
                {
                    int size = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                    int offset = 112 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchShadow + 87;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -93733047:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // Breaks without setting the index, so a match keeps the preset 4 and
                        // returns NativeVideoView.class.
                        break;
                    }
                    index = -1;
                    break;
                }
            case -32161126:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 99044255:
                {
                    int size = KeyEvent.keyCodeFromString("") + 13;
                    int offset = 119 - View.MeasureSpec.getMode(0);
                    int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 515339810:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 957243679:
                {
                    int size = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offset = 116 - (KeyEvent.getMaxKeyCode() >> 16);
                    int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if ((!name.equals(((String) out[0]).intern()) ? 0 : 1) != 0) {
                        int step = branchCounter + 5;
                        branchShadow = step % 128;
                        int parity = step % 2;
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1228411167:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int size = 28 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int offset = 118 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int rotation = 14 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955888231:
                {
                    int size = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 113 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int rotation = Gravity.getAbsoluteGravity(0, 0) + 2;
                    Object[] out = new Object[1];
                    decodeWithOffset(size, "", offset, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchCounter + 123;
                        branchShadow = step % 128;
                        index = step % 2 != 0 ? 96 : 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2035398868:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // The declared generic type only covers the two cases that assign result; every other
        // match returns its class directly from its case.
        Class<InMobiAdActivity> result;
        switch (index) {
            // Indexes 0 and 1 are two separate names that lead to the same activity class in
            // com.inmobi.rendering.
            case 0:
            case 1:
                result = InMobiAdActivity.class;
                break;
            // Indexes 2 and 3 resolve to the InMobiAdActivity of the com.inmobi.ads.rendering
            // package, a different class from the one returned for 0 and 1.
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            // Covers -1 and any other index without a case, so loadClass returns null and never
            // throws for an unknown name.
            default:
                result = null;
                break;
        }
        return result;
    }

    // Decodes a string by offsetting each char, passing it through a reflective cipher call, then rotating and optionally reversing.
    private static void decodeWithOffset(int length, String source, int offset, int rotation, boolean reverse, Object[] out) {
        // Every Throwable, checked or not, is rethrown through sneakyThrow at the end, so callers
        // see the original exception type even though the method declares none.
        try {
            // A non-null source is turned into a char array; a null source is cast to a null char
            // array instead.
            char[] input = (char[]) ((source != null ? 47 : 66) != 66 ? source.toCharArray() : source);
            // The cursor holds the loop position in a shared object because the reflective advance
            // call below receives it and is the only thing that moves it on.
            CharCursor cursor = new CharCursor();
            // The output length comes from the length argument and not from the source, so the
            // source must have at least length chars.
            char[] result = new char[length];
            cursor.index = 0;
            int step = decodeCounter + 33;
            decodeShadow = step % 128;
            Throwable failure;
            decode: while (true) {
                int parity = step % 2;
                // Nothing in this loop increments cursor.index directly; it ends only because the
                // reflective call taking the cursor moves the index forward.
                if (cursor.index < length) {
                    int innerStep = decodeCounter + 85;
                    decodeShadow = innerStep % 128;
                    int innerParity = innerStep % 2;
                    cursor.current = input[cursor.index];
                    // First stage per char: add the offset to the source char, wrapping into char
                    // range; for example source char 10 with offset 112 gives char 122.
                    result[cursor.index] = (char) (offset + cursor.current);
                    int pos = cursor.index;
                    char shifted = result[pos];
                    // Second stage: the shifted char and cipherKey go to a static helper that
                    // returns the final Character for this position.
                    int key = cipherKey;
                    char charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        callArgs[0] = (int) shifted;
                        // The helper Method is looked up once through Reflector.resolveClass and
                        // then cached under a fixed integer key, so later calls skip the class and
                        // method lookup.
                        Object method = Reflector.methodCache.get(-1542237698);
                        if (method == null) {
                            method = ((Class) Reflector.resolveClass((char) View.resolveSize(0, 0), TextUtils.indexOf("", "", 0) + 41,
                                    TextUtils.getOffsetAfter("", 0))).getMethod("", int.class, int.class);
                            Reflector.methodCache.put(-1542237698, method);
                        }
                        // A failure in the helper, including an InvocationTargetException, stops
                        // the loop and is rethrown below after any cause is unwrapped.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[pos] = charValue;
                    // Third stage: the cursor is passed as both arguments of a second cached
                    // helper, which is what moves the loop to the next position.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = Reflector.methodCache.get(-241140358);
                        if (method == null) {
                            method = ((Class) Reflector.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 41, KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", Object.class, Object.class);
                            Reflector.methodCache.put(-241140358, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Counter step between characters; it changes decodeCounter only, never the
                    // chars already decoded.
                    step = decodeShadow + 41;
                    decodeCounter = step % 128;
                    continue;
                }
                // Rotates left by rotation positions: with length 5 and rotation 2, "abcde"
                // becomes "cdeab". A rotation of 0 or less leaves the order unchanged.
                if ((rotation > 0 ? 60 : 21) != 21) {
                    cursor.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    // The first rotation chars of the copy go to the tail and the rest move to the
                    // front; a rotation larger than length makes arraycopy throw.
                    System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                }
                // Reversal runs after rotation, so the two steps cannot be swapped without
                // changing the output.
                if ((reverse ? 38 : 16) != 16) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    // Same loop shape as above: reversed[i] takes result[length - 1 - i], and only
                    // the reflective cursor call moves i forward.
                    while (cursor.index < length) {
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = Reflector.methodCache.get(-241140358);
                            if (method == null) {
                                char firstArg = (char) (-1 - TextUtils.indexOf("", '0'));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) Reflector.resolveClass(firstArg, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-241140358, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // From here result holds the reversed order, which is what goes into the
                    // output string.
                    result = reversed;
                }
                // The answer goes into out[0] instead of being returned; callers pass a fresh
                // one-element array and read it back with a cast.
                out[0] = new String(result);
                return;
            }
            // Reflective failures arrive wrapped, so the underlying cause is thrown when there is
            // one and the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows through the unchecked cast so no throws clause is needed.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Uses the InMobi SDK's own version string as this bridge's default name, so the result
     * follows the SDK linked at run time.
     */
    @Override
    public final String getDefaultName() {
        int step = branchCounter + 93;
        branchShadow = step % 128;
        int parity = step % 2;
        String version = InMobiSdk.getVersion();
        int next = branchCounter + 31;
        branchShadow = next % 128;
        int nextParity = next % 2;
        return version;
    }

    /**
     * Builds a new map on each call, holding four entries keyed by decoded names. Each handler
     * reads only element 0 of its argument list, so an empty list throws IndexOutOfBoundsException
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    final Map<String, FunctionBridge.Handler> createHandlers() {
        // A HashMap keeps only the last entry when two decoded keys are equal, so the four keys
        // must decode to distinct strings for all four handlers to be reachable.
        Map<String, FunctionBridge.Handler> map = new HashMap<>();
        int[] placementParams = {};
        Object[] placementKey = new Object[1];
        // The key is decoded from the table with no reversal, and its interned text becomes the
        // map key for the placement handler.
        decodeWithTable("", false, placementParams, placementKey);
        map.put(((String) placementKey[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Passes the placement pair, whose sum is 0, so dispatch always runs
                // placementTypeEntry; the cast to Enum matches the enum constant or null that
                // comes back.
                return (Enum) InMobiTypeResolver.dispatch(new Object[]{(String) list.get(0)}, 1199026475, -1199026475,
                        (int) System.currentTimeMillis());
            }
        });
        int[] markupParams = {};
        Object[] markupKey = new Object[1];
        decodeWithTable("", false, markupParams, markupKey);
        map.put(((String) markupKey[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Passes the markup pair, whose sum is 1, so dispatch always runs markupTypeEntry.
                return (Enum) InMobiTypeResolver.dispatch(new Object[]{(String) list.get(0)}, 2132276157, -2132276156,
                        (int) System.currentTimeMillis());
            }
        });
        int size = 12 - TextUtils.getTrimmedLength("");
        int offset = (android.os.Process.myPid() >> 22) + 115;
        int rotation = TextUtils.indexOf("", '0', 0, 0) + 6;
        Object[] dataModelKey = new Object[1];
        // This key alone is built with decodeWithOffset, using reversal, and its parameters are
        // constants adjusted by platform calls.
        decodeWithOffset(size, "", offset, rotation, true, dataModelKey);
        map.put(((String) dataModelKey[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Casts the argument to AdContainer and returns whatever getDataModel yields, with
                // no enum conversion.
                return InMobiTypeResolver.dataModelFor((AdContainer) list.get(0));
            }
        });
        int[] creativeParams = {};
        Object[] creativeKey = new Object[1];
        decodeWithTable("", false, creativeParams, creativeKey);
        map.put(((String) creativeKey[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Calls creativeTypeFor directly, so this path skips the dispatch arithmetic.
                return InMobiTypeResolver.creativeTypeFor((String) list.get(0));
            }
        });
        int step = InMobiTypeResolver.branchCounter + 59;
        branchShadow = step % 128;
        int parity = step % 2;
        // The same map is returned to the caller; nothing in this class keeps a reference to it.
        return map;
    }

    /**
     * Maps a name to one of the two placement constants. Two hash values are accepted, and each is
     * confirmed with equals against its own decoded string: the first goes through the table
     * decoder, the second through the offset decoder. Any other name returns null.
     */
    private static Enum resolvePlacementType(String name) {
        int step = branchCounter + 81;
        branchShadow = step % 128;
        int parity = step % 2;
        int match = -1;
        lookup: {
            inlineCheck: {
                if (parity != 0) {
                    int hashCode = name.hashCode();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    // A hash of -1097819034 skips straight to the table-decoded compare below,
                    // which sets match 1 (FULLSCREEN); 1554700484 stays here for the
                    // offset-decoded compare, which sets match 0 (INLINE).
                    if (hashCode == -1097819034) {
                        break inlineCheck;
                    }
                    if (hashCode != 1554700484) {
                        break lookup;
                    }
                } else {
                    int hashCode = name.hashCode();
                    if (hashCode == -1097819034) {
                        break inlineCheck;
                    }
                    if (hashCode != 1554700484) {
                        break lookup;
                    }
                }
                int size = 20 - TextUtils.indexOf("", '0', 0, 0);
                int offset = View.resolveSizeAndState(0, 0, 0) + 93;
                int rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                Object[] out = new Object[1];
                decodeWithOffset(size, "", offset, rotation, false, out);
                // A name with the right hash but different text leaves match at -1, so a hash
                // collision resolves to null instead of INLINE.
                if ((name.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                    int next = branchShadow + 87;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    match = 0;
                }
                break lookup;
            }
            int[] params = {};
            Object[] out = new Object[1];
            // The fullscreen name is decoded with reversal enabled.
            decodeWithTable("", true, params, out);
            if ((name.equals(((String) out[0]).intern()) ? 1 : 0) == 1) {
                int next = branchCounter + 27;
                branchShadow = next % 128;
                int nextParity = next % 2;
                match = 1;
            }
        }
        // match is -1 (null), 0 (INLINE) or 1 (FULLSCREEN); no other value can reach this point.
        if (match != 0) {
            if (match != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    /**
     * Maps a name to an AdMarkupType by hash, then by equals against a table-decoded string; match
     * 0 gives INM_HTML, 1 gives INM_JSON, 2 gives UNKNOWN, and anything else gives null.
     */
    private static Enum resolveMarkupType(String name) {
        int step = branchShadow + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        int match = -1;
        // A null name throws NullPointerException here, before any decoding is done.
        int hashCode = name.hashCode();
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                // Only hash 1382961856 can produce match 2; its decoded name is built without
                // reversal, while the other two are reversed.
                if (hashCode == 1382961856) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", false, params, out);
                    if ((name.equals(((String) out[0]).intern()) ? 22 : 6) == 22) {
                        match = 2;
                    }
                }
            } else {
                int[] params = {};
                Object[] out = new Object[1];
                decodeWithTable("", true, params, out);
                if ((name.equals(((String) out[0]).intern()) ? 68 : 59) != 59) {
                    int next = branchCounter + 61;
                    branchShadow = next % 128;
                    if ((next % 2 != 0 ? 1 : 0) != 1) {
                        match = 1;
                    } else {
                        match = 0;
                    }
                }
            }
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decodeWithTable("", true, params, out);
            if ((name.equals(((String) out[0]).intern()) ? 71 : 57) == 71) {
                match = 0;
            }
        }
        // A name that passes the hash test but fails equals keeps match at -1 and gets null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    /**
     * Maps a name to an AdCreativeType by hashCode and then equals. Unlike the other resolvers,
     * match starts at 0, and 0 is the UNSUPPORTED_OR_UNKNOWN result, so each failed compare must
     * set match to -1 on purpose.
     */
    private static Enum resolveCreativeType(String name) {
        int step = branchCounter + 5;
        branchShadow = step % 128;
        int parity = step % 2;
        // The starting 0 is kept only when a name with hash 235669401 passes its equals test and
        // leaves through the counter step with match unchanged.
        int match = 0;
        lookup: {
            videoCheck: {
                unsupportedCheck: {
                    if ((parity != 0 ? 0 : 1) != 1) {
                        int hashCode = name.hashCode();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hashCode == -2102692847) {
                            break videoCheck;
                        }
                        if (hashCode == -1357644918) {
                            break unsupportedCheck;
                        }
                        if (hashCode != 235669401) {
                            match = -1;
                            break lookup;
                        }
                    } else {
                        int hashCode = name.hashCode();
                        if (hashCode == -2102692847) {
                            break videoCheck;
                        }
                        if (hashCode == -1357644918) {
                            break unsupportedCheck;
                        }
                        if (hashCode != 235669401) {
                            match = -1;
                            break lookup;
                        }
                    }
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeWithTable("", true, params, out);
                    // A match leaves match at 0 (UNSUPPORTED_OR_UNKNOWN); a mismatch sets -1
                    // (null).
                    if ((name.equals(((String) out[0]).intern()) ? 96 : 27) != 27) {
                        int next = branchShadow + 51;
                        branchCounter = next % 128;
                        int nextParity = next % 2;
                        break lookup;
                    }
                    match = -1;
                    break lookup;
                }
                int[] params = {};
                Object[] out = new Object[1];
                decodeWithTable("", false, params, out);
                // Hash -1357644918 plus an equal name gives match 1, returning
                // AD_CREATIVE_TYPE_VIDEO.
                if (name.equals(((String) out[0]).intern())) {
                    match = 1;
                    break lookup;
                }
                match = -1;
                break lookup;
            }
            int[] params = {};
            Object[] out = new Object[1];
            decodeWithTable("", true, params, out);
            // Hash -2102692847 plus an equal name leads to the counter-based step, which can give
            // match 2 (AD_CREATIVE_TYPE_DISPLAY).
            if (name.equals(((String) out[0]).intern())) {
                int next = branchShadow + 75;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    match = 1;
                }
                if (match != 0) {
                    match = 2;
                } else {
                    match = 4;
                }
            } else {
                match = -1;
            }
        }
        // Values 0, 1 and 2 map to the three enum constants; -1 and any other value return null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    // Decodes a slice of the char table, mixing it with the mask bytes, then rotating, optionally reversing and shifting it.
    private static void decodeWithTable(String mask, boolean reverse, int[] params, Object[] out) {
        // params must hold at least four ints: the start in the table, the count of chars, a
        // subtracted delta and a rotation. Failures from reflection are unwrapped and rethrown
        // unchecked, as in decodeWithOffset.
        try {
            Object maskData = mask;
            if (mask != null) {
                // A non-null mask becomes a byte array with one byte per output position; a null
                // mask skips the mixing stage entirely.
                maskData = mask.getBytes("");
                int step = decodeCounter + 17;
                decodeShadow = step % 128;
                int parity = step % 2;
            }
            byte[] maskBytes = (byte[]) maskData;
            // The cursor is shared with the reflective advance call in the mixing loop, which is
            // what moves it forward.
            ByteCursor cursor = new ByteCursor();
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            // Works on a local reference, so the decoded table below replaces only the local copy
            // and charTable is left unchanged.
            char[] table = charTable;
            Throwable failure;
            decode: {
                // With a null table this stage is skipped, and the arraycopy below would then
                // throw NullPointerException.
                if (table != null) {
                    int tableLength = table.length;
                    // Every table char is mapped through a one-argument helper into a new array
                    // each call, so the cost grows with the full table length, not just with the
                    // slice.
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = decodeCounter + 23;
                        decodeShadow = step % 128;
                        int parity = step % 2;
                        char raw = table[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) raw};
                            Object method = Reflector.methodCache.get(2056900910);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) Reflector.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0, 0) + 42,
                                        Color.rgb(0, 0, 0) + 16777216)).getMethod("", int.class);
                                Reflector.methodCache.put(2056900910, method);
                            }
                            // The helper is resolved once and cached under its own key; it returns
                            // a Character that is unboxed into the decoded table.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                // Takes count chars from index start; start + count beyond the table length makes
                // arraycopy throw IndexOutOfBoundsException.
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                if (maskBytes != null) {
                    int step = decodeCounter + 13;
                    decodeShadow = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[count];
                    cursor.index = 0;
                    // Mixing is chained: each output char depends on the current input char and on
                    // the previous output char, starting from '\0', so one wrong char changes
                    // every later one.
                    char previous = '\0';
                    while (cursor.index < count) {
                        // A mask byte of 1 sends the position to the helper cached under
                        // -1684788807, and any other byte to the one under 1722674808; the mask
                        // must have at least count bytes.
                        if ((maskBytes[cursor.index] == 1 ? 21 : 53) != 21) {
                            int pos = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = Reflector.methodCache.get(1722674808);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) Reflector.resolveClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1), Color.green(0) + 41,
                                            View.MeasureSpec.getSize(0))).getMethod("", int.class, int.class);
                                    Reflector.methodCache.put(1722674808, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[pos] = charValue;
                        } else {
                            int innerStep = decodeShadow + 25;
                            decodeCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int pos = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = Reflector.methodCache.get(-1684788807);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) Reflector.resolveClass((char) (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1),
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                                            android.os.Process.getThreadPriority(0) + 20 >> 6))
                                            .getMethod("", int.class, int.class);
                                    Reflector.methodCache.put(-1684788807, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[pos] = charValue;
                        }
                        // previous is read from the just-written output slot, not from the input,
                        // which is what chains the positions together.
                        previous = mixed[cursor.index];
                        // Moving the cursor on is left to a reflective call taking the cursor
                        // twice; without it this loop would not end.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = Reflector.methodCache.get(2118166651);
                            if (method == null) {
                                method = ((Class) Reflector.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.lastIndexOf("", '0', 0) + 42, ViewConfiguration.getTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = mixed;
                }
                // Left rotation by rotation places: with count 4 and rotation 1, "abcd" becomes
                // "bcda". A rotation larger than count makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    // split is where the first rotation chars land; the remaining count - rotation
                    // chars move to the front.
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation and before the delta shift; this loop advances the
                // cursor itself instead of calling a helper.
                if ((reverse ? 72 : 11) == 72) {
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if ((cursor.index < count ? 91 : 59) == 59) {
                            break;
                        }
                        int step = decodeCounter + 71;
                        decodeShadow = step % 128;
                        int parity = step % 2;
                        reversed[cursor.index] = chars[count - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Only a positive delta shifts the chars; 0 or a negative value leaves them as
                // they are.
                if ((delta > 0 ? 0 : 1) != 1) {
                    cursor.index = 0;
                    int step = decodeShadow + 71;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (cursor.index < count) {
                        // Subtracts params[2], the same value as delta, from each char: with delta
                        // 4, char 101 becomes 97.
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective failures come wrapped, so the cause is thrown when present and the
            // wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable leaves unchecked through sneakyThrow, so callers such as loadClass see
            // the original exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls getDataModel on the container and returns its result untyped as Object; a null
     * container throws NullPointerException.
     */
    private static Object getDataModel(AdContainer container) {
        int step = branchCounter + 55;
        branchShadow = step % 128;
        int parity = step % 2;
        Object dataModel = container.getDataModel();
        int next = branchCounter + 25;
        branchShadow = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return dataModel;
        }
        try {
            int quotient = 42 / 0;
            return dataModel;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the two static values that the decoders depend on; the static initializer calls it
     * before the class can be used, and calling it again just resets the same values.
     */
    static void initTables() {
        // Passed as the second argument of the per-character helper in decodeWithOffset, so
        // changing it changes every string that decoder produces.
        cipherKey = -1781883616;
        // The char table that decodeWithTable slices; every params start and count must fall
        // inside its length.
        charTable = new char[]{};
    }

    /**
     * Fixed arguments summing to 1 make dispatch pick the markup resolver; the time-based salt
     * varies from call to call but never changes that choice.
     */
    static Enum markupTypeFor(String name) {
        return (Enum) dispatch(new Object[]{name}, 2132276157, -2132276156, (int) System.currentTimeMillis());
    }

    /**
     * Fixed arguments summing to 0 make dispatch pick the placement resolver, returning INLINE,
     * FULLSCREEN or null.
     */
    static Enum placementTypeFor(String name) {
        return (Enum) dispatch(new Object[]{name}, 1199026475, -1199026475, (int) System.currentTimeMillis());
    }

    /**
     * T is erased at run time, so the cast to T does no check and any Throwable, checked ones
     * included, leaves without a throws clause. The RuntimeException return type lets callers
     * write "throw sneakyThrow(e)" so the compiler sees every path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This always throws; the method never returns normally.
        throw (T) thrown;
    }
}
