/*
 * Exposes reflection operations to callers that pass their inputs as a positional list: invoking
 * or constructing a class through ReflectUtils, reading a char argument, building an array class,
 * and checking whether a method exists. Each public method reads its inputs with getArg by index
 * and updates the shared static integers cursorState and cursorTemp with modular arithmetic. When
 * invokeMethod fails, it builds a log message from prefixes produced by decryptString, reports it
 * through SdkLog and returns null instead of throwing. decryptString decodes one character per
 * step, calling methods resolved reflectively and cached in Reflector.cache, and mixing in the key
 * fields that initKeys sets from the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionHelper extends BaseBridge {

    /**
     * Expects args[0] to be the target Class, an optional argument list at index 1 and an optional
     * parameter-type list after it. With a type list it goes through ReflectUtils.dispatch, and
     * without one through ReflectUtils.newInstance. Any Exception is caught and logged, and null
     * is returned, so callers cannot tell a failure from a genuine null result.
     */
    public static Object invokeMethod(FunctionContext ctx, List<Object> args) {
        Class<?> targetClass = getArg(args, 0, Class.class);
        // Defaults to an empty list, so a missing second argument still passes a non-null list to
        // either path.
        List<Object> targetArgs = new ArrayList<>();
        if (args.size() > 1) {
            int counter = cursorState + 95;
            cursorTemp = counter % 128;
            int parity = counter % 2;
            targetArgs = getArg(args, 1, List.class);
        }
        List<Class<?>> argTypes;
        if (args.size() > 2) {
            int counter = cursorState + 105;
            cursorTemp = counter % 128;
            argTypes = counter % 2 != 0 ? getArg(args, 5, List.class) : getArg(args, 2, List.class);
        } else {
            // A null type list selects the constructor path below and also leaves the types part
            // out of the failure message.
            argTypes = null;
        }

        Exception error;
        if (argTypes != null) {
            int counter = cursorState + 51;
            cursorTemp = counter % 128;
            try {
                // Converts the type list to a Class array, because dispatch takes the parameter
                // types as an array next to the class and the argument list.
                Class<?>[] types = new Class[argTypes.size()];
                argTypes.toArray(types);
                Object result = ReflectUtils.dispatch(new Object[]{targetClass, targetArgs, types}, 1776053792,
                        -1776053790, (int) System.currentTimeMillis());
                if (counter % 2 != 0) {
                    // always throws ArithmeticException, handled below
                    int crash = 37 / 0;
                }
                return result;
            } catch (Exception e) {
                error = e;
            }
        } else {
            try {
                // Only the class and the arguments are passed here, so ReflectUtils.newInstance
                // has to choose the constructor from the arguments alone.
                return ReflectUtils.newInstance(targetClass, targetArgs);
            } catch (Exception e) {
                error = e;
            }
        }

        // the failure message is assembled from encrypted fragments
        String tag = ctx.getLogger().getTag();
        // The message is built as prefix plus class name, then prefix plus argument list, then
        // optionally prefix plus type list; each prefix comes back from decryptString in a
        // one-element array.
        StringBuilder message = new StringBuilder();
        String typesPart = "";
        Object[] classPrefix = new Object[1];
        decryptString((char) (26624 - MotionEvent.axisFromString("")), "", "",
                355761983 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "\0\0\0\0", classPrefix);
        message.append(((String) classPrefix[0]).intern()).append(targetClass.getName());
        Object[] argsPrefix = new Object[1];
        decryptString((char) TextUtils.getTrimmedLength(""), "", "",
                18303887 - TextUtils.indexOf("", '0'), "\0\0\0\0", argsPrefix);
        message.append(((String) argsPrefix[0]).intern()).append(targetArgs);
        if (argTypes != null) {
            // The sign of packedPosition is mapped to -1, 0 or 1 and added to a base, forming the
            // keyXor char for the types prefix.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] typesPrefix = new Object[1];
            decryptString((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11791), "", "",
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 995723710, "\0\0\0\0", typesPrefix);
            typesPart = new StringBuilder().append(((String) typesPrefix[0]).intern()).append(argTypes).toString();
        }
        // The caught exception is passed along with the assembled message, and the method then
        // returns null.
        SdkLog.logException(tag, message.append(typesPart).toString(), error);
        return null;
    }

    public static char getCharArg(List<Object> templateArgs) {
        int counter = cursorState + 67;
        cursorTemp = counter % 128;
        int index = counter % 2 != 0 ? 1 : 0;
        char result = (char) getArg(templateArgs, index, Number.class).intValue();
        int next = cursorTemp + 63;
        cursorState = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Builds a zero-length array of the given component class and returns its runtime class, so
     * String.class yields String[].class without allocating any elements. Array.newInstance throws
     * for a null or void component.
     */
    public static Class<?> getArrayType(List<Object> templateArgs) {
        int counter = cursorTemp + 73;
        cursorState = counter % 128;
        int parity = counter % 2;
        Class<?> dimension = getArg(templateArgs, 0, Class.class);
        Object o = Array.newInstance(dimension, 0);
        Class<?> arrayType = o.getClass();
        int next = cursorState + 95;
        cursorTemp = next % 128;
        int nextParity = next % 2;
        return arrayType;
    }

    /**
     * Reports whether ReflectUtils.findMethod returns a non-null method for a target, a name and a
     * parameter-type list read from templateArgs. Which indices are read depends on the parity of
     * cursorTemp + 99, and cursorState is updated as a side effect.
     */
    public static boolean methodExists(List<Object> templateArgs) {
        int counter = cursorTemp + 99;
        cursorState = counter % 128;
        boolean found;
        if (counter % 2 == 0) {
            found = ReflectUtils.findMethod(
                    getArg(templateArgs, 0, Object.class),
                    getArg(templateArgs, 0, String.class),
                    getArg(templateArgs, 4, List.class)) != null;
        } else {
            // In this branch the layout is index 0 target, index 1 method name and index 2
            // parameter types.
            found = ReflectUtils.findMethod(
                    getArg(templateArgs, 0, Object.class),
                    getArg(templateArgs, 1, String.class),
                    getArg(templateArgs, 2, List.class)) != null;
        }
        if (found) {
            int next = cursorState + 19;
            cursorTemp = next % 128;
            int parity = next % 2;
            return true;
        }
        return false;
    }

    // obfuscator state counters
    private static  int cursorPrimary;

    /**
     * Read and written only inside decryptString, together with cursorPrimary. Each assignment
     * reduces modulo 128, so once written the value stays in 0..127.
     */
    private static  int cursorSecondary = 1;

    /**
     * keyInt, keyLong and keyChar are set by initKeys and XORed into every character that
     * decryptString produces.
     */
    private static  int keyInt;

    private static  long keyLong;

    private static  char keyChar;

    private static  int cursorTemp;

    /**
     * Shared by the public methods and the static initializer. Each assignment reduces modulo 128,
     * so values stay in 0..127.
     */
    private static  int cursorState = 1;

    static {
        // Runs before any static method of the class can execute, so the keys are in place before
        // invokeMethod's logging path first calls decryptString.
        initKeys();
        View.resolveSize(0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getEdgeSlop();
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getTapTimeout();
        int counter = cursorTemp + 27;
        cursorState = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Package-private, so it can be called again; repeated calls only reassign the same constants.
     */
    static void initKeys() {
    	keyInt = -989624218;
    	keyChar = '\u7bcf';
    	keyLong = -1005859123847002010L;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decryptString(char keyXor, String source, String key, int tableOffset, String table,
            Object[] out) {
        // Copies key and table into working arrays so the input strings are untouched, XORs
        // workKey[0] with keyXor, adds tableOffset to workTable[2], and then decodes one source
        // char per loop step. Key, table and source must be non-null, the key needs at least one
        // char and the table at least three, or the setup throws.
        try {
            int counter = cursorSecondary + 89;
            cursorPrimary = counter % 128;
            int parity = counter % 2;
            char[] tableChars;
            if (table != null) {
                tableChars = table.toCharArray();
                int next = cursorSecondary + 29;
                cursorPrimary = next % 128;
                int nextParity = next % 2;
            } else {
                tableChars = null;
            }
            char[] keyChars;
            if (key != null) {
                int next = cursorPrimary + 97;
                cursorSecondary = next % 128;
                keyChars = key.toCharArray();
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } else {
                keyChars = null;
            }
            char[] sourceChars = source != null ? source.toCharArray() : null;
            // CipherState carries position and value through the reflected calls; state.value is
            // read after them, so it holds whatever those methods leave there.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] workKey = new char[keyLength];
            int tableLength = tableChars.length;
            char[] workTable = new char[tableLength];
            System.arraycopy(keyChars, 0, workKey, 0, keyLength);
            System.arraycopy(tableChars, 0, workTable, 0, tableLength);
            workKey[0] ^= keyXor;
            workTable[2] += (char) tableOffset;
            int sourceLength = sourceChars.length;
            char[] result = new char[sourceLength];
            state.position = 0;
            Throwable error;
            while (true) {
                if (state.position >= sourceLength) {
                    out[0] = new String(result);
                    return;
                }
                int next = cursorPrimary + 33;
                cursorSecondary = next % 128;
                int nextParity = next % 2;
                int tableIndex;
                int keyIndex;
                try {
                    Object[] callArgs = {state};
                    // Each reflected method is resolved once, stored in Reflector.cache under a
                    // fixed integer key, and reused on later iterations and later calls.
                    Object method = Reflector.cache.get(-1314803452);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((char) View.MeasureSpec.getMode(0),
                                ImageFormat.getBitsPerPixel(0) + 42,
                                ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("", Object.class);
                        Reflector.cache.put(-1314803452, method);
                    }
                    // The first two calls derive this step's table index and key index from the
                    // current state.
                    tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                    Object[] keyCallArgs = {state};
                    Object keyMethod = Reflector.cache.get(-1526154365);
                    if (keyMethod == null) {
                        keyMethod = ((Class) Reflector.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                41 - TextUtils.getCapsMode("", 0, 0),
                                TextUtils.indexOf("", "", 0))).getMethod("", Object.class);
                        Reflector.cache.put(-1526154365, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyCallArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The key slot is position % 4, so with a key shorter than four chars this throws
                // as soon as position % 4 reaches the key length.
                int mixedKey = workKey[state.position % 4] * 32718;
                char tableChar = workTable[tableIndex];
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = (int) tableChar;
                    callArgs[1] = mixedKey;
                    callArgs[0] = state;
                    Object method = Reflector.cache.get(-1507746399);
                    if (method == null) {
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) Reflector.resolveClass(classKey, classId,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                .getMethod("", Object.class, int.class, int.class);
                        Reflector.cache.put(-1507746399, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                int mixedIndexKey = workKey[keyIndex] * 32718;
                char indexedTableChar = workTable[tableIndex];
                char nextChar;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = (int) indexedTableChar;
                    callArgs[0] = mixedIndexKey;
                    Object method = Reflector.cache.get(692620018);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((char) (android.os.Process.myPid() >> 22),
                                40 - ImageFormat.getBitsPerPixel(0), ViewConfiguration.getTapTimeout() >> 16))
                                .getMethod("", int.class, int.class);
                        Reflector.cache.put(692620018, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Writes the step's results back into the table, key and state, so each character
                // depends on the ones before it and decoding must run strictly in order.
                workTable[keyIndex] = nextChar;
                workKey[keyIndex] = state.value;
                int position = state.position;
                char sourceChar = sourceChars[state.position];
                // XORs the updated key char, the source char and three constants, each first XORed
                // with the same 64-bit mask; the final cast to char keeps only the low 16 bits.
                result[position] = (char) (int) (workKey[keyIndex] ^ sourceChar ^ (keyLong ^ 0xf20a7874c5038866L)
                        ^ (int) (keyInt ^ 0xf20a7874c5038866L) ^ (char) (int) (keyChar ^ 0xf20a7874c5038866L));
                state.position++;
            }
            // Any failure in a reflective call breaks out of the loop. Method.invoke wraps
            // exceptions in InvocationTargetException, so the cause is thrown instead when one is
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
