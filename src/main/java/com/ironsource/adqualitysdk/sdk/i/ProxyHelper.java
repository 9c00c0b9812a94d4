/*
 * Wraps a target object in a dynamic proxy that implements a caller-chosen interface plus
 * ValueHolder, and runs an InvocationListener before each call reaches the target.
 * ProxyHandler.invoke first tests whether the called method's name equals one name rebuilt by
 * decryptString. If it matches, the call returns the wrapped target and skips both the listener
 * and the forwarding step. Otherwise the listener runs first, and any throwable from it goes to
 * ErrorReporter without stopping the call. The method is then invoked on the target or, with no
 * target, Object methods run on the handler itself. The decode tables, keys and rolling counters
 * are static and shared by every handler, and the static initializers fill them before first use.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.*;

/**
 * Holds only static members: newProxy creates the wrapper, and isProxy recognises one later
 * through the ValueHolder marker interface.
 */
public final class ProxyHelper {

    private static int state = 1;
    private static int counter;
    private static boolean initialized;
    private static boolean ready;
    private static int keySeed;
    private static char[] encodedChars;

    static {
        // The static tables must be filled before any other static member reads them, so this runs
        // first in class initialization.
        initData();
        Color.green(0);
        state = (counter + 123) % 128;
        if ((counter + 123) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Assigns the class's static key and character table, and sets both flags to true; it is
     * called from the static initializer above.
     */
    static void initData() {
        keySeed = 2005155953;
        initialized = true;
        ready = true;
        encodedChars = new char[] {
            '\u41a1', '\u41c3', '\u41c0', '\u41c9', '\u41ca', '\u41a6', '\u41c5', '\u41da', '\u41dd', '\u41c4'
        };
    }

    /**
     * Every method of both interfaces is routed to a fresh ProxyHandler that holds target and
     * listener. targetClass must be an interface visible from the current thread's context class
     * loader, because Proxy.newProxyInstance rejects classes and types it cannot resolve with
     * IllegalArgumentException.
     */
    public static Object newProxy(Class<?> targetClass, Object target, InvocationListener listener) {
        Object proxy = Proxy.newProxyInstance(
            Thread.currentThread().getContextClassLoader(),
            new Class<?>[]{targetClass, ValueHolder.class},
            new ProxyHandler(target, listener)
        );
        int next = counter + 27;
        state = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return proxy;
    }

    public static boolean isProxy(Object obj) {
        int next = state + 45;
        counter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        // null has no class to inspect, so it is rejected here, before getClass would throw.
        if (obj == null) {
            return false;
        }

        // Both tests are needed: a proxy built elsewhere does not implement ValueHolder, and a
        // plain class that implements ValueHolder is not a proxy class.
        if (Proxy.isProxyClass(obj.getClass()) && obj instanceof ValueHolder) {
            int next2 = state + 111;
            counter = next2 % 128;
            return next2 % 2 == 0;
        }
        return false;
    }

    /**
     * Runs on each proxied call whose method name is not the special name, before the call is
     * forwarded, and gets the proxy, the method and the raw argument array. Anything it throws is
     * reported and then ignored.
     */
    public interface InvocationListener {
        void onInvoke(Object proxy, Method method, Object[] args);
    }

    /**
     * Instance fields hold the per-proxy target and listener, while the decode tables, keys and
     * counters below are static and shared by all handlers.
     */
    static final class ProxyHandler implements InvocationHandler {

        private static int indexB = 1;
        private static int opCounterA;
        private static int opCounterB = 1;
        /**
         * Filled by initTables; decryptString reads it both to pick between its byte and short
         * decoding paths and as the source of character deltas.
         */
        private static byte[] encodedBytes;
        private static short[] encodedShorts;
        private static int xorKeyB;
        private static int xorKeyA;
        private static int indexA;
        /**
         * seedA, xorKeyA and xorKeyB take part in every decode, so initTables must have assigned
         * them before decryptString runs.
         */
        private static int seedA;

        private Object target;
        private InvocationListener listener;

        /**
         * Throws any Throwable without a throws clause: the cast to type variable T is erased, so
         * a checked exception passes through unchecked. The declared return type lets callers
         * write throw propagate(t) to satisfy flow analysis.
         */
        private static <T extends Throwable> RuntimeException propagate(Throwable t) throws T {
            throw (T) t;
        }

        static {
            // Decoding depends on these tables, and the static initializer guarantees they are set
            // on first use of ProxyHandler.
            initTables();
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.lastIndexOf("", '0');
            SystemClock.uptimeMillis();
            ViewConfiguration.getScrollBarSize();
            opCounterB = (opCounterA + 81) % 128;
            if ((opCounterA + 81) % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * Returns the handler's target when the method name equals the decoded special name, and
         * null in every other case, including a null method. args[0] must be a ProxyHandler and
         * args[1] a Method, or the casts throw ClassCastException.
         */
        public static Object dispatch(Object[] args, int mode, int salt, int hash) {
            ProxyHandler handler = (ProxyHandler) args[0];
            Method method = (Method) args[1];
            if (method != null) {
                int nextOp = opCounterB + 89;
                opCounterA = nextOp % 128;
                String methodName = method.getName();
                boolean matches = false;
                // The cheap hash comparison means the string is decoded only for names that can
                // match. Equal hashes alone do not prove equal strings, so equals makes the final
                // check.
                if (methodName.hashCode() == 1622498214) {
                    // The five decode arguments combine fixed constants with platform call
                    // results. They select the expected name's place in the tables, so changing
                    // any term changes which string is produced.
                    short a = (short) (ViewConfiguration.getTapTimeout() >> 16);
                    int b = 1089112074 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int c = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 20;
                    byte d = (byte) (Color.argb(0, 0, 0, 0) - 46);
                    int e = 169974197 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] out = new Object[1];
                    decryptString(a, b, c, d, e, out);
                    String expected = ((String) out[0]).intern();
                    matches = methodName.equals(expected);
                }
                // A match hands back the wrapped object itself rather than a result of calling it.
                if (matches) {
                    Object result = handler.getTarget();
                    int afterNext = opCounterB + 65;
                    opCounterA = afterNext % 128;
                    return result;
                }
            }
            return null;
        }

        /**
         * Either argument may be null. A null target makes invoke fall back to the handler's own
         * Object methods, and a null listener makes the listener call throw, which is then
         * reported like any other listener failure.
         */
        ProxyHandler(Object target, InvocationListener listener) {
            this.target = target;
            this.listener = listener;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            int next = opCounterA + 63;
            opCounterB = next % 128;
            boolean special = isSpecialMethod(method);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            // Special-name calls return here, so the listener never sees them and the target
            // method is never invoked. If dispatch throws, the failure is reported with a decoded
            // tag and a message ending in the method name, and the proxy call returns null.
            if (special) {
                try {
                    return dispatch(new Object[]{this, method}, -898915330, 898915330, System.identityHashCode(this));
                } catch (Throwable e) {
                    short a = (short) TextUtils.getOffsetAfter("", 0);
                    int b = 1089111970 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int c = ImageFormat.getBitsPerPixel(0) - 18;
                    float minVolume = AudioTrack.getMinVolume();
                    byte e1 = (byte) (-72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int f = 169974174 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decryptString(a, b, c, e1, f, out);
                    String d1 = ((String) out[0]).intern();

                    // The report message is a decoded prefix followed by the method's name.
                    StringBuilder e2 = new StringBuilder();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short a1 = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                    int b1 = 1089111980 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int c1 = -19 - TextUtils.getOffsetBefore("", 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte d2 = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 38);
                    int e3 = Gravity.getAbsoluteGravity(0, 0) + 169974163;
                    Object[] out2 = new Object[1];
                    decryptString(a1, b1, c1, d2, e3, out2);
                    String f1 = ((String) out2[0]).intern();

                    e2.append(f1).append(method.getName());
                    String d3 = e2.toString();
                    // The array holds the tag, the message, the caught throwable and a true flag.
                    // The three trailing ints take the same form at every report site in this
                    // class.
                    ErrorReporter.report(new Object[]{d1, d3, e, true}, 1705663422, -1705663422, (int) System.currentTimeMillis());
                    return null;
                }
            }

            int step;
            try {
                // The listener runs before the target, so it sees the call even when the target
                // then throws.
                listener.onInvoke(proxy, method, args);
                step = opCounterB + 29;
            } catch (Throwable t) {
                short a = (short) View.resolveSize(0, 0);
                int b = 1089111970 + KeyEvent.normalizeMetaState(0);
                int c = (ViewConfiguration.getLongPressTimeout() >> 16) - 19;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte e = (byte) (-72 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                int f = TextUtils.indexOf("", '0') + 169974175;
                Object[] out = new Object[1];
                decryptString(a, b, c, e, f, out);
                String d1 = ((String) out[0]).intern();

                StringBuilder e2 = new StringBuilder();
                short a1 = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                int b1 = TextUtils.indexOf("", "") + 1089112010;
                float length = PointF.length(0.0F, 0.0F);
                int c1 = -19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                byte d2 = (byte) (Color.alpha(0) + 41);
                int e3 = 169974162 - TextUtils.indexOf("", '0', 0);
                Object[] out2 = new Object[1];
                decryptString(a1, b1, c1, d2, e3, out2);
                String f1 = ((String) out2[0]).intern();

                e2.append(f1);

                // The message identifies the target by toString, or by a decoded placeholder when
                // target is null, so building the report cannot itself throw on a null target.
                String g;
                Object target = this.target;
                if (target != null) {
                    g = target.toString();
                } else {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    short a2 = (short) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    int b2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1089112033;
                    int c2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 19;
                    byte d3 = (byte) (46 - ExpandableListView.getPackedPositionChild(0L));
                    float length1 = PointF.length(0.0F, 0.0F);
                    int e4 = 169974204 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                    Object[] out3 = new Object[1];
                    decryptString(a2, b2, c2, d3, e4, out3);
                    g = ((String) out3[0]).intern();
                }
                e2.append(g);

                short h1 = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int h2 = TextUtils.getCapsMode("", 0, 0) + 1089112037;
                int h3 = -19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte h4 = (byte) (-118 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int h5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 169974125;
                Object[] out4 = new Object[1];
                decryptString(h1, h2, h3, h4, h5, out4);
                String h6 = ((String) out4[0]).intern();

                // The message ends with one more decoded piece and then the method name.
                e2.append(h6).append(method.getName());
                String h7 = e2.toString();
                ErrorReporter.report(new Object[]{d1, h7, t, true}, 1705663422, -1705663422, (int) System.currentTimeMillis());
                step = opCounterB + 9;
            }
            opCounterA = step % 128;

            // With a target, the call is forwarded with the original arguments. Exceptions from
            // the target reach the caller wrapped by Method.invoke in InvocationTargetException.
            if (target != null) {
                return method.invoke(target, args);
            }

            // Without a target, only methods declared by Object are served, and they run on the
            // handler. Any other method returns null.
            if (!Object.class.equals(method.getDeclaringClass())) {
                return null;
            }
            int last = opCounterB + 99;
            opCounterA = last % 128;
            // Proxy arguments are swapped for their handlers so that Object methods compare
            // handlers with handlers. For example, p.equals(p) becomes handler.equals(handler),
            // which is true by identity.
            return method.invoke(this, unwrapArgs(args));
        }

        // Replaces proxy arguments by their invocation handlers.
        private static Object[] unwrapArgs(Object[] args) {
            int next = opCounterA + 49;
            opCounterB = next % 128;
            // A null args array, which a no-argument method such as hashCode receives, is returned
            // unchanged.
            if (args != null) {
                try {
                    List<Object> list = new ArrayList<>();
                    int length = args.length;
                    for (int index = 0; index < length; index++) {
                        Object obj = args[index];
                        // A null element makes getClass throw. The catch then reports the failure,
                        // and the original array is returned untouched.
                        if (Proxy.isProxyClass(obj.getClass())) {
                            list.add(Proxy.getInvocationHandler(obj));
                            int step = opCounterA + 89;
                            opCounterB = step % 128;
                        } else {
                            list.add(obj);
                        }
                    }

                    // Returns a new array in the original order; the caller's array is never
                    // modified.
                    return list.toArray();
                } catch (Throwable failure) {
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short salt = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int baseIndex = 1089111922 + AndroidCharacter.getMirror('0');
                    int lenChar = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 19;
                    byte xorByte = (byte) (-71 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    int idxMask = AndroidCharacter.getMirror('0') + 169974126;
                    Object[] out = new Object[1];
                    decryptString(salt, baseIndex, lenChar, xorByte, idxMask, out);
                    String tag = ((String) out[0]).intern();
                    salt = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                    baseIndex = View.MeasureSpec.getMode(0) + 1089112045;
                    lenChar = View.MeasureSpec.getMode(0) - 19;
                    xorByte = (byte) (25 - View.getDefaultSize(0, 0));
                    idxMask = 169974163 - TextUtils.indexOf("", "", 0, 0);
                    out = new Object[1];
                    decryptString(salt, baseIndex, lenChar, xorByte, idxMask, out);
                    String message = ((String) out[0]).intern();
                    ErrorReporter.report(new Object[]{tag, message, failure, true}, 1705663422, -1705663422, (int) System.currentTimeMillis());
                }
            }

            return args;
        }

        /**
         * Uses the same test as dispatch: a hash pre-check, then equals against a decoded name.
         * invoke relies on the two agreeing, because a method that passes here but fails in
         * dispatch would get null.
         */
        private static boolean isSpecialMethod(Method method) {
            int next = opCounterB + 123;
            opCounterA = next % 128;
            String methodName = method.getName();
            int code = methodName.hashCode();
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (code != 1622498214) {
                return false;
            }
            float length = PointF.length(0.0F, 0.0F);
            short a = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int b = (KeyEvent.getMaxKeyCode() >> 16) + 1089112074;
            int c = -19 - TextUtils.getOffsetAfter("", 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte d = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 46);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int e = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 169974196;
            Object[] out = new Object[1];
            decryptString(a, b, c, d, e, out);
            String decoded = ((String) out[0]).intern();
            // Only an exact, case-sensitive match counts.
            if (methodName.equals(decoded)) {
                int step = opCounterA + 25;
                opCounterB = step % 128;
                return true;
            }
            return false;
        }

        /**
         * Returns the wrapped target to dispatch for special-name calls; it also advances the
         * shared counter.
         */
        private Object getTarget() {
            int base = opCounterA;
            opCounterB = (base + 29) % 128;
            Object result = target;
            int next = base + 45;
            opCounterB = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            // always throws ArithmeticException
            int zero = 72 / 0;
            return result;
        }

        // Decodes one obfuscated string into out[0].
        private static void decryptString(short salt, int baseIndex, int lenChar, byte xorByte, int idxMask, Object[] out) {
            try {
                // DecodeState carries position, count, and the current and previous characters
                // between this method and the reflective helper p.
                DecodeState state = new DecodeState();
                StringBuilder sb = new StringBuilder();
                int keyA = xorKeyA;
                Throwable failure;
                decode: {
                    int first;
                    try {
                        Object[] modeArgs = new Object[] { lenChar, keyA };
                        // Each reflective helper is looked up once and stored in
                        // ReflectionCache.methodCache under a fixed int key; later calls reuse the
                        // cached Method.
                        Object modeResult = ReflectionCache.methodCache.get(-1082387344);
                        if (modeResult == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            modeResult = ((Class) ReflectionCache.loadClass(
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    -16777216 - Color.rgb(0, 0, 0)
                            )).getMethod("k", int.class, int.class);
                            ReflectionCache.methodCache.put(-1082387344, modeResult);
                        }
                        // first is the number of characters this call will produce; the value -1
                        // means the count must be read from the tables instead.
                        first = (Integer) ((Method) modeResult).invoke(null, modeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // skipShort also moves the start position forward by one when the position is
                    // computed further down.
                    boolean skipShort = first == -1;

                    if (skipShort) {
                        int nextIndex = indexA + 59;
                        indexB = nextIndex % 128;
                        byte[] tmpB = encodedBytes;
                        // When the byte table exists, each entry is passed through helper q into a
                        // local copy. The static array itself is left unchanged, so every call
                        // decodes from the same source.
                        if (tmpB != null) {
                            int len = tmpB.length;
                            byte[] decB = new byte[len];
                            for (int i = 0; i < len; i++) {
                                byte val;
                                try {
                                    Object[] idxArgs = new Object[]{(int) tmpB[i]};
                                    Object idxRes = ReflectionCache.methodCache.get(2056871119);
                                    if (idxRes == null) {
                                        idxRes = ((Class) ReflectionCache.loadClass(
                                                (char) View.MeasureSpec.getMode(0),
                                                Color.blue(0) + 41,
                                                android.os.Process.getThreadPriority(0) + 20 >> 6
                                        )).getMethod("q", int.class);
                                        ReflectionCache.methodCache.put(2056871119, idxRes);
                                    }
                                    val = (Byte) ((Method) idxRes).invoke(null, idxArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decB[i] = val;
                            }
                            tmpB = decB;
                        }
                        // Without a byte table, the count is read from encodedShorts at an index
                        // offset from baseIndex.
                        if (tmpB == null) {
                            first = (short) ((short) (int) (encodedShorts[baseIndex + (int) (seedA ^ 0xe45752c5b8cc0e84L)]
                                    ^ 0xe45752c5b8cc0e84L) + (int) (xorKeyA ^ 0xe45752c5b8cc0e84L));
                        } else {
                            int branch = indexA + 37;
                            indexB = branch % 128;
                            int value;
                            byte[] bytes = encodedBytes;
                            int seed = seedA;
                            if (branch % 2 != 0) {
                                int position;
                                try {
                                    Object[] posArgs = new Object[]{baseIndex, seed};
                                    Object posMethod = ReflectionCache.methodCache.get(-1082387344);
                                    if (posMethod == null) {
                                        posMethod = ((Class) ReflectionCache.loadClass(
                                                (char) View.MeasureSpec.getMode(0),
                                                Color.blue(0) + 41,
                                                TextUtils.getOffsetBefore("", 0)
                                        )).getMethod("k", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1082387344, posMethod);
                                    }
                                    position = (Integer) ((Method) posMethod).invoke(null, posArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                value = (byte) (int) (bytes[position] ^ 0xe45752c5b8cc0e84L)
                                        + (int) (xorKeyA ^ 0xe45752c5b8cc0e84L);
                            } else {
                                int position;
                                try {
                                    Object[] posArgs = new Object[]{baseIndex, seed};
                                    Object posMethod = ReflectionCache.methodCache.get(-1082387344);
                                    if (posMethod == null) {
                                        posMethod = ((Class) ReflectionCache.loadClass(
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                41 - TextUtils.getCapsMode("", 0, 0),
                                                KeyEvent.getDeadChar(0, 0)
                                        )).getMethod("k", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1082387344, posMethod);
                                    }
                                    position = (Integer) ((Method) posMethod).invoke(null, posArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                value = (byte) (int) (bytes[position] % -1993033300925739388L)
                                        << (int) (xorKeyA * -1993033300925739388L);
                            }
                            first = (byte) value;
                        }
                    }

                    // A count of zero or less skips decoding, so out[0] becomes the empty string.
                    if (first > 0) {
                        // The loop reads backwards from this index with a post-decrement, so a
                        // string's entries sit in the table in reverse order, ending here.
                        state.position = baseIndex + first - 2 + (int) (seedA ^ 0xe45752c5b8cc0e84L) + (skipShort ? 1 : 0);
                        int shiftBits = xorKeyB;
                        Object tupleKey;
                        try {
                            Object[] args = new Object[]{ state, idxMask, shiftBits, sb };
                            Object key = ReflectionCache.methodCache.get(-152530795);
                            if (key == null) {
                                key = ((Class) ReflectionCache.loadClass(
                                        (char) View.resolveSize(0, 0),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        ViewConfiguration.getJumpTapTimeout() >> 16
                                )).getMethod("p", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-152530795, key);
                            }
                            tupleKey = ((Method) key).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        ((StringBuilder) tupleKey).append(state.currentChar);

                        // Each later character is a delta from the one before: currentChar =
                        // previousChar + ((entry + salt) ^ xorByte). For example, previous 97 with
                        // a term of 1 gives 98, so one wrong character shifts every later one.
                        state.previousChar = state.currentChar;
                        byte[] decKey = encodedBytes;
                        // This decoded copy only sets hasKey, which picks the byte or short path;
                        // the loop still reads the raw encodedBytes.
                        if (decKey != null) {
                            int nextIndex = indexA + 21;
                            indexB = nextIndex % 128;
                            int lenKey = decKey.length;
                            byte[] decoded = new byte[lenKey];
                            int j = 0;
                            while (j < lenKey) {
                                int step = indexB + 45;
                                indexA = step % 128;
                                if (step % 2 != 0) {
                                    decoded[j] = (byte) (int) (decKey[j] - -1993033300925739388L);
                                    j *= 0;
                                    continue;
                                }
                                decoded[j] = (byte) (int) (decKey[j] ^ 0xe45752c5b8cc0e84L);
                                j++;
                            }
                            int after = indexB + 95;
                            indexA = after % 128;
                            decKey = decoded;
                        }

                        boolean hasKey = decKey != null;
                        state.count = 1;
                        while (state.count < first) {
                            int step = indexB + 39;
                            indexA = step % 128;
                            if (hasKey) {
                                // The sum of the entry and salt is cast to byte before the xor, so
                                // it wraps into -128..127. The short path below wraps into the
                                // short range the same way.
                                byte xorVal = (byte) (int) (encodedBytes[state.position--] ^ 0xe45752c5b8cc0e84L);
                                state.currentChar = (char) (state.previousChar + ((byte) (xorVal + salt) ^ xorByte));
                            } else {
                                short xorVal = (short) (int) (encodedShorts[state.position--] ^ 0xe45752c5b8cc0e84L);
                                state.currentChar = (char) (state.previousChar + ((short) (xorVal + salt) ^ xorByte));
                            }
                            sb.append(state.currentChar);
                            state.previousChar = state.currentChar;
                            state.count++;
                        }
                    }

                    // The result is delivered through out[0] rather than returned, and every
                    // caller reads it from there.
                    out[0] = sb.toString();
                    return;
                }
                // Failures from a reflective call arrive wrapped in InvocationTargetException, so
                // its cause is rethrown to surface the helper's own exception. Throwables without
                // a cause are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Rethrows checked throwables from a method that declares none.
                throw propagate(undeclared);
            }
        }

        /**
         * Assigns the static keys and byte table that every decryptString call reads; the static
         * initializer calls it once.
         */
        static void initTables() {
            seedA = 131692250;
            xorKeyB = 1293051958;
            encodedBytes = new byte[] {
                    124, 59, 63, -55, 35, -32, 61, 53, -63, 30, -120, -29, -86, 88, -85, 80, -89, 18, -8, 90,
                    84, -94, 84, -77, 123, -78, 92, 30, -28, -91, -93, -90, 87, 90, 22, -15, 92, -94, 95, 114, -127, 75,
                    101, -96, 90, -92, 92, -84, -89, 80, -31, 22, 87, 81, 84, -91, -88, -28, 3, -82, 80, -83, -128, 118,
                    -85, 92, -84, 114, -40, -5, 9, -6, 1, -10, 67, -113, -111, 104, -116, -36, 47, 98, -101, 104, -114,
                    99, 105, 100, -107, -104, -44, 36, 100, -104, 104, -99, -110, 99, -38, 51, -98, 96, -99, -80, -122,
                    94, 84, -87, -96, 86, 93, 72, -119, -87, -89, 69, -71, 85, 90, -88, 119, -122, 89, -88
            };
            xorKeyA = -1194586474;
        }

        /**
         * Makes the same dispatch call that invoke makes for special-name methods, passing this
         * handler and the method, so it returns the target on a name match and null otherwise.
         */
        private Object dispatchSpecial(Method method) {
            return dispatch(new Object[]{this, method}, -898915330, 898915330, System.identityHashCode(this));
        }
    }
}
