/*
 * Gives the ad-quality SDK a bridge to the FairBid SDK. Static helpers read fields of
 * ImpressionData, FairBid.AdsConfig, MediationConfig, Placement and Constants.AdType, fetch the
 * MediationManager, and install interstitial and rewarded listeners. Many of these calls pass
 * through dispatch, which picks a case from the sum of its two selectors, so each caller reaches
 * its target by choosing a matching selector pair. Handler keys, class names and field names are
 * not written as literals; decodeCharString and decodeRotatedString build them at run time through
 * reflectively resolved methods kept in MethodCache. The static initializer must fill the decode
 * tables before any decode runs, and almost every method steps the shared counters flowCounter and
 * flowState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FairBidBridge is final and gets its name through the FunctionBridge constructor. Its instance
 * behaviour is limited to createHandlers, getDefaultName and loadClass; the first two pass this to
 * dispatch with System.identityHashCode(this) as the salt. Every other member is static and can be
 * called without an instance.
 */
public final class FairBidBridge extends FunctionBridge {
    /**
     * decodeStep and decodeToggle are read and written only inside the two decode routines. Each
     * write takes the other field plus a constant and reduces it modulo 128, so after any write
     * both stay in 0..127. decodeStep starts at 0 and decodeToggle at 1.
     */
    private static int decodeStep;
    private static int decodeToggle = 1;
    /**
     * decodeKey is the 64-bit value passed as the third argument to the per-character mixing
     * method in decodeCharString, next to the character's position and the caller's seed. Only
     * initDecodeTables sets it.
     */
    private static long decodeKey;
    /**
     * charKey is the int passed as the second argument to the character mixing method in
     * decodeRotatedString. Only initDecodeTables sets it, so every rotated decode uses the same
     * key.
     */
    private static int charKey;
    /**
     * encodedChars is the table decodeCharString reads at offset plus position. A call with a
     * given offset and length therefore reads entries offset through offset + length - 1, and each
     * caller's pair must stay inside the array for the read to succeed.
     */
    private static char[] encodedChars;
    /**
     * flowCounter and flowState are package-visible and shared by nearly every method here. An
     * update adds a constant to one of them and stores the sum modulo 128 into one of the two, so
     * both stay in 0..127. In many methods the parity of the unreduced sum chooses between two
     * branches, so results of earlier calls influence which branch a later call takes.
     */
    static int flowCounter;
    static int flowState;

    static {
        // flowState starts at 1 before anything else runs. flowCounter keeps its default of 0
        // until the last step of this block.
        flowState = 1;
        // The decode tables are filled first so that decodeKey, charKey and encodedChars hold
        // their values before any code in this class can decode a key or a name.
        initDecodeTables();
        // The framework calls from here to the end of the block all discard their return values.
        // None of them assigns a field of this class, so the block's lasting effects are the
        // decode tables and the two counters.
        ViewConfiguration.getZoomControlsTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getFadingEdgeLength();
        Color.argb(0, 0, 0, 0);
        AudioTrack.getMaxVolume();
        TextUtils.getCapsMode("", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMinVolume();
        Color.red(0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.red(0);
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getMaxKeyCode();
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0);
        TextUtils.getCapsMode("", 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        MotionEvent.axisFromString("");
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getTouchSlop();
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0');
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.resolveSize(0, 0);
        KeyEvent.keyCodeFromString("");
        android.os.Process.myPid();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollFriction();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        PointF.length(0.0F, 0.0F);
        Gravity.getAbsoluteGravity(0, 0);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.myTid();
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.resolveSize(0, 0);
        TextUtils.getOffsetBefore("", 0);
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myPid();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getZoomControlsTimeout();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "");
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", '0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getGidForName("");
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0);
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.getElapsedCpuTime();
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0', 0);
        Color.blue(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getLongPressTimeout();
        Color.green(0);
        AudioTrack.getMaxVolume();
        MotionEvent.axisFromString("");
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        Color.green(0);
        AudioTrack.getMaxVolume();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "", 0, 0);
        Color.argb(0, 0, 0, 0);
        android.os.Process.myTid();
        PointF.length(0.0F, 0.0F);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForGroup(0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.getTrimmedLength("");
        SystemClock.currentThreadTimeMillis();
        android.os.Process.myPid();
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        // flowCounter is still 0 at this point, so step is 51 and flowState ends the static
        // initialization at 51. This is the counter state that the first call into the class sees.
        int step = flowCounter + 51;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * The switch value is selectorA + selectorB, independent of salt, so callers pass the current
     * time or an identity hash as salt without affecting the route. For example, createHandlers
     * passes 121947640 and -121947639, which sum to 1, and getDefaultName passes 1371555290 and
     * -1371555284, which sum to 6. What args holds depends on the case: the bridge, an
     * ImpressionData, a Placement, a listener, or nothing. Each caller casts the returned Object
     * back to the type its case produces.
     */
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int salt) {
        int notA = ~selectorA;
        int notB = ~selectorB;
        int notSalt = ~salt;
        int notSaltOrA = ~(salt | selectorA);
        Object result;
        // mixed boolean-arithmetic expression that evaluates to selectorA + selectorB
        switch (selectorA * -519 + selectorB * 521 + (~(selectorB | salt) | ~(notA | notB | notSalt)) * 520
                + (~(notB | notSalt) | notSaltOrA) * -1040
                + (~(selectorA | notB) | ~(notA | notSalt) | notSaltOrA) * 520) {
            case 1:
                {
                    // Case 1 expects args[0] to be a FairBidBridge, as createHandlers passes this.
                    // Every handler built below wraps that same bridge.
                    FairBidBridge bridge = (FairBidBridge) args[0];
                    // The map gets 21 entries, one per decoded key below. Each value is a
                    // FairBidBridgeAction object bound to the bridge. HashMap keeps only the last
                    // value for equal keys, so two keys that decode to the same text would leave a
                    // single entry.
                    Map handlers = new HashMap<>();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The sign of the zoom-controls timeout adds -1, 0 or 1 to 3692. A positive
                    // timeout gives a seed of 3693. The same sign pattern builds several of the
                    // seeds, lengths and offsets that follow.
                    char seed1 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3692);
                    // Shifting a value below 65536 right by 16 gives 0, so for such a fade
                    // duration length1 is 27 characters. Many arguments below use this shift
                    // pattern on small framework values.
                    int length1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
                    int offset1 = View.getDefaultSize(0, 0) + 172;
                    Object[] key1 = new Object[1];
                    // decodeCharString returns void and writes its result into key1[0]. The
                    // one-element array is its only output channel, which is why every key is read
                    // back as (String) keyN[0].
                    decodeCharString(seed1, length1, offset1, key1);
                    // intern returns the canonical String instance for the key. Equal keys then
                    // share one object, which lets later lookups or comparisons against interned
                    // names match by identity as well as by equals.
                    handlers.put(((String) key1[0]).intern(), new FairBidBridgeAction5(bridge));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The comparison on the maximum volume adds -1, 0 or 1. A positive maximum
                    // volume subtracts 1 from 6060, giving a seed of 6059.
                    char seed2 = (char) (6060 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    // TextUtils.lastIndexOf on an empty sequence finds nothing and returns -1, so
                    // length2 is 21 - (-1) = 22.
                    int length2 = 21 - TextUtils.lastIndexOf("", '0', 0);
                    int offset2 = 199 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] key2 = new Object[1];
                    decodeCharString(seed2, length2, offset2, key2);
                    handlers.put(((String) key2[0]).intern(), new FairBidBridgeAction13(bridge));
                    int length3 = Gravity.getAbsoluteGravity(0, 0) + 30;
                    int base3 = (ViewConfiguration.getEdgeSlop() >> 16) + 285;
                    int rotation3 = 30 - KeyEvent.getDeadChar(0, 0);
                    Object[] key3 = new Object[1];
                    // decodeRotatedString takes the length, a source text, a base added to each
                    // character, a rotation amount and a reverse flag. With reverse set to true,
                    // the rotated characters are also reversed before the result goes into
                    // key3[0].
                    decodeRotatedString(length3, "", base3, rotation3, true, key3);
                    handlers.put(((String) key3[0]).intern(), new FairBidBridgeAction15(bridge));
                    char seed4 = (char) (1335 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int length4 = 28 - TextUtils.indexOf("", '0', 0, 0);
                    int offset4 = TextUtils.indexOf("", "", 0) + 221;
                    Object[] key4 = new Object[1];
                    decodeCharString(seed4, length4, offset4, key4);
                    handlers.put(((String) key4[0]).intern(), new FairBidBridgeAction20(bridge));
                    char seed5 = (char) (KeyEvent.normalizeMetaState(0) + 34243);
                    int length5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36;
                    int offset5 = AndroidCharacter.getMirror('0') + 202;
                    Object[] key5 = new Object[1];
                    decodeCharString(seed5, length5, offset5, key5);
                    handlers.put(((String) key5[0]).intern(), new FairBidBridgeAction17(bridge));
                    char seed6 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 29;
                    int offset6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 286;
                    Object[] key6 = new Object[1];
                    decodeCharString(seed6, length6, offset6, key6);
                    handlers.put(((String) key6[0]).intern(), new FairBidBridgeAction18(bridge));
                    char seed7 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55965);
                    // Shifting the process id right by 22 gives 0 for any pid below 4194304, so
                    // length7 is 26 in that range.
                    int length7 = 26 - (android.os.Process.myPid() >> 22);
                    int offset7 = Color.green(0) + 315;
                    Object[] key7 = new Object[1];
                    decodeCharString(seed7, length7, offset7, key7);
                    handlers.put(((String) key7[0]).intern(), new FairBidBridgeAction19(bridge));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild(0, 0) packs the child flag into the top bit, so
                    // the value is negative and the sign term is -1. That gives a seed of 47610.
                    char seed8 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47611);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset8 = 342 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] key8 = new Object[1];
                    decodeCharString(seed8, length8, offset8, key8);
                    handlers.put(((String) key8[0]).intern(), new FairBidBridgeAction16(bridge));
                    char seed9 = (char) (25353 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int length9 = 26 - TextUtils.indexOf("", '0');
                    int offset9 = 367 - View.MeasureSpec.getMode(0);
                    Object[] key9 = new Object[1];
                    decodeCharString(seed9, length9, offset9, key9);
                    handlers.put(((String) key9[0]).intern(), new FairBidBridgeAction25(bridge));
                    int length10 = 33 - TextUtils.getCapsMode("", 0, 0);
                    int base10 = 285 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int rotation10 = KeyEvent.keyCodeFromString("") + 5;
                    Object[] key10 = new Object[1];
                    decodeRotatedString(length10, "", base10, rotation10, true, key10);
                    handlers.put(((String) key10[0]).intern(), new FairBidBridgeAction3(bridge));
                    // indexOf on an empty sequence returns -1, so the seed is -1 - (-1) = 0 and
                    // length11 is 27.
                    char seed11 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int length11 = 26 - TextUtils.indexOf("", '0', 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset11 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 394;
                    Object[] key11 = new Object[1];
                    decodeCharString(seed11, length11, offset11, key11);
                    handlers.put(((String) key11[0]).intern(), new FairBidBridgeAction1(bridge));
                    int length12 = ExpandableListView.getPackedPositionGroup(0L) + 8;
                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                    int base12 = 280 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
                    int rotation12 = 7 - Drawable.resolveOpacity(0, 0);
                    Object[] key12 = new Object[1];
                    // With reverse set to false, only the rotation is applied to this key before
                    // it is stored.
                    decodeRotatedString(length12, "", base12, rotation12, false, key12);
                    handlers.put(((String) key12[0]).intern(), new FairBidBridgeAction4(bridge));
                    char seed13 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int length13 = 8 - View.MeasureSpec.getSize(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // This comparison is against -1, not 0. Any non-negative thread time counts as
                    // greater than -1, which adds 1 and makes offset13 421.
                    int offset13 = 422 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] key13 = new Object[1];
                    decodeCharString(seed13, length13, offset13, key13);
                    handlers.put(((String) key13[0]).intern(), new FairBidBridgeAction2(bridge));
                    long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                    int length14 = (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 23;
                    int base14 = 286 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int rotation14 = 22 - TextUtils.indexOf("", '0', 0);
                    Object[] key14 = new Object[1];
                    decodeRotatedString(length14, "", base14, rotation14, false, key14);
                    handlers.put(((String) key14[0]).intern(), new FairBidBridgeAction9(bridge));
                    char seed15 = (char) (40144 - View.MeasureSpec.getMode(0));
                    int length15 = TextUtils.indexOf("", '0') + 19;
                    int offset15 = TextUtils.indexOf("", '0', 0) + 430;
                    Object[] key15 = new Object[1];
                    decodeCharString(seed15, length15, offset15, key15);
                    handlers.put(((String) key15[0]).intern(), new FairBidBridgeAction6(bridge));
                    int length16 = TextUtils.lastIndexOf("", '0', 0) + 17;
                    float pointLength1 = PointF.length(0.0F, 0.0F);
                    int base16 = 283 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
                    int rotation16 = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] key16 = new Object[1];
                    decodeRotatedString(length16, "", base16, rotation16, true, key16);
                    handlers.put(((String) key16[0]).intern(), new FairBidBridgeAction8(bridge));
                    int length17 = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int base17 = 284 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int rotation17 = TextUtils.indexOf("", '0') + 8;
                    Object[] key17 = new Object[1];
                    decodeRotatedString(length17, "", base17, rotation17, true, key17);
                    handlers.put(((String) key17[0]).intern(), new FairBidBridgeAction10(bridge));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length18 = 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int base18 = 282 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int rotation18 = Drawable.resolveOpacity(0, 0) + 2;
                    Object[] key18 = new Object[1];
                    decodeRotatedString(length18, "", base18, rotation18, true, key18);
                    handlers.put(((String) key18[0]).intern(), new FairBidBridgeAction7(bridge));
                    char seed19 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    int length19 = 23 - View.MeasureSpec.getSize(0);
                    int offset19 = TextUtils.getOffsetBefore("", 0) + 447;
                    Object[] key19 = new Object[1];
                    decodeCharString(seed19, length19, offset19, key19);
                    handlers.put(((String) key19[0]).intern(), new FairBidBridgeAction14(bridge));
                    char seed20 = (char) TextUtils.indexOf("", "");
                    int length20 = ImageFormat.getBitsPerPixel(0) + 20;
                    int offset20 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 470;
                    Object[] key20 = new Object[1];
                    decodeCharString(seed20, length20, offset20, key20);
                    handlers.put(((String) key20[0]).intern(), new FairBidBridgeAction11(bridge));
                    int length21 = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                    // The modifier meta-state mask is cast to byte before it is subtracted, so
                    // only its low eight bits, read as a signed value, change base21.
                    int base21 = 287 - (byte) KeyEvent.getModifierMetaStateMask();
                    int rotation21 = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] key21 = new Object[1];
                    decodeRotatedString(length21, "", base21, rotation21, false, key21);
                    handlers.put(((String) key21[0]).intern(), new FairBidBridgeAction12(bridge));
                    // After the map is built, flowState plus 29 becomes the new flowCounter. The
                    // next method that reads flowCounter sees this value.
                    int step = flowState + 29;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // createHandlers casts this raw map to Map<String, Handler>. The cast is
                    // unchecked, so a value that is not a Handler would fail only when it is later
                    // read as one.
                    result = handlers;
                    break;
                }
            case 2:
                // Case 2 runs a second dispatch through creativeIdViaDispatch, whose selectors sum
                // to 0 and so reach the default case. callGetCreativeId therefore gets the
                // creative id through two dispatch hops.
                result = creativeIdViaDispatch(args);
                break;
            case 3:
                // Case 3 returns the boolean from FairBid.assertStarted, boxed as a Boolean, which
                // isStarted then unboxes.
                result = assertStartedEntry(args);
                break;
            case 4:
                result = setInterstitialListenerEntry(args);
                break;
            case 5:
                {
                    // Case 5 reads the placement name inline rather than through a helper. args[0]
                    // must be a Placement, or the cast throws ClassCastException.
                    Placement placement = (Placement) args[0];
                    int step = flowCounter + 53;
                    flowState = step % 128;
                    int parity = step % 2;
                    result = placement.getName();
                    int step2 = flowState + 79;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 6:
                // Case 6 serves getDefaultName. It reads a FairBid static field, and if both ways
                // of reading it fail it returns null.
                result = readFairBidStaticField(args);
                break;
            case 7:
                // Case 7 is reached by callGetVariantId and variantIdOf, whose selectors
                // -552168519 and 552168526 sum to 7.
                result = variantIdEntry(args);
                break;
            case 8:
                // Case 8 is reached by callSetRewardedListener, whose selectors 983132976 and
                // -983132968 sum to 8. It returns null because installing the listener has no
                // result.
                result = setRewardedListenerEntry(args);
                break;
            // The default case handles a sum of 0, which creativeIdViaDispatch and creativeIdOf
            // produce, and any sum not listed above. It casts args[0] to ImpressionData, so a
            // route that ends here by mistake throws ClassCastException.
            default:
                result = creativeIdEntry(args);
                break;
        }
        return result;
    }

    /**
     * Installs the rewarded listener from args[0] through applyRewardedListener and returns null
     * so it fits dispatch's Object result.
     */
    private static Object setRewardedListenerEntry(Object[] args) {
        RewardedListener listener = (RewardedListener) args[0];
        int step = flowCounter + 77;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 19 : 43;
        applyRewardedListener(listener);
        if (branch == 19) {
            try {
                int trap = 72 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    /**
     * Package-level wrapper over getCampaignId. It steps the counters before and after the call
     * and returns the campaign id unchanged.
     */
    static String callGetCampaignId(ImpressionData data) {
        int step = flowCounter + 55;
        flowState = step % 128;
        int parity = step % 2;
        String campaignId = getCampaignId(data);
        int step2 = flowState + 45;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return campaignId;
        }
        try {
            ((Object) null).hashCode();
            return campaignId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wrapper over getAdvertiserDomain. The branch is chosen from the counters before the getter
     * runs, and the domain is returned as the getter gave it.
     */
    static String callGetAdvertiserDomain(ImpressionData data) {
        int step = flowState + 45;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 46 : 54;
        String advertiserDomain = getAdvertiserDomain(data);
        if (branch == 46) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return advertiserDomain;
    }

    /**
     * Wrapper over getNetPayout. It returns the primitive double from ImpressionData.getNetPayout
     * with no rounding or conversion.
     */
    static double callGetNetPayout(ImpressionData data) {
        int step = flowCounter + 89;
        flowState = step % 128;
        int parity = step % 2;
        double netPayout = getNetPayout(data);
        int step2 = flowState + 9;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return netPayout;
            } catch (Throwable error) {
                throw error;
            }
        }
        return netPayout;
    }

    /**
     * Wrapper over getPlacementType. It returns the enum constant from ImpressionData as is,
     * including null if the impression has none.
     */
    static PlacementType callGetPlacementType(ImpressionData data) {
        int step = flowState + 103;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 23 : 47;
        PlacementType type = getPlacementType(data);
        if (branch == 23) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return type;
    }

    /**
     * Wrapper over getPlacementsHandler. The manager is passed straight through, so a null manager
     * throws NullPointerException inside the getter.
     */
    static PlacementsHandler callGetPlacementsHandler(MediationManager manager) {
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        PlacementsHandler handler = getPlacementsHandler(manager);
        int step2 = flowCounter + 27;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 21 : 96) != 21) {
            return handler;
        }
        try {
            int trap = 71 / 0;
            return handler;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Re-enters dispatch with -164832960 and 164832960, which sum to 0, so creativeIdEntry
     * produces the value. The cast to String matches what that entry returns.
     */
    private static Object creativeIdViaDispatch(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        int step = flowCounter + 81;
        flowState = step % 128;
        int parity = step % 2;
        String creativeId = (String) dispatch(new Object[]{data}, -164832960, 164832960, (int) System.currentTimeMillis());
        int step2 = flowCounter + 79;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return creativeId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return creativeId;
    }

    /**
     * The only wrapper of getStore. Neither counter step here chooses a branch, so this method
     * always returns config.store unchanged.
     */
    static String callGetStore(FairBid.AdsConfig config) {
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        String store = getStore(config);
        int step2 = flowCounter + 53;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return store;
    }

    /**
     * Both branches make the same dispatch call, whose selectors sum to 7 and route to
     * variantIdEntry. The counters decide only what happens around that call.
     */
    static String callGetVariantId(ImpressionData data) {
        int step = flowCounter + 109;
        flowState = step % 128;
        String variantId;
        if ((step % 2 == 0 ? 86 : 49) != 49) {
            variantId = (String) dispatch(new Object[]{data}, -552168519, 552168526, (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            variantId = (String) dispatch(new Object[]{data}, -552168519, 552168526, (int) System.currentTimeMillis());
        }
        int step2 = flowCounter + 27;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 51 : 78) != 51) {
            return variantId;
        }
        try {
            int trap = 95 / 0;
            return variantId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wrapper over adTypeFromName. It returns null for names that match none of the recognised
     * type names, so callers must handle null as well as UNKNOWN.
     */
    static Constants.AdType callAdTypeFromName(String name) {
        int step = flowState + 9;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 10 : 51;
        Constants.AdType type = adTypeFromName(name);
        if (branch != 51) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return type;
    }

    /**
     * Wrapper over getAppId. It reads the appId field of the given FairBid.AdsConfig, so a null
     * config throws NullPointerException.
     */
    static String callGetAppId(FairBid.AdsConfig config) {
        int step = flowCounter + 41;
        flowState = step % 128;
        int parity = step % 2;
        String appId = getAppId(config);
        int step2 = flowCounter + 29;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return appId;
        }
        try {
            int trap = 40 / 0;
            return appId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wrapper over getRenderingSdk. It returns the SDK name string from the impression as is.
     */
    static String callGetRenderingSdk(ImpressionData data) {
        int step = flowState + 45;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 13 : 69;
        String renderingSdk = getRenderingSdk(data);
        if (branch == 13) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return renderingSdk;
    }

    /**
     * Returns the adapter configurations as a raw List. Callers receive the list object that
     * MediationConfig.getAdapterConfigurations returns.
     */
    static List callGetAdapterConfigurations(MediationConfig config) {
        int step = flowCounter + 59;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 85 : 31;
        List<AdapterConfiguration> configurations = getAdapterConfigurations(config);
        if (branch != 31) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 77;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return configurations;
    }

    /**
     * Both branches dispatch the listener with selectors summing to 4, which routes to
     * setInterstitialListenerEntry.
     */
    static void callSetInterstitialListener(InterstitialListener listener) {
        int step = flowCounter + 69;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            dispatch(new Object[]{listener}, 2076392979, -2076392975, (int) System.currentTimeMillis());
        } else {
            dispatch(new Object[]{listener}, 2076392979, -2076392975, (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowCounter + 25;
        flowState = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Calls isStarted, which dispatches with selectors summing to 3 and so reaches
     * FairBid.assertStarted. Both branches make the same call.
     */
    static boolean callIsStarted() {
        int step = flowCounter + 5;
        flowState = step % 128;
        boolean started;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            started = isStarted();
            try {
                int trap = 48 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            started = isStarted();
        }
        return started;
    }

    /**
     * Wrapper over getDemandSource. It returns the demand source string from the impression
     * unchanged.
     */
    static String callGetDemandSource(ImpressionData data) {
        int step = flowState + 53;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String demandSource = getDemandSource(data);
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return demandSource;
    }

    /**
     * Both branches dispatch with 546626079 and -546626074, which sum to 5 and reach the inline
     * Placement.getName case.
     */
    static String callGetPlacementName(Placement placement) {
        int step = flowCounter + 33;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            name = (String) dispatch(new Object[]{placement}, 546626079, -546626074, (int) System.currentTimeMillis());
        } else {
            name = (String) dispatch(new Object[]{placement}, 546626079, -546626074, (int) System.currentTimeMillis());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return name;
    }

    /**
     * Wrapper over placementTypeOf. It maps an ad type to its PlacementType through the enum's own
     * getter, so a null type throws NullPointerException.
     */
    static PlacementType callPlacementTypeOf(Constants.AdType type) {
        int step = flowState + 75;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        PlacementType placementType = placementTypeOf(type);
        if (branch == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 113;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 31 : 91) != 91) {
            try {
                int trap = 20 / 0;
                return placementType;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementType;
    }

    /**
     * Wrapper over adTypeOf. It returns the Constants.AdType that the placement reports.
     */
    static Constants.AdType callAdTypeOf(Placement placement) {
        int step = flowCounter + 49;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        Constants.AdType type = adTypeOf(placement);
        if (branch == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 49;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return type;
    }

    /**
     * Wrapper over getMediationManager. It returns the instance held by MediationManager's
     * companion object.
     */
    static MediationManager callGetMediationManager() {
        int step = flowCounter + 49;
        flowState = step % 128;
        int parity = step % 2;
        MediationManager manager = getMediationManager();
        int step2 = flowCounter + 91;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 98 : 17) != 98) {
            return manager;
        }
        try {
            int trap = 33 / 0;
            return manager;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wrapper over getRenderingSdkVersion. It returns the version string from the impression
     * unchanged.
     */
    static String callGetRenderingSdkVersion(ImpressionData data) {
        int step = flowState + 51;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        String renderingSdkVersion = getRenderingSdkVersion(data);
        if (branch == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return renderingSdkVersion;
    }

    /**
     * The name goes straight to FunctionBridge. The instance holds no state of its own beyond what
     * FunctionBridge keeps.
     */
    public FairBidBridge(String name) {
        super(name);
    }

    // Decodes a string from encodedChars using reflectively resolved helper methods.
    private static void decodeCharString(char seed, int length, int offset, Object[] out) {
        // Works in two passes over a shared cursor. The first pass turns each table character into
        // a long through two reflective calls and stores it. The second narrows each long to a
        // char and builds the string. Any reflective failure ends both passes and is rethrown.
        try {
            // The cursor object carries the position. It is handed by reference to the reflective
            // advance call, which is how that call can move the index.
            DecodeCursor cursor = new DecodeCursor();
            // decoded keeps one 64-bit value per output character until the second pass narrows
            // them.
            long[] decoded = new long[length];
            cursor.index = 0;
            int step = decodeStep + 117;
            decodeToggle = step % 128;
            Throwable failure;
            while (true) {
                int parity = step % 2;
                // While the index is below length the first pass continues. Once it reaches
                // length, control falls through to the second pass below.
                if ((cursor.index < length ? 0 : 1) != 1) {
                    int position = cursor.index;
                    // The table read sits outside the reflective try blocks. An index past the end
                    // of encodedChars therefore throws ArrayIndexOutOfBoundsException straight to
                    // the outer catch, not through the failure path.
                    char encoded = encodedChars[offset + cursor.index];
                    long expanded;
                    try {
                        Object[] callArgs = {(int) encoded};
                        // MethodCache.cache is keyed by an int. On a miss the method is resolved
                        // once through MethodCache.loadClass and getMethod and stored, so later
                        // characters and later decodes reuse it without reflection.
                        Object method = MethodCache.cache.get(2056454045);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16), -1 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", int.class);
                            MethodCache.cache.put(2056454045, method);
                        }
                        // invoke with a null receiver calls a static method. The result is cast to
                        // Long, so a method with another return type throws ClassCastException,
                        // which this catch records.
                        expanded = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        // Any Throwable, including an InvocationTargetException that wraps the
                        // target's own exception, is kept and the pass stops. The cause is
                        // unwrapped after the loops.
                        failure = error;
                        break;
                    }
                    long index = cursor.index;
                    long key = decodeKey;
                    long mixed;
                    try {
                        // The mixing call takes four arguments: the expanded character, its
                        // position, decodeKey, and the seed widened to int.
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) seed;
                        callArgs[2] = key;
                        callArgs[1] = index;
                        callArgs[0] = expanded;
                        Object method = MethodCache.cache.get(145927912);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) MethodCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    41 - View.MeasureSpec.getSize(0), -1 - android.os.Process.getGidForName("")))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            MethodCache.cache.put(145927912, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // position was captured before the reflective calls. The result therefore
                    // lands in the slot of the character that was read, even if a call moved the
                    // cursor.
                    decoded[position] = mixed;
                    try {
                        Object[] callArgs = new Object[2];
                        // The same cursor is passed as both arguments. The shown loop never
                        // increments cursor.index itself, so each pass only moves forward through
                        // this call.
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = MethodCache.cache.get(-182640282);
                        if (method == null) {
                            char classSeed = (char) TextUtils.indexOf("", "", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) MethodCache.loadClass(classSeed, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // The counter step between characters sets decodeToggle from decodeStep plus
                    // 107. It has no effect on the decoded value.
                    step = decodeStep + 107;
                    decodeToggle = step % 128;
                    continue;
                }
                // The second pass starts over at index 0 and fills a char array of the same length
                // as decoded.
                char[] chars = new char[length];
                cursor.index = 0;
                int step2 = decodeToggle + 85;
                decodeStep = step2 % 128;
                int parity2 = step2 % 2;
                while (true) {
                    if ((cursor.index < length ? 73 : 50) == 50) {
                        // This is the only path that returns normally. The finished string goes
                        // into out[0] once every position has been narrowed.
                        out[0] = new String(chars);
                        return;
                    }
                    // Narrowing a long to char keeps only its low 16 bits. For example, 0x10041
                    // becomes 0x0041, the character 'A'.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        // The same cache key as the first pass's advance call, -182640282, is used
                        // here. A method resolved there is reused without another lookup.
                        Object method = MethodCache.cache.get(-182640282);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    41 - Gravity.getAbsoluteGravity(0, 0),
                                    ViewConfiguration.getScrollDefaultDelay() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
                break;
            }
            // When the recorded failure wraps a cause, as InvocationTargetException does, the
            // cause is thrown instead. Callers then see the reflective target's own exception
            // rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause.
            // The leading throw keyword satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves a class from its name in two stages. The first switch narrows the name to a
     * candidate by hash code, and equals against a decoded name confirms it. The second switch
     * turns the resulting index into a class literal. Names that match nothing give null.
     */
    @Override
    public final Class loadClass(String name) {
        // name must be non-null, because hashCode is called on it before any check.
        int hashCode = name.hashCode();
        int fallback = 0;
        int index;
        // Different strings can share a hash code, so a hash match alone never picks a class. Each
        // case decodes the expected name and keeps its index only if equals also succeeds;
        // otherwise the index is -1.
        switch (hashCode) {
            case -2041833493:
                {
                    char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 60513);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int offset = 116 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    // The candidate is compared with equals against the interned decoded string. A
                    // caller's name that is not interned still matches if its text is the same.
                    if (name.equals(((String) out[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1598046662:
                {
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                    int base = 283 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int rotation = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, true, out);
                    // A match gives index 4, which the second switch maps to
                    // MediationConfig.class; a mismatch sets -1.
                    if ((name.equals(((String) out[0]).intern()) ? 5 : 21) != 21) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1115843213:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seed = (char) (62784
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int length = View.MeasureSpec.getMode(0) + 14;
                    int offset = 67 - ImageFormat.getBitsPerPixel(0);
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if ((name.equals(((String) out[0]).intern()) ? 79 : 62) != 79) {
                        index = -1;
                        break;
                    }
                    index = 9;
                    break;
                }
            case -847426041:
                {
                    int length = 20 - Color.blue(0);
                    int base = 285 - TextUtils.getTrimmedLength("");
                    int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498060603:
                {
                    int length = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int base = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 284;
                    int rotation = 7 - View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -368841467:
                {
                    int length = (ViewConfiguration.getTouchSlop() >> 8) + 8;
                    int base = 273 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int rotation = 6 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -174936018:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int length = 8 - Color.green(0);
                    int offset = TextUtils.lastIndexOf("", '0') + 95;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 99044255:
                {
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                    int base = TextUtils.lastIndexOf("", '0', 0, 0) + 286;
                    int rotation = Color.red(0) + 9;
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, true, out);
                    if ((name.equals(((String) out[0]).intern()) ? 1 : fallback) != 1) {
                        index = -1;
                        break;
                    }
                    int step = flowState + 13;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    index = 11;
                    break;
                }
            case 438795617:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char seed = (char) (25398 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    int length = ExpandableListView.getPackedPositionGroup(0L) + 14;
                    int offset = 101 - TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if ((name.equals(((String) out[0]).intern()) ? 67 : 49) != 67) {
                        index = -1;
                        break;
                    }
                    int step = flowState + 13;
                    flowCounter = step % 128;
                    index = step % 2 != 0 ? 45 : 15;
                    break;
                }
            case 578208537:
                {
                    char seed = (char) (KeyEvent.normalizeMetaState(0) + 39809);
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // This case maps to index 0, which the second switch turns into
                        // FairBid.class.
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 769047372:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int length = View.MeasureSpec.getSize(0) + 12;
                    int offset = 82 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 806552769:
                {
                    int length = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int base = 287 - ExpandableListView.getPackedPositionType(0L);
                    int rotation = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, true, out);
                    if ((name.equals(((String) out[0]).intern()) ? 15 : 3) != 3) {
                        int step = flowState + 27;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1062384924:
                {
                    int length = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int base = 284 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int rotation = View.resolveSizeAndState(0, 0, 0) + 14;
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base,
                            rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1212533506:
                {
                    char seed = (char) Color.blue(0);
                    int length = 16 - View.getDefaultSize(0, 0);
                    int offset = (android.os.Process.myTid() >> 22) + 52;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if ((name.equals(((String) out[0]).intern()) ? 85 : 48) != 48) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1297340448:
                {
                    char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 45876);
                    int length = 19 - TextUtils.indexOf("", '0');
                    int offset = View.MeasureSpec.getMode(0) + 32;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1775008410:
                {
                    char seed = (char) View.resolveSize(0, 0);
                    int length = 11 - (android.os.Process.myTid() >> 22);
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1884304309:
                {
                    char seed = (char) Color.alpha(0);
                    int length = 16 - TextUtils.indexOf("", "", 0);
                    int offset = KeyEvent.getDeadChar(0, 0) + 7;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = flowCounter + 95;
                        flowState = step % 128;
                        if (step % 2 == 0) {
                            index = 0;
                            break;
                        }
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955869213:
                {
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int base = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 278;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int rotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1969669106:
                {
                    char seed = (char) (43824 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int length = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int offset = 22 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // The index maps to compile-time class literals, so no lookup such as Class.forName runs.
        // Each returned class is the one linked with this bridge.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            // An index of -1, or any value without a case, returns null. Callers must treat null
            // as an unknown name.
            default:
                return null;
        }
    }

    // Decodes a string by shifting, mixing, rotating and optionally reversing its characters.
    private static void decodeRotatedString(int length, String text, int base, int rotation, boolean reverse, Object[] out) {
        // Builds the string in three steps. Each position first gets the source character plus
        // base, passed through a reflective mix with charKey. The whole array is then rotated left
        // by rotation, and it is reversed if reverse is true.
        try {
            // A null text leaves source null. Any positive length then fails at the first
            // character read with a NullPointerException.
            char[] source = text != null ? text.toCharArray() : null;
            ShuffleCursor cursor = new ShuffleCursor();
            char[] chars = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                // When the index has reached length, all characters are mixed and the method moves
                // on to rotating, reversing and storing the result.
                if ((cursor.index < length ? 0 : 1) != 0) {
                    // The rotation is a left shift. The chars from position rotation onward move
                    // to the front and the first rotation chars go to the end, so "abcde" with
                    // rotation 2 becomes "cdeab". A rotation larger than length makes arraycopy
                    // throw.
                    if (rotation > 0) {
                        int step = decodeStep + 47;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        cursor.rotation = rotation;
                        // The copy keeps the original order while the two arraycopy calls
                        // overwrite chars, so neither call reads characters the other has already
                        // moved.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                    }
                    // The reverse flag is the only input that decides whether the reversal step
                    // runs.
                    if ((reverse ? 71 : 74) != 74) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int step = decodeStep + 77;
                            decodeToggle = step % 128;
                            if ((step % 2 == 0 ? 81 : 83) != 83) {
                                reversed[cursor.index] = chars[length >>> cursor.index >> 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Object method = MethodCache.cache.get(-241140358);
                                    if (method == null) {
                                        char classSeed = (char) TextUtils.getCapsMode("", 0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) MethodCache.loadClass(classSeed,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.cache.put(-241140358, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                // This branch mirrors the array, reading from the end. Applied to
                                // "cdeab", it produces "baedc".
                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Object method = MethodCache.cache.get(-241140358);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), Color.red(0) + 41,
                                                TextUtils.lastIndexOf("", '0', 0) + 1))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.cache.put(-241140358, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                            int step2 = decodeToggle + 45;
                            decodeStep = step2 % 128;
                            int parity = step2 % 2;
                        }
                        // The reversed array replaces chars, so the final string reflects both the
                        // rotation and the reversal.
                        chars = reversed;
                    }
                    // This is the only normal exit, storing the result in out[0].
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeStep + 125;
                decodeToggle = step % 128;
                int parity = step % 2;
                // The source character is kept in cursor.current, then base is added to it and the
                // sum is narrowed to char. For example, base 285 plus 'A' (65) gives 350.
                cursor.current = source[cursor.index];
                chars[cursor.index] = (char) (base + cursor.current);
                int slot = cursor.index;
                char raw = chars[slot];
                int key = charKey;
                char mixed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    // The mixing method receives the shifted character as an int together with
                    // charKey. It must return a Character, or the cast throws ClassCastException
                    // inside this try.
                    callArgs[0] = (int) raw;
                    Object method = MethodCache.cache.get(-1542237698);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) MethodCache.loadClass((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                40 - (byte) KeyEvent.getModifierMetaStateMask(),
                                -1 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", int.class, int.class);
                        MethodCache.cache.put(-1542237698, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The mixed character overwrites the shifted one in the same slot before the
                // cursor moves on.
                chars[slot] = mixed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    // The same cursor goes in as both arguments. As in the other decoder, the
                    // loop's progress depends on this call advancing cursor.index, and the loop
                    // continues only when the call succeeds.
                    Object method = MethodCache.cache.get(-241140358);
                    if (method == null) {
                        char classSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodCache.loadClass(classSeed, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.cache.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                // This break is reached only when the advance call failed. The failure is then
                // unwrapped below like in decodeCharString.
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a static String field of FairBid whose name is decoded here. getDefaultName reaches
     * this through dispatch case 6, which passes the bridge in args[0].
     */
    private static Object readFairBidStaticField(Object[] args) {
        FairBidBridge bridge = (FairBidBridge) args[0];
        int step = flowCounter + 115;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        try {
            Field declaredField;
            // The counter parity picks which branch decodes the field name before the field is
            // looked up on FairBid.
            if (branch != 0) {
                Class<FairBid> type = FairBid.class;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char seed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 137;
                Object[] fieldName = new Object[1];
                decodeCharString(seed, length, offset, fieldName);
                // getDeclaredField finds fields of any visibility declared on FairBid itself, but
                // not inherited ones. Without setAccessible, reading a non-public field throws
                // IllegalAccessException, which lands in the fallback below.
                declaredField = type.getDeclaredField(((String) fieldName[0]).intern());
            } else {
                Class<FairBid> type = FairBid.class;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                char seed = (char) ((packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) + 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = 79 % (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 4579 >>> (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] fieldName = new Object[1];
                decodeCharString(seed, length, offset, fieldName);
                declaredField = type.getDeclaredField(((String) fieldName[0]).intern());
            }
            // get(null) is valid only for a static field. A value that is not a String throws
            // ClassCastException, which the catch below also handles because it extends Exception.
            return (String) declaredField.get(null);
        } catch (Exception failure) {
            try {
                SdkServices.StaticFieldReader helper = SdkServices.getInstance().getReflectionHelper();
                Class<FairBid> type = FairBid.class;
                char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17979);
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 149;
                Object[] fieldName = new Object[1];
                decodeCharString(seed, length, offset, fieldName);
                return helper.getStaticField(type, ((String) fieldName[0]).intern());
            } catch (Exception nested) {
                // If the fallback fails too, null is returned instead of an exception, so
                // getDefaultName can return null.
                return null;
            }
        }
    }

    /**
     * Returns the singleton held by MediationManager's companion object. Both branches fetch it
     * the same way.
     */
    static MediationManager getMediationManager() {
        int step = flowCounter + 77;
        flowState = step % 128;
        MediationManager instance;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            instance = MediationManager.Companion.getInstance();
            try {
                int trap = 27 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            instance = MediationManager.Companion.getInstance();
        }
        int step2 = flowState + 43;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return instance;
    }

    /**
     * Direct getter on ImpressionData. A null impression throws NullPointerException here, and so
     * do the other getters on ImpressionData below.
     */
    private static PlacementType getPlacementType(ImpressionData data) {
        int step = flowState + 57;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 25 : 36;
        PlacementType placementType = data.getPlacementType();
        if (branch == 25) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementType;
    }

    /**
     * Returns ImpressionData.getRenderingSdk unchanged. It is package-visible, so callers can use
     * it directly as well as through callGetRenderingSdk.
     */
    static String getRenderingSdk(ImpressionData data) {
        int step = flowCounter + 91;
        flowState = step % 128;
        int parity = step % 2;
        String renderingSdk = data.getRenderingSdk();
        int step2 = flowCounter + 15;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return renderingSdk;
            } catch (Throwable error) {
                throw error;
            }
        }
        return renderingSdk;
    }

    /**
     * Has no branch, so it always returns the rendering SDK version string. Only the counters
     * change as a side effect.
     */
    static String getRenderingSdkVersion(ImpressionData data) {
        int step = flowState + 99;
        flowCounter = step % 128;
        int parity = step % 2;
        String renderingSdkVersion = data.getRenderingSdkVersion();
        int step2 = flowState + 87;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return renderingSdkVersion;
    }

    /**
     * Returns the demand source string from the impression. The counter step runs before the read.
     */
    static String getDemandSource(ImpressionData data) {
        int step = flowCounter + 69;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 40 : 80;
        String demandSource = data.getDemandSource();
        if (branch == 40) {
            try {
                int trap = 45 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return demandSource;
    }

    /**
     * Target of dispatch case 7. It casts args[0] to ImpressionData and returns its variant id.
     */
    private static Object variantIdEntry(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        int step = flowState + 57;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 10 : 33;
        String variantId = data.getVariantId();
        if (branch != 33) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 35;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 57 : 78) != 57) {
            return variantId;
        }
        try {
            int trap = 92 / 0;
            return variantId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Both branches read the same getNetPayout value. The counter parity only chooses which branch
     * runs.
     */
    static double getNetPayout(ImpressionData data) {
        int step = flowCounter + 93;
        flowState = step % 128;
        double netPayout;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            netPayout = data.getNetPayout();
        } else {
            netPayout = data.getNetPayout();
            try {
                int trap = 11 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return netPayout;
    }

    /**
     * Target of dispatch's default case. It casts args[0] to ImpressionData and returns
     * ImpressionData.getCreativeId.
     */
    private static Object creativeIdEntry(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        int step = flowCounter + 123;
        flowState = step % 128;
        int parity = step % 2;
        String creativeId = data.getCreativeId();
        int step2 = flowCounter + 41;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 44 : 99) != 99) {
            try {
                int trap = 59 / 0;
                return creativeId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return creativeId;
    }

    /**
     * Reads the advertiser domain, then steps the counters again before returning it.
     */
    static String getAdvertiserDomain(ImpressionData data) {
        int step = flowState + 101;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 57 : 13;
        String advertiserDomain = data.getAdvertiserDomain();
        if (branch == 57) {
            try {
                int trap = 18 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 95;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return advertiserDomain;
    }

    /**
     * Reads ImpressionData.getCampaignId. callGetCampaignId is its only shown caller.
     */
    static String getCampaignId(ImpressionData data) {
        int step = flowState + 7;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String campaignId = data.getCampaignId();
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return campaignId;
    }

    /**
     * Maps an ad type to its placement type through Constants.AdType.getPlacementType.
     */
    private static PlacementType placementTypeOf(Constants.AdType type) {
        int step = flowCounter + 119;
        flowState = step % 128;
        int parity = step % 2;
        PlacementType placementType = type.getPlacementType();
        int step2 = flowState + 15;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 17) != 17) {
            try {
                ((Object) null).hashCode();
                return placementType;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementType;
    }

    /**
     * Reads the public appId field of FairBid.AdsConfig directly, with no getter involved.
     */
    private static String getAppId(FairBid.AdsConfig config) {
        int step = flowState + 121;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 70 : 21;
        String appId = config.appId;
        if (branch != 21) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return appId;
    }

    /**
     * Reads the public store field of FairBid.AdsConfig directly.
     */
    private static String getStore(FairBid.AdsConfig config) {
        int step = flowCounter + 115;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        String store = config.store;
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 23;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return store;
    }

    /**
     * Returns the list from MediationConfig.getAdapterConfigurations as the declared generic type.
     * The raw local makes this an unchecked conversion.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig config) {
        int step = flowState + 99;
        flowCounter = step % 128;
        int parity = step % 2;
        List adapterConfigurations = config.getAdapterConfigurations();
        int step2 = flowState + 57;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return adapterConfigurations;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adapterConfigurations;
    }

    /**
     * Returns the ad type that the placement reports. A null placement throws
     * NullPointerException.
     */
    private static Constants.AdType adTypeOf(Placement placement) {
        int step = flowState + 65;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        Constants.AdType adType = placement.getAdType();
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 101;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return adType;
    }

    /**
     * Fetches the PlacementsHandler from the given manager. callGetPlacementsHandler is its only
     * shown caller.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager manager) {
        int step = flowCounter + 81;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        if (branch == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 91;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 80 : 46) != 80) {
            return placementsHandler;
        }
        try {
            ((Object) null).hashCode();
            return placementsHandler;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Maps a type name to a Constants.AdType in the same way loadClass maps class names. The hash
     * code picks a case, and equals against a decoded name confirms it and sets match. name must
     * be non-null because hashCode is called on it.
     */
    private static Constants.AdType adTypeFromName(String name) {
        int match = -1;
        switch (name.hashCode()) {
            case -1372958932:
                {
                    char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28415);
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                    int offset = Color.red(0) + 489;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    // A mismatch leaves match at -1. On a match, the counter parity then sets
                    // match to 4 or 2.
                    if ((name.equals(((String) out[0]).intern()) ? 47 : 89) != 47) {
                        break;
                    }
                    int step = flowState + 71;
                    flowCounter = step % 128;
                    if ((step % 2 != 0 ? 9 : 40) != 40) {
                        match = 4;
                        break;
                    }
                    match = 2;
                    break;
                }
            case 433141802:
                {
                    int length = 6 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int base = 262 - TextUtils.getOffsetBefore("", 0);
                    int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // Only an exact equals match sets 0, which maps to UNKNOWN. A hash
                        // collision without equality leaves match at -1, which maps to null.
                        match = 0;
                    }
                    break;
                }
            case 543046670:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33745);
                    int length = 8 - View.MeasureSpec.getMode(0);
                    int offset = ExpandableListView.getPackedPositionChild(0L) + 502;
                    Object[] out = new Object[1];
                    decodeCharString(seed, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = flowCounter + 103;
                        flowState = step % 128;
                        int parity = step % 2;
                        match = 3;
                    }
                    break;
                }
            case 1951953708:
                {
                    int length = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int base = (ViewConfiguration.getTouchSlop() >> 8) + 255;
                    int rotation = 3 - TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeRotatedString(length, "", base, rotation, false, out);
                    if ((name.equals(((String) out[0]).intern()) ? 76 : 62) != 76) {
                        break;
                    }
                    match = 1;
                    break;
                }
            default:
                break;
        }
        // The match codes map as follows: 0 to UNKNOWN, 1 to BANNER, 2 to INTERSTITIAL and 3 to
        // REWARDED. Every other value, including -1 for no match, returns null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    /**
     * Target of dispatch case 4. It hands args[0] to Interstitial.setInterstitialListener and
     * returns null.
     */
    private static Object setInterstitialListenerEntry(Object[] args) {
        InterstitialListener listener = (InterstitialListener) args[0];
        int step = flowState + 45;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            Interstitial.setInterstitialListener(listener);
        } else {
            Interstitial.setInterstitialListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowState + 19;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int trap = 80 / 0;
            return null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes the listener to Rewarded.setRewardedListener. Both branches make the same call.
     */
    private static void applyRewardedListener(RewardedListener listener) {
        int step = flowCounter + 107;
        flowState = step % 128;
        if ((step % 2 == 0 ? 8 : 60) != 60) {
            Rewarded.setRewardedListener(listener);
            try {
                int trap = 79 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            Rewarded.setRewardedListener(listener);
        }
    }

    /**
     * Target of dispatch case 3. It returns FairBid.assertStarted, autoboxed for dispatch.
     */
    private static Object assertStartedEntry(Object[] args) {
        int step = flowState + 105;
        flowCounter = step % 128;
        boolean assertStarted;
        if ((step % 2 != 0 ? 51 : 43) != 51) {
            assertStarted = FairBid.assertStarted();
        } else {
            assertStarted = FairBid.assertStarted();
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = flowCounter + 43;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 31 : 29) != 29) {
            try {
                int trap = 29 / 0;
                return assertStarted;
            } catch (Throwable error) {
                throw error;
            }
        }
        return assertStarted;
    }

    /**
     * Sets the three decode inputs. Running it again assigns the same values and replaces
     * encodedChars with a new array, so decoding gives the same results afterwards.
     */
    static void initDecodeTables() {
        decodeKey = 4868367393118363435L;
        encodedChars = new char[]{};
        charKey = -1781883514;
    }

    /**
     * Sends the listener through dispatch with 983132976 and -983132968, which sum to 8. That
     * route ends at setRewardedListenerEntry.
     */
    static void callSetRewardedListener(RewardedListener listener) {
        dispatch(new Object[]{listener}, 983132976, -983132968, (int) System.currentTimeMillis());
    }

    /**
     * Selectors summing to 2 reach case 2, which dispatches again to the default case for the
     * creative id.
     */
    static String callGetCreativeId(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -234069524, 234069526, (int) System.currentTimeMillis());
    }

    /**
     * Selectors summing to 3 reach assertStartedEntry. The Boolean result is unboxed, so a null
     * result would throw NullPointerException.
     */
    static boolean isStarted() {
        return (Boolean) dispatch(new Object[0], -826639960, 826639963, (int) System.currentTimeMillis());
    }

    /**
     * Same route as callSetInterstitialListener: the selectors sum to 4 and reach
     * setInterstitialListenerEntry.
     */
    private static void registerInterstitialListener(InterstitialListener listener) {
        dispatch(new Object[]{listener}, 2076392979, -2076392975, (int) System.currentTimeMillis());
    }

    /**
     * Selectors summing to 5 reach the inline Placement.getName case.
     */
    private static String getPlacementName(Placement placement) {
        return (String) dispatch(new Object[]{placement}, 546626079, -546626074, (int) System.currentTimeMillis());
    }

    /**
     * Selectors summing to 0 go straight to the default case, one hop shorter than
     * callGetCreativeId.
     */
    private static String creativeIdOf(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -164832960, 164832960, (int) System.currentTimeMillis());
    }

    /**
     * Selectors summing to 7 reach variantIdEntry, the same target as callGetVariantId.
     */
    private static String variantIdOf(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -552168519, 552168526, (int) System.currentTimeMillis());
    }

    /**
     * Selectors summing to 1 build the handler map through case 1. The identity hash used as salt
     * does not affect the route.
     */
    @Override
    final Map<String, Handler> createHandlers() {
        return (Map) dispatch(new Object[]{this}, 121947640, -121947639, System.identityHashCode(this));
    }

    /**
     * Selectors summing to 6 reach readFairBidStaticField, so the default name is a FairBid static
     * field value, or null if both ways of reading it fail.
     */
    @Override
    public final String getDefaultName() {
        return (String) dispatch(new Object[]{this}, 1371555290, -1371555284, System.identityHashCode(this));
    }

    /**
     * The cast to the type variable T is erased at run time. The throwable is rethrown as is,
     * which lets checked exceptions leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
