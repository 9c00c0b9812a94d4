/*
 * Watches view groups as they are attached and records where the user last touched the screen.
 * start registers a ViewListener; each attached group goes to attachToGroup, which either adds a
 * transparent overlay with a fixed id or walks the group and gives every view a touch callback.
 * Every touch ends in handleTouch, which records coordinates and timestamps in lastTouch or logs
 * them. The integer-keyed dispatch method routes calls to private helpers, and view changes are
 * posted to the main looper. start, stop, getLastTouch, setLastTouch and the overlay bookkeeping
 * all lock the single instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Process-wide singleton from getInstance; its synchronized methods and the block in
 * attachListener share this instance's monitor.
 */
public final class ConfigProvider2 {
    /**
     * Created lazily by getInstance and never reset, so stop followed by start reuses the same
     * object and its lastTouch.
     */
    private static ConfigProvider2 instance;
    /**
     * Filled by initKeys from the static initializer; the class-level decode reads it and calls
     * length on it, so it must be set before any decode runs.
     */
    private static int[] cipherKeys;
    /**
     * Non-null only between start and stop; start returns early when it is set, which keeps one
     * registration with the tracker.
     */
    private ViewListener listener;
    /**
     * Overlays created by attachListener, kept weakly so an overlay dropped from its hierarchy can
     * be collected; stop uses the keys to detach each overlay, and the values are only
     * placeholders.
     */
    private Map<RelativeLayout, Object> viewsWithOverlay = new WeakHashMap<>();
    /**
     * Sentinel of -1 for both coordinates and both timestamps, returned by getLastTouch until a
     * touch is first accepted.
     */
    private SdkConfig2 lastTouch = new SdkConfig2(-1, -1, -1L, -1L);

    static {
        // initKeys must run here, before any static use of decode, because decode reads cipherKeys
        // without reloading it.
        initKeys();
        TextUtils.indexOf("", "", 0, 0);
    }

    private ConfigProvider2() {
    }

    /**
     * Installs the touch callback on the group and its whole subtree, then registers the layout
     * listener so later layout passes attach again through attachToGroup.
     */
    private void attachTouchListener(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        // Every touch on any view that gets this callback goes to handleTouch on the provider, and
        // the callback returns true.
        final TouchBinding.TouchCallback touchCallback = new TouchBinding.TouchCallback() {
            @Override
            public boolean onTouch(TouchBinding touchBinding, View view, MotionEvent motionEvent) {
                ConfigProvider2.this.handleTouch(motionEvent);
                return true;
            }
        };
        // The hierarchy is read and changed only inside a task posted to the main looper, so this
        // method may be called from any thread.
        new Handler(Looper.getMainLooper()).post(new Action() {
            @Override
            public final void execute() {
                setTouchCallback(viewGroup, touchCallback);
                // Child groups are not walked here: each goes back through dispatch to
                // attachTouchListener, which posts its own main-thread task, so deeper levels are
                // handled in later tasks.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        // The first two keys sum to 2, so dispatch calls invokeAttachTouchListener
                        // with this provider, the child group and the same layout listener.
                        dispatch(new Object[]{ConfigProvider2.this, (ViewGroup) childAt, onLayoutChangeListener}, -1542022796, 1542022798,
                                (int) System.currentTimeMillis());
                    } else {
                        setTouchCallback(childAt, touchCallback);
                    }
                }
                // Removing before adding keeps a single registration of this listener on the group
                // even when a group is walked again after every layout change.
                viewGroup.removeOnLayoutChangeListener(onLayoutChangeListener);
                viewGroup.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        });
    }

    // Routes to one of the outlined method bodies, selected by the three key arguments.
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        int notThird = ~third;
        int notFirst = ~first;
        // The bitwise terms cancel bit by bit, so the selector always equals first plus second
        // with int wraparound and third has no effect; for example -1542022796 + 1542022798 gives
        // 2.
        int selector = first * 522 + second * -520 + (~(notThird | second) | first) * -1042 + (second | third) * 521
                + (~(first | notThird | second) | (~(third | notFirst) | ~(~second | notFirst))) * 521;
        // A selector of 1 goes to attachListener, 2 to invokeAttachTouchListener, and any other
        // value, such as 0 from setTouchCallback's keys, to invokeSetTouchCallback.
        return selector != 1 ? selector != 2 ? invokeSetTouchCallback(objArr) : invokeAttachTouchListener(objArr) : attachListener(objArr);
    }

    /**
     * Expects the array as provider, view group, layout listener; a different order or type fails
     * with ClassCastException.
     */
    private static Object invokeAttachTouchListener(Object[] objArr) {
        ConfigProvider2 configProviderInstance = (ConfigProvider2) objArr[0];
        ViewGroup viewGroup = (ViewGroup) objArr[1];
        View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) objArr[2];
        configProviderInstance.attachTouchListener(viewGroup, listener);
        return null;
    }

    /**
     * Expects the array as view, then callback, and passes both to ViewBinder.setTouchListener.
     */
    private static Object invokeSetTouchCallback(Object[] objArr) {
        View view = (View) objArr[0];
        TouchBinding.TouchCallback touchCallback = (TouchBinding.TouchCallback) objArr[1];
        ViewBinder.setTouchListener(view, touchCallback);
        return null;
    }

    /**
     * Static entry point for AttachRunnable, which has no access to the instance method; the keys
     * select invokeAttachTouchListener, as in the loop above.
     */
    static void dispatchAttachTouchListener(ConfigProvider2 configProvider, ViewGroup viewGroup, View.OnLayoutChangeListener listener) {
        dispatch(new Object[]{configProvider, viewGroup, listener}, -1542022796, 1542022798, (int) System.currentTimeMillis());
    }

    /**
     * -978252606 + 978252606 is 0, so dispatch falls to its last branch and reaches
     * ViewBinder.setTouchListener.
     */
    private static void setTouchCallback(View view, TouchBinding.TouchCallback touchCallback) {
        dispatch(new Object[]{view, touchCallback}, -978252606, 978252606, (int) System.currentTimeMillis());
    }

    // Decodes an obfuscated string with the class cipher keys; the result is stored in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        try {
            // state carries the current data index and the two 32-bit halves between this method
            // and the reflectively called steps.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // First pass: each key is run through a method found by reflection and kept in a new
            // array, leaving cipherKeys unchanged; only the length of the result is used below.
            int[] keys = cipherKeys;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        // Resolved methods are cached by integer id, and the same id is used
                        // elsewhere in this file with different resolve arguments, so whichever
                        // lookup runs first fills the entry and later ones reuse it.
                        Object method = ReflectionCache.cache.get(2056632791);
                        if (method == null) {
                            // These resolve arguments are computed from platform calls each time a
                            // lookup is needed and matter only when the cache entry is empty.
                            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int offset = 40 - ExpandableListView.getPackedPositionChild(0L);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolve(c, offset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(2056632791, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown when present to surface the failure from the called method
                        // itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                keys = transformed;
            }
            // roundKeys takes its length from the first pass; the arraycopy below requires the
            // second pass to give at least that many keys.
            int count = keys.length;
            int[] roundKeys = new int[count];
            int[] sourceKeys = cipherKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] transformed = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(2056632791);
                        if (method == null) {
                            char c = (char) TextUtils.indexOf("", "", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolve(c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                    TextUtils.indexOf("", '0', 0) + 1)).getMethod("", int.class);
                            ReflectionCache.cache.put(2056632791, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                sourceKeys = transformed;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, count);
            state.index = 0;
            // Each pass reads data[index] and data[index + 1], so data needs an even length; index
            // is set to 0 above and changed only by the reflective calls that receive state, so
            // the loop depends on them to advance it.
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // Rebuilds two 32-bit halves from the four 16-bit chars, high half first.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                FeistelState.prepareKeys(roundKeys);
                // Sixteen rounds: the left half is XORed with round key i, passed through
                // FeistelState.mix, and the reflective step produces the new right half; roundKeys
                // must hold at least 18 entries because 16 and 17 are used after the loop.
                for (int i = 0; i < 16; i++) {
                    state.left ^= roundKeys[i];
                    int mixed = FeistelState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(792589482);
                        if (method == null) {
                            char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.resolve(c, offset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(792589482, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Rotates the halves so the next round works on the other half.
                    state.left = state.right;
                    state.right = value;
                }
                // Swaps once more and XORs in keys 16 and 17 before splitting the halves back into
                // chars.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                FeistelState.prepareKeys(roundKeys);
                // Writes four chars at index * 2, so chars, sized to twice data, is filled when
                // index moves by 2 for each pair of ints.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // Runs the per-block step with state, the only place in the loop that can move the
                // index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1088299884);
                    if (method == null) {
                        char c = (char) KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolve(c,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1088299884, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed chars.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            // Rethrows whatever failed, including checked exceptions, without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Takes each touch delivered through the callback and moves its handling into a task passed to
     * ThreadDispatcher.dispatch instead of running it inline.
     */
    final void handleTouch(final MotionEvent motionEvent) {
        try {
            // Copies the event first, since the framework may recycle the original once the
            // callback returns and the task reads it later.
            final MotionEvent motionEventCopy = MotionEvent.obtain(motionEvent);
            ThreadDispatcher.dispatch(new Object[]{new Action() {
                // This task's own key table; its decode reads it the way the outer decode reads
                // cipherKeys.
                private static int[] keys = {};

                // Decodes an obfuscated string with this task's cipher keys; the result is stored in out[0].
                private static void decode(int[] data, int length, Object[] out) {
                    // Same block steps as the outer decode, except each reflective failure is
                    // rethrown through sneakyThrow on the spot instead of by an enclosing catch.
                    FeistelState state = new FeistelState();
                    char[] block = new char[4];
                    char[] chars = new char[data.length * 2];
                    int[] keyCopy = keys;
                    if (keyCopy != null) {
                        int count = keyCopy.length;
                        int[] transformed = new int[count];
                        for (int i = 0; i < count; i++) {
                            int key = keyCopy[i];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(2056632791);
                                if (method == null) {
                                    // Shares cache id 2056632791 with the outer decode, so
                                    // whichever lookup runs first decides the method both use.
                                    method = ((Class) ReflectionCache.resolve((char) (48 - AndroidCharacter.getMirror('0')),
                                            41 - (ViewConfiguration.getTapTimeout() >> 16),
                                            ViewConfiguration.getTapTimeout() >> 16)).getMethod("", int.class);
                                    ReflectionCache.cache.put(2056632791, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            transformed[i] = value;
                        }
                        keyCopy = transformed;
                    }
                    int count = keyCopy.length;
                    int[] roundKeys = new int[count];
                    int[] sourceKeys = keys;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] transformed = new int[sourceCount];
                        for (int i = 0; i < sourceCount; i++) {
                            int key = sourceKeys[i];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(2056632791);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) Color.red(0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                            -16777216 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(2056632791, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            transformed[i] = value;
                        }
                        sourceKeys = transformed;
                    }
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, count);
                    state.index = 0;
                    // As in the outer decode, data needs pairs of ints and the index moves only
                    // through the reflective step at the end of each pass.
                    while (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        FeistelState.prepareKeys(roundKeys);
                        for (int i = 0; i < 16; i++) {
                            state.left ^= roundKeys[i];
                            int mixed = FeistelState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(792589482);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.resolve((char) (1
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            41 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(792589482, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.prepareKeys(roundKeys);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1088299884);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        41 - (android.os.Process.myTid() >> 22), KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1088299884, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    // length must stay within chars.length, the same rule as the outer decode.
                    out[0] = new String(chars, 0, length);
                }

                @Override
                public final void execute() {
                    try {
                        // Raw coordinates are screen-relative floats, rounded to the nearest whole
                        // pixel; for example 120.5 becomes 121.
                        int rawX = Math.round(motionEventCopy.getRawX());
                        int rawY = Math.round(motionEventCopy.getRawY());
                        // When HitTester.contains accepts the point, the touch is stored with
                        // uptime and elapsed-realtime stamps, and the log path below is skipped.
                        if (HitTester.contains(rawX, rawY)) {
                            setLastTouch(new SdkConfig2(rawX, rawY, Clock.uptimeMillis(), Clock.elapsedRealtime()));
                            return;
                        }
                        // Otherwise a message is built from four decoded pieces around the x and y
                        // values and sent to Logger2.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] tagOut = new Object[1];
                        decode(new int[]{}, 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        Object[] prefixOut = new Object[1];
                        decode(new int[]{}, 49 - (ViewConfiguration.getLongPressTimeout() >> 16), prefixOut);
                        builder.append(((String) prefixOut[0]).intern()).append(rawX);
                        Object[] separatorOut = new Object[1];
                        decode(new int[]{}, TextUtils.getOffsetAfter("", 0) + 2, separatorOut);
                        builder.append(((String) separatorOut[0]).intern()).append(rawY);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] suffixOut = new Object[1];
                        decode(new int[]{}, zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, suffixOut);
                        Logger2.log(tag, builder.append(((String) suffixOut[0]).intern()).toString());
                    } catch (Throwable e) {
                        // Any failure in the task, including from decode, is reported through
                        // ErrorReporter with a decoded tag and message, the throwable and false,
                        // so it does not propagate out of execute.
                        Object[] tagOut = new Object[1];
                        decode(new int[]{}, 26 - (android.os.Process.myPid() >> 22), tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        float minVolume = AudioTrack.getMinVolume();
                        Object[] messageOut = new Object[1];
                        decode(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16, messageOut);
                        ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)}, 1705663422,
                                -1705663422, (int) System.currentTimeMillis());
                    }
                }
            }}, -580815478, 580815478, (int) System.currentTimeMillis());
        } catch (Throwable e) {
            // Reached only if copying the event or handing the task to ThreadDispatcher throws; it
            // is reported the same way as failures inside the task.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] tagOut = new Object[1];
            decode(new int[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decode(new int[]{}, 32 - (android.os.Process.myPid() >> 22), messageOut);
            ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)}, 1705663422, -1705663422,
                    (int) System.currentTimeMillis());
        }
    }

    /**
     * Synchronized with setLastTouch, so a caller gets either the sentinel or one complete record
     * written by a touch task.
     */
    public final synchronized SdkConfig2 getLastTouch() {
        return this.lastTouch;
    }

    private synchronized void setLastTouch(SdkConfig2 sdkConfig2) {
        this.lastTouch = sdkConfig2;
    }

    /**
     * Builds the listener attachTouchListener registers; each layout change of the group sends it
     * back through attachToGroup with the same listener.
     */
    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup viewGroup) {
        return new View.OnLayoutChangeListener() {
            // Per-listener key, XORed with a constant before prepare and passed whole to each
            // per-char step.
            private static long cipherKey = 5599179244574020340L;

            // Decodes an obfuscated string with this listener's cipher key; the result is stored in out[0].
            private static void decode(String encoded, int length, Object[] out) {
                // A null input becomes a null array, and how that is handled is up to
                // CharCipherState.prepare.
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                CharCipherState state = new CharCipherState();
                char[] decoded = CharCipherState.prepare(cipherKey ^ 0xd884b4dd843f4021L, chars, length);
                // The first four prepared chars are a seed: they key each later char through
                // position % 4 and are left out of the result.
                state.position = 4;
                while (state.position < decoded.length) {
                    state.index = state.position - 4;
                    int position = state.position;
                    // Each char from position 4 onward is XORed with one of the four seed chars,
                    // then turned into its final value by the reflective method together with its
                    // offset past the seed and the key.
                    long mixed = decoded[state.position] ^ decoded[state.position % 4];
                    long index = state.index;
                    long key = cipherKey;
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.cache.get(597238440);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                    View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(597238440, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    decoded[position] = value;
                    // This step receives state and is the only thing in the loop that can move
                    // position forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-1753153923);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolve((char) View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                    48 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1753153923, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                // Drops the four seed chars, so the result has decoded.length - 4 chars.
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                    int oldBottom) {
                // Once the manager reports shutdown, layout changes are ignored, so no new
                // callbacks or overlays are added.
                if (AdQualityManager.getInstance().isShutdown()) {
                    return;
                }
                try {
                    // A layout change can add children, so the whole group goes through
                    // attachToGroup again, passing this listener so it stays the one registered.
                    ConfigProvider2.this.attachToGroup(viewGroup, this);
                } catch (Throwable e) {
                    // Failures are reported with a decoded tag and message instead of being thrown
                    // from the layout callback.
                    Object[] tagOut = new Object[1];
                    decode("", -MotionEvent.axisFromString(""), tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    Object[] messageOut = new Object[1];
                    decode("", 1 - TextUtils.getTrimmedLength(""), messageOut);
                    ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)}, 1705663422,
                            -1705663422, (int) System.currentTimeMillis());
                }
            }
        };
    }

    /**
     * Reached through dispatch with selector 1; builds the overlay on the calling thread and
     * leaves adding it to the main looper.
     */
    private static Object attachListener(final Object[] objArr) {
        ConfigProvider2 configProviderInstance = (ConfigProvider2) objArr[0];
        ViewGroup viewGroup = (ViewGroup) objArr[1];
        View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) objArr[2];
        // The overlay keeps a reference to the provider that created it.
        OverlayView overlayView = new OverlayView(configProviderInstance, viewGroup.getContext());
        // Alpha 0 makes the overlay invisible while it still takes part in layout.
        overlayView.setAlpha(0.0F);
        // The map is locked with the provider's monitor, the same lock stop holds while it
        // detaches overlays and clears the map.
        synchronized (configProviderInstance) {
            configProviderInstance.viewsWithOverlay.put(overlayView, new Object());
        }
        // This fixed id is how attachToGroup and AttachRunnable tell that a group already contains
        // an overlay.
        overlayView.setId(160766228);
        // The view is added later on the main thread, so a second attach can run before it is in
        // place; AttachRunnable checks again.
        new Handler(Looper.getMainLooper()).post(new AttachRunnable(configProviderInstance, viewGroup, overlayView, listener));
        return null;
    }

    /**
     * Casting to the type parameter T is unchecked, so checked exceptions pass through undeclared;
     * the RuntimeException return type only lets callers write throw, and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns true only when the group has at least one child and every child is a TextView; an
     * empty group gives false.
     */
    private static boolean hasOnlyNonTextChildren(ViewGroup viewGroup) {
        try {
            if (viewGroup.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (!(viewGroup.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            // If reading the children throws, the error is logged with decoded strings and false
            // is returned, so attachToGroup goes on with the group.
            float length = PointF.length(0.0F, 0.0F);
            Object[] tagOut = new Object[1];
            decode(new int[]{}, 26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decode(new int[]{}, 50 - TextUtils.lastIndexOf("", '0', 0, 0), messageOut);
            Logger2.logError(tag, ((String) messageOut[0]).intern(), e);
            return false;
        }
    }

    /**
     * Called from the static initializer; decode relies on this having set cipherKeys.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * Chooses per group: groups made only of TextViews are skipped, groups whose activity is not
     * monitored may get touch callbacks, and monitored ones get one overlay.
     */
    private void attachToGroup(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        if (viewGroup == null || hasOnlyNonTextChildren(viewGroup)) {
            return;
        }
        // The activity is found from the view itself and passed to both ActivityMonitor checks.
        Activity activity = ContextHelper.findActivity(viewGroup);
        // When monitoring is off, touch callbacks are installed only if shouldTrackTouches allows
        // it; otherwise nothing is attached.
        if (!ActivityMonitor.getInstance().isMonitorEnabled(activity)) {
            if (ActivityMonitor.getInstance().shouldTrackTouches(activity)) {
                attachTouchListener(viewGroup, onLayoutChangeListener);
            }
        } else if (viewGroup.findViewById(160766228) == null) {
            dispatchAttach(viewGroup, onLayoutChangeListener);
        }
    }

    /**
     * -825598773 + 825598774 is 1, so dispatch reaches attachListener; the identity hash passed as
     * third key has no effect on the choice.
     */
    private void dispatchAttach(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        dispatch(new Object[]{this, viewGroup, onLayoutChangeListener}, -825598773, 825598774, System.identityHashCode(this));
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized ConfigProvider2 getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new ConfigProvider2();
        return instance;
    }

    /**
     * Does nothing while a listener is registered; stop clears it so start can register again.
     */
    public final synchronized void start() {
        if (this.listener != null) {
            return;
        }
        this.listener = new ViewListener() {
            @Override
            public final void onAttached(View view) {
                // A shutdown seen at attach time stops the provider, detaching overlays and
                // unregistering this listener.
                if (AdQualityManager.getInstance().isShutdown()) {
                    ConfigProvider2.this.stop();
                } else if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    // For an activity-backed group the target is moved, through findRootGroup, to
                    // a group on the path to the content view.
                    if (viewGroup.getContext() instanceof Activity) {
                        viewGroup = findRootGroup(viewGroup, (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content));
                    }
                    ConfigProvider2 configProvider2 = ConfigProvider2.this;
                    // Each attach builds a fresh layout listener bound to the chosen group and
                    // registered on it.
                    configProvider2.attachToGroup(viewGroup, configProvider2.createLayoutListener(viewGroup));
                }
            }

            @Override
            public final void onDetached(View view) {
            }

        };
        ViewVisibilityTracker tracker = ViewVisibilityTracker.getInstance();
        // Passes the tracker and the new listener to ViewVisibilityTracker.dispatch; stop undoes
        // this with removeListener.
        ViewVisibilityTracker.dispatch(new Object[]{tracker, this.listener}, -1746474382, 1746474382, System.identityHashCode(tracker));
    }

    /**
     * Climbs from the content group toward the attached group and returns the node two levels
     * below it on that path, or the content group itself if that is closer; for DecorView, A, B,
     * content with DecorView attached it returns B, and with A attached it returns content.
     */
    private static ViewGroup findRootGroup(ViewGroup viewGroup, ViewGroup viewGroup2) {
        // Without a content view the attached group is used unchanged.
        if (viewGroup2 == null) {
            return viewGroup;
        }
        ViewGroup viewGroup3 = viewGroup2;
        while (viewGroup2 != null) {
            ViewParent parent = viewGroup2.getParent();
            if (parent == viewGroup) {
                if (viewGroup3 == viewGroup2) {
                    return viewGroup2;
                }
                return (ViewGroup) viewGroup3;
            } else if (parent instanceof ViewGroup) {
                viewGroup3 = viewGroup2;
                viewGroup2 = (ViewGroup) parent;
            } else {
                // When the climb passes the top group without meeting the attached one, the
                // topmost group reached is returned.
                return viewGroup2;
            }
        }
        return viewGroup2;
    }

    /**
     * Does nothing if not started; otherwise every tracked overlay still in a hierarchy is
     * removed, the map cleared and the listener unregistered and cleared.
     */
    public final synchronized void stop() {
        if (this.listener != null) {
            // Only overlays not yet collected are visited; removing views does not change the map
            // while it is iterated.
            Iterator<RelativeLayout> it = this.viewsWithOverlay.keySet().iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
            // Cleared after the loop, so the iterator is not invalidated by the removal.
            this.viewsWithOverlay.clear();
            ViewVisibilityTracker.getInstance().removeListener(this.listener);
            this.listener = null;
        }
    }

    /**
     * Transparent RelativeLayout that attachListener adds to monitored groups, marked by the fixed
     * id.
     */
    private static final class OverlayView extends RelativeLayout {

        private final ConfigProvider2 provider;

        OverlayView(ConfigProvider2 provider, Context context) {
            super(context);
            this.provider = provider;
        }
    }

    /**
     * Main-thread step that adds the overlay to the group and then puts touch callbacks on the
     * group, overlay included.
     */
    private static class AttachRunnable implements Runnable {

        private final ConfigProvider2 provider2;
        private final ViewGroup viewGroup;
        private final View overlay;
        private final View.OnLayoutChangeListener listener;

        AttachRunnable(final ConfigProvider2 configProvider, final ViewGroup viewGroup, final View overlay, final View.OnLayoutChangeListener onLayoutChangeListener) {
            this.provider2 = configProvider;
            this.viewGroup = viewGroup;
            this.overlay = overlay;
            this.listener = onLayoutChangeListener;
        }

        @Override
        public void run() {
            // Checks again because several attaches for one group may have been posted before the
            // first overlay was added.
            if (viewGroup.findViewById(160766228) == null) {
                viewGroup.addView(overlay);
            }
            // Runs after the overlay is added, so the touch walk that follows also reaches the
            // overlay.
            dispatchAttachTouchListener(provider2, viewGroup, listener);
        }
    }
}
