/*
 * Holds the SDK's remote configuration behind one lazily created instance. initialize builds local
 * storage, a handler on the main looper, and three stores that share one NetworkSettings, then
 * loads the last saved configuration JSON into them. start sends a configuration request and feeds
 * a successful response back through updateFromJson. The getters read single values from the
 * current configuration JSON, each with a built-in default, and get their key names from two
 * string-decoding helpers. initialize is expected before start, addListener or setListener, since
 * those rely on the handler, loader, provider and storage it sets; several public methods reach
 * their static implementations through the switch in dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public contract for configuration access. getInstance is the shown way to obtain one, and it
 * always yields the nested implementation below.
 */
public abstract class SdkConfig extends BaseConfig {

    /**
     * Lifecycle hooks passed to initialize. The first network answer, success or failure, calls
     * onReady when the config is not yet ready; a later success calls onUpdate instead.
     */
    public interface ConfigCallback {
        void onReady();
        void onUpdate();
    }

    /**
     * The single shared instance; it is written only inside the synchronized getInstance.
     */
    private static SdkConfig instance;

    /**
     * Package-private entry used by the nested implementation; the byte argument is ignored and
     * only forwards to the private no-argument constructor.
     */
    SdkConfig(byte unused) {
        this();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create exactly one SdkConfigImpl
     * and every caller gets that same object afterwards.
     */
    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfigImpl();
        }
        return instance;
    }

    /**
     * Private, so outside code can only construct through the byte-taking constructor above.
     */
    private SdkConfig() {}

    public abstract JSONObject getRawJson();

    public abstract long getLastUpdateTime();

    public abstract int getSampleRate();

    public abstract List getAdTypes();

    public abstract boolean isOptionEnabled();

    public abstract int getTimeout();

    public abstract String getServerUrl();

    public abstract void release();

    public abstract int getInterval();

    public abstract String getEndpoint();

    public abstract ConfigStore getConfigStore();

    public abstract AppSession getRequestStore();

    public abstract EventStore getEventStore();

    public abstract int getConnectTimeout();

    public abstract boolean isDebugMode();

    public abstract double getRatio();

    public abstract double getThreshold();

    public abstract boolean isReady();

    public abstract Map<String, Loader> getSubConfigs();

    public abstract void applyConfig(ConfigUpdate configUpdate);

    /**
     * Returns false only when a sub-configuration exists for subId and lists headerName; a null
     * subId, or an id with no entry, allows.
     */
    public abstract boolean isAllowed(String subId, String headerName);

    /**
     * When scheduleFallback is true, listeners are also notified after the configured interval
     * even if no response has arrived.
     */
    public abstract void start(Context context, AdQualityContext adQualityContext, boolean scheduleFallback);

    public abstract boolean isEnabled();

    public abstract void initialize(Context context, AdLoader connection, AdQualityProvider provider, ConfigCallback callback, boolean debug);

    public abstract boolean isSdkEnabled();

    public abstract void setListener(ConfigListener newListener);

    public abstract boolean isLoggingEnabled();

    public abstract void addListener(ConfigListener callbackListener);

    /**
     * Concrete configuration backed by a JSON document from BaseConfig. It owns the stores, the
     * storage, the loader and the listener lists. Listener work runs on the main-looper handler,
     * while ready and most reads are guarded by the instance lock.
     */
    static final class SdkConfigImpl extends SdkConfig {

        /**
         * Key value that decryptChars passes to its per-character reflective step; it is set once
         * by initCharTable.
         */
        private static int keyValue;
        /**
         * Shared encoded table that decryptString decodes a slice of on every call. The table
         * itself is never overwritten by decoding, because each call works on a copy.
         */
        private static char[] charTable;

        /**
         * Key strings decoded once per instance in the constructor and interned.
         */
        private final String keyA;
        private final String keyB;
        private final String keyC;
        private final String keyD;
        private final String keyE;
        private final String keyF;
        private final String keyG;
        private final String keyH;

        /**
         * Default for isEnabled when the configuration has no such flag.
         */
        private final boolean defaultFlagA = true;
        /**
         * Default for isSdkEnabled when the configuration lacks the flag.
         */
        private final boolean defaultFlagB = true;
        private final int defaultBatchSize = 100;
        /**
         * 3 seconds as milliseconds, which is 3000. getInterval returns it when the key is
         * missing, and it then also sets the delay of the fallback notification in startAsync.
         */
        private final int defaultInterval = (int) TimeUnit.SECONDS.toMillis(3);
        /**
         * 10 seconds, 10000 ms, returned by readTimeout when the configuration has no timeout
         * entry.
         */
        private final int defaultTimeout = (int) TimeUnit.SECONDS.toMillis(10);
        private final int dayTtlMillis = (int) TimeUnit.HOURS.toMillis(24);
        /**
         * 12 hours in milliseconds, 43,200,000, which fits in an int. It is the fallback of
         * getRetryLimit.
         */
        private final int halfDayTtlMillis = (int) TimeUnit.HOURS.toMillis(12);
        /**
         * 5 seconds, 5000 ms, the fallback of getRetryCount.
         */
        private final int retryDelayMillis = (int) TimeUnit.SECONDS.toMillis(5);
        private final boolean defaultDebug = false;
        /**
         * Fallback for getThreshold when the key is absent or not numeric.
         */
        private final double defaultThreshold = 5.0;
        /**
         * Fallback for getRatio under the same conditions.
         */
        private final double defaultRatio = 1.0;

        /**
         * The three stores are created together in initializeAsync over one shared
         * NetworkSettings. Each of them receives every JSON passed to updateFromJson.
         */
        private EventStore eventStore;
        private AppSession requestStore;
        private ConfigStore configStore;

        /**
         * Single replaceable listener set by setListener; it is notified first on each readiness
         * broadcast.
         */
        private ConfigListener listener;
        /**
         * One-shot listeners: notifyListeners calls each of them once and then empties the list.
         */
        private List<ConfigListener> pendingListeners;
        /**
         * Persistent listeners added by addListener; they are called on every broadcast and are
         * never removed except by release.
         */
        private List<ConfigListener> listeners;

        /**
         * Created in initializeAsync. It must exist before loadConfigJson, getLastUpdateTime or
         * recordTimestamp read or write through it.
         */
        AsyncStorage storage;
        private AdLoader connection;
        /**
         * Handler bound to the main looper. It is null before initialize and after release, and
         * the listener methods silently do nothing while it is null.
         */
        private Handler handler;
        /**
         * Accessed only through the synchronized setReady and isReady. notifyListeners sets it to
         * true, and startAsync resets it to false before each request.
         */
        private boolean ready;
        private boolean debugMode;
        private AdQualityProvider provider;
        private ConfigCallback callback;

        /**
         * Lazily built ad-type list. updateFromJson clears it so the next getAdTypes call rereads
         * the new JSON.
         */
        private List adTypeCache = null;
        /**
         * Ensures recordTimestamp writes to storage at most once per instance.
         */
        private boolean timestampSaved = false;

        static {
            // Fills charTable and keyValue when the class loads, before any constructor or getter
            // calls the decode helpers that read them.
            initCharTable();
        }

        /**
         * Decodes the eight key strings. Each decode writes its result into a fresh single-slot
         * array, which is read back and interned.
         */
        public SdkConfigImpl() {
                super((byte) 0);
                Object[] out = new Object[1];
                decryptString("", true, new int[]{}, out);
                keyA = ((String) out[0]).intern();
                out = new Object[1];
                decryptString("", true, new int[]{}, out);
                keyB = ((String) out[0]).intern();
                out = new Object[1];
                decryptChars(-16777212 - Color.rgb(0, 0, 0), "", 269 - ExpandableListView.getPackedPositionGroup(0L),
                        View.MeasureSpec.getMode(0) + 3, false, out);
                keyC = ((String) out[0]).intern();
                out = new Object[1];
                decryptString("", true, new int[]{}, out);
                keyD = ((String) out[0]).intern();
                out = new Object[1];
                decryptChars(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "", 270 - TextUtils.getCapsMode("", 0, 0),
                        16777220 + Color.rgb(0, 0, 0), true, out);
                keyE = ((String) out[0]).intern();
                out = new Object[1];
                decryptChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 4, "",
                        269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false, out);
                keyF = ((String) out[0]).intern();
                out = new Object[1];
                decryptChars(4 - Color.green(0), "", TextUtils.lastIndexOf("", '0') + 269,
                        1 - TextUtils.lastIndexOf("", '0', 0, 0), false, out);
                keyG = ((String) out[0]).intern();
                out = new Object[1];
                decryptString("", false, new int[]{}, out);
                keyH = ((String) out[0]).intern();
        }

        // Routes to the static implementation selected by the combined key arguments.
        public static Object dispatch(Object[] args, int first, int second, int salt) {
                // The selector mixes both keys and the salt with bitwise complements and weighted
                // sums. Each caller passes a fixed key pair plus its own identity hash. Changing a
                // caller's keys or this arithmetic sends that caller to a different handler.
                int notFirst = ~first;
                int notSecond = ~second;
                Object result;
                switch (first * 491 + second * -489 + (notFirst | notSecond | ~salt) * -490
                        + (~(first | notSecond) | ~(notSecond | salt)) * 490 + notFirst * 490) {
                        case 1:
                                result = readTimeout(args);
                                break;
                        case 2:
                                result = startAsync(args);
                                break;
                        case 3:
                                result = getHandler(args);
                                break;
                        case 4:
                                result = initializeAsync(args);
                                break;
                        case 5:
                                result = readBooleanFlag(args);
                                break;
                        case 6:
                                result = notifyListenersTask(args);
                                break;
                        // Returns the stored ConfigCallback itself, which may be null before
                        // initialize.
                        case 7: {
                                SdkConfigImpl config = (SdkConfigImpl) args[0];
                                result = config.callback;
                                break;
                        }
                        // Any selector value not matched above falls through to the debug-flag
                        // reader.
                        default:
                                result = getDebugFlag(args);
                                break;
                }
                return result;
        }

        // Decodes an obfuscated string; the per-character step is resolved reflectively.
        private static void decryptChars(int length, String input, int offset, int rotation, boolean reverse, Object[] output) {
                // Any Throwable from the steps below, including checked ones, leaves through
                // rethrow unchanged in type.
                try {
                        char[] source = input != null ? input.toCharArray() : null;
                        // Carries the loop index, the current source character and the rotation
                        // shift, and it is handed to the reflected index-advancing step.
                        ByteState state = new ByteState();
                        char[] result = new char[length];
                        state.index = 0;
                        Throwable failure;
                        decode:
                        {
                                // The loop never increments state.index itself, so it ends only
                                // because the reflected call further down advances the index.
                                while (state.index < length) {
                                        state.current = source[state.index];
                                        // First each source character is shifted by offset. The
                                        // result is then replaced by the value the reflected
                                        // method returns for that code and keyValue.
                                        result[state.index] = (char) (offset + state.current);
                                        int position = state.index;
                                        char shifted = result[position];
                                        int key = keyValue;
                                        char decoded;
                                        try {
                                                Object[] args = new Object[2];
                                                args[1] = key;
                                                args[0] = (int) shifted;
                                                // The reflected Method is resolved once and stored
                                                // in Reflector.methodCache under a fixed int key.
                                                // Later calls, from this or other decodes, reuse the
                                                // cached entry.
                                                Object method = Reflector.methodCache.get(-1542237698);
                                                if (method == null) {
                                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                        method = ((Class) Reflector.resolveClass((char) (fraction > 0.0F ? 1
                                                                        : fraction == 0.0F ? 0 : -1),
                                                                (ViewConfiguration.getScrollBarSize() >> 8) + 41, TextUtils.indexOf("", "", 0)))
                                                                .getMethod("", int.class, int.class);
                                                        Reflector.methodCache.put(-1542237698, method);
                                                }
                                                // Static invocation, which is why null is the
                                                // receiver. A failure here aborts the whole decode
                                                // through the labeled break.
                                                decoded = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                        }
                                        result[position] = decoded;
                                        // Reflected step receiving the state object twice; the
                                        // loop depends on it to move state.index forward.
                                        try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = Reflector.methodCache.get(-241140358);
                                                if (method == null) {
                                                        char marker = (char) Color.red(0);
                                                        float distance = PointF.length(0.0F, 0.0F);
                                                        method = ((Class) Reflector.resolveClass(marker,
                                                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 41,
                                                                ViewConfiguration.getTouchSlop() >> 8)).getMethod("", Object.class, Object.class);
                                                        Reflector.methodCache.put(-241140358, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                        }
                                }
                                // Left rotation by rotation places. With length 5 and rotation 2,
                                // the characters abcde become cdeab, because the first two
                                // characters are copied to the end and the rest move to the front.
                                if (rotation > 0) {
                                        state.shift = rotation;
                                        char[] temp = new char[length];
                                        System.arraycopy(result, 0, temp, 0, length);
                                        System.arraycopy(temp, 0, result, length - state.shift, state.shift);
                                        System.arraycopy(temp, state.shift, result, 0, length - state.shift);
                                }
                                // Reversal walks a fresh array from the end, again relying on the
                                // reflected step to advance state.index.
                                if (reverse) {
                                        char[] temp = new char[length];
                                        state.index = 0;
                                        while (state.index < length) {
                                                temp[state.index] = result[length - state.index - 1];
                                                try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = Reflector.methodCache.get(-241140358);
                                                        if (method == null) {
                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                                method = ((Class) Reflector.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                                                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41,
                                                                        ViewConfiguration.getLongPressTimeout() >> 16))
                                                                        .getMethod("", Object.class, Object.class);
                                                                Reflector.methodCache.put(-241140358, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                        failure = e;
                                                        break decode;
                                                }
                                        }
                                        result = temp;
                                }
                                // The only normal exit; the caller reads the decoded String from
                                // output[0].
                                output[0] = new String(result);
                                return;
                        }
                        // Reflection wraps a failure from the invoked method in an exception whose
                        // cause is the real error. The cause is thrown when present, otherwise the
                        // wrapper is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                                throw cause;
                        }
                        throw failure;
                } catch (Throwable t) {
                        // rethrow never returns. The throw keyword here only satisfies the
                        // compiler.
                        throw rethrow(t);
                }
        }

        // Decodes a slice of the shared char table; the per-character step is resolved reflectively.
        private static void decryptString(String input, boolean reverse, int[] params, Object[] output) {
                try {
                        // Each byte of input selects which of two reflected steps decodes the
                        // matching position, so input must be at least as long as the slice. A
                        // null input skips that stage.
                        byte[] flags = input != null ? input.getBytes("") : null;
                        CipherState state = new CipherState();
                        // params must hold at least four entries, read as start index, length,
                        // subtracted delta and rotation. A start plus length beyond the table
                        // makes arraycopy throw.
                        int from = params[0];
                        int count = params[1];
                        int delta = params[2];
                        int rotation = params[3];
                        char[] table = charTable;
                        Throwable failure;
                        decode:
                        {
                                // Every call decodes the entire shared table into a copy before
                                // slicing. The static charTable keeps its encoded form for the
                                // next call.
                                if (table != null) {
                                        int length = table.length;
                                        char[] copy = new char[length];
                                        // Each table character is replaced by the result of a
                                        // single-argument reflected method, resolved once and
                                        // cached like the others.
                                        for (int index = 0; index < length; index++) {
                                                char encoded = table[index];
                                                char decoded;
                                                try {
                                                        Object[] args = {(int) encoded};
                                                        Object method = Reflector.methodCache.get(2056900910);
                                                        if (method == null) {
                                                                method = ((Class) Reflector.resolveClass((char) View.resolveSize(0, 0),
                                                                        40 - TextUtils.indexOf("", '0', 0),
                                                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                                                        .getMethod("", int.class);
                                                                Reflector.methodCache.put(2056900910, method);
                                                        }
                                                        decoded = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                        failure = e;
                                                        break decode;
                                                }
                                                copy[index] = decoded;
                                        }
                                        table = copy;
                                }
                                // Takes count characters starting at from out of the decoded
                                // table.
                                char[] portion = new char[count];
                                System.arraycopy(table, from, portion, 0, count);
                                if (flags != null) {
                                        char[] working = new char[count];
                                        state.index = 0;
                                        char previous = '\0';
                                        while (state.index < count) {
                                                // A flag byte of 1 selects one reflected
                                                // two-argument step, and any other value selects the
                                                // second one. Both receive the current character and
                                                // the previous decoded output.
                                                if (flags[state.index] == 1) {
                                                        int position = state.index;
                                                        char current = portion[state.index];
                                                        char decoded;
                                                        try {
                                                                Object[] args = new Object[2];
                                                                args[1] = (int) previous;
                                                                args[0] = (int) current;
                                                                Object method = Reflector.methodCache.get(-1684788807);
                                                                if (method == null) {
                                                                        float minVolume = AudioTrack.getMinVolume();
                                                                        method = ((Class) Reflector.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                                                -1 - ImageFormat.getBitsPerPixel(0)))
                                                                                .getMethod("", int.class, int.class);
                                                                        Reflector.methodCache.put(-1684788807, method);
                                                                }
                                                                decoded = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                                failure = e;
                                                                break decode;
                                                        }
                                                        working[position] = decoded;
                                                } else {
                                                        int position = state.index;
                                                        char current = portion[state.index];
                                                        char decoded;
                                                        try {
                                                                Object[] args = new Object[2];
                                                                args[1] = (int) previous;
                                                                args[0] = (int) current;
                                                                Object method = Reflector.methodCache.get(1722674808);
                                                                if (method == null) {
                                                                        method = ((Class) Reflector.resolveClass((char) TextUtils.indexOf("", "", 0),
                                                                                40 - TextUtils.lastIndexOf("", '0', 0, 0), Color.red(0)))
                                                                                .getMethod("", int.class, int.class);
                                                                        Reflector.methodCache.put(1722674808, method);
                                                                }
                                                                decoded = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                                failure = e;
                                                                break decode;
                                                        }
                                                        working[position] = decoded;
                                                }
                                                // Chains positions: the character just produced
                                                // becomes the second argument for the next position,
                                                // starting from the NUL character at position 0.
                                                previous = working[state.index];
                                                // As in decryptChars, this reflected call is what
                                                // advances state.index, so the while loop depends on
                                                // it to finish.
                                                try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = Reflector.methodCache.get(2118166651);
                                                        if (method == null) {
                                                                method = ((Class) Reflector.resolveClass((char) Color.argb(0, 0, 0, 0),
                                                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                                        android.os.Process.myTid() >> 22))
                                                                        .getMethod("", Object.class, Object.class);
                                                                Reflector.methodCache.put(2118166651, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                        failure = e;
                                                        break decode;
                                                }
                                        }
                                        portion = working;
                                }
                                // Same left rotation as in decryptChars. With count 4 and rotation
                                // 1, wxyz becomes xyzw.
                                if (rotation > 0) {
                                        char[] temp = new char[count];
                                        System.arraycopy(portion, 0, temp, 0, count);
                                        int lower = count - rotation;
                                        System.arraycopy(temp, 0, portion, lower, rotation);
                                        System.arraycopy(temp, rotation, portion, 0, lower);
                                }
                                // The steps run in a fixed order: per-flag decoding, then
                                // rotation, then reversal, then delta subtraction.
                                if (reverse) {
                                        char[] copy = new char[count];
                                        for (state.index = 0; state.index < count; state.index++) {
                                                copy[state.index] = portion[count - state.index - 1];
                                        }
                                        portion = copy;
                                }
                                // Subtracts delta from every character code, so with delta 3 a
                                // character d with code 100 becomes a with code 97.
                                if (delta > 0) {
                                        for (state.index = 0; state.index < count; state.index++) {
                                                portion[state.index] = (char) (portion[state.index] - params[2]);
                                        }
                                }
                                output[0] = new String(portion);
                                return;
                        }
                        // Same cause-unwrapping as decryptChars before the checked-or-unchecked
                        // rethrow.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                                throw cause;
                        }
                        throw failure;
                } catch (Throwable t) {
                        throw rethrow(t);
                }
        }

        /**
         * Dispatch target that schedules the readiness broadcast for the instance in args[0]; it
         * always returns null.
         */
        private static Object notifyListenersTask(Object[] args) {
                SdkConfigImpl config = (SdkConfigImpl) args[0];
                config.notifyListeners();
                return null;
        }

        /**
         * Dispatch target exposing the handler, which may be null before initialize or after
         * release.
         */
        private static Object getHandler(Object[] args) {
                SdkConfigImpl config = (SdkConfigImpl) args[0];
                return config.handler;
        }

        /**
         * Dispatch target for initialize. args holds, in order, the instance, Context, AdLoader,
         * AdQualityProvider, ConfigCallback and a boxed debug flag.
         */
        private static Object initializeAsync(Object[] args) {
                SdkConfigImpl config = (SdkConfigImpl) args[0];
                Context context = (Context) args[1];
                AdLoader connection = (AdLoader) args[2];
                AdQualityProvider provider = (AdQualityProvider) args[3];
                ConfigCallback callback = (ConfigCallback) args[4];
                boolean debugMode = (Boolean) args[5];
                Object[] prefOut = new Object[1];
                decryptString("", false, new int[]{}, prefOut);
                String prefFileName = ((String) prefOut[0]).intern();
                Object[] fileOut = new Object[1];
                decryptString("", false, new int[]{}, fileOut);
                String fileName = ((String) fileOut[0]).intern();
                // Storage must be built first, because loadConfigJson below reads the saved
                // configuration through it.
                config.storage = new AsyncStorage(context, prefFileName, fileName);
                config.connection = connection;
                // Starts not ready, so a first successful response in startAsync calls onReady
                // rather than onUpdate.
                config.ready = false;
                config.debugMode = debugMode;
                config.provider = provider;
                // Handler bound to the main looper; all listener bookkeeping and callbacks run on
                // that thread.
                config.handler = new Handler(Looper.getMainLooper());
                // One NetworkSettings object shared by the three stores and attached to this
                // config. A change applied to it through applyConfig is seen by all of them.
                NetworkSettings ns = new NetworkSettings();
                config.eventStore = new EventStore(ns);
                config.requestStore = new AppSession(ns);
                config.configStore = new ConfigStore(ns);
                // The stores must exist before this call, because updateFromJson forwards the
                // loaded JSON to each of them. An absent or unreadable saved config yields an
                // empty object.
                config.updateFromJson(config.loadConfigJson());
                config.attachNetwork(ns);
                // The callback and both listener lists are assigned only after the saved config
                // has been applied.
                config.callback = callback;
                config.pendingListeners = new ArrayList<>();
                config.listeners = new ArrayList<>();
                return null;
        }

        @Override
        public final EventStore getEventStore() {
                return eventStore;
        }

        @Override
        public final AppSession getRequestStore() {
                return requestStore;
        }

        @Override
        public final ConfigStore getConfigStore() {
                return configStore;
        }

        /**
         * Dispatch target returning the debug flag boxed as a Boolean; it is also the switch's
         * default case.
         */
        private static Object getDebugFlag(Object[] args) {
                SdkConfigImpl config = (SdkConfigImpl) args[0];
                return config.debugMode;
        }

        /**
         * Clears queued handler work first, then nulls the handler so later notifyListeners,
         * addListener and setListener calls become no-ops. The list clearing is posted through
         * ThreadDispatcher.postToMainThread rather than done inline.
         */
        @Override
        public final synchronized void release() {
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
                ThreadDispatcher.postToMainThread(new Action() {
                        @Override
                        public final void execute() {
                                pendingListeners.clear();
                                listeners.clear();
                                listener = null;
                        }
                });
        }

        /**
         * Returns the loader stored by initialize, or null before it. startAsync dereferences the
         * result directly.
         */
        public final synchronized AdLoader getAdLoader() {
                return this.connection;
        }

        /**
         * Applies new JSON to the base config and every store, and drops the cached ad types so
         * getAdTypes rebuilds them from the new document.
         */
        @Override
        public final synchronized void updateFromJson(JSONObject json) {
                super.updateFromJson(json);
                adTypeCache = null;
                eventStore.updateFromJson(json);
                requestStore.updateFromJson(json);
                configStore.updateFromJson(json);
        }

        public final synchronized void setReady(boolean isReady) {
                this.ready = isReady;
        }

        @Override
        public final synchronized boolean isReady() {
                return this.ready;
        }

        /**
         * Forwards to the shared NetworkSettings, so the update reaches the three stores built
         * over it.
         */
        @Override
        public final void applyConfig(ConfigUpdate configUpdate) {
                getNetworkSettings().applyConfig(configUpdate);
        }

        /**
         * Reads the saved JSON string through AsyncStorage.dispatch. Null or unparsable text
         * returns an empty JSONObject, so callers never receive null.
         */
        private JSONObject loadConfigJson() {
                AsyncStorage store = storage;
                Object[] out = new Object[1];
                decryptString("", false, new int[]{}, out);
                String json = (String) AsyncStorage.dispatch(new Object[]{store, ((String) out[0]).intern()}, -681998648, 681998649,
                        System.identityHashCode(store));
                if (json != null) {
                        try {
                                return new JSONObject(json);
                        } catch (JSONException jsonException) {
                                // unreadable stored config falls back to an empty one
                        }
                }
                return new JSONObject();
        }

        /**
         * Dispatch target for start, with args ordered as instance, Context, AdQualityContext and
         * a boxed fallback flag.
         */
        private static Object startAsync(Object[] args) {
                final SdkConfigImpl config = (SdkConfigImpl) args[0];
                Context context = (Context) args[1];
                AdQualityContext adQualityContext = (AdQualityContext) args[2];
                boolean scheduleFallback = (Boolean) args[3];
                // The fallback posts a broadcast after getInterval milliseconds, 3000 by default,
                // so listeners hear about readiness even if the request never answers.
                if (scheduleFallback) {
                        ThreadDispatcher.postToMainThread(new Action() {
                                @Override
                                public final void execute() {
                                        config.notifyListeners();
                                }
                        }, SdkConfig.getInstance().getInterval());
                }
                // Marks the config as not ready before the request. The later ready check then
                // tells a first answer apart from one that arrives after the fallback has already
                // run.
                config.setReady(false);
                JSONObject requestJson = new JSONObject();
                try {
                        // The request body includes the last saved update time and the loader's
                        // current connection state. If building it throws, the error is logged and
                        // an empty JSON object is sent instead.
                        requestJson = new ConfigRequest(context, adQualityContext, config.getLastUpdateTime())
                                .build(new JSONObject(), new JSONObject().put(EventKeys.CONNECTED, config.getAdLoader().getManager().isConnected()), true, false);
                } catch (JSONException exception) {
                        Object[] tagOut = new Object[1];
                        decryptString("", true, new int[]{}, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        int length = 25 - TextUtils.getTrimmedLength("");
                        int offset = 259 - (android.os.Process.myTid() >> 22);
                        int rotation = KeyEvent.keyCodeFromString("") + 23;
                        Object[] messageOut = new Object[1];
                        decryptChars(length, "", offset, rotation, true, messageOut);
                        Logger2.error(tag, ((String) messageOut[0]).intern(), exception);
                }
                AdLoader loader = config.getAdLoader();
                AdQualityProvider provider = config.provider;
                int length = View.combineMeasuredStates(0, 0) + 4;
                int offset = 320 - AndroidCharacter.getMirror('0');
                int rotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                Object[] pathOut = new Object[1];
                decryptChars(length, "", offset, rotation, true, pathOut);
                // The path is resolved by the provider into a full URL, and the response is
                // handled asynchronously in the listener below.
                loader.sendRequest(provider.resolveUrl(((String) pathOut[0]).intern()), requestJson, new AsyncTestResultListener<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject result) {
                                // Applies the response before deciding which callback to call. If
                                // the fallback broadcast already set ready, this success calls
                                // onUpdate instead of onReady.
                                config.updateFromJson(result);
                                if (!config.isReady()) {
                                        if (config.callback != null) {
                                                config.callback.onReady();
                                        }
                                } else if (config.callback != null) {
                                        config.callback.onUpdate();
                                }
                                config.notifyListeners();
                        }

                        @Override
                        public void onFailure(AdResult result, String message) {
                                if (!config.isReady() && config.callback != null) {
                                        config.callback.onReady();
                                }
                                config.notifyListeners();
                        }
                });
                return null;
        }

        /**
         * Only reads the handler under the lock, and the actual work is posted. Several calls, for
         * example the fallback plus the response, each queue their own broadcast.
         */
        private synchronized void notifyListeners() {
                Handler handler = this.handler;
                if (handler != null) {
                        handler.post(new Action() {
                                @Override
                                public final void execute() {
                                        // Ready is set before any callback, so listeners that
                                        // query isReady see true.
                                        setReady(true);

                                        if (listener != null) {
                                                listener.onConfigReady();
                                        }

                                        // Iterates over a snapshot, so a callback that changes the
                                        // list does not disturb the loop. The one-shot list is
                                        // emptied afterwards.
                                        for (ConfigListener pendingListener : new ArrayList<>(pendingListeners)) {
                                                pendingListener.onConfigReady();
                                        }
                                        pendingListeners.clear();

                                        for (ConfigListener freshListener : new ArrayList<>(listeners)) {
                                                freshListener.onConfigReady();
                                        }
                                }
                        });
                }
        }

        /**
         * The add is posted to the main-looper handler. If the config is already ready, the new
         * listener is told at once instead of waiting for the next broadcast; with no handler the
         * listener is dropped.
         */
        @Override
        public final void addListener(final ConfigListener callbackListener) {
                if (this.handler == null) return;
                this.handler.post(new Action() {
                  @Override
                  public final void execute() {
                    listeners.add(callbackListener);
                    if (isReady()) {
                      callbackListener.onConfigReady();
                    }
                  }
                });
        }

        /**
         * Replaces the single listener on the handler thread and notifies it immediately when
         * already ready. Before initialize or after release nothing happens.
         */
        @Override
        public final void setListener(final ConfigListener newListener) {
                Handler handler = this.handler;
                if (handler != null) {
                        handler.post(new Action() {
                          @Override
                          public final void execute() {
                            listener = newListener;
                            if (isReady()) {
                              newListener.onConfigReady();
                            }
                          }
                        });
                }
        }

        /**
         * Dispatch target reading a boolean entry that defaults to false when missing or not
         * boolean.
         */
        private static Object readBooleanFlag(Object[] args) {
                SdkConfigImpl config = (SdkConfigImpl) args[0];
                JSONObject configJson = config.getConfigJson();
                Object[] out = new Object[1];
                decryptString("", false, new int[]{}, out);
                return configJson.optBoolean(((String) out[0]).intern(), false);
        }

        /**
         * optDouble falls back to 5.0 when the key is missing or its value cannot be read as a
         * number.
         */
        @Override
        public final double getThreshold() {
                JSONObject config = getConfigJson();
                Object[] out = new Object[1];
                decryptString("", true, new int[]{}, out);
                return config.optDouble(((String) out[0]).intern(), defaultThreshold);
        }

        @Override
        public final double getRatio() {
                JSONObject config = getConfigJson();
                int length = 4 - TextUtils.indexOf("", "", 0);
                int offset = ImageFormat.getBitsPerPixel(0) + 271;
                int rotation = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] out = new Object[1];
                decryptChars(length, "", offset, rotation, true, out);
                return config.optDouble(((String) out[0]).intern(), defaultRatio);
        }

        /**
         * Falls back to 3000 only when no NetworkSettings is attached; otherwise the shared
         * settings decide.
         */
        @Override
        public final int getConnectTimeout() {
                NetworkSettings netSettings = getNetworkSettings();
                if (netSettings != null) {
                  return netSettings.getConnectTimeout();
                } else {
                  return 3000;
                }
        }

        /**
         * Besides its use as a getter, this value sets the delay of the fallback broadcast
         * scheduled by startAsync.
         */
        @Override
        public final int getInterval() {
                JSONObject config = getConfigJson();
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
                int offset = 269 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int rotation = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decryptChars(length, "", offset, rotation, false, out);
                return config.optInt(((String) out[0]).intern(), defaultInterval);
        }

        /**
         * Dispatch target returning an int entry, with the 10000 ms default, boxed for getTimeout.
         */
        private static Object readTimeout(Object[] args) {
                SdkConfigImpl config = (SdkConfigImpl) args[0];
                JSONObject configJson = config.getConfigJson();
                Object[] out = new Object[1];
                decryptString("", true, new int[]{}, out);
                return configJson.optInt(((String) out[0]).intern(), config.defaultTimeout);
        }

        @Override
        public final boolean isEnabled() {
                JSONObject config = getConfigJson();
                Object[] out = new Object[1];
                decryptString("", true, new int[]{}, out);
                return config.optBoolean(((String) out[0]).intern(), defaultFlagA);
        }

        @Override
        public final boolean isSdkEnabled() {
                JSONObject config = getConfigJson();
                Object[] out = new Object[1];
                decryptString("", false, new int[]{}, out);
                return config.optBoolean(((String) out[0]).intern(), defaultFlagB);
        }

        /**
         * Reads an int entry whose fallback is the 5000 ms constant.
         */
        public final int getRetryCount() {
                JSONObject config = getConfigJson();
                Object[] out = new Object[1];
                decryptString("", false, new int[]{}, out);
                return config.optInt(((String) out[0]).intern(), retryDelayMillis);
        }

        /**
         * Reads an int entry whose fallback is the 12-hour constant of 43,200,000.
         */
        public final int getRetryLimit() {
                JSONObject config = getConfigJson();
                int length = 2 - MotionEvent.axisFromString("");
                int offset = 266 - TextUtils.lastIndexOf("", '0');
                int rotation = Color.red(0) + 1;
                Object[] out = new Object[1];
                decryptChars(length, "", offset, rotation, true, out);
                return config.optInt(((String) out[0]).intern(), halfDayTtlMillis);
        }

        /**
         * The entry is a JSON object held as a string, and each of its keys maps to a Loader built
         * from that key's object. A missing or empty string gives an empty map.
         */
        @Override
        public final Map<String, Loader> getSubConfigs() {
                Map map = new HashMap<>();
                try {
                        JSONObject config = getConfigJson();
                        Object[] out = new Object[1];
                        decryptString("", false, new int[]{}, out);
                        String blockString = config.optString(((String) out[0]).intern());
                        if (TextUtils.isEmpty(blockString)) {
                                return map;
                        }
                        map = JsonUtils.toMap(new JSONObject(blockString), new JsonUtils.ValueReader() {
                          @Override
                          public final Object readValue(JSONObject json, String key) {
                            return new Loader(json.optJSONObject(key));
                          }
                        });
                } catch (JSONException jsonException) {
                        Object[] tagOut = new Object[1];
                        decryptString("", true, new int[]{}, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        int length = 31 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = 261 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int rotation = 1 - TextUtils.getOffsetBefore("", 0);
                        Object[] messageOut = new Object[1];
                        decryptChars(length, "", offset, rotation, true, messageOut);
                        ErrorReporter.dispatch(new Object[]{tag, ((String) messageOut[0]).intern(), jsonException, Boolean.valueOf(false)},
                                1705663422, -1705663422, (int) System.currentTimeMillis());
                        return map;
                }
                return map;
        }

        /**
         * The sub-configurations are reparsed on every call. For example, when subId maps to a
         * Loader that contains headerName the result is false, and any other case is true.
         */
        @Override
        public final boolean isAllowed(String subId, String headerName) {
                if (subId != null) {
                        Loader entry = (Loader) getSubConfigs().get(subId);
                        return entry == null || !entry.contains(headerName);
                } else {
                        return true;
                }
        }

        /**
         * Only when the checked key is present, writes the value read from the source key plus
         * half of elapsedTime. For example, a source value of 100 and an elapsed time of 30 give
         * 115; integer division turns an elapsed time of 5 into 2. A JSONException leaves the
         * object as it was.
         */
        static void accumulateTime(JSONObject jsonObject, long elapsedTime) {
                Object[] out = new Object[1];
                decryptString("", false, new int[]{}, out);
                if (jsonObject.has(((String) out[0]).intern())) {
                        try {
                                Object[] keyOut = new Object[1];
                                decryptString("", false, new int[]{}, keyOut);
                                String key = ((String) keyOut[0]).intern();
                                Object[] sourceOut = new Object[1];
                                decryptString("", false, new int[]{}, sourceOut);
                                jsonObject.put(key, jsonObject.optLong(((String) sourceOut[0]).intern()) + elapsedTime / 2L);
                        } catch (JSONException jsonException) {
                                return;
                        }
                }
        }

        /**
         * optString returns an empty string, not null, when the key is absent.
         */
        @Override
        public final String getServerUrl() {
                JSONObject config = getConfigJson();
                Object[] out = new Object[1];
                decryptString("", true, new int[]{}, out);
                return config.optString(((String) out[0]).intern());
        }

        /**
         * Built once and cached until updateFromJson resets the cache. Each array element is read
         * with optInt, which gives 0 for non-numeric values, and then converted through
         * ISAdQualityAdType.fromInt.
         */
        @Override
        public final List getAdTypes() {
                if (adTypeCache == null) {
                        JSONObject config = getConfigJson();
                        int length = 4 - Color.alpha(0);
                        int offset = (android.os.Process.myTid() >> 22) + 269;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int rotation = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decryptChars(length, "", offset, rotation, false, out);
                        adTypeCache = JsonUtils.toListUsing(
                                config.optJSONArray(((String) out[0]).intern()),
                                new JsonUtils.ElementReader() {
                                        @Override
                                        public final Object readElement(JSONArray array, int index) {
                                                return ISAdQualityAdType.fromInt(array.optInt(index));
                                        }
                                }
                        );
                }
                return adTypeCache;
        }

        /**
         * optBoolean with no fallback yields false for a missing key.
         */
        @Override
        public final boolean isOptionEnabled() {
                JSONObject config = getConfigJson();
                int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int offset = 268 - Drawable.resolveOpacity(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int rotation = 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decryptChars(length, "", offset, rotation, false, out);
                return config.optBoolean(((String) out[0]).intern());
        }

        /**
         * Reads under the instance lock, defaulting to 100 when the key is missing or not an int.
         */
        @Override
        public final int getSampleRate() {
                synchronized (this) {
                        JSONObject config = getConfigJson();
                        Object[] out = new Object[1];
                        decryptString("", false, new int[]{}, out);
                        return config.optInt(((String) out[0]).intern(), 100);
                }
        }

        /**
         * Returns null only when there is no configuration JSON. An empty or missing endpoint
         * falls back to the one held by the shared NetworkSettings.
         */
        @Override
        public final String getEndpoint() {
                if (getConfigJson() != null) {
                        JSONObject config = getConfigJson();
                        Object[] out = new Object[1];
                        decryptString("", false, new int[]{}, out);
                        String endpoint = config.optString(((String) out[0]).intern());
                        if (TextUtils.isEmpty(endpoint)) {
                                endpoint = getNetworkSettings().getEndpoint();
                        }
                        return endpoint;
                }
                return null;
        }

        /**
         * Null until NetworkSettings is attached; after that, delegates to its raw JSON.
         */
        @Override
        public final JSONObject getRawJson() {
                if (getNetworkSettings() == null) {
                        return null;
                }
                return getNetworkSettings().getRawJson();
        }

        /**
         * Reads the saved update time through AsyncStorage.dispatch. A null or empty value gives
         * 0, and that value is what startAsync sends with each request.
         */
        @Override
        public final long getLastUpdateTime() {
                AsyncStorage store = storage;
                Object[] out = new Object[1];
                decryptString("", true, new int[]{}, out);
                String timestampStr = (String) AsyncStorage.dispatch(new Object[]{store, ((String) out[0]).intern()}, -681998648, 681998649,
                        System.identityHashCode(store));
                long timestamp = 0L;
                if (!TextUtils.isEmpty(timestampStr)) {
                        timestamp = Long.parseLong(timestampStr);
                }
                return timestamp;
        }

        /**
         * Only the first call on an instance reaches storage, and later timestamps are ignored.
         * The flag is not persisted, so a new instance writes again.
         */
        public final void recordTimestamp(long timestamp) {
                if (!timestampSaved) {
                  Object[] out = new Object[1];
                  decryptString("", true, new int[]{}, out);
                  storage.put(((String) out[0]).intern(), String.valueOf(timestamp));
                  timestampSaved = true;
                }
        }

        /**
         * Sets the encoded table and the reflective key used by both decode helpers. It runs from
         * the static initializer.
         */
        static void initCharTable() {
                charTable = new char[]{};
                keyValue = -1781883501;
        }

        /**
         * Routed through dispatch to the timeout reader. The result is cast to Integer, so the
         * handler chosen must return one.
         */
        @Override
        public final int getTimeout() {
                return ((Integer) dispatch(new Object[]{this}, -1306014083, 1306014084, System.identityHashCode(this)))
                        .intValue();
        }

        /**
         * Routed through dispatch; the selected handler must return a Boolean for this cast.
         */
        @Override
        public final boolean isLoggingEnabled() {
                return (Boolean) dispatch(new Object[]{this}, 874780212, -874780207, System.identityHashCode(this));
        }

        /**
         * Boxes the arguments in the order startAsync unpacks them, so the two must change
         * together.
         */
        @Override
        public final void start(Context context, AdQualityContext adQualityContext, boolean scheduleFallback) {
                dispatch(new Object[]{this, context, adQualityContext, Boolean.valueOf(scheduleFallback)}, -220134784, 220134786,
                        System.identityHashCode(this));
        }

        /**
         * Routed through dispatch to a handler returning the boxed debug flag.
         */
        @Override
        public final boolean isDebugMode() {
                return (Boolean) dispatch(new Object[]{this}, 716587340, -716587340, System.identityHashCode(this));
        }

        /**
         * Argument order must match the indices initializeAsync reads, 0 through 5.
         */
        @Override
        public final void initialize(Context context, AdLoader connection, AdQualityProvider provider, ConfigCallback callback, boolean debug) {
                dispatch(new Object[]{this, context, connection, provider, callback, Boolean.valueOf(debug)}, -1897771186, 1897771190,
                        System.identityHashCode(this));
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape without being declared or
         * wrapped. The RuntimeException return type exists only so callers can write throw
         * rethrow(t).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
        }
    }
}
