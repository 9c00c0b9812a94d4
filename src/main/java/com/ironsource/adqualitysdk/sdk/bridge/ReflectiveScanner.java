/*
 * Searches an object graph for a value accepted by a ClientFilter by reading fields reflectively,
 * and remembers for each host class the field path that last succeeded. scan and scanWithFilter
 * enter dispatch, which reaches lookupOrScan. lookupOrScan first replays the cached path through
 * resolveFields, walkPath and walkFields, and otherwise runs scanAll. scanAll pushes each field
 * onto the state's FieldCache and hands a holder to dispatch's resolving case, which tests the
 * filter, follows weak references, recurses into traversable objects or expands collections and
 * maps. findAll and findStrings switch the state to collect-all mode, and a separate path
 * full-matches String fields against regex patterns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * This class scans for target objects by traversing object's graph via traversing fields and their values recursively.
 */
public final class ReflectiveScanner {

    /**
     * decodeStep and decodeParity are shared by decodeText and decodeLiteral; each step stores a
     * sum mod 128, so they stay in 0..127, and their parity picks between branches.
     */
    private static int decodeStep;
    private static int decodeParity = 1;
    /**
     * When true, decodeText takes its input from the byte source; otherwise decodeFromChars
     * decides between the char source and the codes array.
     */
    private static boolean decodeFromBytes = true;
    /**
     * stepCounter and stepSeed are static counters that nearly every method advances mod 128;
     * several methods branch on the parity of the new value.
     */
    private static int stepCounter = 1;
    private static int stepSeed;
    private static boolean decodeFromChars = true;
    /**
     * Passed through a reflectively loaded method in decodeText to get the amount subtracted from
     * every output char.
     */
    private static int decodeKey = 2005155982;
    /**
     * Lookup table for decodeText; each entry is first mapped through a reflectively loaded
     * method, then indexed by the input chars.
     */
    private static char[] keyChars = {};
    /**
     * XORed with a constant to seed LiteralDecodeState.prepare, and also passed unchanged to the
     * per-char method in decodeLiteral.
     */
    private static long literalKey = 4815672612438019988L;
    /**
     * Decoded once in the constructor.
     */
    private final String label;
    /**
     * Per-class record of the field path that last led to an accepted holder; lookupOrScan reads
     * it, drops an entry whose path no longer works and stores the FieldCache of each successful
     * full scan.
     */
    private Map<ScanConfig.ClassKey, FieldCache> cache;

    /**
     * Runs one of the bundled operations on the packed arguments; the operation is selected by the three int arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // notSecond and mask feed the bitwise terms below; those terms cancel out, so selector
        // always equals first + second, and third has no effect.
        int notSecond = ~second;
        int mask = ~(second | (~third | first));
        // Worked example: resolveNext passes 400268655 and -400268652, and 471*(a+b) - 470*(a|b)
        // equals (a+b) + 470*(a&b), which the remaining terms cancel, leaving 3.
        int selector = first * 471 + second * 471 + (first | second) * -470
                + (~(~first | notSecond) | ~(notSecond | third) | mask) * -470
                + (~(first | notSecond | third) | mask) * 470;
        Object result;
        // Case 1 is lookupOrScan, 2 is searchJsonArray, 3 resolves one holder inline, 4 is
        // evaluateFilter, and any other sum (0 from scanWithFilter) goes to scanWith.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = selector != 4 ? scanWith(args) : evaluateFilter(args);
                } else {
                    // resolves a single holder: tests it, follows weak references, nested objects or container elements
                    ReflectiveScanner thiz = (ReflectiveScanner) args[0];
                    ClientHolder holder = (ClientHolder) args[1];
                    ScanState state = (ScanState) args[2];
                    int depth = ((Number) args[3]).intValue();
                    Object value = holder.getValue();
                    // The visited check stops cycles and repeated expansion. The foundValues check
                    // keeps collect-all mode from reporting the same value twice.
                    boolean contains = state.visited().contains(value);
                    ClientHolder found = null;
                    resolve: {
                        if (!contains && (state.foundValues().contains(value) ? 1 : 0) == 0) {
                            // The filter runs only at depths the config allows, so deeper objects
                            // can still be walked without being tested themselves.
                            if (state.getConfig().shouldTestAt(depth)
                                    && (acceptsResult(state.getConfig().getFilter(), holder) ? 1 : 0) == 1) {
                                // In collect-all mode the holder is recorded and still returned;
                                // scanAll sees that collect-all is on and keeps scanning instead
                                // of stopping.
                                if (state.isCollectingAll()) {
                                    state.addHolder(holder);
                                    state.addFoundValue(value);
                                }
                                return holder;
                            }
                            // A weak reference is followed only when its referent is non-null, the
                            // config allows it at this depth and the referent's class is
                            // traversable. Otherwise the reference object itself goes through the
                            // class test below.
                            if ((value instanceof WeakReference ? 10 : 21) != 21) {
                                Reference reference = (WeakReference) value;
                                if (reference.get() != null) {
                                    int step = stepSeed + 21;
                                    stepCounter = step % 128;
                                    if (state.getConfig().followsWeakReferencesAt(depth)
                                            && matchesClass(reference.get(), state.getConfig().getTraversableClasses())) {
                                        // The referent is scanned one level deeper, with this
                                        // holder as parent so the result chains back through the
                                        // reference.
                                        found = thiz.scanAll(reference.get(), state, depth + 1, holder);
                                        break resolve;
                                    }
                                }
                            }
                            // Traversable objects have their own fields scanned at depth + 1.
                            if ((matchesClass(value, state.getConfig().getTraversableClasses()) ? 1 : 0) != 0) {
                                int step = stepSeed + 7;
                                stepCounter = step % 128;
                                found = thiz.scanAll(value, state, depth + 1, holder);
                            } else {
                                // When container tracking is on, a non-traversable value is marked
                                // visited so a container reached again along another path is not
                                // expanded a second time.
                                if (state.getConfig().tracksContainers() && (value != null ? 67 : 54) == 67) {
                                    int step = stepSeed + 25;
                                    stepCounter = step % 128;
                                    state.visited().add(value);
                                }
                                // Yields collection elements or map values and keys, depending on
                                // what the config enables at this depth; any other value yields
                                // null and the holder ends with no result.
                                List elements = getValuesFor(value, state.getConfig(), depth);
                                FieldCache fieldCache = state.getFieldCache();
                                if ((elements != null ? 17 : 2) != 2) {
                                    // Elements are resolved at the same depth, so stepping into a
                                    // container does not use up the depth budget.
                                    for (Object element : elements) {
                                        ClientHolder elementHolder = wrapElement(value, element, holder);
                                        // pushElement and popElement bracket each element so the
                                        // FieldCache path records the container step only while it
                                        // is being tried.
                                        fieldCache.pushElement();
                                        found = (ClientHolder) dispatch(new Object[]{thiz, elementHolder, state, Integer.valueOf(depth)},
                                                400268655, -400268652, depth);
                                        if (found != null) {
                                            int step = stepSeed + 55;
                                            stepCounter = step % 128;
                                            // Outside collect-all mode the loop stops with the
                                            // element still pushed, leaving the successful step in
                                            // the path. In collect-all mode the loop continues, so
                                            // found ends up as the last element's result, which
                                            // may be null.
                                            if ((!state.isCollectingAll() ? 0 : 1) != 1) {
                                                break;
                                            }
                                        }
                                        fieldCache.popElement();
                                    }
                                }
                            }
                        }
                    }
                    result = found;
                }
            } else {
                result = searchJsonArray(args);
            }
        } else {
            result = lookupOrScan(args);
        }
        return result;
    }

    public ReflectiveScanner() {
        // The decode key is 128 minus the sign of the uptime.
        long uptimeMillis = SystemClock.uptimeMillis();
        int key = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeText(key, null, null, "", out);
        this.label = ((String) out[0]).intern();
        // The cache starts empty, so the first lookup for each class key always runs a full scan.
        this.cache = new HashMap<>();
    }

    /**
     * Reads a field value from the given object by field names.
     */
    public static <T> T readFieldValue(Class klass, Object object, ClassMatcher fieldNames, T defValue) {
        // The new counter's parity picks the branch used for the lookup below.
        int step = stepSeed + 9;
        stepCounter = step % 128;
        int parity = step % 2;
        int odd = parity == 0 ? 0 : 1;
        try {
            Field field;
            if (odd != 0) {
                // The ReflectionCache field finder resolves the field from the class and the name
                // matcher; a non-null field is read from object.
                field = ReflectionCache.getInstance().getFieldFinder().findField(klass, fieldNames);
                if ((field != null ? 1 : 0) == 1) {
                    return (T) field.get(object);
                }
            } else {
                field = ReflectionCache.getInstance().getFieldFinder().findField(klass, fieldNames);
                int crash = 79 / 0;
                if (field != null) {
                    return (T) field.get(object);
                }
            }
        } catch (Throwable throwable) {
            int tagKey = 127 - Gravity.getAbsoluteGravity(0, 0);
            Object[] tagOut = new Object[1];
            decodeText(tagKey, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int namesKey = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] namesOut = new Object[1];
            decodeText(namesKey, null, null, "", namesOut);
            StringBuilder withNames = builder.append(((String) namesOut[0]).intern()).append(fieldNames.describe());
            int classKey = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] classOut = new Object[1];
            decodeText(classKey, null, null, "", classOut);
            StringBuilder withClass = withNames.append(((String) classOut[0]).intern()).append(klass);
            int suffixKey = TextUtils.indexOf("", "") + 1;
            Object[] suffixOut = new Object[1];
            decodeLiteral("", suffixKey, suffixOut);
            SdkLogger.log(tag, withClass.append(((String) suffixOut[0]).intern()).toString());
            return null;
        }
        int next = stepCounter + 57;
        stepSeed = next % 128;
        // Reaching this point means no field matched the names, which is the case where defValue
        // is the answer.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return defValue;
        }
        try {
            ((Object) null).hashCode();
            return defValue;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Collects the values of all fields of the given object that match the given names.
     */
    public static List<Object> collectFieldValues(Class klass, Object object, ClassMatcher fieldNames) {
        // Values are added one at a time, so a failure partway through still returns the values
        // read before it.
        List<Object> values = new ArrayList<>();
        try {
            Iterator<Field> iterator = ReflectionCache.getInstance().getFieldFinder().findFields(klass, fieldNames).iterator();
            while (iterator.hasNext()) {
                int step = stepCounter + 91;
                stepSeed = step % 128;
                // Each matching field is read from the same object; a static field ignores the
                // object argument.
                values.add(iterator.next().get(object));
            }
            int step = stepSeed + 47;
            stepCounter = step % 128;
            return values;
        } catch (Throwable throwable) {
            int tagKey = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] tagOut = new Object[1];
            decodeText(tagKey, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int namesKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
            Object[] namesOut = new Object[1];
            decodeText(namesKey, null, null, "", namesOut);
            StringBuilder withNames = builder.append(((String) namesOut[0]).intern()).append(fieldNames.describe());
            int classKey = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] classOut = new Object[1];
            decodeText(classKey, null, null, "", classOut);
            StringBuilder withClass = withNames.append(((String) classOut[0]).intern()).append(klass);
            int suffixKey = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] suffixOut = new Object[1];
            decodeLiteral("", suffixKey, suffixOut);
            SdkLogger.log(tag, withClass.append(((String) suffixOut[0]).intern()).toString());
        }
        return values;
    }

    private static void decodeLiteral(String src, int key, Object[] out) {
        try {
            int step = decodeStep + 71;
            decodeParity = step % 128;
            Object source;
            toChars: {
                if ((step % 2 == 0 ? 45 : 37) != 37) {
                    int present;
                    try {
                        ((Object) null).hashCode();
                        present = src != null ? 1 : 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (present == 0) {
                        source = src;
                        break toChars;
                    }
                } else if (src == null) {
                    source = src;
                    break toChars;
                }
                int next = decodeParity + 75;
                decodeStep = next % 128;
                // A non-null src is turned into a char array; a null src is passed on as null to
                // prepare.
                source = src.toCharArray();
            }
            char[] chars = (char[]) source;
            LiteralDecodeState state = new LiteralDecodeState();
            // The prepared buffer starts with four key chars; the decoded text is built from the
            // positions after them.
            char[] decoded = LiteralDecodeState.prepare(literalKey ^ 0xd884b4dd843f4021L, chars, key);
            state.index = 4;
            // Nothing in this loop changes state.index except through the reflective call that is
            // given state, so that call must advance it for the loop to end.
            while ((state.index < decoded.length ? 0 : 1) != 1) {
                int next = decodeStep + 49;
                decodeParity = next % 128;
                state.position = state.index - 4;
                int target = state.index;
                // Each char is XORed with one of the four leading key chars, chosen by index % 4,
                // before being passed to the per-char method with its position and the literal
                // key.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long position = state.position;
                long literal = literalKey;
                Throwable failure;
                invoke: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = literal;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        // Reflectively loaded methods are cached in MethodCache.methods under a
                        // fixed int key, so the class load and lookup happen only on first use.
                        Object method = MethodCache.methods.get(597238440);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    40 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", '0') + 1))
                                    .getMethod("", long.class, long.class, long.class);
                            MethodCache.methods.put(597238440, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break invoke;
                    }
                    decoded[target] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = MethodCache.methods.get(-1753153923);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) TextUtils.indexOf("", "", 0), 41 - View.getDefaultSize(0, 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-1753153923, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break invoke;
                    }
                    int after = decodeStep + 51;
                    decodeParity = after % 128;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when it is present, to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four leading key chars are left out of the returned string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave this method without being declared.
            throw rethrow(throwable);
        }
    }

    private static Object scanWith(Object[] args) {
        ReflectiveScanner thiz = (ReflectiveScanner) args[0];
        Object hostObject = args[1];
        ClientFilter filter = (ClientFilter) args[2];
        FieldsProvider fieldsProvider = (FieldsProvider) args[3];
        List filterTypes = (List) args[4];
        int filterDepth = ((Number) args[5]).intValue();
        // Builds a type-matching ScanConfig from the loose arguments and re-enters dispatch with
        // 1536748974 + -1536748973 = 1, so this entry also goes through the per-class path cache.
        ClientHolder result = (ClientHolder) dispatch(new Object[]{thiz, hostObject,
                new ScanConfig.Builder().withTypeMatching(true).build(filter, fieldsProvider, filterTypes, filterDepth)},
                1536748974, -1536748973, System.identityHashCode(thiz));
        int step = stepSeed + 107;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Uses the field path cached for the object's class first and falls back to a full scan.
     */
    private static Object lookupOrScan(Object[] args) {
        ReflectiveScanner thiz = (ReflectiveScanner) args[0];
        Object hostObject = args[1];
        ScanConfig scanConfig = (ScanConfig) args[2];
        // The start time is used only for the elapsed-time log text below.
        long startTime = System.currentTimeMillis();
        // The cache key is obtained from the config rather than being the bare class.
        ScanConfig.ClassKey classKey = scanConfig.getClassKey(hostObject.getClass());
        FieldCache cachedFields = thiz.cache.get(classKey);
        if ((cachedFields != null ? 0 : 1) == 0) {
            int step = stepCounter + 67;
            stepSeed = step % 128;
            // Replays the stored field path on this host; any failure on the way yields null
            // instead of an exception.
            ClientHolder cachedResult = thiz.resolveFields(hostObject, cachedFields);
            // A replayed holder counts only if it is non-null and the current filter still accepts
            // it, since field values may have changed since the path was cached.
            if ((cachedResult != null ? 88 : 82) == 88 && acceptsResult(scanConfig.getFilter(), cachedResult)) {
                StringBuilder builder = new StringBuilder();
                int prefixKey = 1 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] prefixOut = new Object[1];
                decodeLiteral("", prefixKey, prefixOut);
                StringBuilder withTime = builder.append(((String) prefixOut[0]).intern())
                        .append(System.currentTimeMillis() - startTime);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int suffixKey = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                Object[] suffixOut = new Object[1];
                decodeLiteral("", suffixKey, suffixOut);
                logResult(cachedResult, hostObject, withTime.append(((String) suffixOut[0]).intern()).toString());
                int next = stepSeed + 101;
                stepCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    return cachedResult;
                }
                try {
                    ((Object) null).hashCode();
                    return cachedResult;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int tagKey = TextUtils.indexOf("", '0', 0, 0) + 128;
            Object[] tagOut = new Object[1];
            decodeText(tagKey, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder().append(hostObject);
            int messageKey = -(byte) KeyEvent.getModifierMetaStateMask();
            Object[] messageOut = new Object[1];
            decodeLiteral("", messageKey, messageOut);
            SdkLogger.log(tag, builder.append(((String) messageOut[0]).intern()).toString());
            // The stale path is dropped before the full scan; if the scan succeeds, the put below
            // replaces it.
            thiz.cache.remove(classKey);
        }
        // A fresh state starts with an empty visited set and an empty FieldCache, so paths from
        // earlier scans cannot leak in.
        ScanState scanState = new ScanState<>(scanConfig);
        // The root is scanned at depth 0 with no parent holder.
        ClientHolder scanResult = thiz.scanAll(hostObject, scanState, 0, null);
        if (scanResult != null) {
            StringBuilder builder = new StringBuilder();
            int prefixKey = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] prefixOut = new Object[1];
            decodeLiteral("", prefixKey, prefixOut);
            StringBuilder withTime = builder.append(((String) prefixOut[0]).intern())
                    .append(System.currentTimeMillis() - startTime);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int countKey = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            Object[] countOut = new Object[1];
            decodeLiteral("", countKey, countOut);
            // The visited count is logged as a measure of how much of the graph the scan touched.
            StringBuilder withCount = withTime.append(((String) countOut[0]).intern()).append(scanState.visited().size());
            int suffixKey = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] suffixOut = new Object[1];
            decodeLiteral("", suffixKey, suffixOut);
            logResult(scanResult, hostObject, withCount.append(((String) suffixOut[0]).intern()).toString());
            // The state's FieldCache holds the pushes left unpopped along the successful branch,
            // so it is stored as the path to replay for this class key.
            thiz.cache.put(classKey, scanState.getFieldCache());
            int step = stepSeed + 11;
            stepCounter = step % 128;
            return scanResult;
        }
        StringBuilder builder = new StringBuilder();
        int prefixKey = 1 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] prefixOut = new Object[1];
        decodeLiteral("", prefixKey, prefixOut);
        StringBuilder withTime = builder.append(((String) prefixOut[0]).intern())
                .append(System.currentTimeMillis() - startTime);
        int countKey = -android.os.Process.getGidForName("");
        Object[] countOut = new Object[1];
        decodeLiteral("", countKey, countOut);
        StringBuilder withCount = withTime.append(((String) countOut[0]).intern()).append(scanState.visited().size());
        int suffixKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        Object[] suffixOut = new Object[1];
        decodeLiteral("", suffixKey, suffixOut);
        // A miss is logged with a null holder and nothing is cached, so the next call for this
        // class scans in full again.
        logResult(null, hostObject, withCount.append(((String) suffixOut[0]).intern()).toString());
        return null;
    }

    /**
     * Collects every holder accepted by the configuration's filter.
     */
    public final List<ClientHolder> findAll(Object hostObject, ScanConfig config) {
        ScanState state = new ScanState<>(config);
        // Collect-all mode makes scanAll keep going after matches; its return value is then
        // meaningless, and the results come from the state.
        state.enableCollectAll();
        scanAll(hostObject, state, 0, null);
        // The holders are copied out of the state, and this path neither reads nor updates the
        // per-class cache.
        ArrayList holders = new ArrayList<>(state.foundHolders());
        int step = stepSeed + 19;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 56 / 0;
                return holders;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return holders;
    }

    /**
     * Follows a cached field path starting at the given object.
     */
    private <T> ClientHolder<T> resolveFields(Object hostObject, FieldCache fieldCache) {
        int step = stepCounter + 97;
        stepSeed = step % 128;
        ClientHolder result;
        try {
            // Level 0 of the path holds fields read directly from the host, with no parent holder;
            // walkPath then handles level 1 and onward, starting from that holder.
            result = walkPath(walkFields(hostObject, (List) fieldCache.getFieldPath().get(0), null), fieldCache, 1);
        } catch (Exception exception) {
            int tagKey = Gravity.getAbsoluteGravity(0, 0) + 127;
            Object[] tagOut = new Object[1];
            decodeText(tagKey, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] messageOut = new Object[1];
            decodeLiteral("", messageKey, messageOut);
            SdkLogger.logException(tag, ((String) messageOut[0]).intern(), exception);
            return null;
        }
        int next = stepSeed + 31;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 67 : 68) != 68) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return result;
    }

    private <T> ClientHolder<T> walkPath(ClientHolder holder, FieldCache fieldCache, int level) {
        // Each level after 0 is a container step: the current value is expanded and that level's
        // field list is walked from one of its elements. Once level reaches the path size, the
        // holder itself is the result.
        if (level < fieldCache.getFieldPath().size()) {
            List<Field> fields = (List) fieldCache.getFieldPath().get(level);
            Object value = holder.getValue();
            List elements = getValuesOf(value);
            // A value that no longer expands to elements means the cached path does not fit this
            // object any more, so the class of that value is logged and null returned.
            if (elements == null) {
                int tagKey = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                Object[] tagOut = new Object[1];
                decodeText(tagKey, null, null, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                int messageKey = 127 - (android.os.Process.myTid() >> 22);
                Object[] messageOut = new Object[1];
                decodeText(messageKey, null, null, "", messageOut);
                SdkLogger.log(tag, builder.append(((String) messageOut[0]).intern()).append(value.getClass()).toString());
                return null;
            }
            // Example: for a path [[a, b], [c]], level 0 reads host.a.b, then each element of it
            // is tried here with field c until one yields a holder; level 2 equals the size and
            // ends the walk.
            Iterator iterator = elements.iterator();
            while ((iterator.hasNext() ? 1 : 0) != 0) {
                int step = stepSeed + 119;
                stepCounter = step % 128;
                ClientHolder next;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    Object element = iterator.next();
                    try {
                        next = walkFields(element, fields, wrapElement(value, element, holder));
                    } catch (Exception exception) {
                        continue;
                    }
                    try {
                        ((Object) null).hashCode();
                        if (next == null) {
                            continue;
                        }
                    } catch (Exception exception) {
                        continue;
                    }
                } else {
                    Object element = iterator.next();
                    try {
                        next = walkFields(element, fields, wrapElement(value, element, holder));
                        // An element whose field walk yields null, or throws, is skipped and the
                        // next element is tried.
                        if (next == null) {
                            continue;
                        }
                    } catch (Exception exception) {
                        continue;
                    }
                }
                int after = stepSeed + 41;
                stepCounter = after % 128;
                int parity = after % 2;
                try {
                    if (parity == 0) {
                        return walkPath(next, fieldCache, level / 0);
                    }
                    // The deeper result of the first element that walked successfully is returned
                    // as is, even when it is null. Only an exception in the deeper walk lets the
                    // loop try the next element.
                    return walkPath(next, fieldCache, level + 1);
                } catch (Exception exception) {
                    // a failing branch is skipped and the next element is tried
                }
            }
            // No element could start the remaining path, so the replay fails.
            int step = stepCounter + 69;
            stepSeed = step % 128;
            return null;
        }
        return holder;
    }

    private static void decodeText(int offset, int[] codes, String charSource, String byteSource, Object[] out) {
        try {
            Object source = byteSource;
            int step = decodeParity + 19;
            decodeStep = step % 128;
            toBytes: {
                if ((step % 2 != 0 ? 98 : 19) != 98) {
                    if ((byteSource != null ? 83 : 78) == 78) {
                        break toBytes;
                    }
                } else {
                    int present;
                    try {
                        ((Object) null).hashCode();
                        present = byteSource != null ? 1 : 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (present == 0) {
                        break toBytes;
                    }
                }
                // The byte source is converted only when non-null; otherwise source stays null and
                // only the char or codes branch can be used.
                source = byteSource.getBytes("");
                int next = decodeParity + 27;
                decodeStep = next % 128;
            }
            byte[] byteData = (byte[]) source;
            Object charObject;
            // The char source is converted the same way, only when non-null.
            if (charSource != null) {
                int next = decodeStep + 81;
                decodeParity = next % 128;
                charObject = charSource.toCharArray();
            } else {
                charObject = charSource;
            }
            char[] charData = (char[]) charObject;
            TextDecodeState state = new TextDecodeState();
            char[] keys = keyChars;
            Throwable failure;
            decode: {
                // Each table entry is passed through a reflectively loaded method to build the
                // mapped table that the output is indexed from.
                if (keys != null) {
                    int length = keys.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int next = decodeStep + 65;
                        decodeParity = next % 128;
                        if (next % 2 == 0) {
                            char c = keys[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = MethodCache.methods.get(2055441151);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            View.MeasureSpec.getMode(0))).getMethod("", int.class);
                                    MethodCache.methods.put(2055441151, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index >>= 0;
                            continue;
                        }
                        char c = keys[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = MethodCache.methods.get(2055441151);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                        41 - (ViewConfiguration.getTouchSlop() >> 8), Color.argb(0, 0, 0, 0)))
                                        .getMethod("", int.class);
                                MethodCache.methods.put(2055441151, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    keys = mapped;
                }
                int keyValue = decodeKey;
                int intValue;
                try {
                    Object[] callArgs = {keyValue};
                    Object method = MethodCache.methods.get(2055470942);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                View.resolveSize(0, 0) + 41, ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                .getMethod("", int.class);
                        MethodCache.methods.put(2055470942, method);
                    }
                    // The int obtained from decodeKey is subtracted from every output char in all
                    // three branches.
                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                if (decodeFromBytes) {
                    state.length = byteData.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Input is read back to front: for an input of length 3, result[0] comes
                        // from input[2] and result[2] from input[0]; each input value, shifted by
                        // offset, indexes the mapped table.
                        result[state.index] = (char) (keys[byteData[state.length - 1 - state.index] + offset] - intValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = MethodCache.methods.get(-1395080372);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 41,
                                        View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (decodeFromChars) {
                    state.length = charData.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The char branch subtracts offset where the byte branch adds it.
                        result[state.index] = (char) (keys[charData[state.length - 1 - state.index] - offset] - intValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = MethodCache.methods.get(-1395080372);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) Color.alpha(0), TextUtils.getOffsetBefore("", 0) + 41,
                                        ImageFormat.getBitsPerPixel(0) + 1)).getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The codes branch is reached only when both flags are false, and it advances the
                // index itself.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (keys[codes[state.length - 1 - state.index] - offset] - intValue);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection failures are unwrapped to their cause before being rethrown, the same way
            // as in decodeLiteral.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T> ClientHolder<T> walkFields(Object hostObject, List<Field> fields, ClientHolder holder) throws IllegalAccessException {
        int step = stepSeed + 59;
        stepCounter = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        Iterator<Field> iterator = fields.iterator();
        if (even != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // Example: for fields [f1, f2] and host h, the first pass wraps f1 with owner h and moves
        // to h.f1; the second wraps f2 with owner h.f1 and parent holder1. The returned holder is
        // the last link.
        while (iterator.hasNext()) {
            int next = stepCounter + 125;
            stepSeed = next % 128;
            Class<WeakReference> weakType = WeakReference.class;
            Field field = iterator.next();
            // A field of WeakReference type is replaced by its referent for the next step; a null
            // reference stored in such a field throws, which callers treat as a failed path.
            Object nodeData = (weakType.isAssignableFrom(field.getType()) ? 1 : 0) != 0
                    ? ((WeakReference) field.get(hostObject)).get()
                    : field.get(hostObject);
            holder = wrapField(field, hostObject, holder);
            hostObject = nodeData;
        }
        return holder;
    }

    /**
     * Visits the fields of the given object and resolves each of them until a match is found.
     */
    private <T> ClientHolder<T> scanAll(Object hostObject, ScanState<T> state, int depth, ClientHolder parent) {
        // Depth starts at 0 and grows by one per nested object, so the equality test ends the walk
        // when depth reaches the max. A negative max would never be met, leaving only the visited
        // set to bound the walk.
        if (depth != state.getConfig().getMaxDepth() && (hostObject != null ? 34 : 95) == 34
                && !state.visited().contains(hostObject)) {
            // Below the root an Activity is never entered; the host itself may be one, which is
            // why depth 0 is exempt.
            if ((depth > 0 ? 0 : 1) != 1) {
                int step = stepSeed + 13;
                stepCounter = step % 128;
                if ((step % 2 == 0 ? 80 : 0) != 0) {
                    boolean isActivity = hostObject instanceof Activity;
                    int flag;
                    try {
                        int length = ((Object[]) null).length;
                        flag = isActivity ? 92 : 73;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (flag == 92) {
                        return null;
                    }
                } else if (hostObject instanceof Activity) {
                    return null;
                }
            }
            // The object is marked before its fields are read, so a cycle leading back to it stops
            // at the visited check.
            state.visited().add(hostObject);
            Throwable failure;
            scan: {
                Field[] fields;
                FieldCache fieldCache;
                int length;
                int index;
                try {
                    // A configured FieldsProvider fully decides which fields are scanned;
                    // otherwise declared fields of the class and of some superclasses are used,
                    // the number of levels coming from the config for this depth.
                    if (state.getConfig().getFieldsProvider() != null) {
                        fields = state.getConfig().getFieldsProvider().getFields(hostObject);
                    } else {
                        fields = getAllFields(hostObject.getClass(), state.getConfig().getSuperclassDepth(depth));
                    }
                    fieldCache = state.getFieldCache();
                    length = fields.length;
                    index = 0;
                } catch (Throwable throwable) {
                    failure = throwable;
                    break scan;
                }
                while (true) {
                    ClientHolder found;
                    match: {
                        try {
                            if ((index < length ? 0 : 1) == 1) {
                                return null;
                            }
                            Field field = fields[index];
                            // Access is forced so that private and protected fields can be read
                            // during resolution.
                            field.setAccessible(true);
                            // The field is pushed before resolving and popped only on failure, so
                            // after a match the FieldCache ends with exactly the fields leading to
                            // it.
                            fieldCache.pushField(field);
                            // Each field becomes a holder whose parent is the holder that led to
                            // this object, which keeps a chain back to the root; dispatch case 3
                            // resolves it at the current depth.
                            found = (ClientHolder) dispatch(new Object[]{this, wrapField(field, hostObject, parent), state,
                                    Integer.valueOf(depth)}, 400268655, -400268652, depth);
                            // Outside collect-all mode the first match ends the scan. In
                            // collect-all mode every field is tried, and the loop ends by
                            // returning null once the fields run out.
                            if (found != null && !state.isCollectingAll()) {
                                break match;
                            }
                            fieldCache.popField(field);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break;
                        }
                        index++;
                        int step = stepCounter + 17;
                        stepSeed = step % 128;
                        continue;
                    }
                    int step = stepCounter + 49;
                    stepSeed = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int crash = 37 / 0;
                            return found;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return found;
                }
            }
            int tagKey = 127 - Drawable.resolveOpacity(0, 0);
            Object[] tagOut = new Object[1];
            decodeText(tagKey, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = KeyEvent.keyCodeFromString("") + 1;
            Object[] messageOut = new Object[1];
            decodeLiteral("", messageKey, messageOut);
            SdkLogger.logException(tag, ((String) messageOut[0]).intern(), failure);
        }
        return null;
    }

    /**
     * Collects all string values reachable from the host object.
     */
    public final List<String> findStrings(Object hostObject, List<String> fields, int maxDepth) {
        // Accepts any holder whose current value is a String, at every depth the config tests.
        ClientFilter stringFilter = new ClientFilter() {
            @Override
            public final boolean accept(ClientHolder holder) {
                return holder.getValue() instanceof String;
            }
        };
        // Collections and maps are expanded, and a superclass depth of -1 is given to the builder;
        // the field names and max depth come from the caller.
        ScanConfig config = new ScanConfig.Builder()
                .withCollections(true)
                .withMaps(true)
                .withSuperclassDepth(-1)
                .build(stringFilter, fields, maxDepth);
        ScanState state = new ScanState<>(config);
        state.enableCollectAll();
        scanAll(hostObject, state, 0, null);
        // The results come from foundValues; the contains check before each add in dispatch case 3
        // keeps a string from being added twice along that path.
        ArrayList strings = new ArrayList<>(state.foundValues());
        int step = stepCounter + 109;
        stepSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                int length = ((Object[]) null).length;
                return strings;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return strings;
    }

    private static Object evaluateFilter(Object[] args) {
        ClientFilter filter = (ClientFilter) args[0];
        ClientHolder holder = (ClientHolder) args[1];
        int step = stepSeed + 101;
        stepCounter = step % 128;
        boolean accepted;
        try {
            // A filter that throws an Exception counts as rejecting the holder, so one faulty
            // filter call cannot abort the whole scan.
            accepted = filter.accept(holder);
        } catch (Exception exception) {
            return false;
        }
        int next = stepCounter + 75;
        stepSeed = next % 128;
        if ((next % 2 != 0 ? 62 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return accepted;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return accepted;
    }

    private static boolean matchesClass(Object hostObject, List<String> classNames) {
        // Null is never traversable; for any other value, ReflectUtils decides from its class and
        // the configured class names.
        if ((hostObject != null ? 0 : 54) != 0) {
            int step = stepSeed + 111;
            stepCounter = step % 128;
            return false;
        }
        int step = stepCounter + 59;
        stepSeed = step % 128;
        return ReflectUtils.isAccessibleFrom(hostObject.getClass(), classNames);
    }

    /**
     * Returns the declared fields of the class and of its superclasses up to the given number of levels.
     */
    private static Field[] getAllFields(Class klass, int maxLevel) {
        // Fields come in class order, own fields first, then the superclass's, and so on, so
        // scanAll tries subclass fields first.
        Field[] declaredFields = klass.getDeclaredFields();
        int level = 0;
        while (true) {
            if (klass != null) {
                int flag = 1;
                // Example: with maxLevel 1, level 0 adds the direct superclass's fields and level
                // 1 stops; maxLevel 0 gives only the class's own fields. A negative maxLevel is
                // never equal to level, so every superclass up to the root is included.
                if ((level != maxLevel ? 1 : 0) != 0) {
                    klass = klass.getSuperclass();
                    if ((klass != null ? 96 : 60) != 60) {
                        int step = stepSeed + 69;
                        stepCounter = step % 128;
                        if (step % 2 != 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            declaredFields = ReflectUtils.concatFields(declaredFields, klass.getDeclaredFields());
                            try {
                                int crash = 48 / 0;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        } else {
                            declaredFields = ReflectUtils.concatFields(declaredFields, klass.getDeclaredFields());
                        }
                    }
                    level++;
                    int step = stepCounter + 95;
                    stepSeed = step % 128;
                    continue;
                }
            }
            return declaredFields;
        }
    }

    private static List getValuesOf(Object hostObject) {
        int step = stepSeed + 75;
        stepCounter = step % 128;
        List values = (step % 2 == 0 ? 1 : 0) != 1 ? toValueList(hostObject, true, true) : toValueList(hostObject, false, true);
        int next = stepSeed + 105;
        stepCounter = next % 128;
        return values;
    }

    /**
     * Whether collections and maps are expanded is decided per depth by the config.
     */
    private static List getValuesFor(Object hostObject, ScanConfig config, int depth) {
        int step = stepSeed + 39;
        stepCounter = step % 128;
        List values;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            values = toValueList(hostObject, config.includesCollectionsAt(depth), config.includesMapsAt(depth));
        } else {
            values = toValueList(hostObject, config.includesCollectionsAt(depth), config.includesMapsAt(depth));
            try {
                int crash = 22 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next = stepCounter + 117;
        stepSeed = next % 128;
        if ((next % 2 != 0 ? 97 : 61) != 97) {
            return values;
        }
        try {
            int length = ((Object[]) null).length;
            return values;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Returns the elements of a collection, or the values followed by the keys of a map, or null.
     */
    private static List toValueList(Object hostObject, boolean includeCollections, boolean includeMaps) {
        int step = stepCounter + 53;
        stepSeed = step % 128;
        int parity = step % 2;
        List values;
        collection: {
            if (parity != 0) {
                boolean isCollection = hostObject instanceof Collection;
                int flag;
                try {
                    int crash = 80 / 0;
                    flag = isCollection ? 50 : 41;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (flag == 41) {
                    break collection;
                }
            } else if ((hostObject instanceof Collection ? 1 : 0) != 1) {
                break collection;
            }
            // A collection is copied into a new list, so the caller iterates over a snapshot
            // rather than the live collection; when collections are not allowed, it falls through
            // to the map check.
            if (includeCollections) {
                values = new ArrayList<>((Collection) hostObject);
                int next = stepSeed + 81;
                stepCounter = next % 128;
                return values;
            }
        }
        values = null;
        // For a map, the values come first and then the keys, so a match in a value is found
        // before one in a key. Anything that is neither yields null.
        if ((hostObject instanceof Map ? 1 : 0) == 1 && includeMaps) {
            Map map;
            values = new ArrayList<>((map = (Map) hostObject).values());
            values.addAll(map.keySet());
        }
        return values;
    }

    private static <T> ClientHolder<T> wrapField(Field field, Object fieldOwner, ClientHolder parent) {
        // The holder records the field, the object it was read from and the parent holder, forming
        // the chain from the root to this value.
        ValueResult<T> result = new ValueResult<>(field, fieldOwner, parent);
        int step = stepSeed + 77;
        stepCounter = step % 128;
        return result;
    }

    private static <T> ClientHolder<T> wrapElement(Object elements, Object element, ClientHolder parent) {
        int step = stepCounter + 21;
        stepSeed = step % 128;
        // The container's kind picks the ValueResult constructor; callers only pass containers
        // that toValueList expanded, which are collections or maps.
        if (elements instanceof Collection) {
            return new ValueResult<>((Collection) elements, element, parent);
        }
        if (elements instanceof Map) {
            ValueResult<T> result = new ValueResult<>((Map) elements, element, parent);
            int next = stepSeed + 121;
            stepCounter = next % 128;
            return result;
        }
        return null;
    }

    public final String findStringField(Class actualType, String regex) {
        int step = stepCounter + 21;
        stepSeed = step % 128;
        // With a null host, Field.get throws NullPointerException for instance fields, which
        // matchStringField skips, so in effect only static String fields of the class and its
        // superclasses are matched.
        String value = matchStringField(null, actualType, regex);
        int next = stepSeed + 11;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int crash = 57 / 0;
            return value;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final String findStringValue(Object hostObject, String regex) {
        int step = stepSeed + 117;
        stepCounter = step % 128;
        // The search starts at the instance's runtime class and climbs its superclasses, reading
        // the fields from this instance.
        String value = matchStringField(hostObject, hostObject.getClass(), regex);
        int next = stepCounter + 105;
        stepSeed = next % 128;
        return value;
    }

    /**
     * Returns the first string field value matching one of the patterns in the array.
     */
    private static Object searchJsonArray(Object[] args) {
        ReflectiveScanner thiz = (ReflectiveScanner) args[0];
        Object hostObject = args[1];
        JSONArray jsonArray = (JSONArray) args[2];
        // A null array means no patterns, so the result is null.
        if (jsonArray != null) {
            int i = 0;
            while (true) {
                if ((i < jsonArray.length() ? 0 : 1) != 0) {
                    return null;
                }
                int step = stepSeed + 65;
                stepCounter = step % 128;
                String str;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    // Patterns are tried in array order, and each one runs a full field search;
                    // the first pattern that matches any field decides the result.
                    str = thiz.findStringValue(hostObject, jsonArray.optString(i));
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (str == null) {
                        i++;
                        continue;
                    }
                } else {
                    str = thiz.findStringValue(hostObject, jsonArray.optString(i));
                    if ((str != null ? 95 : 68) != 95) {
                        i++;
                        continue;
                    }
                }
                int next = stepSeed + 7;
                stepCounter = next % 128;
                if ((next % 2 == 0 ? 88 : 54) != 88) {
                    return str;
                }
                try {
                    int length = ((Object[]) null).length;
                    return str;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        return null;
    }

    private String matchStringField(Object hostObject, Class actualType, String regex) {
        // Climbs from the given class toward Object and stops there, so fields declared on Object
        // are never considered.
        while (actualType != null) {
            int step = stepCounter + 69;
            stepSeed = step % 128;
            if (actualType.equals(Object.class)) {
                break;
            }
            Field[] fields = getStringFields(actualType);
            int length = fields.length;
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                try {
                    // A field that cannot be read is skipped by the catch below.
                    String str = (String) field.get(hostObject);
                    // matches() requires the whole string to fit the pattern, not just a part of
                    // it. An invalid regex throws PatternSyntaxException here, which the catch
                    // swallows, so such a pattern makes every field be skipped and the search
                    // return null.
                    if ((str != null ? 98 : 94) != 94 && Pattern.compile(regex).matcher(str).matches()) {
                        return str;
                    }
                } catch (Exception e) {
                    // fields that cannot be read are skipped
                }
            }
            actualType = actualType.getSuperclass();
            int next = stepSeed + 107;
            stepCounter = next % 128;
        }
        return null;
    }

    private static Field[] getStringFields(Class klass) {
        List stringFields = new ArrayList<>();
        Field[] fields = klass.getDeclaredFields();
        int length = fields.length;
        int i = 0;
        while (i < length) {
            Field field = fields[i];
            // Only fields declared with exactly String type are kept; fields of type Object or
            // CharSequence holding strings are not considered.
            if ((field.getType().equals(String.class) ? 81 : 50) != 50) {
                int step = stepSeed + 101;
                stepCounter = step % 128;
                if (step % 2 == 0) {
                    stringFields.add(field);
                    try {
                        int crash = 86 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    stringFields.add(field);
                }
                int next = stepCounter + 7;
                stepSeed = next % 128;
            }
            i++;
            int step = stepCounter + 115;
            stepSeed = step % 128;
        }
        // Only the class's own declared fields are returned; callers climb superclasses
        // themselves.
        return (Field[]) stringFields.toArray(new Field[0]);
    }

    private static void logResult(ClientHolder holder, Object hostObject, String timeLog) {
        int step = stepCounter + 79;
        stepSeed = step % 128;
        found: {
            if ((step % 2 != 0 ? 39 : 26) != 39) {
                // A null holder selects the miss message, which leaves out the value.
                if (holder == null) {
                    break found;
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (holder == null) {
                    break found;
                }
            }
            int tagKey = 127 - Color.argb(0, 0, 0, 0);
            Object[] tagOut = new Object[1];
            decodeText(tagKey, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder().append(hostObject);
            int timeKey = 1 - View.combineMeasuredStates(0, 0);
            Object[] timeOut = new Object[1];
            decodeLiteral("", timeKey, timeOut);
            StringBuilder withTime = builder.append(((String) timeOut[0]).intern()).append(timeLog);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int valueKey = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] valueOut = new Object[1];
            decodeLiteral("", valueKey, valueOut);
            // The found message appends the holder's current value after the host and the timing
            // text; SdkLogger.dispatch receives the tag and message packed in an array with its
            // own selector arguments.
            SdkLogger.dispatch(new Object[]{tag, withTime.append(((String) valueOut[0]).intern()).append(holder.getValue()).toString()},
                    1422237100, -1422237100, (int) System.currentTimeMillis());
            return;
        }
        int tagKey = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] tagOut = new Object[1];
        decodeText(tagKey, null, null, "", tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder().append(hostObject);
        int timeKey = Color.rgb(0, 0, 0) + 16777217;
        Object[] timeOut = new Object[1];
        decodeLiteral("", timeKey, timeOut);
        // The miss message carries only the host and the timing text.
        SdkLogger.dispatch(new Object[]{tag, builder.append(((String) timeOut[0]).intern()).append(timeLog).toString()}, 1422237100,
                -1422237100, (int) System.currentTimeMillis());
        int next = stepSeed + 37;
        stepCounter = next % 128;
    }

    public final String findInJsonArray(Object hostObject, JSONArray jsonArray) {
        // -1198299665 + 1198299667 = 2, which selects searchJsonArray.
        return (String) dispatch(new Object[]{this, hostObject, jsonArray}, -1198299665, 1198299667, System.identityHashCode(this));
    }

    private static boolean acceptsResult(ClientFilter filter, ClientHolder holder) {
        // -33030781 + 33030785 = 4, which selects evaluateFilter; the boxed result is unboxed
        // here.
        return (Boolean) dispatch(new Object[]{filter, holder}, -33030781, 33030785, (int) System.currentTimeMillis());
    }

    private ClientHolder resolveNext(ClientHolder holder, ScanState state, int depth) {
        // 400268655 + -400268652 = 3, which selects the inline case that resolves a single holder
        // at this depth.
        return (ClientHolder) dispatch(new Object[]{this, holder, state, Integer.valueOf(depth)}, 400268655, -400268652, depth);
    }

    public final <T> ClientHolder<T> scan(Object hostObject, ScanConfig config) {
        // 1536748974 + -1536748973 = 1, which selects lookupOrScan, so cached paths are tried
        // before a full scan.
        return (ClientHolder) dispatch(new Object[]{this, hostObject, config}, 1536748974, -1536748973, System.identityHashCode(this));
    }

    public final <T> ClientHolder<T> scanWithFilter(Object hostObject, ClientFilter filter, FieldsProvider fieldsProvider, List<String> filterTypes, int maxDepth) {
        // -6239651 + 6239651 = 0, which falls to scanWith; that builds a config and then goes
        // through case 1 as well.
        return (ClientHolder) dispatch(new Object[]{this, hostObject, filter, fieldsProvider, filterTypes, Integer.valueOf(maxDepth)}, -6239651, 6239651, maxDepth);
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased, so the original throwable is thrown
        // as is; declaring a RuntimeException return type lets callers write "throw rethrow(t)" so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
