/*
 * Exposes static entry points that each take an argument List and pull typed values out of it with
 * getArg. The values are forwarded to Android objects or helper classes: the two halves of a Pair,
 * the MediaPlayer behind a VideoView through ViewBinder, a key derived from a Context through
 * ReceiverRegistry, and broadcast receiver registration and removal under that key. Most entry
 * points also rewrite the shared static values counter and stateIndex modulo 128, and the parity
 * of those values picks between branches. The static block fills the tables and sets stateIndex
 * when the class loads, before any entry point can run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.List;

/**
 * All members are static, so counter and stateIndex are shared by every call into this class;
 * since they start at 0 and 1 and only grow by positive steps before each modulo, they always stay
 * in the range 0 to 127.
 */
public final class AndroidApiBridge extends BaseBridge {
    private static char keyChar;
    private static int counter = 0;
    private static char[] encodedChars;
    private static int stateIndex = 1;

    /**
     * Fills keyChar and encodedChars; the static block calls it first, so both are set by the time
     * the class has finished loading.
     */
    static void initTables() {
        keyChar = (char) 34114;
        encodedChars = new char[]{'\ub09a', '\ub0ab', '\ub0ac', '\ub0b1', '\ub091', '\ub0bf', '\ub0bb', '\ub093', '\ub092',
                '\ub09c', '\ub0b0', '\ub0a0', '\ub0b2', '\ub0b9', '\ub08e', '\ub0b3', '\ub0a4', '\ub0b4', '\ub08b',
                '\ub08a', '\ub0b7', '\ub0ad', '\ub0ba', '\ub0a5', '\ub08c', '\ub09b', '\ub0ae', '\ub097', '\ub098',
                '\ub0a7', '\ub0a6', '\ub0aa', '\ub0bc', '\ub0a8', '\ub08d', '\ub0bd'};
    }

    static {
        initTables();
        // The results of these framework calls are discarded, and none of them is stored in a
        // field.
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getMaxKeyCode();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getLongPressTimeout();
        Color.red(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getTouchSlop();
        // With counter still 0 at load time, step is 33, so stateIndex becomes 33 and parity is 1.
        int step = counter + 33;
        stateIndex = step % 128;
        int parity = step % 2;
    }

    public static Object getPairFirst(List<Object> list) {
        int i = counter + 71;
        stateIndex = i % 128;
        int parity = i % 2;
        // Argument 0 must be a Pair; its first field is returned as stored, so a Pair that holds
        // null yields null.
        Object first = ((Pair) getArg(list, 0, Pair.class)).first;
        int next = stateIndex + 73;
        counter = next % 128;
        if ((next % 2 != 0 ? 62 : 67) != 67) {
            ((Object) null).hashCode();
            return first;
        }
        return first;
    }

    public static Object getPairSecond(List<Object> list) {
        int i = stateIndex + 15;
        counter = i % 128;
        int parity = i % 2;
        // Argument 0 must be a Pair; its second field is returned as stored, with no copy or
        // check.
        Object second = ((Pair) getArg(list, 0, Pair.class)).second;
        int next = counter + 89;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return second;
    }

    public static Object getPlayer(List<Object> list) {
        // The list is wrapped as the single element of an array because createMediaPlayer unpacks
        // its arguments from args[0].
        return createMediaPlayer(new Object[]{list}, 196496363, -196496363, (int) System.currentTimeMillis());
    }

    public static Object resolveContext(List<Object> list) {
        int i = counter + 5;
        stateIndex = i % 128;
        int parity = i % 2;
        // Argument 0 must be a Context; the result is whatever key ReceiverRegistry derives from
        // it, returned unchanged.
        Context context = (Context) getArg(list, 0, Context.class);
        Object resolveKey = ReceiverRegistry.resolveKey(context);
        int next = stateIndex + 53;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return resolveKey;
        }
        ((Object) null).hashCode();
        return resolveKey;
    }

    public static Object createMediaPlayer(Object[] args, int salt, int negatedSalt, int time) {
        // args[0] must be the argument List, whose element at position 0 is expected to be a
        // VideoView.
        List list = (List) args[0];
        int i = counter + 47;
        stateIndex = i % 128;
        int parity = i % 2;
        // ViewBinder supplies the MediaPlayer that belongs to the VideoView, and it is returned
        // without a null check.
        MediaPlayer player = ViewBinder.getVideoViewPlayer((VideoView) getArg(list, 0, VideoView.class));
        int next = counter + 97;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return player;
    }

    public static long getClockTime() {
        // Only counter is rewritten here; stateIndex is read but left as it was.
        int i = stateIndex + 45;
        counter = i % 128;
        long now;
        if ((i % 2 != 0 ? 38 : 40) != 40) {
            now = Clock.now();
            int never = 11 / 0;
        } else {
            now = Clock.now();
        }
        return now;
    }

    public static Object registerReceiver(List<Object> list) {
        int i = counter + 123;
        stateIndex = i % 128;
        int parity = i % 2;
        Context context;
        BroadcastReceiver broadcastReceiver;
        Object filterArg;
        if ((parity == 0 ? 0 : 1) != 1) {
            context = (Context) getArg(list, 1, Context.class);
            broadcastReceiver = (BroadcastReceiver) getArg(list, 1, BroadcastReceiver.class);
            filterArg = getArg(list, 3, IntentFilter.class);
        } else {
            // Context, receiver and filter come from list positions 0, 1 and 2.
            context = (Context) getArg(list, 0, Context.class);
            broadcastReceiver = (BroadcastReceiver) getArg(list, 1, BroadcastReceiver.class);
            filterArg = getArg(list, 2, IntentFilter.class);
        }
        IntentFilter intentFilter = (IntentFilter) filterArg;
        // The receiver is stored under the key resolved from the Context rather than under the
        // Context itself, so removal has to resolve the same key for ReceiverRegistry to find the
        // entry.
        ReceiverRegistry.register(ReceiverRegistry.resolveKey(context), broadcastReceiver, intentFilter);
        int next = counter + 25;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return null;
        }
        // Registration gives the caller nothing back, so the bridge result is null.
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        Context context;
        BroadcastReceiver broadcastReceiver;
        int i = stateIndex + 69;
        counter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            context = (Context) getArg(list, 0, Context.class);
            broadcastReceiver = (BroadcastReceiver) getArg(list, 0, BroadcastReceiver.class);
        } else {
            // Context from position 0 and receiver from position 1, the same layout
            // registerReceiver reads.
            context = (Context) getArg(list, 0, Context.class);
            broadcastReceiver = (BroadcastReceiver) getArg(list, 1, BroadcastReceiver.class);
        }
        // The key is resolved again from the Context, so a Context that resolves to the key used
        // at registration is required for the receiver to be found.
        ReceiverRegistry.unregister(ReceiverRegistry.resolveKey(context), broadcastReceiver);
        int next = counter + 35;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 6 : 19) != 6) {
            return null;
        }
        int never = 13 / 0;
        return null;
    }
}
