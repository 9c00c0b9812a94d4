/*
 * Wraps a PrefStore so that key-value writes and reads run either directly on the calling thread
 * or as tasks on one HandlerThread that every AsyncStorage shares. putAsync, putSync and
 * fetchValue post PutTask, SyncPutTask or FetchTask to the handler from obtainHandler. That
 * handler runs tasks one at a time in posting order, so a fetch posted after a write sees the
 * write. put, remove, loadMap, lookupId, getValue and putWithTimestamp call the store directly on
 * the caller's thread, so they are not ordered with queued tasks. decryptBlocks turns embedded int
 * arrays into the handler thread's name and the suffix of timestamp keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A wrapper around a PrefStore.
 * Some reads and writes are posted to a shared handler thread.
 */
public class AsyncStorage {
    static int cycleCounter = 1;
    private static int seed = 1;
    static int modCounter;
    private static int cursor;
    private static Handler workerHandler;
    /**
     * Eighteen entries. decryptBlocks runs each entry through the reflected method i and then uses
     * entries 0 to 15 as round keys and entries 16 and 17 for the final XOR of each block, so the
     * table must keep at least 18 entries.
     */
    private static int[] keyTable = new int[] {
            -2092835698, 1488696595, -850621498, 1757497478, -1822597350, 26333018, 1275758261,
            -1836470095, 1572648167, 1890594284, -637750929, 641085243, 388509664, -797262321,
            235374268, 161776150, -137411678, -1454418415
    };

    /**
     * Either posts a write task to the handler thread or reads a value, depending on the arguments.
     */
    public static Object dispatch(Object[] args, int flags, int inverseFlags, int posId) {
        int notInverse = ~inverseFlags;
        Object result = null;
        // The expression reduces bit by bit to flags + inverseFlags in 32-bit arithmetic, and
        // posId drops out. putSync passes 36758953 and -36758953, which sum to 0, so it posts a
        // write. getValue passes -681998648 and 681998649, which sum to 1, so it reads. Any pair
        // whose sum is not 1 takes the write path and needs args[2].
        if (flags * -167 + inverseFlags * -167 + (~(~flags | notInverse) | ~(notInverse | posId)) * 336
                + (~(inverseFlags | flags) | ~(flags | posId)) * -168
                + (~(flags | ~posId) | notInverse) * 168 != 1) {
            // Write path: args must be {AsyncStorage, key, value}. The task is only queued, so
            // result stays null and the caller does not wait for the store.
            AsyncStorage storage = (AsyncStorage) args[0];
            String key = (String) args[1];
            String value = (String) args[2];
            obtainHandler().post(new SyncPutTask(storage, key, value, null));
            int i = cycleCounter + 41;
            modCounter = i % 128;
            int i2 = i % 2;
        } else {
            // Read path: args need only {AsyncStorage, key}, and the value comes back on the
            // calling thread.
            result = readValue(args);
        }
        return result;
    }

    public interface StringCallback {
        void onResult(String value);
    }

    public interface Signal {}

    /**
     * Lets PutTask, which runs on the handler thread, reach the private notifySignal.
     */
    static void callNotifySignal(AsyncStorage storage, Signal signal) {
        int i = cycleCounter + 39;
        modCounter = i % 128;
        int i2 = i % 2 != 0 ? 59 : 45;
        storage.notifySignal(signal);
        if (i2 != 45) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Creates the shared HandlerThread on first use. The class lock makes concurrent first calls
     * still create only one. Tasks on it run one at a time in posting order, and this is what puts
     * a fetchValue behind the putAsync and putSync calls posted earlier.
     */
    public static Handler obtainHandler() {
        synchronized (AsyncStorage.class) {
            if (workerHandler == null) {
                int[] input = new int[] {
                        -717468361, -2045190031, 1671390741, 201071988, -1791087584, 155016872, 334244918,
                        2055758447
                };
                Object[] result = new Object[1];
                // The thread name is decoded from the embedded array, and the second argument caps
                // how many decoded chars are kept.
                decryptBlocks(input, 14 - android.os.Process.getGidForName(""), result);
                String handlerName = ((String)result[0]).intern();
                HandlerThread ht = new HandlerThread(
                        handlerName
                );
                // The thread must be started before getLooper is called, because getLooper returns
                // null for a thread that is not alive.
                ht.start();
                workerHandler = new Handler(ht.getLooper());
            }
            return workerHandler;
        }
    }

    /**
     * Set once in the constructor and used by every read and write. Direct calls reach it on the
     * caller's thread and queued tasks reach it on the handler thread.
     */
    private PrefStore store;
    /**
     * Creates an AsyncStorage backed by a PrefStore built from the given arguments.
     */
    public AsyncStorage(Context context, String storageName, String asyncName) {
        store = new PrefStore(context, storageName, asyncName);
    }

    /**
     * Posts a task for the key and value to the storage handler thread.
     */
    public final void putSync(String key, String value){ dispatch(new Object[]{this, key, value}, 36758953, -36758953, System.identityHashCode(this)); }

    /**
     * Reads the value stored under the key.
     * @param key the key to read
     * @return the value the store returns for the key
     */
    public final String getValue(String key){ return (String)dispatch(new Object[]{this, key}, -681998648, 681998649, System.identityHashCode(this)); }

    /**
     * Posts a task for the key and callback to the storage handler thread.
     */
    public final void fetchValue(String str, StringCallback stringCallback) {
        // FetchTask reads through getValue on the handler thread and calls the callback there, not
        // on the caller's thread. Any write that putAsync or putSync queued earlier runs first.
        obtainHandler().post(new FetchTask(this, str, stringCallback));
        int i = cycleCounter + 13;
        modCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 80 / 0;
        }
    }

    /**
     * Posts a task for the key and value to the storage handler thread.
     */
    public final void putAsync(String key, String value) {
        // Returns before the value is stored. PutTask calls put and then callNotifySignal with a
        // null signal, which adds nothing. A later direct put or remove from this thread can reach
        // the store before this queued write.
        obtainHandler().post(new PutTask(this, key, value, null));
        int i = modCounter + 33;
        cycleCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the value and records the current time under a key derived from the given one.
     */
    public final void putWithTimestamp(String key, String value) {
        int i = cycleCounter + 9;
        modCounter = i % 128;
        int i2 = i % 2;

        // Both writes go straight to the store on the calling thread, the value first and the time
        // second. Example: key "k" stores its value under "k", and the decimal string of
        // Clock.now() under "k" followed by the fixed suffix from appendSalt.
        put(key, value);
        put(appendSalt(key), Long.toString(Clock.now()));

        int i3 = modCounter + 63;
        cycleCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Helper for putWithTimestamp
     */
    private static String appendSalt(String key) {
        // Every call appends the same suffix, so a given key always maps to the same timestamp
        // key.
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        int[] input = new int[] {
                -484376916, 1288196329, -559903547, -1854339419, -415172521, -1806009853
        };
        Object[] result = new Object[1];
        // Six ints decode to twelve chars. Color.blue(0) is 0, so the first 11 chars are kept.
        decryptBlocks(input, 11 + Color.blue(0), result);
        sb.append(((String)result[0]).intern());
        String obj = sb.toString();

        int i = cycleCounter + 9;
        modCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return obj;
    }


    /**
     * Helper
     */
    private void notifySignal(final Signal signal) {
        int i = modCounter + 79;
        cycleCounter = i % 128;
        int i2 = i % 2;

        // A null signal is ignored. Otherwise an Action is handed to
        // ThreadDispatcher.runOffMainThread.
        if (signal != null) {
            final class SignalTask extends Action {
                @Override
                public final void execute() {}
            }
            ThreadDispatcher.runOffMainThread(new SignalTask());
        }
        int i3 = modCounter + 97;
        cycleCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Removes the value stored under the key.
     */
    public final void remove(String key) {
        int i = modCounter + 73;
        cycleCounter = i % 128;
        int i2 = i % 2;

        // Runs on the calling thread, not through the handler, so it is not ordered after writes
        // still queued by putAsync or putSync.
        store.removeKey(key);

        int i3 = modCounter + 67;
        cycleCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 13 / 0;
        }
    }

    /**
     * Loads a map of stored entries from the store.
     */
    public final HashMap<String, String> loadMap(String str, int i) {
        int i2 = cycleCounter + 39;
        modCounter = i2 % 128;
        int i3 = i2 % 2;

        // Both arguments are passed to the store unchanged, and the map it returns is handed back
        // as it is.
        HashMap<String, String> loadAll = store.loadAll(str, i);

        int i4 = cycleCounter + 55;
        modCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return loadAll;
    }

    /**
     * Use this API to store a value.
     */
    public final void put(String str, String str2) {
        int i = modCounter + 11;
        cycleCounter = i % 128;
        int i2 = i % 2;

        // PutTask calls this same synchronous write from the handler thread, so the store can be
        // reached from that thread and from callers at the same time.
        store.putValue(str, str2);

        int i3 = modCounter + 73;
        cycleCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the id the store reports for the key.
     */
    public final int lookupId(String s) {
        int i = modCounter + 53;
        cycleCounter = i % 128;
        int i2 = i % 2;

        int id = store.getId(s);

        int i3 = cycleCounter + 115;
        modCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }

        return id;
    }

    /**
     * Decodes pairs of ints into chars with a 16-round Feistel-style cipher keyed by keyTable,
     * then stores a String of the first outSize chars in output[0]. The helper methods i, f and g
     * are found by reflection through MethodCache and cached there under fixed ids, so later calls
     * reuse the cached Method.
     */
    private static void decryptBlocks(int[] input, int outSize, Object[] output) {
        try {
            final BlockCipher cipher = new BlockCipher();
            char[] blockBuffer = new char[4];
            // Each pair of input ints yields four chars, so the buffer holds input.length * 2
            // chars, and outSize must not exceed that.
            char[] outputBuffer = new char[input.length * 2];

            int[] temp = keyTable;
            Throwable failure;
            decode: {
                // first pass over the key table; only its length is used below
                if (temp != null) {
                    int i = seed + 115;
                    cursor = i % 128;
                    int length;
                    int[] decoded;
                    int start;
                    if (i % 2 != 0) {
                        length = temp.length;
                        decoded = new int[length];
                        start = 1;
                    } else {
                        length = temp.length;
                        decoded = new int[length];
                        start = 0;
                    }
                    // Each key is passed through the reflected static method i. An exception from
                    // the lookup or the call ends decoding and is rethrown below.
                    for (; start < length; start++) {
                        int value = temp[start];
                        int unwrapped;
                        try {
                            Object[] callArgs = {value};
                            Object method = MethodCache.methods.get(2056632791);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        41 - Color.red(0), Color.blue(0))).getMethod("i", int.class);
                                MethodCache.methods.put(2056632791, method);
                            }
                            unwrapped = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[start] = unwrapped;
                    }
                    temp = decoded;
                }

                // keys receives a copy of the decoded table. keyTable itself is only read here.
                int keyCount = temp.length;
                int[] keys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    int i = seed + 41;
                    cursor = i % 128;
                    int i2 = i % 2;
                    int pos = 0;
                    while ((pos < sourceLength ? 78 : 65) == 78) {
                        int j = seed + 87;
                        cursor = j % 128;
                        if (j % 2 != 0) {
                            int value = source[pos];
                            int unwrapped;
                            try {
                                Object[] callArgs = {value};
                                Object method = MethodCache.methods.get(2056632791);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            41 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0)))
                                            .getMethod("i", int.class);
                                    MethodCache.methods.put(2056632791, method);
                                }
                                unwrapped = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[pos] = unwrapped;
                            pos--;
                        } else {
                            int value = source[pos];
                            int unwrapped;
                            try {
                                Object[] callArgs = {value};
                                Object method = MethodCache.methods.get(2056632791);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) MethodCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) - 1), 41 - Color.argb(0, 0, 0, 0),
                                            TextUtils.indexOf("", '0') + 1)).getMethod("i", int.class);
                                    MethodCache.methods.put(2056632791, method);
                                }
                                unwrapped = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[pos] = unwrapped;
                            pos++;
                        }
                    }
                    source = decoded;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);

                // cipher.index counts input ints. The helper g called at the end of each block
                // moves it on, and the loop ends once it reaches input.length.
                cipher.index = 0;
                blocks: while (true) {
                    if (cipher.index < input.length) {
                        // Each input int is split into a high and a low 16-bit char, and the chars
                        // are then rejoined into the 32-bit halves left and right.
                        blockBuffer[0] = (char) (input[cipher.index] >> 16);
                        blockBuffer[1] = (char) input[cipher.index];
                        blockBuffer[2] = (char) (input[cipher.index + 1] >> 16);
                        blockBuffer[3] = (char) input[cipher.index + 1];

                        cipher.left = (blockBuffer[0] << 16) + blockBuffer[1];
                        cipher.right = (blockBuffer[2] << 16) + blockBuffer[3];

                        BlockCipher.expandKey(keys);

                        int step = 0;
                        // Each round XORs left with keys[step], transforms it, combines it through
                        // the reflected f, then shifts right into left and puts the result into
                        // right.
                        while (step < 16) {
                            int j = seed + 97;
                            cursor = j % 128;
                            if ((j % 2 != 0 ? 80 : 25) != 25) {
                                cipher.left ^= keys[step];
                                int transform = BlockCipher.transform(cipher.left);
                                int mixed;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = cipher;
                                    callArgs[2] = cipher;
                                    callArgs[1] = transform;
                                    callArgs[0] = cipher;
                                    Object method = MethodCache.methods.get(792589482);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                Color.rgb(0, 0, 0) + 16777257,
                                                ViewConfiguration.getJumpTapTimeout() >> 16))
                                                .getMethod("f", Object.class, int.class, Object.class, Object.class);
                                        MethodCache.methods.put(792589482, method);
                                    }
                                    mixed = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break blocks;
                                }
                                cipher.left = cipher.right;
                                cipher.right = mixed;
                                step += 121;
                                continue;
                            }
                            cipher.left ^= keys[step];
                            int transform2 = BlockCipher.transform(cipher.left);
                            int mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = cipher;
                                callArgs[2] = cipher;
                                callArgs[1] = transform2;
                                callArgs[0] = cipher;
                                Object method = MethodCache.methods.get(792589482);
                                if (method == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    method = ((Class) MethodCache.loadClass((char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", "", 0) + 41,
                                            ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                            .getMethod("f", Object.class, int.class, Object.class, Object.class);
                                    MethodCache.methods.put(792589482, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = mixed;
                            step++;
                        }

                        // Undoes the swap from the last round, then XORs with keys[16] and
                        // keys[17] as the final step of each block.
                        int temp2 = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = temp2;

                        cipher.right ^= keys[16];
                        cipher.left ^= keys[17];

                        int outLeftPart = cipher.left;
                        int outRightPart = cipher.right;

                        blockBuffer[0] = (char) (cipher.left >>> 16);
                        blockBuffer[1] = (char) cipher.left;
                        blockBuffer[2] = (char) (cipher.right >>> 16);
                        blockBuffer[3] = (char) cipher.right;

                        BlockCipher.expandKey(keys);

                        // The block read from input[index] and input[index + 1] fills
                        // outputBuffer[2 * index] through outputBuffer[2 * index + 3].
                        outputBuffer[cipher.index * 2] = blockBuffer[0];
                        outputBuffer[cipher.index * 2 + 1] = blockBuffer[1];
                        outputBuffer[cipher.index * 2 + 2] = blockBuffer[2];
                        outputBuffer[cipher.index * 2 + 3] = blockBuffer[3];

                        // advances the cipher to the next block
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cipher;
                            callArgs[0] = cipher;
                            Object method = MethodCache.methods.get(1088299884);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        MotionEvent.axisFromString("") + 42, TextUtils.indexOf("", "", 0)))
                                        .getMethod("g", Object.class, Object.class);
                                MethodCache.methods.put(1088299884, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }

                    // Reached only when every block decoded. The string keeps just the first
                    // outSize chars.
                    output[0] = new String(outputBuffer,0,outSize);
                    return;
                }
            }
            // Reflection wraps exceptions thrown by the invoked method, so the cause is thrown
            // when there is one and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Goes through rethrow so that checked throwables leave this method without being
            // declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Read path of dispatch: args[0] is the storage and args[1] is the key. The store's value is
     * returned on the calling thread.
     */
    private static Object readValue(Object[] args) {
        AsyncStorage storage = (AsyncStorage)args[0];
        String str = (String)args[1];

        int i2 = cycleCounter + 37;
        modCounter = i2 % 128;
        int flag = i2 % 2 != 0 ? 31 : 18;

        String value = storage.store.getValue(str);
        if (flag == 31) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and any throwable passes
        // through. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * The write that AsyncStorage.putAsync posts to the storage thread: stores the value, then passes
     * the signal on (a null signal is passed on as nothing).
     */
    static class PutTask extends SafeRunnable {
        private final AsyncStorage storage;
        private final String key;
        private final String value;
        private final AsyncStorage.Signal signal;

        PutTask(AsyncStorage storage, String key, String value, AsyncStorage.Signal signal) {
            this.storage = storage;
            this.key = key;
            this.value = value;
            this.signal = signal;
        }

        @Override
        public final void execute() {
            // The value is stored before the signal is passed on, so the signal step always
            // follows a finished put.
            this.storage.put(this.key, this.value);
            AsyncStorage.callNotifySignal(this.storage, this.signal);
        }
    }

    /**
     * The read that AsyncStorage.fetchValue posts to the storage thread, behind the writes posted
     * before it: hands the value (null when there is none) to the callback.
     */
    static final class FetchTask extends SafeRunnable {
        private final AsyncStorage storage;
        private final String key;
        private final AsyncStorage.StringCallback callback;

        FetchTask(AsyncStorage storage, String key, AsyncStorage.StringCallback callback) {
            this.storage = storage;
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            // getValue takes the read path of dispatch, so the read happens here on the handler
            // thread.
            this.callback.onResult(this.storage.getValue(this.key));
        }
    }

    /**
     * The write that AsyncStorage.putSync (through AsyncStorage.dispatch) posts to the storage thread:
     * the same work as PutTask.
     */
    static final class SyncPutTask extends PutTask {

        SyncPutTask(AsyncStorage storage, String key, String value, AsyncStorage.Signal signal) {
            super(storage, key, value, signal);
        }
    }
}
