/*
 * ScriptSession pairs a Response.ResponseBuilder with a path list, an int mode and a SessionState,
 * and buildResponse passes a caller's filter together with those paths and that mode to the
 * builder. The nested MethodDispatcher fills a ScriptSession through its call method: each call
 * maps a method-name string to a selector, applies the first argument to either the response
 * builder or a SessionState builder, and returns the dispatcher so that calls can be chained. One
 * name leads to finish, which builds the session state into the owner and returns that
 * ScriptSession instead of the dispatcher. The names compared against are produced at run time by
 * two static decoding routines. Those routines invoke helper methods found by reflection and cache
 * them by int key in Reflector.methodCache, while static counters shared across all instances are
 * stepped mod 128 on many paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Holds a response builder together with its paths, mode and session state.
 */
public class ScriptSession {
    /**
     * Created by the MethodDispatcher constructor, changed by the setter branches of call, and
     * read by buildResponse.
     */
    private Response.ResponseBuilder builder;
    /**
     * Set once by the dispatcher constructor, which stores the caller's list reference as is, and
     * passed unchanged to every build.
     */
    private List<String> paths;
    private int mode;
    /**
     * Stays null until the dispatcher's finish stores the result of sessionBuilder.build() here.
     */
    private SessionState session;

    /**
     * Builds a response from the configured builder.
     * @param clientFilter filter to be used.
     * @return a response computed by the builder, paths, mode and filter.
     */
    public final ScanConfig buildResponse(final ClientFilter clientFilter) {
        // Depends on builder having been set by MethodDispatcher's constructor. Each call uses
        // whatever setter values the builder holds at that moment.
        return builder.build(clientFilter, paths, mode);
    }

    /**
     * Returns null if finish has not run on the dispatcher that filled this instance.
     */
    public final SessionState getSession() {
        return session;
    }

    /**
     * Function dispatcher to configure and build parts of session.
     */
    public static final class MethodDispatcher extends BaseBridge implements Invocable {
        /**
         * The ScriptSession being filled. It is created in the constructor, so every setter branch
         * of call can reach owner.builder, and finish returns it.
         */
        private ScriptSession owner;
        /**
         * Gathers the class and callback settings until finish turns them into owner.session.
         */
        private SessionState.SessionStateBuilder sessionBuilder;

        /**
         * decodeIndexA and decodeIndexB are counters that the two decoding routines step mod 128,
         * and their parity picks between paths inside those routines.
         */
        private static int decodeIndexB;
        private static int decodeIndexA = 1;
        /**
         * cipherKey0 to cipherKey3 are set by initKeys and feed the round mixing in decodeChars;
         * cipherKey0 and cipherKey2 are XORed with a long constant and narrowed to a char before
         * use.
         */
        private static char cipherKey0;
        private static char cipherKey1;
        /**
         * dispatchIndexA and dispatchIndexB are counters stepped mod 128 by call, finish and the
         * static initializer. In some branches of call their parity decides which selector a
         * matched name gets.
         */
        private static int dispatchIndexA = 1;
        private static char cipherKey2;
        private static char cipherKey3;
        /**
         * Source table that decodeBytes slices by offset and length. It is only read and mapped
         * into a local copy, never reassigned after initKeys.
         */
        private static char[] charTable;
        private static int dispatchIndexB;

        static {
            // Must run before any decode, because decodeChars and decodeBytes read the keys and
            // the table. Putting it in the static initializer makes it run before first use of the
            // class.
            initKeys();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getScrollDefaultDelay();
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getKeyRepeatDelay();
            KeyEvent.getModifierMetaStateMask();
            android.os.Process.getGidForName("");
            // Seeds dispatchIndexB from dispatchIndexA: with dispatchIndexA at its initial 1,
            // counter is 96 and dispatchIndexB becomes 96.
            int counter = dispatchIndexA + 95;
            dispatchIndexB = counter % 128;
            int parity = counter % 2;
        }

        /**
         * Ctor.
         * @param paths list of paths passed to the response builder.
         * @param mode mode passed to the response builder.
         */
        public MethodDispatcher(final List<String> paths, final int mode) {
            // The owner and its ResponseBuilder are made first, since every builder setter branch
            // in call dereferences owner.builder.
            this.owner = new ScriptSession();
            ScriptSession scriptSession2 = this.owner;
            Response.ResponseBuilder responseBuilder = new Response.ResponseBuilder();
            scriptSession2.builder = responseBuilder;
            this.owner.paths = paths;
            this.owner.mode = mode;
            // A separate SessionState builder holds session settings until finish, so they stay
            // apart from the response builder.
            this.sessionBuilder = new SessionState.SessionStateBuilder();
        }

        private ScriptSession finish() {
            // Steps the shared counter, for example dispatchIndexA of 1 gives 54, so
            // dispatchIndexB becomes 54.
            int counter = dispatchIndexA + 53;
            dispatchIndexB = counter % 128;
            int parity = counter % 2;
            // The session is built from whatever setters ran before this point. Calling finish
            // again replaces owner.session with the result of another build() call.
            this.owner.session = this.sessionBuilder.build();
            ScriptSession result = owner;
            // The parity of counter2 picks the exit path: an odd value returns the owner directly.
            int counter2 = dispatchIndexB + 89;
            dispatchIndexA = counter2 % 128;
            if ((counter2 % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            try {
                int unused = 23 / 0;
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Resolves the function name to a builder setter and applies the first argument.
        @Override
        public final Object call(final String method, final List<Object> args,
                              final CallContext callCtx) {
            // A value of -1, which no case below handles, makes call return null when the name
            // matches nothing.
            int selector = -1;
            // The hash only narrows the candidates. Each case still compares the full name against
            // a decoded string, so a different name with a colliding hash falls through with
            // selector unchanged.
            int hash = method.hashCode();
            int matchMarker = 93;
            int mismatchFlag = 1;
            // Each case decodes its expected name, interns it and compares it with equals, then
            // sets a selector for the second switch.
            switch (hash) {
                case -1930334554:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", false, decodeParams, decoded);
                        // The ternary yields 5 only on a match, so a mismatch breaks and leaves
                        // selector at -1, and a match sets 7 (setVerbose).
                        if ((method.equals(((String) decoded[0]).intern()) ? 5 : 36) != 5) {
                            break;
                        }
                        selector = 7;
                        break;
                    }
                case -1826216039:
                    {
                        // The length argument is how many decoded chars are kept. It is 10 minus
                        // the thread id shifted right by 22, which stays 10 for any thread id
                        // below 2 to the 22nd.
                        int length = 10 - (android.os.Process.myTid() >> 22);
                        Object[] decoded = new Object[1];
                        decodeChars("", length, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 12;
                        }
                        break;
                    }
                case -994397843:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", true, decodeParams, decoded);
                        // 57 is produced only on a match, so mismatches break with no selector
                        // change.
                        if ((method.equals(((String) decoded[0]).intern()) ? 57 : 43) != 57) {
                            break;
                        }
                        // The selector depends on counter parity. For example, dispatchIndexB of
                        // 96 gives 205, so dispatchIndexA becomes 77 and the odd value picks 6
                        // (setRetryCount). An even value picks 17, which has no case below, so
                        // call returns null.
                        int counter = dispatchIndexB + 109;
                        dispatchIndexA = counter % 128;
                        selector = counter % 2 == 0 ? 17 : 6;
                        break;
                    }
                case -941967812:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", true, decodeParams, decoded);
                        // mismatchFlag is 1, so only a match yields 0 and goes on to set selector
                        // 3 (setTimeout).
                        if ((method.equals(((String) decoded[0]).intern()) ? 0 : mismatchFlag) != 0) {
                            break;
                        }
                        int counter = dispatchIndexB + 7;
                        dispatchIndexA = counter % 128;
                        int parity = counter % 2;
                        selector = 3;
                        break;
                    }
                case -770599694:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", false, decodeParams, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 0;
                        }
                        break;
                    }
                case -235079533:
                    {
                        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so
                        // the length becomes 18.
                        int length = 17 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] decoded = new Object[1];
                        decodeChars("", length, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 10;
                        }
                        break;
                    }
                case -213689933:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", true, decodeParams, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 5;
                        }
                        break;
                    }
                case 94094958:
                    {
                        int length = TextUtils.indexOf("", "") + 5;
                        Object[] decoded = new Object[1];
                        decodeChars("", length, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            // A matching name leads to finish only when this counter is even
                            // (selector 15). An odd counter gives 53, which no case handles, so
                            // call returns null.
                            int counter = dispatchIndexA + 33;
                            dispatchIndexB = counter % 128;
                            selector = counter % 2 != 0 ? 53 : 15;
                        }
                        break;
                    }
                case 841006591:
                    {
                        // getTrimmedLength of an empty string is 0, so exactly 25 decoded chars
                        // are kept.
                        int length = TextUtils.getTrimmedLength("") + 25;
                        Object[] decoded = new Object[1];
                        decodeChars("", length, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 8;
                        }
                        break;
                    }
                case 902024524:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        // Passing null for the encoded text leaves decodeBytes without its
                        // per-char data array, so its mapping loop is skipped and only the slice,
                        // rotation, reversal and subtraction apply.
                        decodeBytes(null, true, decodeParams, decoded);
                        // A match produces matchMarker (93) rather than 71, so only a match sets
                        // selector 13 (setFilterClass).
                        if ((!method.equals(((String) decoded[0]).intern()) ? 71 : matchMarker) != 71) {
                            selector = 13;
                        }
                        break;
                    }
                case 923334616:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The length is 16 plus the sign of the scroll friction, that is -1, 0 or
                        // 1.
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
                        Object[] decoded = new Object[1];
                        decodeChars("", length, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 14;
                        }
                        break;
                    }
                case 1080975014:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", false, decodeParams, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 9;
                        }
                        break;
                    }
                case 1083215325:
                    {
                        // The key-repeat timeout shifted right by 16 is subtracted from 16, so a
                        // timeout below 65536 gives exactly 16.
                        int length = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeChars("", length, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 11;
                        }
                        break;
                    }
                case 1202614773:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", false, decodeParams, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            // The same name reaches different setters depending on this counter:
                            // an even value picks 4 (setInterval) and an odd value picks 2
                            // (setCompressed).
                            int counter = dispatchIndexB + 107;
                            dispatchIndexA = counter % 128;
                            if (counter % 2 == 0) {
                                selector = 4;
                                break;
                            }
                            selector = 2;
                        }
                        break;
                    }
                case 1689765750:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes("", false, decodeParams, decoded);
                        if (method.equals(((String) decoded[0]).intern())) {
                            selector = 4;
                        }
                        break;
                    }
                case 1766229249:
                    {
                        int[] decodeParams = {};
                        Object[] decoded = new Object[1];
                        decodeBytes(null, true, decodeParams, decoded);
                        // 74 arises only on a match, and comparing against 93 makes a match set
                        // selector 1 (setMaxCount).
                        if ((method.equals(((String) decoded[0]).intern()) ? 74 : 93) != 93) {
                            int counter = dispatchIndexA + 113;
                            dispatchIndexB = counter % 128;
                            int parity = counter % 2;
                            selector = 1;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Selectors 0 to 10 set response-builder fields, 11 to 13 set session classes, 14 sets
            // the callback on both builders and 15 finishes. Each setter branch reads only
            // argument 0, typed through getArg, and returns the dispatcher so the script can chain
            // calls.
            switch (selector) {
                case 0:
                    {
                        this.owner.builder.setBufferSize(this.getArg(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 1:
                    {
                        this.owner.builder.setMaxCount(this.getArg(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 2:
                    {
                        this.owner.builder.setCompressed(this.getArg(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 3:
                    {
                        this.owner.builder.setTimeout(this.getArg(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 4:
                    {
                        this.owner.builder.setInterval(this.getArg(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 5:
                    {
                        this.owner.builder.setEnabled(this.getArg(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 6:
                    {
                        this.owner.builder.setRetryCount(this.getArg(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 7:
                    {
                        this.owner.builder.setVerbose(this.getArg(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 8:
                    {
                        this.owner.builder.setLimit(this.getArg(args, 0, Integer.class).intValue());
                        return this;
                    }
                case 9:
                    {
                        this.owner.builder.setRecursive(this.getArg(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 10:
                    {
                        this.owner.builder.setCached(this.getArg(args, 0, Boolean.class).booleanValue());
                        return this;
                    }
                case 11:
                    {
                        this.sessionBuilder.setTargetClass(this.getArg(args, 0, Class.class));
                        return this;
                    }
                case 12:
                    {
                        this.sessionBuilder.setOwnerClass(this.getArg(args, 0, Class.class));
                        return this;
                    }
                case 13:
                    {
                        this.sessionBuilder.setFilterClass(this.getArg(args, 0, Class.class));
                        return this;
                    }
                case 14:
                    {
                        // The same callback object goes to both builders, so the built session and
                        // the built response refer to one instance.
                        ScriptCallback callback = this.getArg(args, 0, ScriptCallback.class);
                        this.sessionBuilder.setCallback(callback);
                        this.owner.builder.setCallback(callback);
                        return this;
                    }
                case 15:
                    // Ends the chain by returning the ScriptSession, not the dispatcher.
                    return finish();
                default:
                    // Reached for -1 and for any selector with no case, such as 17 or 53.
                    return null;
            }
        }

        // Decodes pairs of chars with a 16-round block cipher whose steps are looked up reflectively.
        private static void decodeChars(String encoded, int length, Object[] out) {
            // Any throwable, including checked ones from reflection, is rethrown through
            // sneakyThrow at the end.
            try {
                Object source;
                // 84 arises only for non-null text, which is then turned into a char array before
                // decoding.
                if ((encoded != null ? 84 : 89) != 89) {
                    int counter = decodeIndexA + 87;
                    decodeIndexB = counter % 128;
                    if ((counter % 2 != 0 ? 0 : 1) != 1) {
                        source = encoded.toCharArray();
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        source = encoded.toCharArray();
                    }
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                // The cursor holds the read and write position. It is advanced by a reflectively
                // invoked method after each pair rather than by an increment here.
                DecodeCursor cursor = new DecodeCursor();
                // The output is as long as the input, while the final String keeps only the first
                // length chars.
                char[] output = new char[input.length];
                cursor.index = 0;
                // Chars are decoded two at a time in this block, and each pair is written back to
                // the same two output positions.
                char[] block = new char[2];
                while (cursor.index < input.length) {
                    int counter = decodeIndexB + 109;
                    decodeIndexA = counter % 128;
                    // The counter parity decides whether the pair is read as the chars at index-1
                    // and index, or at index and index+1.
                    int swapped = counter % 2 == 0 ? 1 : 0;
                    int delta = 58224;
                    if (swapped != 0) {
                        block[1] = input[cursor.index];
                        block[0] = input[cursor.index - 1];
                    } else {
                        block[0] = input[cursor.index];
                        block[1] = input[cursor.index + 1];
                    }
                    // Sixteen rounds run. Each first replaces block[1] using a value mixed from
                    // block[0], then replaces block[0] using a value mixed from the new block[1].
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        decode: {
                            if (round < 16) {
                                char right = block[1];
                                // Addition binds tighter than XOR here, so the value is (block[0]
                                // + delta) XOR ((block[0] << 4) + key char).
                                int mixed = block[0] + delta ^ (block[0] << 4) + (char) (int) (cipherKey0 ^ 0x77da463e79117018L);
                                int shifted = block[0] >>> 5;
                                char key = cipherKey1;
                                char result;
                                try {
                                    // The four ints are passed in the order of the looked-up
                                    // method's parameters: the right char, the mixed value,
                                    // block[0] shifted right by 5, then the key. Reordering them
                                    // changes the result.
                                    Object[] params = new Object[4];
                                    params[3] = (int) key;
                                    params[2] = shifted;
                                    params[1] = mixed;
                                    params[0] = (int) right;
                                    // The reflective lookup is done once per key and then cached.
                                    // Both half-rounds use the same key, so the second lookup
                                    // normally hits the cache.
                                    Object cached = Reflector.methodCache.get(-1561272627);
                                    if (cached == null) {
                                        cached = ((Class) Reflector.loadClass((char) TextUtils.getTrimmedLength(""),
                                                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                TextUtils.getOffsetAfter("", 0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        Reflector.methodCache.put(-1561272627, cached);
                                    }
                                    result = (Character) ((Method) cached).invoke(null, params);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decode;
                                }
                                block[1] = result;
                                char left = block[0];
                                // This mirror step mixes the updated block[1] with cipherKey2 and
                                // cipherKey3 to produce the new block[0].
                                int mixed2 = block[1] + delta ^ (block[1] << 4) + (char) (int) (cipherKey2 ^ 0x77da463e79117018L);
                                int shifted2 = block[1] >>> 5;
                                char key2 = cipherKey3;
                                char result2;
                                try {
                                    Object[] params = new Object[4];
                                    params[3] = (int) key2;
                                    params[2] = shifted2;
                                    params[1] = mixed2;
                                    params[0] = (int) left;
                                    Object cached = Reflector.methodCache.get(-1561272627);
                                    if (cached == null) {
                                        cached = ((Class) Reflector.loadClass((char) View.getDefaultSize(0,
                                                0), 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                TextUtils.getCapsMode("", 0, 0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        Reflector.methodCache.put(-1561272627, cached);
                                    }
                                    result2 = (Character) ((Method) cached).invoke(null, params);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decode;
                                }
                                block[0] = result2;
                                // delta is stepped by the same fixed amount after every round, so
                                // each of the 16 rounds mixes with a different value.
                                delta -= 40503;
                                round++;
                                continue;
                            }
                            // After the last round the decoded pair is stored at the same two
                            // positions, so decoding needs an even number of input chars.
                            output[cursor.index] = block[0];
                            output[cursor.index + 1] = block[1];
                            try {
                                // The cursor is passed as both arguments to the cached method,
                                // which moves it on to the next pair.
                                Object[] params = new Object[2];
                                params[1] = cursor;
                                params[0] = cursor;
                                Object cached = Reflector.methodCache.get(-423713681);
                                if (cached == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    cached = ((Class) Reflector.loadClass((char) ((elapsedRealtime < 0L
                                            ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                            ViewConfiguration.getTouchSlop() >> 8))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-423713681, cached);
                                }
                                ((Method) cached).invoke(null, params);
                                // Leaves the round loop and returns to the outer loop for the next
                                // pair.
                                break;
                            } catch (Throwable e2) {
                                failure = e2;
                            }
                        }
                        // A reflective failure usually wraps the real exception, so its cause is
                        // rethrown when present and the failure itself otherwise.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // length is supplied by the caller, so trailing output chars beyond it are
                // dropped.
                out[0] = new String(output, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a slice of the char table: optional per-char mapping, rotation, reversal and subtraction.
        private static void decodeBytes(String encoded, boolean reverse, int[] decodeParams, Object[] out) {
            // Same failure handling as decodeChars: reflective errors are unwrapped and then
            // rethrown unchecked.
            try {
                Object source = encoded;
                // Only non-null text produces a data array. With null, data stays null and the
                // per-char mapping below is skipped.
                if (encoded != null) {
                    int counter = decodeIndexA + 19;
                    decodeIndexB = counter % 128;
                    if ((counter % 2 != 0 ? 73 : 81) != 73) {
                        source = encoded.getBytes("");
                    } else {
                        source = encoded.getBytes("");
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
                byte[] data = (byte[]) source;
                ByteState state = new ByteState();
                // decodeParams carries, in order, the offset into the char table, the slice
                // length, a subtraction key and a rotation count.
                int offset = decodeParams[0];
                int length = decodeParams[1];
                int subtractKey = decodeParams[2];
                int rotation = decodeParams[3];
                char[] table = charTable;
                Throwable failure;
                decode: {
                    // Each table char is passed through a cached one-int reflective function. The
                    // results go into a local copy, so the static charTable itself is left as it
                    // was.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            char original = table[position];
                            char result;
                            try {
                                Object[] params = {(int) original};
                                Object cached = Reflector.methodCache.get(2056900910);
                                if (cached == null) {
                                    cached = ((Class) Reflector.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                            >> 8), View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                                            ViewConfiguration.getTouchSlop() >> 8)).getMethod("", int.class);
                                    Reflector.methodCache.put(2056900910, cached);
                                }
                                result = (Character) ((Method) cached).invoke(null, params);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                            mapped[position] = result;
                        }
                        table = mapped;
                    }
                    char[] chars = new char[length];
                    // offset plus length must lie within the table, or arraycopy throws.
                    System.arraycopy(table, offset, chars, 0, length);
                    if (data != null) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        char previous = '\0';
                        // Each char is mapped by one of two cached two-int functions, chosen by
                        // whether data at that index is 1. Both get the current char and the
                        // previously decoded char.
                        while ((state.index < length ? 1 : 0) != 0) {
                            int counter = decodeIndexB + 79;
                            decodeIndexA = counter % 128;
                            if (counter % 2 == 0 ? data[state.index] == 1 : data[state.index] == 1) {
                                int position = state.index;
                                char current = chars[state.index];
                                char result;
                                try {
                                    Object[] params = new Object[2];
                                    params[1] = (int) previous;
                                    params[0] = (int) current;
                                    Object cached = Reflector.methodCache.get(-1684788807);
                                    if (cached == null) {
                                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                        int classIndex = 41 - View.resolveSizeAndState(0, 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        cached = ((Class) Reflector.loadClass(classKey, classIndex,
                                                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                                .getMethod("", int.class, int.class);
                                        Reflector.methodCache.put(-1684788807, cached);
                                    }
                                    result = (Character) ((Method) cached).invoke(null, params);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decode;
                                }
                                decoded[position] = result;
                            } else {
                                int position = state.index;
                                char current = chars[state.index];
                                char result;
                                try {
                                    Object[] params = new Object[2];
                                    params[1] = (int) previous;
                                    params[0] = (int) current;
                                    Object cached = Reflector.methodCache.get(1722674808);
                                    if (cached == null) {
                                        cached = ((Class) Reflector.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                                >> 16), 41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                ViewConfiguration.getKeyRepeatDelay() >> 16))
                                                .getMethod("", int.class, int.class);
                                        Reflector.methodCache.put(1722674808, cached);
                                    }
                                    result = (Character) ((Method) cached).invoke(null, params);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decode;
                                }
                                decoded[position] = result;
                            }
                            // Feeding each decoded char into the next step chains the results, so
                            // a change at one index affects every later char.
                            previous = decoded[state.index];
                            // The byte state is passed as both arguments to a cached method that
                            // advances state.index, which ends the loop.
                            try {
                                Object[] params = new Object[2];
                                params[1] = state;
                                params[0] = state;
                                Object cached = Reflector.methodCache.get(2118166651);
                                if (cached == null) {
                                    cached = ((Class) Reflector.loadClass((char) View.MeasureSpec.getSize(0),
                                            41 - TextUtils.indexOf("", "", 0, 0), -1 - TextUtils.indexOf("", '0')))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(2118166651, cached);
                                }
                                ((Method) cached).invoke(null, params);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                        }
                        int counter = decodeIndexA + 57;
                        decodeIndexB = counter % 128;
                        int parity = counter % 2;
                        chars = decoded;
                    }
                    // Rotates the slice left by rotation. For example, length 5 and rotation 2
                    // turn "abcde" into "cdeab". rotation must not exceed length, or split goes
                    // negative.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int counter = decodeIndexB + 41;
                            decodeIndexA = counter % 128;
                            int next;
                            if (counter % 2 == 0) {
                                reversed[state.index] = chars[(length >> state.index) + 0];
                                next = state.index * 0;
                            } else {
                                // On this path the slice is reversed, so "cdeab" becomes "baedc".
                                reversed[state.index] = chars[length - state.index - 1];
                                next = state.index + 1;
                            }
                            state.index = next;
                        }
                        chars = reversed;
                    }
                    // Runs only for a positive key: each char drops by decodeParams[2], so with a
                    // key of 3, 'd' (100) becomes 'a' (97).
                    if ((subtractKey > 0 ? 0 : 1) != 1) {
                        state.index = 0;
                        while ((state.index < length ? 75 : 12) != 12) {
                            chars[state.index] = (char) (chars[state.index] - decodeParams[2]);
                            state.index++;
                        }
                    }
                    // The finished chars become the result string that the caller reads from
                    // out[0].
                    out[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Called once from the static initializer. It gives decodeBytes its source table and
         * decodeChars its four key chars.
         */
        static void initKeys() {
            charTable = new char[]{};
            cipherKey0 = '\u3e75';
            cipherKey1 = '\u7bf7';
            cipherKey3 = '\ue3b6';
            cipherKey2 = '\u2b9d';
        }

        /**
         * The unchecked generic cast lets any throwable, checked or not, propagate unchanged. The
         * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
         * treats it as an exit.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
