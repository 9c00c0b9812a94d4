/*
 * Sends one offer event to the SDK controller. The constructor stores the owning task and an event
 * name. execute() builds a fixed event key with decodeString, then hands that key and a
 * one-element list holding the stored name to the controller taken from the owner's manager.
 * decodeString makes two passes over a shared LoopState counter: the first turns each table
 * character into a long through reflective helpers, and the second narrows those longs to chars.
 * Each helper is resolved once through MethodRegistry and kept in its methodCache under a fixed
 * integer key, so later calls skip resolving the class again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;

final class OfferEventAction extends Action {

    private static int stateA;
    private static int stateB = 1;
    private static int stateC = 1;
    private static int stateD;

    // Decodes an obfuscated string taken from the table into result[0].
    private static void decodeString(char salt, int length, int offset, Object[] result) {
        try {
            // The loops never increment state.index themselves. Between iterations only the
            // reflective step call receives the state object, so each pass moves forward only if
            // that call changes state.index.
            LoopState state = new LoopState();
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                int position = state.index;
                int flag = 1;
                Throwable failure;
                attempt: {
                    // The comparison is true once the first pass has reached length. Until then
                    // the else branch decodes one table character on each iteration.
                    if ((position < length ? 1 : 7) == 7) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            // The second pass ends when state.index reaches length. It then builds
                            // the String from chars and stores it in result[0] for the caller to
                            // read.
                            if ((state.index < length ? 89 : 68) != 89) {
                                String text = new String(chars);
                                int next = stateB + 101;
                                stateA = next % 128;
                                if ((next % 2 == 0 ? 0 : flag) != 0) {
                                    try {
                                        int size = ((Object[]) null).length;
                                        result[0] = text;
                                        return;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                result[0] = text;
                                return;
                            }
                            // Each decoded long is narrowed to a 16-bit char, so only its low 16
                            // bits survive. For example, 0x10041 becomes the char 0x0041.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Both passes share the cache key -182640282, so whichever pass
                                // first resolves the step method fills the cache for the other
                                // pass and for later calls.
                                Object method = MethodRegistry.methodCache.get(-182640282);
                                if (method == null) {
                                    // TextUtils.indexOf on an empty string returns -1, so the
                                    // third argument here is -1 + 1 = 0.
                                    method = ((Class) MethodRegistry.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            TextUtils.indexOf("", '0') + 1)).getMethod("", Object.class, Object.class);
                                    MethodRegistry.methodCache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure in the reflective call leaves both loops and goes to
                                // the shared handler at the bottom of the method.
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int next = stateA + 69;
                        stateB = next % 128;
                        int parity = next % 2;
                        int index = state.index;
                        // The source character is read at offset plus the current index. The table
                        // must therefore hold at least offset + length entries, or the read throws
                        // ArrayIndexOutOfBoundsException.
                        char symbol = table[offset + state.index];
                        long value;
                        try {
                            // The char is boxed as an int because the helper was looked up with a
                            // single int parameter.
                            Object[] args = {(int) symbol};
                            Object method = MethodRegistry.methodCache.get(2056454045);
                            if (method == null) {
                                method = ((Class) MethodRegistry.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        40 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "")))
                                        .getMethod("", int.class);
                                MethodRegistry.methodCache.put(2056454045, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        // The mixing helper takes four inputs: the value from the first helper,
                        // the current index, the class-wide key and the salt widened to int. It
                        // returns the decoded long for this position.
                        long indexValue = state.index;
                        long keyValue = key;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) salt;
                            args[2] = keyValue;
                            args[1] = indexValue;
                            args[0] = value;
                            Object method = MethodRegistry.methodCache.get(145927912);
                            if (method == null) {
                                // The volume is compared like a signum: a positive maximum volume
                                // gives a selector char of 1 - 1 = 0, zero gives 1, and a negative
                                // value gives 2.
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) MethodRegistry.resolveClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41, Color.red(0)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodRegistry.methodCache.put(145927912, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        // The result is written at index, which was captured before the helper
                        // calls. The long therefore lands at the position whose character was
                        // read, even if a call changed state.index.
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodRegistry.methodCache.get(-182640282);
                            if (method == null) {
                                method = ((Class) MethodRegistry.resolveClass((char) View.MeasureSpec.getMode(0),
                                        40 - TextUtils.lastIndexOf("", '0', 0),
                                        ViewConfiguration.getDoubleTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                MethodRegistry.methodCache.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Method.invoke wraps an exception thrown inside the called method in an
                // InvocationTargetException. Throwing getCause() surfaces the helper's own
                // exception; when there is no cause, the reflective failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private OfferTask owner;
    private static char[] table = {};
    private String eventName;

    OfferEventAction(OfferTask offerTask, String str) {
        this.owner = offerTask;
        this.eventName = str;
    }

    /**
     * This key goes into the mixing call for every character, so changing it changes every string
     * this class decodes.
     */
    private static long key = 4223316315273235319L;

    @Override
    public final void execute() {
        int i = stateC + 87;
        stateD = i % 128;
        int i2 = i % 2;
        // The controller comes from the manager held by the owning task, so owner must be set
        // before execute runs.
        AdQualityController controller = AdQualityManager.getController(owner.manager);
        // The salt is the group id returned for an empty name, plus one. It enters the mixing of
        // every character.
        char salt = (char) (android.os.Process.getGidForName("") + 1);
        // The length is 23 plus the jump-tap timeout shifted right by 16. Any timeout below 65536
        // shifts to 0, which gives a length of 23.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 23;
        int offset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] objArr = new Object[1];
        decodeString(salt, length, offset, objArr);
        // The decoded key is interned before use. Collections.singletonList accepts null, so a
        // null eventName is still sent as the single list element.
        controller.sendEventWithArgs(((String) objArr[0]).intern(), Collections.singletonList(eventName));
        int i3 = stateD + 117;
        stateC = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
