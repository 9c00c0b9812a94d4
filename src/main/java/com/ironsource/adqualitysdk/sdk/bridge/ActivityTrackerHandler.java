package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONObject;

final class ActivityTrackerHandler extends AdWebController {
    private static int cursorB = 1;
    private static int cursorA;
    private boolean debugMode;
    private ActivityTracker owner;
    private static int stateIndex;
    private static int stateCounter = 1;
    private static char xorKey = '\u67b5';
    private static int seedA = -989624218;
    private static long seedB = -1005859123847002010L;

    // Routes a call to one of the handlers below, selected by an opcode mixed from the three int arguments.
    public static Object dispatch(Object[] args, int opA, int opB, int opC) {

        Object result = null;
        int calc = ~opB;
        int opcode = opA * -501 + opB * 503 + (~(opB | opA) | ~(calc | opC)) * -502 + ~(~opC | calc | opA) * -502
                + (~(~opA | opC) | calc) * 502;

        switch (opcode) {
            case 2: {
                ActivityTrackerHandler handler = (ActivityTrackerHandler) args[0];
                JSONObject json = (JSONObject) args[1];
                WebView web = (WebView) args[2];
                View anchor = (View) args[3];

                int next = stateIndex + 23;
                stateCounter = next % 128;
                int branch = next % 2;
                char ch = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int code = Color.rgb(0, 0, 0) - 90184255;
                Object[] box = new Object[1];
                buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
                String message = ((String) box[0]).intern();
                handler.sendMessage(message, json, web, null, anchor);

                int next2 = stateCounter + 93;
                stateIndex = next2 % 128;
                int branch2 = next2 % 2;
                break;
            }
            case 1: {
                ActivityTrackerHandler handler = (ActivityTrackerHandler) args[0];
                JSONObject json = (JSONObject) args[1];
                WebView web = (WebView) args[2];
                Object extra = args[3];
                View anchor = (View) args[4];

                int next = stateIndex + 37;
                stateCounter = next % 128;
                int branch = next % 2;
                char ch = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long now = SystemClock.elapsedRealtime();
                int code = Long.compare(now, 0L) - 929010692;
                Object[] box = new Object[1];
                buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
                String message = ((String) box[0]).intern();
                handler.sendMessage(message, json, web, extra, anchor);

                int next2 = stateCounter + 1;
                stateIndex = next2 % 128;
                int branch2 = next2 % 2;
                break;
            }
            default: {
                result = handleEvent(args);
                break;
            }
        }
        return result;
    }

    // Decodes an obfuscated string with the help of reflectively resolved helpers; the result is stored in out[0].
    private static void buildString(char key, String first, String second, int offset, String source, Object[] out) {
        try {
            char[] mask;
            if (source != null) {
                int next = cursorB + 21;
                cursorA = next % 128;
                int branch = next % 2;
                mask = source.toCharArray();
            } else {
                mask = null;
            }
            char[] temp;
            if ((second != null ? 36 : 97) != 97) {
                int next = cursorA + 81;
                cursorB = next % 128;
                if (next % 2 == 0) {
                    temp = second.toCharArray();
                    int length = ((Object[]) null).length;
                } else {
                    temp = second.toCharArray();
                }
            } else {
                temp = null;
            }
            char[] raw;
            if (first != null) {
                raw = first.toCharArray();
                int next = cursorB + 45;
                cursorA = next % 128;
                int branch = next % 2;
            } else {
                raw = null;
            }
            CipherState state = new CipherState();

            char[] maskCopy = new char[temp.length];
            char[] tempCopy = new char[mask.length];
            System.arraycopy(temp, 0, maskCopy, 0, temp.length);
            System.arraycopy(mask, 0, tempCopy, 0, mask.length);

            maskCopy[0] ^= key;
            tempCopy[2] += (char) offset;

            char[] output = new char[raw.length];
            state.value = 0;

            while (state.value < output.length) {
                cursorB = (cursorA + 69) % 128;
                try {
                    Object indexAMethod = ReflectionCache.methodCache.get(-1314803452);
                    if (indexAMethod == null) {
                        indexAMethod = ((Class) ReflectionCache.findClass((char) TextUtils.getTrimmedLength(""),
                                41 - KeyEvent.keyCodeFromString(""), ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1314803452, indexAMethod);
                    }
                    int indexA = (Integer) ((Method) indexAMethod).invoke(null, new Object[]{state});
                    Object indexBMethod = ReflectionCache.methodCache.get(-1526154365);
                    if (indexBMethod == null) {
                        indexBMethod = ((Class) ReflectionCache.findClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                40 - TextUtils.indexOf("", '0', 0), ImageFormat.getBitsPerPixel(0) + 1))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1526154365, indexBMethod);
                    }
                    int indexB = (Integer) ((Method) indexBMethod).invoke(null, new Object[]{state});

                    int product = maskCopy[state.value % 4] * 32718;
                    char tempChar = tempCopy[indexA];
                    Object updateMethod = ReflectionCache.methodCache.get(-1507746399);
                    if (updateMethod == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        updateMethod = ((Class) ReflectionCache.findClass(classKey,
                                41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                Long.compare(globalActionKeyTimeout, 0L) - 1))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1507746399, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, new Object[]{state, product, (int) tempChar});

                    int product2 = maskCopy[indexB] * 32718;
                    char tempChar2 = tempCopy[indexA];
                    Object combineMethod = ReflectionCache.methodCache.get(692620018);
                    if (combineMethod == null) {
                        combineMethod = ((Class) ReflectionCache.findClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                41 - (ViewConfiguration.getEdgeSlop() >> 16),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(692620018, combineMethod);
                    }
                    char combined = (Character) ((Method) combineMethod).invoke(null, new Object[]{product2, (int) tempChar2});

                    tempCopy[indexB] = combined;
                    maskCopy[indexB] = state.nextChar;

                    int position = state.value;
                    char rawChar = raw[state.value];
                    long mixed = maskCopy[indexB] ^ rawChar ^ (seedB ^ 0xf20a7874c5038866L);
                    output[position] = (char) (int) ((int) (seedA ^ 0xf20a7874c5038866L) ^ mixed
                            ^ (char) (int) (xorKey ^ 0xf20a7874c5038866L));
                    state.value++;
                } catch (Throwable t) {
                    // unwrap exceptions thrown by the reflective calls
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            out[0] = new String(output);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    ActivityTrackerHandler(ActivityTracker tracker, boolean debug) {
        this.owner = tracker;
        this.debugMode = debug;
    }

    private static Object handleEvent(Object[] args) {

        AdWebController handler = (ActivityTrackerHandler) args[0];
        JSONObject json = (JSONObject) args[1];
        Object web = args[2];
        Object anchor = args[3];

        int next = stateCounter + 31;
        stateIndex = next % 128;
        int branch = next % 2 != 0 ? 8 : 83;
        handler.reportNetworkError(json, (WebView) web, (View) anchor);
        if (branch == 8) {
            int x = 27 / 0;
        }
        int next2 = stateCounter + 99;
        stateIndex = next2 % 128;
        int branch2 = next2 % 2;
        return null;
    }

    @Override
    public final void onPageStart(JSONObject json, Object view, Object extra) {
        int next = stateIndex + 33;
        stateCounter = next % 128;
        int branch = next % 2 == 0 ? 32 : 99;
        reportPageEvent(json, (WebView) view, (View) extra);
        if (branch != 99) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onPageFinish(JSONObject json, Object view, Object extra) {
        int next = stateIndex + 89;
        stateCounter = next % 128;
        int branch = next % 2 == 0 ? 0 : 1;
        reportSuccess(json, (WebView) view, (View) extra);
        if (branch != 1) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void reportFrameEvent(JSONObject json, WebView view, Object handler, View extra) {
        dispatch(new Object[]{this, json, view, handler, extra}, 532199808, -532199807, System.identityHashCode(this));
    }

    @Override
    public final void onSslEvent(JSONObject json, Object view, Object handler, Object extra) {
        int next = stateCounter + 43;
        stateIndex = next % 128;
        int branch = next % 2;
        reportFrameEvent(json, (WebView) view, handler, (View) extra);
        int next2 = stateIndex + 5;
        stateCounter = next2 % 128;
        int branch2 = next2 % 2;
    }

    @Override
    public final void onRenderGone(JSONObject json, Object view, Object extra) {
        int next = stateCounter + 5;
        stateIndex = next % 128;
        int branch = next % 2;
        reportRedirect(json, (WebView) view, (View) extra);
        int next2 = stateCounter + 111;
        stateIndex = next2 % 128;
        int branch2 = next2 % 2;
    }

    @Override
    public final void onResourceLoad(JSONObject json, Object view, Object handler, Object extra) {
        int next = stateIndex + 21;
        stateCounter = next % 128;
        int branch = next % 2;
        reportCancel(json, (WebView) view, handler, (View) extra);
        int next2 = stateCounter + 37;
        stateIndex = next2 % 128;
        int branch2 = next2 % 2;
    }

    @Override
    public final void onLoadError(JSONObject json, Object view, Object extra) {
        int next = stateCounter + 97;
        stateIndex = next % 128;
        int branch = next % 2 != 0 ? 48 : 0;
        reportHttpError(json, (WebView) view, (View) extra);
        if (branch != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onScaleChange(JSONObject json, Object view, Object handler, Object extra) {
        int next = stateCounter + 85;
        stateIndex = next % 128;
        int branch = next % 2 != 0 ? 34 : 47;
        reportTimeout(json, (WebView) view, handler, (View) extra);
        if (branch == 34) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void reportHttpError(JSONObject json, WebView view, View extra) {
        int next = stateCounter + 7;
        stateIndex = next % 128;
        String message;
        if ((next % 2 != 0 ? 89 : 10) != 10) {
            char ch = (char) (TextUtils.lastIndexOf("", 'e', 1, 0) + 31163);
            int code = ViewConfiguration.getScrollDefaultDelay() / 86;
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        } else {
            char ch = (char) (18821 - TextUtils.lastIndexOf("", '0', 0, 0));
            int code = ViewConfiguration.getScrollDefaultDelay() >> 16;
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        }
        sendMessage(message, json, view, null, extra);
        int next2 = stateIndex + 95;
        stateCounter = next2 % 128;
        if ((next2 % 2 == 0 ? 77 : 31) != 31) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void reportTimeout(JSONObject json, WebView view, Object handler, View extra) {
        int next = stateIndex + 61;
        stateCounter = next % 128;
        String message;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            char ch = (char) (43916 << View.combineMeasuredStates(0, 0));
            int code = 2049815995 + View.resolveSizeAndState(1, 0, 0);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        } else {
            char ch = (char) (43916 - View.combineMeasuredStates(0, 0));
            int code = 2049815995 + View.resolveSizeAndState(0, 0, 0);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        }
        sendMessage(message, json, view, handler, extra);
    }

    @Override
    public final void reportSuccess(JSONObject json, WebView view, View extra) {
        int next = stateCounter + 97;
        stateIndex = next % 128;
        String message;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            char ch = (char) View.MeasureSpec.getMode(0);
            int code = View.MeasureSpec.getSize(0);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        } else {
            char ch = (char) View.MeasureSpec.getMode(0);
            int code = View.MeasureSpec.getSize(0);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        }
        sendMessage(message, json, view, null, extra);
    }

    @Override
    public final void reportRedirect(JSONObject json, WebView view, View extra) {
        int next = stateIndex + 85;
        stateCounter = next % 128;
        int branch = next % 2;
        char ch = (char) Gravity.getAbsoluteGravity(0, 0);
        long now = SystemClock.elapsedRealtime();
        int code = 1 - Long.compare(now, 0L);
        Object[] box = new Object[1];
        buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
        String message = ((String) box[0]).intern();
        sendMessage(message, json, view, null, extra);

        int next2 = stateCounter + 75;
        stateIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 51 : 43) != 51) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public final void reportCancel(JSONObject json, WebView view, Object handler, View extra) {
        int next = stateCounter + 83;
        stateIndex = next % 128;
        String message;
        if ((next % 2 != 0 ? 10 : 75) != 75) {
            char ch = (char) ((0) >>> TextUtils.indexOf("", '>'));
            int code = TextUtils.getOffsetAfter("", 0);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        } else {
            char ch = (char) (1 + TextUtils.indexOf("", '0'));
            int code = TextUtils.getOffsetAfter("", 0);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        }
        sendMessage(message, json, view, handler, extra);
    }

    @Override
    public final void reportNetworkError(JSONObject json, WebView view, View extra) {
        int next = stateIndex + 47;
        stateCounter = next % 128;
        String message;
        if ((next % 2 == 0 ? 97 : 95) != 97) {
            float sp = TypedValue.complexToFloat(0);
            char ch = (char) (sp > 0 ? 1 : (sp == 0 ? 0 : -1));
            int code = -347409427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        } else {
            float sp = TypedValue.complexToFloat(1);
            char ch = (char) (sp > 2 ? 1 : (sp == 2 ? 0 : -1));
            int code = ViewConfiguration.getMaximumFlingVelocity() * 115 * -347409427;
            Object[] box = new Object[1];
            buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
            message = ((String) box[0]).intern();
        }
        sendMessage(message, json, view, null, extra);
    }

    private void sendMessage(String suffix, JSONObject json, WebView view, Object handler, View extra) {
        ActivityTracker tracker = this.owner;
        StringBuilder builder = new StringBuilder();
        long uptime = SystemClock.uptimeMillis();
        char ch = (char) (52898 + Long.compare(uptime, 0L));
        int code = -1545225194 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] box = new Object[1];
        buildString(ch, "", "", code, "\u0000\u0000\u0000\u0000", box);
        String prefix = ((String) box[0]).intern();
        ActivityTracker.dispatchMessage(
                tracker,
                builder.append(prefix).append(suffix).toString(),
                this.debugMode,
                false,
                Arrays.asList(json, view, handler, extra)
        );

        int next = stateCounter + 27;
        stateIndex = next % 128;
        int branch = next % 2;
    }

    @Override
    public final void onNetworkError(JSONObject json, Object view, Object extra) {
        dispatch(new Object[]{this, json, view, extra}, 1153212378, -1153212378, System.identityHashCode(this));
    }

    @Override
    public final void reportPageEvent(JSONObject json, WebView view, View extra) {
        dispatch(new Object[]{this, json, view, extra}, -536473355, 536473357, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
