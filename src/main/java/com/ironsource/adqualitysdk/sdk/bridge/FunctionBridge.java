/*
 * Routes named calls to Handler objects and turns type names into Class objects, with primitive
 * type names handled directly. flush fills the handler map from the subclass's createHandlers and
 * adds three built-in handlers. After that, call looks up a handler by name and invokes it; when
 * the name is unknown or the handler fails, it logs and returns null instead of throwing. getName
 * prefers the name field and otherwise uses resolveName, which caches getDefaultName. Handler
 * names and log text are rebuilt at run time by decodeString and decodeBlocks, which use
 * reflective helpers cached in RuntimeLoader.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Abstract base: subclasses supply the fallback name, a class-loading hook and the initial handler
 * map, while the static tables below drive the string decoding that every instance shares.
 */
public abstract class FunctionBridge extends BaseBridge implements Invocable {
    private static int decoderSeed;
    private static int decoderState = 1;
    /**
     * Source of the round keys for decodeBlocks; set by initTables, and decodeBlocks reads
     * round-key indices 0 through 17 after transforming a copy of it.
     */
    private static int[] blockKeys;
    static int branchSeed;
    /**
     * Mask that decodeString applies to each transformed character value, combined there with a
     * fixed constant; set by initTables.
     */
    private static long stringKey;
    static int branchState;

    /**
     * Log tag passed to Logger.log for every message this bridge writes.
     */
    private final String tag;

    /**
     * Explicit name, set by applyName (which report reaches) and preferred over resolveName by
     * getName; the second built-in handler returns it raw, even when it is null.
     */
    String name;
    /**
     * Cache filled and checked by resolveName under that method's synchronized lock.
     */
    private String resolvedName;
    /**
     * Null until flush installs the map from createHandlers; call reads it without a null check.
     */
    private Map<String, Handler> handlers;

    static {
        branchState = 1;
        // decodeString and decodeBlocks read stringKey and blockKeys, so the tables are set here,
        // before any static method of the class can run.
        initTables();
        int modifierMetaStateMask = KeyEvent.getModifierMetaStateMask();
        int myTid = android.os.Process.myTid();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        float length = PointF.length(0.0f, 0.0f);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        int next = branchSeed + 11;
        branchState = next % 128;
        if ((next % 2 == 0 ? 19 : 56) != 56) {
            try {
                int trap = 43 / 0;
            } catch (Throwable failure) {
                throw failure;
            }
        }
    }

    /**
     * Only the tag is stored here; the handler map stays null until flush runs.
     */
    public FunctionBridge(String tag) {
        this.tag = tag;
    }

    // Depending on the checksum of the numeric arguments, either builds the handler map or assigns the name.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notThird = ~third;
        int notFirst = ~first;
        Object result;
        // Checked for all eight bit combinations, the expression reduces to first + second,
        // whatever third is. report's pair 1669836773 and -1669836772 sums to 1 and takes
        // applyName. flush's pair -1354982236 and 1354982236 sums to 0 and builds the handler map.
        if (first * 522 + second * -520 + (~(notThird | second) | first) * -1042 + (second | third) * 521
                + (~(first | notThird | second) | (~(third | notFirst) | ~(~second | notFirst))) * 521 != 1) {
            // In this branch args[0] must be the bridge; flush passes only the bridge.
            final FunctionBridge bridge = (FunctionBridge) args[0];
            // createHandlers replaces any earlier map, so each flush drops handlers that were
            // added before and puts the three built-ins back.
            Map map = bridge.handlers = bridge.createHandlers();
            int firstKey = 55399 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] firstName = new Object[1];
            decodeString("",
                    firstKey, firstName);
            // First built-in: reads the first argument as a String and passes it to report, which
            // stores it as name through the applyName branch.
            map.put(((String) firstName[0]).intern(), new Handler() {
                @Override
                public Object invoke(List<Object> list, CallContext callContext) {
                    bridge.report((String) getArg(list, 0, String.class));
                    return null;
                }
            });
            Map<String, Handler> current = bridge.handlers;
            int secondKey = 60505 - AndroidCharacter.getMirror('0');
            Object[] secondName = new Object[1];
            decodeString("",
                    secondKey, secondName);
            // Second built-in ignores its arguments and returns the name field as it stands,
            // without the resolveName fallback that getName uses.
            current.put(((String) secondName[0]).intern(), new Handler() {
                @Override
                public Object invoke(List<Object> list, CallContext callContext) {
                    return bridge.name;
                }
            });
            Map<String, Handler> latest = bridge.handlers;
            int thirdKey = 52631 - KeyEvent.keyCodeFromString("");
            Object[] thirdName = new Object[1];
            decodeString("", thirdKey, thirdName);
            // Third built-in resolves the first argument with findClass and logging off, so a
            // failed lookup quietly yields null.
            latest.put(((String) thirdName[0]).intern(), new Handler() {
                @Override
                public Object invoke(List<Object> list, CallContext callContext) {
                    return bridge.findClass((String) getArg(list, 0, String.class), false);
                }
            });
            int next = branchState + 71;
            branchSeed = next % 128;
            int parity = next % 2;
            result = null;
        } else {
            // Here args[1] carries the new name, as report supplies it.
            result = applyName(args);
        }
        return result;
    }

    /**
     * Stores args[1] as the bridge's name and returns null; nothing else on the object changes.
     */
    private static Object applyName(Object[] args) {
        FunctionBridge functionBridge = (FunctionBridge) args[0];
        String str = (String) args[1];
        int next = branchState + 23;
        int seed = branchSeed = next % 128;
        int parity = next % 2;
        functionBridge.name = str;
        int after = seed + 89;
        branchState = after % 128;
        if ((after % 2 == 0 ? 96 : 65) != 65) {
            try {
                int trap = 31 / 0;
                return null;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return null;
    }

    // Decodes a string character by character through reflectively loaded helpers.
    private static void decodeString(String source, int key, Object[] out) {
        try {
            char[] chars = (char[]) ((source != null ? 1 : 0) != 1 ? source : source.toCharArray());
            // The state carries the key and the current index, which this loop shares with the
            // reflective helpers; those helpers receive it as both arguments and advance the
            // index.
            CharDecoderState state = new CharDecoderState();
            state.key = key;
            int length = chars.length;
            // First pass: each input char becomes one transformed long here. Second pass: each
            // long is narrowed to a char.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                decode: {
                    // The first pass ends when the index reaches the end of the input; resetting
                    // it to 0 lets the same advance helper walk the second pass.
                    if (state.index >= chars.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        int next = decoderState + 105;
                        decoderSeed = next % 128;
                        int parity = next % 2;
                        while (true) {
                            if (state.index >= chars.length) {
                                // out[0] is the only result channel; callers cast it to String and
                                // intern it.
                                out[0] = new String(decoded);
                                return;
                            }
                            int step = decoderState + 23;
                            decoderSeed = step % 128;
                            if (step % 2 != 0) {
                                // The cast keeps only the low 16 bits of each stored long.
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = state;
                                    advanceArgs[0] = state;
                                    // The advance helper is looked up by a fixed cache key. The
                                    // class load and getMethod run only when the cache has no
                                    // entry, and the Method is then stored for later characters
                                    // and later calls.
                                    Object method = RuntimeLoader.methodCache.get(-1694653847);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) RuntimeLoader.loadClass((char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 1),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 41, Color.blue(0)))
                                                .getMethod("", Object.class, Object.class);
                                        RuntimeLoader.methodCache.put(-1694653847, method);
                                    }
                                    ((Method) method).invoke(null, advanceArgs);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    continue;
                                } catch (Throwable failure) {
                                    throw failure;
                                }
                            }
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object method = RuntimeLoader.methodCache.get(-1694653847);
                                if (method == null) {
                                    char seedChar = (char) ExpandableListView.getPackedPositionType(0L);
                                    int seedOffset = View.getDefaultSize(0, 0) + 41;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) RuntimeLoader.loadClass(seedChar, seedOffset,
                                            1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                        }
                    } else {
                        int next = decoderState + 17;
                        decoderSeed = next % 128;
                        if ((next % 2 != 0 ? 0 : 1) != 0) {
                            int position = state.index;
                            // The character, widened to int, and the shared state go to a
                            // reflective transform that returns a Long.
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] transformArgs = new Object[3];
                                transformArgs[2] = state;
                                transformArgs[1] = state;
                                transformArgs[0] = (int) current;
                                Object method = RuntimeLoader.methodCache.get(-253918661);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                            40 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            ViewConfiguration.getScrollDefaultDelay() >> 16))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-253918661, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, transformArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            // The transform's result is masked with stringKey, combined with a
                            // fixed constant, before it is stored for the second pass.
                            values[position] = longValue ^ (stringKey ^ 0xdc720bd2518c0483L);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object method = RuntimeLoader.methodCache.get(-1694653847);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                            Color.alpha(0) + 41, Color.argb(0, 0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                                // Returns to the top of the outer loop, so the next character is
                                // checked against the first-pass bound.
                                continue;
                            } catch (Throwable failure) {
                                error = failure;
                            }
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] transformArgs = new Object[3];
                                transformArgs[2] = state;
                                transformArgs[1] = state;
                                transformArgs[0] = (int) current;
                                Object method = RuntimeLoader.methodCache.get(-253918661);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 41, Color.blue(0)))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-253918661, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, transformArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            values[position] = longValue | stringKey ^ 0xdc720bd2518c0483L;
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object method = RuntimeLoader.methodCache.get(-1694653847);
                                if (method == null) {
                                    char seedChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int seedOffset = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) RuntimeLoader.loadClass(seedChar, seedOffset,
                                            1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                                continue;
                            } catch (Throwable failure) {
                                error = failure;
                            }
                        }
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and sneakyThrow lets a
                // checked one pass without a throws clause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached resolvedName. It refills the cache from getDefaultName when the value is
     * null or empty, since TextUtils.isEmpty covers both, or when it equals a decoded reference
     * string. synchronized keeps two threads from filling the cache at the same time.
     */
    public final synchronized String resolveName() {
        int next = branchSeed + 105;
        branchState = next % 128;
        if (next % 2 == 0) {
            boolean empty = TextUtils.isEmpty(resolvedName);
            int marker;
            try {
                int trap = 30 / 0;
                marker = !empty ? 2 : 75;
            } catch (Throwable failure) {
                throw failure;
            }
            if (marker != 2) {
                resolvedName = getDefaultName();
                return resolvedName;
            }
        } else if ((!TextUtils.isEmpty(resolvedName) ? 85 : 43) == 43) {
            resolvedName = getDefaultName();
            return resolvedName;
        }
        int after = branchSeed + 71;
        branchState = after % 128;
        int parity = after % 2;
        String str = resolvedName;
        int[] encoded = {};
        int decodedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        Object[] decoded = new Object[1];
        decodeBlocks(encoded, decodedLength, decoded);
        // A cached value equal to the decoded string is treated like an empty one and replaced by
        // getDefaultName.
        if ((str.equals(((String) decoded[0]).intern()) ? 7 : 65) == 7) {
            resolvedName = getDefaultName();
        }
        return this.resolvedName;
    }

    /**
     * Returns the explicit name when it is set. Only when it is null does it fall back to
     * resolveName, which may call getDefaultName. Example: after report("x"), getName returns "x"
     * without touching resolvedName.
     */
    public String getName() {
        int next = branchState + 3;
        branchSeed = next % 128;
        int parity = next % 2;
        String str = this.name;
        if ((str != null ? 85 : 28) != 28) {
            return str;
        }
        String resolveName = resolveName();
        int after = branchSeed + 125;
        branchState = after % 128;
        int afterParity = after % 2;
        return resolveName;
    }

    // Decodes a string from packed integer blocks using a 16-round Feistel network.
    private static void decodeBlocks(int[] data, int outputLength, Object[] out) {
        try {
            // The state holds the two 32-bit halves and the pair index, shared with the reflective
            // round and advance helpers.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the buffer holds two chars per input int;
            // outputLength trims it at the end.
            char[] decoded = new char[data.length * 2];
            int[] keys = blockKeys;
            Throwable error;
            failed: {
                // Each blockKeys entry goes through a reflective int-to-int transform. This
                // transformed copy sets the length of roundKeys.
                if (keys != null) {
                    int length = keys.length;
                    int[] transformed = new int[length];
                    for (int index = 0; (index < length ? 61 : 69) != 69; index++) {
                        int keyValue = keys[index];
                        int intValue;
                        try {
                            Object[] transformArgs = {keyValue};
                            Object method = RuntimeLoader.methodCache.get(2056632791);
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) RuntimeLoader.loadClass(seedChar, 42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        ViewConfiguration.getScrollBarSize() >> 8)).getMethod("", int.class);
                                RuntimeLoader.methodCache.put(2056632791, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, transformArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        transformed[index] = intValue;
                    }
                    int next = decoderSeed + 81;
                    decoderState = next % 128;
                    int parity = next % 2;
                    keys = transformed;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                // The table is transformed a second time, and these values are the ones copied
                // into roundKeys.
                int[] sourceKeys = blockKeys;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] transformedSource = new int[sourceLength];
                    int index = 0;
                    while ((index < sourceLength ? 0 : 45) == 0) {
                        int next = decoderSeed + 11;
                        decoderState = next % 128;
                        int parity = next % 2;
                        int keyValue = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] transformArgs = {keyValue};
                            Object method = RuntimeLoader.methodCache.get(2056632791);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                        41 - View.resolveSizeAndState(0, 0, 0),
                                        ViewConfiguration.getDoubleTapTimeout() >> 16)).getMethod("", int.class);
                                RuntimeLoader.methodCache.put(2056632791, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, transformArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        transformedSource[index] = intValue;
                        index++;
                        int after = decoderState + 61;
                        decoderSeed = after % 128;
                        int afterParity = after % 2;
                    }
                    sourceKeys = transformedSource;
                }
                // Copies exactly length entries, so roundKeys mirrors the transformed table; the
                // rounds and output step read indices 0 through 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        int next = decoderState + 103;
                        decoderSeed = next % 128;
                        int parity = next % 2;
                        // Each pair data[index], data[index+1] is split into four 16-bit chars and
                        // rejoined as the left and right 32-bit halves, so data is read in pairs.
                        // Example: data[index] = 0x00410042 gives block[0] = 0x0041, block[1] =
                        // 0x0042 and left = 0x00410042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Keys are reordered before and after each block, so the schedule for a
                        // block depends on how many blocks were decoded before it.
                        BlockCipherState.shuffleKeys(roundKeys);
                        for (int round = 0; (round < 16 ? 58 : 41) != 41; round++) {
                            int step = decoderState + 91;
                            decoderSeed = step % 128;
                            int stepParity = step % 2;
                            // Each round mixes its key into left and scrambles the result. The
                            // reflective round function then combines that with the state, right
                            // moves into left, and the function's result becomes right.
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.scramble(state.left);
                            int intValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = state;
                                roundArgs[2] = state;
                                roundArgs[1] = mixed;
                                roundArgs[0] = state;
                                Object method = RuntimeLoader.methodCache.get(792589482);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) View.getDefaultSize(0, 0),
                                            (android.os.Process.myTid() >> 22) + 41,
                                            -1 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(792589482, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The swap undoes the last round's exchange, then keys 16 and 17 are mixed
                        // into the halves to finish the block.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Each half is split back into a high char and a low char and written at
                        // index*2 through index*2+3 of the buffer.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.shuffleKeys(roundKeys);
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object method = RuntimeLoader.methodCache.get(1088299884);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) RuntimeLoader.loadClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        41 - KeyEvent.getDeadChar(0, 0),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(1088299884, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            // Goes back to the bound check; once the index passes data.length, the
                            // buffer is cut to outputLength.
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    // outputLength decides how many decoded chars form the string; a value larger
                    // than the buffer makes the String constructor throw.
                    out[0] = new String(decoded, 0, outputLength);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false whenever name is null.
     */
    public final boolean hasName() {
        int next = branchState + 3;
        branchSeed = next % 128;
        int parity = next % 2;
        boolean result = false;
        if ((parity != 0 ? 0 : 1) != 0) {
            if ((this.name != null ? 1 : 0) == 0) {
                return result;
            }
        } else {
            String current = this.name;
            int missing;
            try {
                ((Object) null).hashCode();
                missing = current != null ? 0 : 1;
            } catch (Throwable failure) {
                throw failure;
            }
            if (missing == 1) {
                return result;
            }
        }
        int after = branchState + 91;
        int seed = after % 128;
        branchSeed = seed;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            result = true;
        }
        seed += 17;
        branchState = seed % 128;
        int afterParity = seed % 2;
        return result;
    }

    /**
     * Looks up str in the handler map and returns that handler's result. An unknown name is logged
     * with no throwable and returns null; an Exception from the handler is logged with that
     * exception and also returns null. flush must have run first, because the lookup dereferences
     * handlers directly.
     */
    @Override
    public final Object call(String str, List<Object> list, CallContext callContext) {
        int next = branchState + 37;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 79 : 45;
        int flag = 1;
        Exception error;
        failed: {
            missing: {
                Handler handler;
                if (marker != 45) {
                    handler = this.handlers.get(str);
                    try {
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Exception failure) {
                            error = failure;
                            break failed;
                        }
                    } catch (Throwable failure) {
                        throw failure;
                    }
                    if (handler == null) {
                        break missing;
                    }
                } else {
                    handler = this.handlers.get(str);
                    if (handler == null) {
                        break missing;
                    }
                }
                Object result;
                try {
                    // Only Exception is caught; an Error thrown by a handler reaches the caller.
                    result = handler.invoke(list, callContext);
                } catch (Exception failure) {
                    error = failure;
                    break failed;
                }
                int after = branchState + 65;
                branchSeed = after % 128;
                if ((after % 2 != 0 ? 0 : flag) != 0) {
                    return result;
                }
                try {
                    int trap = ((Object[]) null).length;
                    return result;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            // Unknown-name path: the message is a decoded prefix, the requested name and a decoded
            // suffix, logged under tag with no throwable.
            try {
                String currentTag = this.tag;
                StringBuilder builder = new StringBuilder();
                int prefixKey = Color.rgb(0, 0, 0) + 16800747;
                Object[] prefix = new Object[1];
                decodeString("",
                        prefixKey, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern()).append(str);
                int suffixKey = TextUtils.indexOf("", '0', 0, 0) + 18948;
                Object[] suffix = new Object[1];
                decodeString("",
                        suffixKey, suffix);
                Logger.log(currentTag, message.append(((String) suffix[0]).intern()).toString(), null);
                return null;
            } catch (Exception failure) {
                error = failure;
            }
        }
        // Failure path: the requested name sits between a different decoded prefix and suffix, and
        // the caught exception is attached to the log entry.
        String currentTag = this.tag;
        StringBuilder builder = new StringBuilder();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int prefixKey = 23532 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        decodeString("",
                prefixKey, prefix);
        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(str);
        int[] encoded = {-349864750, 1332070637};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int decodedLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] suffix = new Object[1];
        decodeBlocks(encoded, decodedLength, suffix);
        Logger.log(currentTag, message.append(((String) suffix[0]).intern()).toString(), error);
        return null;
    }

    /**
     * When Prode.isEnabled() is false, findClass handles the name, primitives included, without
     * logging; otherwise the subclass's loadClass decides. Any Throwable on either path gives
     * null.
     */
    public final Class resolveClass(String str) {
        int next = branchSeed + 101;
        branchState = next % 128;
        int parity = next % 2;
        Class loadClass;
        try {
            if ((!Prode.isEnabled() ? 0 : 1) != 1) {
                return findClass(str, false);
            }
            loadClass = loadClass(str);
        } catch (Throwable ignored) {
            return null;
        }
        int after = branchState + 47;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return loadClass;
    }

    /**
     * Same lookup as the third built-in handler but with logging on, so a failure is written under
     * tag before null is returned.
     */
    public final Class resolveClassFor(String str) {
        int next = branchState + 113;
        branchSeed = next % 128;
        int parity = next % 2;
        Class foundClass = findClass(str, true);
        int after = branchState + 33;
        branchSeed = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return foundClass;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return foundClass;
    }

    /**
     * Maps primitive type names to their Class objects and all other names to loadClass. It
     * returns null on any Throwable and logs it only when z is true.
     */
    private Class findClass(String str, boolean z) {
        Throwable error;
        failed: {
            int kind;
            resolved: {
                floatKind: {
                    voidKind: {
                        try {
                            int[] encoded = {-2082473097, -1473425206};
                            int decodedLength = -TextUtils.lastIndexOf("", '0');
                            Object[] decoded = new Object[1];
                            decodeBlocks(encoded, decodedLength, decoded);
                            // Names containing the decoded marker go to ClassLookup.find with the
                            // same logging flag and skip the primitive table.
                            if (str.contains(((String) decoded[0]).intern())) {
                                return ClassLookup.find(str, z);
                            }
                            // -1 means no primitive matched, which sends the name to loadClass in
                            // the second switch.
                            kind = -1;
                            // The hash picks a candidate case cheaply, and the equals check
                            // against the decoded name confirms it, since different strings can
                            // share a hash; a failed check leaves kind at -1.
                            switch (str.hashCode()) {
                                case -1325958191:
                                    {
                                        int[] encodedName = {};
                                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        if (str.equals(((String) decodedName[0]).intern())) {
                                            kind = 2;
                                        }
                                        break resolved;
                                    }
                                case 104431:
                                    {
                                        int[] encodedName = {-2123256562, 1052047230};
                                        int nameLength = 3 - Gravity.getAbsoluteGravity(0, 0);
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        if ((str.equals(((String) decodedName[0]).intern()) ? 1 : 0) != 1) {
                                            break resolved;
                                        }
                                        kind = 0;
                                        break resolved;
                                    }
                                case 3029738:
                                    {
                                        int[] encodedName = {1513259774, -1811595748};
                                        int nameLength = 3 - ExpandableListView.getPackedPositionChild(0L);
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        // A match leaves the switch by a plain break and falls
                                        // into the kind = 4 step after the try block, which maps
                                        // to boolean.class; a mismatch jumps straight to the
                                        // second switch with -1.
                                        if ((str.equals(((String) decodedName[0]).intern()) ? 80 : 50) != 50) {
                                            break;
                                        }
                                        break resolved;
                                    }
                                case 3039496:
                                    {
                                        int[] encodedName = {-1368122309, 1027113755};
                                        int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        if (str.equals(((String) decodedName[0]).intern())) {
                                            kind = 6;
                                        }
                                        break resolved;
                                    }
                                case 3052374:
                                    {
                                        int[] encodedName = {-1666916648, 973249574};
                                        int nameLength = TextUtils.indexOf("", "") + 4;
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        if (str.equals(((String) decodedName[0]).intern())) {
                                            kind = 5;
                                        }
                                        break resolved;
                                    }
                                case 3327612:
                                    {
                                        int nameKey = 55603 - TextUtils.getOffsetBefore("", 0);
                                        Object[] decodedName = new Object[1];
                                        decodeString("", nameKey, decodedName);
                                        if ((str.equals(((String) decodedName[0]).intern()) ? 22 : 14) != 14) {
                                            kind = 1;
                                        }
                                        break resolved;
                                    }
                                case 3625364:
                                    {
                                        int[] encodedName = {-920267139, -149504334};
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int nameLength = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        if (str.equals(((String) decodedName[0]).intern())) {
                                            // A match jumps past the inner blocks to the kind = 7
                                            // assignment, which maps to void.class.
                                            break voidKind;
                                        }
                                        break resolved;
                                    }
                                case 97526364:
                                    {
                                        int[] encodedName = {};
                                        int nameLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        Object[] decodedName = new Object[1];
                                        decodeBlocks(encodedName, nameLength, decodedName);
                                        if ((str.equals(((String) decodedName[0]).intern()) ? 1 : 0) != 0) {
                                            // A match jumps to the kind = 3 assignment, which maps
                                            // to float.class.
                                            break floatKind;
                                        }
                                        break resolved;
                                    }
                                case 109413500:
                                    {
                                        int nameKey = View.combineMeasuredStates(0, 0) + 39409;
                                        Object[] decodedName = new Object[1];
                                        decodeString("", nameKey, decodedName);
                                        if (str.equals(((String) decodedName[0]).intern())) {
                                            kind = 8;
                                        }
                                        break resolved;
                                    }
                                default:
                                    break resolved;
                            }
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        int next = branchSeed + 37;
                        branchState = next % 128;
                        int parity = next % 2;
                        kind = 4;
                        break resolved;
                    }
                    kind = 7;
                    int next = branchSeed + 63;
                    branchState = next % 128;
                    int parity = next % 2;
                    break resolved;
                }
                int next = branchSeed + 97;
                branchState = next % 128;
                int parity = next % 2;
                kind = 3;
            }
            Class<Integer> intType;
            try {
                // Each kind from 1 to 8 returns its primitive Class at once; kind 0 keeps
                // int.class in a local that is returned below.
                switch (kind) {
                    case 0:
                        intType = int.class;
                        break;
                    case 1:
                        return long.class;
                    case 2:
                        return double.class;
                    case 3:
                        return float.class;
                    case 4:
                        return boolean.class;
                    case 5:
                        return char.class;
                    case 6:
                        return byte.class;
                    case 7:
                        return void.class;
                    case 8:
                        return short.class;
                    default:
                        // Unmatched names, kind -1 included, go to the subclass's loadClass; an
                        // exception from it is caught and handled like any other failure.
                        return loadClass(str);
                }
            } catch (Throwable failure) {
                error = failure;
                break failed;
            }
            int next = branchSeed + 119;
            branchState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 53 / 0;
                    return intType;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            return intType;
        }
        // Logging is optional so that callers that only probe for a class, such as the third
        // built-in handler, stay quiet.
        if (z) {
            String currentTag = this.tag;
            StringBuilder builder = new StringBuilder();
            int[] encoded = {};
            int decodedLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
            Object[] prefix = new Object[1];
            decodeBlocks(encoded, decodedLength, prefix);
            StringBuilder message = builder.append(((String) prefix[0]).intern()).append(str);
            int[] encodedSuffix = {};
            int suffixLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] suffix = new Object[1];
            decodeBlocks(encodedSuffix, suffixLength, suffix);
            Logger.log(currentTag, message.append(((String) suffix[0]).intern()).toString(), error);
        }
        return null;
    }

    /**
     * Emits event str through callContext with proxyMarker placed first in the argument list. Any
     * Throwable from the copy or emit is logged with this bridge's toString and swallowed.
     */
    final void dispatchEvent(ValueHolder proxyMarker, CallContext callContext, String str, Object... objArr) {
        try {
            // Arrays.asList returns a fixed-size list whose add(0, ...) would throw, so the
            // arguments are copied into an ArrayList before the marker is inserted.
            List arrayList = new ArrayList<>(Arrays.asList(objArr));
            arrayList.add(0, proxyMarker);
            callContext.emit(str, arrayList);
        } catch (Throwable th2) {
            String currentTag = this.tag;
            StringBuilder builder = new StringBuilder();
            int[] encoded = {};
            int decodedLength = ExpandableListView.getPackedPositionType(0L) + 9;
            Object[] decoded = new Object[1];
            decodeBlocks(encoded, decodedLength, decoded);
            Logger.log(currentTag, builder.append(((String) decoded[0]).intern()).append(this).toString(), th2);
            return;
        }
        int next = branchSeed + 43;
        branchState = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns false here; the method is neither final nor abstract, so subclasses can override it.
     */
    public boolean isActive() {
        int next = branchState + 27;
        int seed = branchSeed = next % 128;
        int parity = next % 2;
        int after = seed + 123;
        branchState = after % 128;
        int afterParity = after % 2;
        return false;
    }

    /**
     * Assigns both decode tables; the static initializer calls it before any decode, and a later
     * call sets the same values again.
     */
    static void initTables() {
        stringKey = -8054880031852506469L;
        blockKeys = new int[]{};
    }

    /**
     * Stores errorStr as the name: the two constants sum to 1, so dispatch takes the applyName
     * branch with args[1] = errorStr.
     */
    public final void report(String errorStr) {
        dispatch(new Object[]{this, errorStr}, 1669836773, -1669836772, System.identityHashCode(this));
    }

    /**
     * Builds the handler map: the two constants sum to 0, not 1, so dispatch runs createHandlers
     * and adds the three built-ins that call relies on.
     */
    public final void flush() {
        dispatch(new Object[]{this}, -1354982236, 1354982236, System.identityHashCode(this));
    }

    /**
     * Fallback name that resolveName caches when the stored value is empty or matches its
     * reference string.
     */
    abstract String getDefaultName();

    /**
     * Class-loading hook used for non-primitive names in findClass and, when Prode is enabled, for
     * every name in resolveClass.
     */
    abstract Class loadClass(String str);

    /**
     * Supplies the initial handler map; flush puts the built-ins into the returned map, so it must
     * accept put.
     */
    abstract Map<String, Handler> createHandlers();

    /**
     * Rethrows any Throwable unchecked: T is erased, so the cast does nothing at run time. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One named operation: it receives the call's argument list and context and returns the value
     * that call hands back.
     */
    interface Handler {
        Object invoke(List<Object> list, CallContext callContext);
    }
}
