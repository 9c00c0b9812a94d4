/*
 * Keeps a connectivity flag and a set of listeners for an Android app, and registers itself for
 * one broadcast action on the application context as soon as it is constructed. onReceive does no
 * work itself: it hands an Action to ThreadDispatcher.runOffMainThread, which checks the intent,
 * works out the new state from a boolean extra or from the active NetworkInfo, stores it with
 * setConnected and posts notifyListeners to ThreadDispatcher.postToMainThread. The flag and the
 * listener set share the instance's monitor, so a background writer and callers on other threads
 * see consistent values. Text used for logging, the action, the extra and the service name is
 * built at runtime, either by decodeString from keyChars or by decodePair inside the Action. Call
 * unregister to undo the constructor's registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {
    /**
     * Filled by initKeys in the static initializer; when it is non-null, decodeString maps it char
     * by char before slicing it.
     */
    private static char[] keyChars = null;
    static String connectivityAction;
    private boolean connected = false;
    private Set<com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener> listeners = new HashSet<com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener>();
    
    static {
        // initKeys has to run before the decodeString call below, because decodeString reads
        // keyChars.
        com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver.initKeys();
        Object[] decodedTag = new Object[1];
        decodeString("", false, new int[]{}, decodedTag);
        // Computed once per class load; it becomes the first argument of every Logger2 and
        // ErrorReporter call in this class.
        connectivityAction = ((String) decodedTag[0]).intern();
    }
    
    private Context appContext;

    public NetworkReceiver(Context context) {
        super();
        // Only the application context is kept, so the registration below and the later unregister
        // use the app-wide context rather than the caller's.
        this.appContext = context.getApplicationContext();
        Object[] registerMessage = new Object[1];
        decodeString("", true, new int[]{}, registerMessage);
        Logger2.dispatch(
            new Object[]{
                connectivityAction, 
                ((String) registerMessage[0]).intern()}, 
            1422237100, 
            -1422237100, 
            (int) System.currentTimeMillis());
        IntentFilter intentFilter = new IntentFilter();
        Object[] actionName = new Object[1];
        decodeString("", false, new int[]{}, actionName);
        intentFilter.addAction(((String) actionName[0]).intern());
        // Each new instance registers its own receiver here, so two instances get every matching
        // broadcast twice until each calls unregister.
        this.appContext.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a second call fails.
        this.appContext.unregisterReceiver(this);
    }

    /**
     * Set semantics: a listener added twice is stored once and gets one onChanged per notify.
     */
    public final synchronized void addListener(com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener connectivityListener) {
        this.listeners.add(connectivityListener);
    }

    public final synchronized void removeListener(com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener connectivityListener) {
        this.listeners.remove(connectivityListener);
    }

    /**
     * The copy is taken under the lock, so notifyListeners can run callbacks without holding it; a
     * listener that adds or removes listeners from onChanged only changes the live set, which
     * takes effect on the next notify.
     */
    private synchronized Set<com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener> copyListeners() {
        return new HashSet<com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener>(this.listeners);
    }

    /**
     * No lock is held while callbacks run, and the HashSet gives no defined call order.
     */
    public final void notifyListeners() {
        Iterator<com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener> i = this.copyListeners().iterator();
        while (i.hasNext()) {
            i.next().onChanged();
        }
    }

    // Walks a snapshot of the listeners of the receiver passed as args[0].
    public static Object iterateListeners(Object[] args, int key, int check, int seed) {
        // args[0] has to be a NetworkReceiver or the cast throws ClassCastException; key, check
        // and seed are not read.
        Iterator<com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener> iterator = ((NetworkReceiver) args[0]).copyListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
        return null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // onReceive returns at once; the Action reads the intent later and updates the flag before
        // it posts the notification back, so listeners are told on the main-thread path after
        // connected has changed.
        ThreadDispatcher.runOffMainThread(new Action() {
            private static final char SECOND_CHAR_KEY = '\u46a7';
            private static final char SECOND_CHAR_MIX = '\u4a18';
            private static final char FIRST_CHAR_MIX = '\uf038';
            private static final char FIRST_CHAR_KEY = '\u91b7';

            @Override
            public final void execute() {
                try {
                    Object[] actionName = new Object[1];
                    decodePair("", 36, actionName);
                    // Only intents with this one action are handled, and others do nothing; a null
                    // action throws NullPointerException here, which the catch below reports.
                    if (intent.getAction().equals(((String) actionName[0]).intern())) {
                        Object[] startMessage = new Object[1];
                        decodePair("", 27, startMessage);
                        Logger2.log(
                            NetworkReceiver.this.connectivityAction, 
                            ((String) startMessage[0]).intern());
                        Object[] extraName = new Object[1];
                        decodePair("", 14, extraName);
                        // A true extra sets the state to disconnected without querying the
                        // network; a missing extra defaults to false and falls through to
                        // checkNetwork.
                        if (intent.getBooleanExtra(((String) extraName[0]).intern(), false)) {
                            Object[] noNetworkMessage = new Object[1];
                            decodePair("", 31, noNetworkMessage);
                            Logger2.log(NetworkReceiver.this.connectivityAction, ((String) noNetworkMessage[0]).intern());
                            // The flag is stored before the post, so isConnected already returns
                            // the new value when listeners run.
                            setConnected(false);
                            ThreadDispatcher.postToMainThread(new Action() {
                                public void execute() {
                                    com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver.this.notifyListeners();
                                }
                            });
                        } else if (NetworkReceiver.checkNetwork(context)) {
                            // Reached only when checkNetwork saw an active NetworkInfo whose
                            // isConnected is true.
                            setConnected(true);
                            ThreadDispatcher.postToMainThread(new Action() {
                                public void execute() {
                                    com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver.this.notifyListeners();
                                }
                            });
                        } else {
                            setConnected(false);
                            ThreadDispatcher.postToMainThread(new Action() {
                                public void execute() {
                                    com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver.this.notifyListeners();
                                }
                            });
                        }
                    }
                } catch (Exception exception) {
                    // Any Exception from the branch above, including a failed decode, ends here
                    // and goes to ErrorReporter.report instead of reaching the dispatcher.
                    Object[] errorMessage = new Object[1];
                    decodePair("", 18, errorMessage);
                    com.ironsource.adqualitysdk.sdk.bridge.ErrorReporter.report(
                        new Object[]{NetworkReceiver.this.connectivityAction, 
                            ((String) errorMessage[0]).intern(), 
                            exception, 
                            false},
                        1705663422, 
                        -1705663422, 
                        (int) System.currentTimeMillis());
                }
            }

            // Decodes the string two chars at a time with 16 mixing rounds per pair.
            private void decodePair(String encoded, int length, Object[] out) {
                try {
                    // A null input leaves encodedChars null, and the next line then throws;
                    // rethrow passes that error up unwrapped.
                    char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
                    PairIndex cursor = new PairIndex();
                    char[] decoded = new char[encodedChars.length];
                    cursor.index = 0;
                    char[] pair = new char[2];
                    // Each pass reads two chars, so the input needs an even length; the cursor
                    // only moves forward through the reflected call at the end of the pass.
                    while (cursor.index < encodedChars.length) {
                        pair[0] = encodedChars[cursor.index];
                        pair[1] = encodedChars[cursor.index + 1];
                        // sum is an int that drops by 40503 after each of the 16 rounds: 58224,
                        // then 17721, then -22782 after the second round, and so on.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            // Java precedence makes the mix (pair[0] + sum) ^ ((pair[0] << 4) +
                            // constant). The second char is updated first and the first char then
                            // uses the new second char, so swapping these two steps changes every
                            // result.
                            pair[1] = (Character) reflectInvokeStatic(-1561272627,
                                    new Class<?>[]{int.class, int.class, int.class, int.class},
                                    new Object[]{
                                        (int) pair[1],
                                        pair[0] + sum ^ (pair[0] << 4) + (char) (int) (SECOND_CHAR_MIX ^ 0x77da463e79117018L),
                                        pair[0] >>> 5,
                                        (int) SECOND_CHAR_KEY});
                            pair[0] = (Character) reflectInvokeStatic(-1561272627,
                                    new Class<?>[]{int.class, int.class, int.class, int.class},
                                    new Object[]{
                                        (int) pair[0],
                                        pair[1] + sum ^ (pair[1] << 4) + (char) (int) (FIRST_CHAR_MIX ^ 0x77da463e79117018L),
                                        pair[1] >>> 5,
                                        (int) FIRST_CHAR_KEY});
                            sum -= 40503;
                        }
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        reflectInvokeStatic(-423713681, new Class<?>[]{Object.class, Object.class}, new Object[]{cursor, cursor});
                    }
                    // Only the first length chars are kept, which drops any padding of the last
                    // pair; a length above the decoded size throws
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(decoded, 0, length);
                } catch (Throwable thrown) {
                    // rethrow lets a checked Throwable escape without being wrapped.
                    throw rethrow(thrown);
                }
            }
        });
    }

    /**
     * Uses the same monitor as setConnected, so a reader on any thread sees the value last written
     * by the background Action.
     */
    public final synchronized boolean isConnected() {
        return this.connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Returns true only for a non-null, connected active network, and logs its type name between
     * two decoded pieces of text.
     */
    private static boolean checkNetwork(Context context) {
        NetworkInfo networkInfo = com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver.getActiveNetworkInfo2(context);
        if (networkInfo != null && networkInfo.isConnected()) {
            Object[] prefix = new Object[1];
            decodeString("", true, new int[]{}, prefix);
            Object[] suffix = new Object[1];
            decodeString("", false, new int[]{}, suffix);
            Logger2.log(
                com.ironsource.adqualitysdk.sdk.bridge.NetworkReceiver.connectivityAction, 
                ((String) prefix[0]).intern() + networkInfo.getTypeName() + ((String) suffix[0]).intern());
            return true;
        }
        return false;
    }

    /**
     * A null context yields null, which checkNetwork treats as disconnected.
     */
    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        if (context != null) {
            Object[] serviceName = new Object[1];
            decodeString("", false, new int[]{}, serviceName);
            return ((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern()))
                    .getActiveNetworkInfo();
        }
        return null;
    }
    
    // Builds a string from keyChars: maps the key, takes a slice, chains it against the mask,
    // then rotates, optionally reverses and shifts it back.
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] out) {
        try {
            // Each byte of the mask chooses, per char, which of two reflected helpers combines
            // that char with the previous output.
            byte[] mask = encoded != null ? encoded.getBytes("") : null;
            CharIndex cursor = new CharIndex();
            // params must hold at least four ints (offset, length, shift, rotation), and offset +
            // length must fit inside source or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            if (source != null) {
                char[] mapped = new char[source.length];
                for (int j = 0; j < source.length; j++) {
                    mapped[j] = (Character) reflectInvokeStatic(2056900910,
                            new Class<?>[]{int.class}, new Object[]{(int) source[j]});
                }
                source = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                // previous starts at zero and then holds the last decoded char, so each output
                // depends on the one before it.
                char previous = '\0';
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1) {
                        decoded[cursor.index] = (Character) reflectInvokeStatic(-1684788807,
                                new Class<?>[]{int.class, int.class},
                                new Object[]{(int) chars[cursor.index], (int) previous});
                    } else {
                        decoded[cursor.index] = (Character) reflectInvokeStatic(1722674808,
                                new Class<?>[]{int.class, int.class},
                                new Object[]{(int) chars[cursor.index], (int) previous});
                    }
                    previous = decoded[cursor.index];
                    reflectInvokeStatic(2118166651, new Class<?>[]{Object.class, Object.class}, new Object[]{cursor, cursor});
                }
                chars = decoded;
            }
            // This is a left rotation: with length 5, rotation 2 and "abcde", split is 3, "ab"
            // moves to indexes 3 to 4 and "cde" to 0 to 2, giving "cdeab"; rotation must not
            // exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // The reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // Subtracts shift from every char, and the char cast wraps: 'a' (97) minus 3 gives 94,
            // while 1 minus 3 wraps to 65534.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Looks up (and caches) a static helper method and invokes it, surfacing the underlying cause.
    private static Object reflectInvokeStatic(int cacheKey, Class<?>[] parameterTypes, Object[] arguments)
            throws Throwable {
        try {
            // The first call for a cacheKey looks up the method and stores it; later calls with
            // that key reuse the stored Method.
            Object method = com.ironsource.adqualitysdk.sdk.bridge.Reflector.cache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) com.ironsource.adqualitysdk.sdk.bridge.Reflector.resolveClass((char) 0, 41, 0))
                        .getMethod("", parameterTypes);
                com.ironsource.adqualitysdk.sdk.bridge.Reflector.cache.put(cacheKey, method);
            }
            // A null receiver works here because the looked-up method is called as a static
            // method.
            return ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown instead; lookup failures have no cause and are thrown as they are.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    public final void dispose() {
        // Passes this as args[0] to iterateListeners; the receiver stays registered, and removing
        // it needs a separate call to unregister.
        iterateListeners(new Object[]{this}, -346279097, 346279097, System.identityHashCode(this));
    }

    static void initKeys() {
        // Each call replaces keyChars, and every later decodeString reads the new array.
        keyChars = new char[]{};
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves the method unchanged; the
     * return type lets callers write throw rethrow(t) to end their own flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
