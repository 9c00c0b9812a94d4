/*
 * Bridges the public ad quality API to internal connector sessions. initialize starts a config
 * load. Connector sources are then taken one at a time, and each source's offers are loaded
 * through ConnectorManager. Every loaded script becomes a SessionController that is launched on
 * the main thread. Many internal operations go through the static dispatch method, whose switch
 * value works out to first + second, so each private wrapper passes a pair of constants that
 * selects its case. Shared state sits behind synchronized getters: the session list, a
 * per-connector JSON cache and a per-source error map, exposed as JSON by getConnectorsJson and
 * getErrorsJson; shutdown stops the sessions, releases the reporter and clears the invoke
 * settings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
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

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base controller class of the sdk, acts as a bridge between public and internal api.
 */
public final class AdQualityController {

    /**
     * Character table read by decodeText; it is filled by initTables from the static initializer.
     */
    private static char[] TEXT_TABLE;
    /**
     * Seed handed to the per-character mix step of decodeKey for every character it produces.
     */
    private static long KEY_SEED;
    /**
     * Character table indexed by decodeKey from offset up to offset + length - 1; set in
     * initTables.
     */
    private static char[] KEY_TABLE;

    /**
     * Tables and keys of the request name decoder.
     */
    private static short[] NAME_SHORTS;
    /**
     * Byte table read by decodeRequestName from a start position downward; every entry is XORed
     * with NAME_MASK before use.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Constants combined with NAME_MASK in decodeRequestName: NAME_OFFSET shifts the table start,
     * NAME_KEY feeds the length lookup and adjusts a table-derived length, and NAME_SEED goes to
     * the first-character step.
     */
    private static final int NAME_SEED = 1525096073;
    private static final int NAME_OFFSET = 1125824601;
    private static final int NAME_KEY = -1194586433;
    private static final long NAME_MASK = 0xe45752c5b8cc0e84L;

    /**
     * Table of the connector load message decoder.
     */
    private static final char[] LOAD_TEXT_TABLE = {};

    /**
     * State variable
     */
    private boolean initStarted = false;
    /**
     * List of all the active controller sessions.
     */
    private List<SessionController> sessions = new ArrayList<>();
    /**
     * Set of offers from the ad connector.
     */
    private List<Offer> offers = new ArrayList<>();
    /**
     * Per-connector JSON keyed by connector name; written by setBannerOffsets, flagged by
     * markTerminated and returned with lowercased keys by getConnectorsJson.
     */
    private Map<String, JSONObject> jsonsCache = new HashMap<>();
    /**
     * Maps a connector source to the crash JSON string recorded when loading its offers threw;
     * buildErrorsJson turns it into the errors object.
     */
    private Map<String, String> intStrings = new HashMap<>();
    /**
     * One provider instance is shared with every session created by createSession.
     */
    private ConfigProvider store = new ConfigProvider();
    /**
     * Passed to each ConnectorSource; the default dispatch case sets it to null during shutdown,
     * so any session created afterwards receives null settings.
     */
    private InvokeOptions settings = InvokeOptions.getInstance();
    /**
     * Connector name to Loader; hasValidLoader needs an entry here whose contains accepts appKey.
     */
    Map<String, Loader> loaders = new HashMap<>();
    /**
     * State variable
     */
    private boolean ready = false;
    /**
     * Resolves offer credentials to connector scripts in loadOffer.
     */
    private ConnectorManager connectorManager;
    /**
     * Event notifier shared with CrashReporter and every session; it also answers data requests
     * through the handler installed in the constructor.
     */
    private AdEventNotifier dispatcher;
    String appKey;
    /**
     * Tracks connector phases and failures; shutdown releases it and sets it to null, so code that
     * may run later checks it for null, as loadOffersAsync does.
     */
    EventReporter reporter;
    /**
     * Public API Listener object
     */
    private ISAdQualityInitListener initListener;

    static {
        // The decoder tables must exist before any decoder runs, so they are filled when the class
        // loads.
        initTables();
    }

    /**
     * Single entry point for several private operations. args carries the controller or session
     * first and then the case's own arguments in a fixed order; each case casts without checking,
     * so a wrong order fails with ClassCastException. The switch value works out to first + second
     * for every input, so third never changes the case. For example, start passes 1676513855 and
     * -1676513854, giving 1.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notFirstOrNotSecond = notFirst | notSecond;
        int notThird = ~third;
        Object result;
        // Checked bit by bit for a, b, c: the weighted terms give 0, 1 or 2 exactly as a + b does.
        // For a=1, b=0, c=0 only the first-term group and the last group are set, so -1529 + 765 +
        // 765 = 1. Because it holds per bit, the sum holds for whole ints too.
        switch (first * -1529 + second * -764
                + (~(second | notFirst | third) | ~(notFirstOrNotSecond | notThird) | ~(notSecond | first | third)) * 765
                + (~notFirstOrNotSecond | ~(notFirst | notThird)) * 1530
                + (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765) {
            // Case 1, reached from start: logs the SDK version, posts the init timeout to the main
            // thread and begins the start work on a background thread.
            case 1:
                {
                    AdQualityController controller = (AdQualityController) args[0];
                    Context context = (Context) args[1];
                    int[] tagParams = {};
                    Object[] tagOut = new Object[1];
                    // The log tag and message prefix come from decodeText and the suffix from
                    // decodeKey.
                    decodeText("", false, tagParams, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int[] prefixParams = {};
                    Object[] prefixOut = new Object[1];
                    decodeText("",
                            true, prefixParams, prefixOut);
                    StringBuilder message = builder.append(((String) prefixOut[0]).intern())
                            .append(IronSourceAdQuality.getSDKVersion());
                    // Seed, length and offset for decodeKey are computed from platform calls; they
                    // pick the slice of KEY_TABLE and the mix seed.
                    char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int length = 16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    int offset = 80 - View.getDefaultSize(0, 0);
                    Object[] suffixOut = new Object[1];
                    decodeKey(seed, length, offset, suffixOut);
                    Logger2.info(tag, message.append(((String) suffixOut[0]).intern()).toString());
                    // InitTimeoutTask is delayed by the SdkConfig timeout, while StartTask runs
                    // off the main thread; both receive this controller.
                    ThreadDispatcher.postToMainThread(new InitTimeoutTask(controller), SdkConfig.getInstance().getTimeout());
                    ThreadDispatcher.runOffMainThread(new StartTask(controller, context));
                    result = null;
                    break;
                }
            // Case 2, reached from isVersionInRange. A version equal to the string from decodeKey
            // is accepted at once. Otherwise false comes from an empty version, one comparing
            // below the session's minimum or one comparing above its maximum, and true from
            // anything else.
            case 2:
                {
                    SessionController session = (SessionController) args[0];
                    String version = (String) args[1];
                    char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int length = 7 - (ViewConfiguration.getTouchSlop() >> 8);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = 135 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeKey(seed, length, offset, out);
                    if (!((String) out[0]).intern().equals(version)) {
                        // isEmpty is checked first, so a null or empty version never reaches
                        // VersionUtils.compare.
                        if (TextUtils.isEmpty(version) || VersionUtils.compare(version, session.getMinVersion()) < 0) {
                            result = false;
                            break;
                        }
                        if (VersionUtils.compare(version, session.getMaxVersion()) > 0) {
                            result = false;
                            break;
                        }
                    }
                    result = true;
                    break;
                }
            // Cases 3 to 9 map one-to-one to the Impl helpers; any other sum, such as 0 from the
            // second shutdown call, falls to clearSettingsImpl.
            case 3:
                result = startSessionImpl(args);
                break;
            case 4:
                result = getSessionsImpl(args);
                break;
            case 5:
                result = hasValidLoaderImpl(args);
                break;
            case 6:
                result = markReadyImpl(args);
                break;
            case 7:
                result = getJsonsCacheImpl(args);
                break;
            case 8:
                result = buildErrorsJson(args);
                break;
            case 9:
                result = onSessionStartedImpl(args);
                break;
            default:
                result = clearSettingsImpl(args);
                break;
        }
        return result;
    }

    private static Object getJsonsCacheImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        return controller.getJsonsCache();
    }

    private static Object getSessionsImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        return controller.getSessions();
    }

    private static Object hasValidLoaderImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        String connectorName = (String) args[1];
        return controller.hasValidLoader(connectorName);
    }

    /**
     * Sets to null the settings that later ConnectorSource objects receive; reached with the sum 0
     * from shutdown.
     */
    private static Object clearSettingsImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        controller.settings = null;
        return null;
    }

    /**
     * Case 6: sets the flag that makes notifyInitResult consult reporter.isLoaded; returns true in
     * every call.
     */
    private static Object markReadyImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        controller.ready = true;
        return true;
    }

    /**
     * Wires the event notifier to the main-thread handler and to CrashReporter, then stores the
     * key, reporter and listener; nothing loads until initialize is called.
     */
    public AdQualityController(ConnectorManager connectorManager, EventTracker options, String appKey,
            EventReporter reporter, ISAdQualityInitListener listener) {
        this.connectorManager = connectorManager;
        dispatcher = new AdEventNotifier(ThreadDispatcher.getMainHandler(), options);
        CrashReporter.setEventNotifier(dispatcher);
        // A request whose name differs from the one built by decodeRequestName gets null; the
        // matching name gets the current connectors JSON.
        dispatcher.setRequestHandler(new DataRequestHandler() {
            @Override
            public final JSONObject handle(String name, JSONObject params) {
                // Arguments for decodeRequestName come from platform calls; together they set the
                // table position, length lookup, shift, mask and seed.
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                short shift = (short) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 117);
                int index = 69814563 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int lengthIndex = Gravity.getAbsoluteGravity(0, 0) - 51;
                byte mask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int seed = 500494439 + Color.argb(0, 0, 0, 0);
                Object[] out = new Object[1];
                decodeRequestName(shift, index, lengthIndex, mask, seed, out);
                if (!name.equals(((String) out[0]).intern())) {
                    return null;
                }
                return getConnectorsJson();
            }
        });
        this.appKey = appKey;
        this.reporter = reporter;
        initListener = listener;
    }

    /**
     * Builds a string from NAME_BYTES or NAME_SHORTS. Its length comes from a reflected call; a
     * result of -1 means the length is read from the table itself. A reflected step fills
     * cursor.current with the first character. Each later character is the previous one plus
     * ((entry XOR NAME_MASK) + shift) XOR mask, read downward from cursor.offset. A length of zero
     * or less leaves an empty string in out[0].
     */
    private static void decodeRequestName(short shift, int index, int lengthIndex, byte mask, int seed, Object[] out) {
        NameCursor cursor = new NameCursor();
        StringBuilder builder = new StringBuilder();
        try {
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = NAME_KEY;
            lengthArgs[0] = lengthIndex;
            // Reflected methods are cached in Reflector.methods under an integer key, so the class
            // and method lookup below runs only on a cache miss.
            Object lengthMethod = Reflector.methods.get(-1082387344);
            if (lengthMethod == null) {
                lengthMethod = ((Class) Reflector.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                        40 - (byte) KeyEvent.getModifierMetaStateMask(),
                        TextUtils.lastIndexOf("", '0', 0) + 1)).getMethod("", int.class, int.class);
                Reflector.methods.put(-1082387344, lengthMethod);
            }
            // A return of -1 switches to taking the length from the table below.
            int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] bytes = NAME_BYTES;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    // Every byte is passed through a reflected one-argument method before the
                    // length is read.
                    for (int i = 0; i < count; i++) {
                        Object[] byteArgs = {(int) bytes[i]};
                        Object byteMethod = Reflector.methods.get(2056871119);
                        if (byteMethod == null) {
                            char classSeed = (char) ExpandableListView.getPackedPositionType(0L);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            byteMethod = ((Class) Reflector.loadClass(classSeed,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1)).getMethod("", int.class);
                            Reflector.methods.put(2056871119, byteMethod);
                        }
                        decoded[i] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                    }
                    bytes = decoded;
                }
                if (bytes == null) {
                    // Length is the table entry XOR NAME_MASK plus NAME_KEY XOR NAME_MASK,
                    // narrowed to short here and to byte in the byte branch.
                    length = (short) ((short) (int) (NAME_SHORTS[index + (int) (NAME_OFFSET ^ NAME_MASK)]
                            ^ NAME_MASK) + (int) (NAME_KEY ^ NAME_MASK));
                } else {
                    byte[] table = NAME_BYTES;
                    Object[] positionArgs = new Object[2];
                    positionArgs[1] = NAME_OFFSET;
                    positionArgs[0] = index;
                    Object positionMethod = Reflector.methods.get(-1082387344);
                    if (positionMethod == null) {
                        positionMethod = ((Class) Reflector.loadClass(
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                ViewConfiguration.getKeyRepeatDelay() >> 16))
                                .getMethod("", int.class, int.class);
                        Reflector.methods.put(-1082387344, positionMethod);
                    }
                    // The position of the length byte comes from another reflected call fed index
                    // and NAME_OFFSET.
                    int position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                    length = (byte) ((byte) (int) (table[position] ^ NAME_MASK) + (int) (NAME_KEY ^ NAME_MASK));
                }
            }
            if (length > 0) {
                // Reading starts at index + length - 2 + (NAME_OFFSET XOR NAME_MASK), plus 1 when
                // the length came from the table. The loop then reads length - 1 entries downward,
                // so the last one sits at index + (NAME_OFFSET XOR NAME_MASK) plus that 1.
                cursor.offset = index + length - 2 + (int) (NAME_OFFSET ^ NAME_MASK) + (fromTable ? 1 : 0);
                Object[] firstArgs = new Object[4];
                firstArgs[3] = builder;
                firstArgs[2] = NAME_SEED;
                firstArgs[1] = seed;
                firstArgs[0] = cursor;
                Object firstMethod = Reflector.methods.get(-152530795);
                if (firstMethod == null) {
                    firstMethod = ((Class) Reflector.loadClass((char) TextUtils.indexOf("", ""),
                            Gravity.getAbsoluteGravity(0, 0) + 41, KeyEvent.normalizeMetaState(0)))
                            .getMethod("", Object.class, int.class, int.class, Object.class);
                    Reflector.methods.put(-152530795, firstMethod);
                }
                // The reflected first step returns the builder and sets cursor.current, which
                // becomes the first character.
                Object first = ((Method) firstMethod).invoke(null, firstArgs);
                ((StringBuilder) first).append(cursor.current);
                cursor.previous = cursor.current;
                byte[] bytes = NAME_BYTES;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ NAME_MASK);
                    }
                    bytes = decoded;
                }
                boolean useBytes = bytes != null;
                cursor.count = 1;
                // Each character depends on the one before it, so they must be produced in order.
                // For example, previous 100, entry 7 after the XOR, shift 3 and mask 0 give 100 +
                // 10 = 110.
                while (cursor.count < length) {
                    if (useBytes) {
                        byte value = (byte) (int) (NAME_BYTES[cursor.offset--] ^ NAME_MASK);
                        cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (NAME_SHORTS[cursor.offset--] ^ NAME_MASK);
                        cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(cursor.current);
                    cursor.previous = cursor.current;
                    cursor.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * For each position i below length, KEY_TABLE[offset + i] is turned into a long by a reflected
     * call. It is then mixed with KEY_SEED, i and seed, and a second pass cuts every result to a
     * char. Neither loop changes cursor.index except through the reflected step call that receives
     * the cursor. offset + length must stay within KEY_TABLE, or the read throws
     * ArrayIndexOutOfBoundsException, which is rethrown as is.
     */
    private static void decodeKey(char seed, int length, int offset, Object[] out) {
        try {
            KeyCursor cursor = new KeyCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = KEY_TABLE[offset + cursor.index];
                Object[] charArgs = {(int) encoded};
                Object charMethod = Reflector.methods.get(2056454045);
                if (charMethod == null) {
                    charMethod = ((Class) Reflector.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            View.resolveSize(0, 0) + 41, TextUtils.indexOf("", "", 0)))
                            .getMethod("", int.class);
                    Reflector.methods.put(2056454045, charMethod);
                }
                long value = (Long) ((Method) charMethod).invoke(null, charArgs);
                Object[] mixArgs = new Object[4];
                mixArgs[3] = (int) seed;
                mixArgs[2] = KEY_SEED;
                mixArgs[1] = (long) cursor.index;
                mixArgs[0] = value;
                Object mixMethod = Reflector.methods.get(145927912);
                if (mixMethod == null) {
                    mixMethod = ((Class) Reflector.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 41,
                            ViewConfiguration.getJumpTapTimeout() >> 16))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    Reflector.methods.put(145927912, mixMethod);
                }
                values[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                Object[] stepArgs = new Object[2];
                stepArgs[1] = cursor;
                stepArgs[0] = cursor;
                Object stepMethod = Reflector.methods.get(-182640282);
                if (stepMethod == null) {
                    stepMethod = ((Class) Reflector.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                            TextUtils.indexOf("", '0', 0, 0) + 42, View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("", Object.class, Object.class);
                    Reflector.methods.put(-182640282, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // Narrowing keeps only the low 16 bits of each mixed long.
                chars[cursor.index] = (char) (int) values[cursor.index];
                Object[] stepArgs = new Object[2];
                stepArgs[1] = cursor;
                stepArgs[0] = cursor;
                Object stepMethod = Reflector.methods.get(-182640282);
                if (stepMethod == null) {
                    stepMethod = ((Class) Reflector.loadClass((char) TextUtils.getTrimmedLength(""),
                            TextUtils.getCapsMode("", 0, 0) + 41,
                            ViewConfiguration.getKeyRepeatTimeout() >> 16))
                            .getMethod("", Object.class, Object.class);
                    Reflector.methods.put(-182640282, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Only the first call starts a config load, with an InitCallback wrapping callback; every
     * later call just runs callback off the main thread. Because the method is synchronized, two
     * concurrent first calls cannot both start loading.
     */
    public final synchronized void initialize(Context context, final Runnable callback) {
        if (!this.initStarted) {
            loadConfig(context, new InitCallback(this, callback, context));
            // Setting the flag after loadConfig is fine under the lock, since loadConfig only
            // posts a task.
            this.initStarted = true;
            return;
        }
        ThreadDispatcher.runOffMainThread(new Action() {
            @Override
            public final void execute() {
                callback.run();
            }
        });
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        dispatcher.setAdListener(listener);
    }

    /**
     * Sessions are stopped and dropped in a main-thread action, the reporter is released on the
     * calling thread, and a second main-thread action clears the settings. Once the first action
     * has run, getSessions returns null.
     */
    public final synchronized void shutdown() {
        ThreadDispatcher.runOnMainThread(new Action() {
            @Override
            public final void execute() {
                for (SessionController session : copySessions()) {
                    session.stop();
                }
                ((List) dispatch(new Object[]{AdQualityController.this}, -574020204, 574020208,
                        (int) System.currentTimeMillis())).clear();
                sessions = null;
            }
        });
        // The field is set to null right after release, so later code must treat reporter as
        // optional.
        reporter.release();
        reporter = null;
        ThreadDispatcher.runOnMainThread(new Action() {
            @Override
            public final void execute() throws Exception {
                // Sum 0 falls to the default case, which sets settings to null.
                dispatch(new Object[]{AdQualityController.this}, -835442892, 835442892,
                        (int) System.currentTimeMillis());
            }
        });
    }

    /**
     * Returns the cache with lowercased keys under one outer key from decodeKey. On JSONException
     * it logs and returns an empty object, so the request handler gets an object in both cases.
     */
    public final JSONObject getConnectorsJson() {
        JSONObject json;
        try {
            json = toLowerCaseJson(getJsonsCache());
        } catch (JSONException e) {
            char tagSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int tagLength = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
            int tagOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] tagOut = new Object[1];
            decodeKey(tagSeed, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageSeed = (char) (61732 - ExpandableListView.getPackedPositionChild(0L));
            int messageLength = KeyEvent.getDeadChar(0, 0) + 31;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int messageOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15;
            Object[] messageOut = new Object[1];
            decodeKey(messageSeed, messageLength, messageOffset, messageOut);
            Logger2.error(tag, ((String) messageOut[0]).intern(), e);
            return new JSONObject();
        }
        return json;
    }

    /**
     * Case 8, for getErrorsJson: copies each source's recorded error string into one object and
     * wraps it under a key from decodeKey. Keys are copied into a HashSet first, so the loop walks
     * a snapshot while values are still read from the live map. If a put fails, the error is
     * logged and the outer object is returned, possibly without the errors entry.
     */
    private static Object buildErrorsJson(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        JSONObject json = new JSONObject();
        JSONObject errors = new JSONObject();
        try {
            Iterator iterator = new HashSet<>(controller.getIntStrings().keySet()).iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                errors.put(key, (String) controller.getIntStrings().get(key));
            }
            char seed = (char) Color.alpha(0);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = 4 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
            int offset = ExpandableListView.getPackedPositionType(0L) + 47;
            Object[] out = new Object[1];
            decodeKey(seed, length, offset, out);
            json.put(((String) out[0]).intern(), errors);
            return json;
        } catch (JSONException e) {
            float complexValue = TypedValue.complexToFloat(0);
            char tagSeed = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            int tagLength = TextUtils.getOffsetAfter("", 0) + 16;
            int tagOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            Object[] tagOut = new Object[1];
            decodeKey(tagSeed, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int messageLength = (KeyEvent.getMaxKeyCode() >> 16) + 29;
            int messageOffset = 51 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] messageOut = new Object[1];
            decodeKey(messageSeed, messageLength, messageOffset, messageOut);
            Logger2.error(tag, ((String) messageOut[0]).intern(), e);
            return json;
        }
    }

    /**
     * params holds start, length, shift and rotation in that order. The TEXT_TABLE copy is
     * transformed char by char, and then length chars from start are taken. If text is non-null,
     * its bytes act as per-char flags that choose between two reflected methods, each fed the char
     * and the previous result. A left rotation, an optional reversal and a subtraction of shift
     * follow.
     */
    private static void decodeText(String text, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] flags = text != null ? text.getBytes("") : null;
            TextCursor cursor = new TextCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = TEXT_TABLE;
            if (table != null) {
                int count = table.length;
                char[] decoded = new char[count];
                for (int i = 0; i < count; i++) {
                    Object[] charArgs = {(int) table[i]};
                    Object charMethod = Reflector.methods.get(2056900910);
                    if (charMethod == null) {
                        charMethod = ((Class) Reflector.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 41,
                                ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", int.class);
                        Reflector.methods.put(2056900910, charMethod);
                    }
                    decoded[i] = (Character) ((Method) charMethod).invoke(null, charArgs);
                }
                table = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    int position = cursor.index;
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) previous;
                    charArgs[0] = (int) chars[cursor.index];
                    // Flag 1 picks the method cached under -1684788807, and any other flag value
                    // picks the one under 1722674808; text must supply at least length bytes.
                    if (flags[cursor.index] != 1) {
                        Object charMethod = Reflector.methods.get(1722674808);
                        if (charMethod == null) {
                            charMethod = ((Class) Reflector.loadClass((char) (android.os.Process.myPid() >> 22),
                                    41 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    ViewConfiguration.getDoubleTapTimeout() >> 16))
                                    .getMethod("", int.class, int.class);
                            Reflector.methods.put(1722674808, charMethod);
                        }
                        decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } else {
                        Object charMethod = Reflector.methods.get(-1684788807);
                        if (charMethod == null) {
                            charMethod = ((Class) Reflector.loadClass((char) KeyEvent.keyCodeFromString(""),
                                    Gravity.getAbsoluteGravity(0, 0) + 41,
                                    ViewConfiguration.getTouchSlop() >> 8)).getMethod("", int.class, int.class);
                            Reflector.methods.put(-1684788807, charMethod);
                        }
                        decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);
                    }
                    // The output of one position feeds the next one, so a change at one position
                    // alters every later character.
                    previous = decoded[cursor.index];
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = cursor;
                    stepArgs[0] = cursor;
                    Object stepMethod = Reflector.methods.get(2118166651);
                    if (stepMethod == null) {
                        stepMethod = ((Class) Reflector.loadClass((char) KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.getSize(0) + 41, Color.green(0)))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methods.put(2118166651, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                chars = decoded;
            }
            // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so with both set "abcde" becomes "cdeab" and then
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // Only a positive shift applies; it is subtracted from every char, so a shift of 1
            // turns 'b' into 'a'.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Same pipeline and the same flag-to-method mapping as decodeText, but it reads
     * LOAD_TEXT_TABLE; loadOffersAsync uses it for its load messages. A null text skips the
     * per-char step, leaving only rotation, reversal and shift.
     */
    private static void decodeLoadText(String text, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] flags = text != null ? text.getBytes("") : null;
            TextCursor cursor = new TextCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = LOAD_TEXT_TABLE;
            if (table != null) {
                int count = table.length;
                char[] decoded = new char[count];
                for (int i = 0; i < count; i++) {
                    Object[] charArgs = {(int) table[i]};
                    Object charMethod = Reflector.methods.get(2056900910);
                    if (charMethod == null) {
                        charMethod = ((Class) Reflector.loadClass(
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                KeyEvent.getDeadChar(0, 0) + 41, Color.alpha(0))).getMethod("", int.class);
                        Reflector.methods.put(2056900910, charMethod);
                    }
                    decoded[i] = (Character) ((Method) charMethod).invoke(null, charArgs);
                }
                table = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    int position = cursor.index;
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) previous;
                    charArgs[0] = (int) chars[cursor.index];
                    if (flags[cursor.index] == 1) {
                        Object charMethod = Reflector.methods.get(-1684788807);
                        if (charMethod == null) {
                            char classSeed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            charMethod = ((Class) Reflector.loadClass(classSeed,
                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    View.combineMeasuredStates(0, 0))).getMethod("", int.class, int.class);
                            Reflector.methods.put(-1684788807, charMethod);
                        }
                        decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } else {
                        Object charMethod = Reflector.methods.get(1722674808);
                        if (charMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            charMethod = ((Class) Reflector.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    ExpandableListView.getPackedPositionType(0L) + 41,
                                    TextUtils.indexOf("", "", 0))).getMethod("", int.class, int.class);
                            Reflector.methods.put(1722674808, charMethod);
                        }
                        decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);
                    }
                    previous = decoded[cursor.index];
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = cursor;
                    stepArgs[0] = cursor;
                    Object stepMethod = Reflector.methods.get(2118166651);
                    if (stepMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        stepMethod = ((Class) Reflector.loadClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) - 1), 41 - Color.red(0), Color.green(0)))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methods.put(2118166651, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    private void loadConfig(Context context, Action action) {
        // ConfigLoadTask receives the controller, context and action and runs off the main thread.
        ThreadDispatcher.runOffMainThread(new ConfigLoadTask(this, context, action));
    }

    /**
     * Takes the next valid source from the list and loads its connector; runs the callback once
     * the list is exhausted.
     */
    final void loadConnectors(Context context, List<String> sources, Runnable callback) {
        // Entries that OfferParser rejects are dropped. sources is consumed from the front, so it
        // must be a mutable list, and it is passed on to ConnectorLoadTask for later calls.
        String source;
        do {
            if (sources == null || sources.size() <= 0) {
                callback.run();
                return;
            }
            source = sources.remove(0);
        } while (!OfferParser.isValid(source));
        List<Offer> parsedOffers = OfferParser.parse(source);
        String connectorName = getFirstConnectorName(parsedOffers);
        // A source whose offer list is empty or starts with null gives no connector name and is
        // skipped by recursing with the remaining sources.
        if (connectorName == null) {
            loadConnectors(context, sources, callback);
            return;
        }
        // The reporter is told which connector is active before its load task is posted.
        reporter.setActiveConnector(connectorName);
        ThreadDispatcher.postToWorkerThread(new ConnectorLoadTask(this, connectorName, context, source, parsedOffers,
                sources, callback));
        // When isEnabled is false, the next source is processed at once as well, in addition to
        // the task just posted.
        if (!isEnabled()) {
            loadConnectors(context, sources, callback);
        }
    }

    /**
     * Records the CLOSED phase, then sets a key from decodeKey to true in the given connector
     * JSON. A null json only records the phase, and a failed put is ignored.
     */
    final void markTerminated(String connectorName, JSONObject json) {
        reporter.trackPhase(connectorName, EventLevel.Phase.CLOSED);
        if (json != null) {
            try {
                long uptime = SystemClock.uptimeMillis();
                char seed = (char) (34344 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                int length = 3 - Color.argb(0, 0, 0, 0);
                int offset = TextUtils.indexOf("", '0', 0) + 96;
                Object[] out = new Object[1];
                decodeKey(seed, length, offset, out);
                json.put(((String) out[0]).intern(), true);
            } catch (JSONException e) {
                // the flag is optional
            }
        }
    }

    /**
     * Only the first offer's alias is used; a null list, an empty list or a null first entry gives
     * null.
     */
    private static String getFirstConnectorName(List<Offer> offers) {
        if (offers == null) {
            return null;
        }
        if (!offers.isEmpty() && offers.get(0) != null) {
            return offers.get(0).getAlias();
        }
        return null;
    }

    /**
     * On the main thread, logs the connector name and loads every offer of a source. A throwable
     * is kept from the caller: it marks the connector as failed while the reporter is still set,
     * and records the crash JSON under source for getErrorsJson. It also reports the failure
     * through CrashReporter.
     */
    final void loadOffersAsync(final Context context, final String source, final String connectorName,
            final List<Offer> offers, final Action action) {
        ThreadDispatcher.runOnMainThread(new Action() {
            @Override
            public final void execute() {
                int[] tagParams = {};
                Object[] tagOut = new Object[1];
                decodeLoadText("", true, tagParams, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                int[] prefixParams = {};
                Object[] prefixOut = new Object[1];
                decodeLoadText(null, true, prefixParams, prefixOut);
                Logger2.debug(tag, builder.append(((String) prefixOut[0]).intern()).append(connectorName).toString());
                try {
                    loadOffers(context, source, connectorName, offers, action);
                } catch (Throwable e) {
                    // shutdown sets reporter to null, so it can be null by the time this runs.
                    if (reporter != null) {
                        reporter.trackFailure(connectorName, EventLevel.Reason.LOAD_FAILED);
                    }
                    // A later failure for the same source replaces the earlier entry.
                    getIntStrings().put(source, CrashReporter.toJson(e).toString());
                    int[] errorTagParams = {};
                    Object[] errorTagOut = new Object[1];
                    decodeLoadText("", true, errorTagParams, errorTagOut);
                    String errorTag = ((String) errorTagOut[0]).intern();
                    StringBuilder errorBuilder = new StringBuilder();
                    int[] errorParams = {};
                    Object[] errorOut = new Object[1];
                    decodeLoadText("",
                            true, errorParams, errorOut);
                    CrashReporter.report(errorTag,
                            errorBuilder.append(((String) errorOut[0]).intern()).append(connectorName).toString(), e,
                            true, true, true);
                }
            }
        });
    }

    /**
     * Case 9: records the STARTED phase on the calling thread, then runs SessionStartedTask off
     * the main thread.
     */
    private static Object onSessionStartedImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        SessionController session = (SessionController) args[1];
        String event = (String) args[2];
        String connectorName = session.getConnectorName();
        controller.reporter.trackPhase(connectorName, EventLevel.Phase.STARTED);
        ThreadDispatcher.runOffMainThread(new SessionStartedTask(controller, session, connectorName, event));
        return null;
    }

    /**
     * An exception from one offer ends the loop, so the offers after it are not loaded;
     * loadOffersAsync catches it.
     */
    private void loadOffers(Context context, String source, String connectorName, List<Offer> offers, Action action) {
        Iterator<Offer> iterator = offers.iterator();
        while (iterator.hasNext()) {
            loadOffer(context, source, connectorName, iterator.next(), action);
        }
    }

    /**
     * The offer's config must be non-null, since flush is called on it before any check. The
     * connector JSON is cached and LOADING is tracked. ConnectorManager.dispatch then receives the
     * credentials and a callback that creates and starts a session when a script arrives.
     * OfferLoadTimeoutTask is posted 2000 ms later with whatever script dispatch returned.
     */
    final void loadOffer(final Context context, final String source, final String connectorName, final Offer offer,
            final Action action) {
        AdType.Credentials kind = offer.getCredentials();
        final FunctionBridge bridge = offer.getConfig();
        bridge.flush();
        setBannerOffsets(connectorName, bridge);
        reporter.trackPhase(connectorName, EventLevel.Phase.LOADING);
        ConnectorManager manager = connectorManager;
        String script = (String) ConnectorManager.dispatch(new Object[]{manager, kind, new ConnectorCallback() {
            @Override
            public final void onLoaded(String loadedScript) {
                // A null loadedScript yields a null session, which is still passed to startSession
                // with restart false.
                SessionController session = createSession(context, loadedScript, bridge);
                startSession(context, source, connectorName, offer, session, false, bridge, action);
            }
        }}, -702328214, 702328214, System.identityHashCode(manager));
        ThreadDispatcher.postToMainThread(new OfferLoadTimeoutTask(this, context, script, bridge, source, connectorName, offer,
                action), 2000L);
    }

    /**
     * Wraps the script with the current settings and shares dispatcher and store with the new
     * session; a null script gives null.
     */
    final SessionController createSession(Context context, String script, FunctionBridge bridge) {
        if (script != null) {
            ConnectorSource connectorSource = new ConnectorSource(script, settings);
            return new SessionController(context, connectorSource, dispatcher, store, bridge);
        }
        return null;
    }

    /**
     * Case 3: reads the arguments in the order startSession packs them, then launches the session
     * on the main thread through SessionLaunchTask.
     */
    private static Object startSessionImpl(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        Context context = (Context) args[1];
        String source = (String) args[2];
        String connectorName = (String) args[3];
        Offer offer = (Offer) args[4];
        SessionController session = (SessionController) args[5];
        // Unboxing here means a null restart value would throw NullPointerException.
        boolean restart = (Boolean) args[6];
        FunctionBridge bridge = (FunctionBridge) args[7];
        Action action = (Action) args[8];
        ThreadDispatcher.runOnMainThread(new SessionLaunchTask(controller, session, offer, connectorName, restart, action,
                source, bridge, context));
        return null;
    }

    /**
     * Wraps the session's config data under Keys.DATA and adds a status from
     * SessionController.dispatch under Keys.STATUS. If that put fails, the error is logged and the
     * JSON is returned without a status.
     */
    static JSONObject toSessionJson(SessionController session) {
        JSONObject json = wrapJson(session.getConfigData());
        try {
            json.put(Keys.STATUS, (String) SessionController.dispatch(new Object[]{session}, -997772740, 997772742,
                    System.identityHashCode(session)));
        } catch (JSONException e) {
            char tagSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int tagLength = 16 - Color.blue(0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1;
            Object[] tagOut = new Object[1];
            decodeKey(tagSeed, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageSeed = (char) (TextUtils.indexOf("", '0', 0) + 50049);
            int messageLength = 85 - AndroidCharacter.getMirror('0');
            int messageOffset = 98 - View.resolveSizeAndState(0, 0, 0);
            Object[] messageOut = new Object[1];
            decodeKey(messageSeed, messageLength, messageOffset, messageOut);
            Logger2.error(tag, ((String) messageOut[0]).intern(), e);
        }
        return json;
    }

    /**
     * A session with no minimum SDK version is supported; otherwise the SDK version must compare
     * equal to or above it.
     */
    static boolean isSdkVersionSupported(SessionController session) {
        String version = session.getMinSdkVersion();
        if (version == null) {
            return true;
        }
        return VersionUtils.compare(IronSourceAdQuality.getSDKVersion(), version) >= 0;
    }

    /**
     * Returns true if a loader is registered for the connector and accepts the app key.
     */
    private boolean hasValidLoader(String connectorName) {
        // containsKey is checked first, so a connector with no entry yields false instead of
        // calling contains on null.
        return loaders.containsKey(connectorName) && loaders.get(connectorName).contains(appKey);
    }

    /**
     * Stops and removes the sessions whose connector has a valid loader.
     */
    final void removeLoaded() {
        // Sessions are picked from a snapshot, so removing them from the live list in the second
        // loop does not disturb this iteration.
        List<SessionController> loaded = new ArrayList<>();
        Iterator<SessionController> iterator = copySessions().iterator();
        while (iterator.hasNext()) {
            SessionController session = iterator.next();
            if (hasValidLoader(session.getConnectorName())) {
                loaded.add(session);
            }
        }
        // Each picked session is logged with its id, its cached connector JSON is flagged as
        // terminated, stop is queued on the main thread, and it is removed from the list.
        for (final SessionController session : loaded) {
            char tagSeed = (char) Color.blue(0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15;
            int tagOffset = TextUtils.getCapsMode("", 0, 0);
            Object[] tagOut = new Object[1];
            decodeKey(tagSeed, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            char prefixSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 32712);
            int prefixLength = (byte) KeyEvent.getModifierMetaStateMask() + 11;
            int prefixOffset = 142 - TextUtils.indexOf("", "");
            Object[] prefixOut = new Object[1];
            decodeKey(prefixSeed, prefixLength, prefixOffset, prefixOut);
            StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(session.getId());
            char suffixSeed = (char) TextUtils.getOffsetAfter("", 0);
            int suffixLength = View.resolveSize(0, 0) + 10;
            int suffixOffset = 152 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] suffixOut = new Object[1];
            decodeKey(suffixSeed, suffixLength, suffixOffset, suffixOut);
            Logger2.info(tag, message.append(((String) suffixOut[0]).intern()).toString());
            String connectorName = session.getConnectorName();
            // get returns null when nothing is cached for the connector, and markTerminated then
            // only records the phase.
            markTerminated(connectorName, (JSONObject) getJsonsCache().get(connectorName));
            ThreadDispatcher.runOnMainThread(new Action() {
                @Override
                public final void execute() {
                    session.stop();
                }
            });
            getSessions().remove(session);
        }
    }

    /**
     * Getter for the controller sessions list.
     *
     * @return synchronized list of controller sessions
     */
    private synchronized List<SessionController> getSessions() {
        return this.sessions;
    }

    final synchronized List<Offer> getOffers() {
        return this.offers;
    }

    /**
     * The synchronized getters return the live objects; the lock covers only the field read, not
     * later use of the collection.
     */
    private synchronized Map<String, JSONObject> getJsonsCache() {
        return this.jsonsCache;
    }

    final synchronized Map<String, String> getIntStrings() {
        return this.intStrings;
    }

    /**
     * Get all the active sessions of the controller
     *
     * @return copy of the active sessions list
     */
    private List<SessionController> copySessions() {
        return new ArrayList<>(getSessions());
    }

    /**
     * Stores bridge.resolveName() wrapped as JSON under connectorName, replacing any earlier
     * entry; a null bridge leaves the cache unchanged.
     */
    private void setBannerOffsets(String connectorName, FunctionBridge bridge) {
        if (bridge != null) {
            String data = bridge.resolveName();
            getJsonsCache().put(connectorName, wrapJson(data));
        }
    }

    /**
     * Puts data under Keys.DATA; on JSONException it logs and returns the object without that
     * entry.
     */
    private static JSONObject wrapJson(String data) {
        JSONObject json = new JSONObject();
        try {
            json.put(Keys.DATA, data);
        } catch (JSONException e) {
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char tagSeed = (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1);
            int tagLength = View.MeasureSpec.getSize(0) + 16;
            int tagOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] tagOut = new Object[1];
            decodeKey(tagSeed, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            char messageSeed = (char) (50049 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            long elapsed = SystemClock.elapsedRealtime();
            int messageLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 36;
            int messageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 98;
            Object[] messageOut = new Object[1];
            decodeKey(messageSeed, messageLength, messageOffset, messageOut);
            Logger2.error(tag, ((String) messageOut[0]).intern(), e);
            return json;
        }
        return json;
    }

    /**
     * Returns the jsons wrapped in one object, with all keys lowercased.
     *
     * @throws JSONException if it fails to put data into the object.
     */
    private static JSONObject toLowerCaseJson(Map<String, JSONObject> jsons) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject lowered = new JSONObject();
        // Keys are copied before iterating. Two keys differing only in case collapse into one, and
        // whichever is put last wins.
        Iterator iterator = new HashSet<>(jsons.keySet()).iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            JSONObject value = jsons.get(key);
            lowered.put(key.toLowerCase(), value);
        }
        // The outer key from decodeKey wraps the lowered map.
        char seed = (char) (61126 - (byte) KeyEvent.getModifierMetaStateMask());
        int length = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = 162 - View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decodeKey(seed, length, offset, out);
        json.put(((String) out[0]).intern(), lowered);
        return json;
    }

    /**
     * Notifies every active session of the event.
     */
    public final void sendEvent(String event) {
        // Sends the event with an empty argument list.
        sendEventWithArgs(event, new ArrayList());
    }

    /**
     * Notifies every active session of the event.
     */
    public final void sendEventWithArgs(String event, List<Object> params) {
        // Iterates a snapshot, so sessions added or removed during notification do not affect this
        // loop.
        for (SessionController session : copySessions()) {
            session.notifyEvent(event, params);
        }
    }

    /**
     * Getter for an object of the class {@link ISAdQualityInitListener}
     *
     * @return {@link ISAdQualityInitListener} instance
     */
    public final synchronized ISAdQualityInitListener getInitListener() {
        return this.initListener;
    }

    /**
     * Reports success to the init listener unless the controller is marked and the reporter
     * has nothing loaded, in which case the init fails with a connector load timeout.
     */
    final synchronized void notifyInitResult() {
        // ready becomes true only through dispatch case 6.
        if (!this.ready || this.reporter.isLoaded()) {
            getInitListener().adQualitySdkInitSuccess();
            return;
        }
        ISAdQualityInitListener listener = getInitListener();
        ISAdQualityInitError error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
        int[] params = {};
        Object[] out = new Object[1];
        // The failure message passed with CONNECTOR_LOAD_TIMEOUT comes from decodeText.
        decodeText("",
                false, params, out);
        String message = ((String) out[0]).intern();
        listener.adQualitySdkInitFailed(error, message);
    }

    /**
     * Convenience method to return if the SDK is in an enabled state.
     *
     * @return true if enabled, false otherwise.
     */
    final synchronized boolean isEnabled() {
        // Reads the flag from the SdkConfig singleton on every call.
        return SdkConfig.getInstance().isEnabled();
    }

    static void initTables() {
        // Runs from the static initializer, so KEY_SEED, KEY_TABLE and TEXT_TABLE are set before
        // decodeKey or decodeText is called.
        KEY_SEED = 2253642274317780000L;
        KEY_TABLE = new char[]{};
        TEXT_TABLE = new char[]{};
    }

    static boolean isVersionInRange(SessionController session, String version) {
        // Sum 2 selects the version-range case; the boxed result is unboxed to boolean.
        return (Boolean) dispatch(new Object[]{session, version}, -1914800842, 1914800844,
                (int) System.currentTimeMillis());
    }

    private void startSession(Context context, String source, String connectorName, Offer offer,
            SessionController session, boolean restart, FunctionBridge bridge, Action action) {
        // Sum 3 selects startSessionImpl; the argument order here must match the casts there.
        dispatch(new Object[]{this, context, source, connectorName, offer, session, Boolean.valueOf(restart), bridge,
                action}, 147662864, -147662861, System.identityHashCode(this));
    }

    private void onSessionStarted(SessionController session, String event) {
        // Sum 9 selects onSessionStartedImpl.
        dispatch(new Object[]{this, session, event}, -452137096, 452137105, System.identityHashCode(this));
    }

    private void start(Context context) {
        // Sum 1 selects the start case, which arms the init timeout and runs StartTask.
        dispatch(new Object[]{this, context}, 1676513855, -1676513854, System.identityHashCode(this));
    }

    public final JSONObject getErrorsJson() {
        // Sum 8 selects buildErrorsJson, so the result maps each failed source to its crash JSON
        // under one outer key.
        return (JSONObject) dispatch(new Object[]{this}, -394561933, 394561941, System.identityHashCode(this));
    }

    /**
     * T is inferred as an unchecked type at each call site, so any Throwable, checked or not,
     * leaves without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
