/*
 * Runs a chain of expression nodes and builds the strings they report. resolve calls step on the
 * current node and keeps following the result's next value for as long as it is another
 * ActionNode, so a chain is walked in a loop rather than by recursion. getCode and getDescription
 * report on the Context2 the node was built with. buildMessage and getDescription take their fixed
 * text from decodeChars, which turns char pairs through sixteen rounds of reflectively loaded
 * static methods before cutting the output to the requested length. The static key chars and
 * counters are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Subclasses supply step; the final methods here drive a chain of steps and describe the node
 * through its source.
 */
public abstract class ActionNode {
    /**
     * Key chars for decodeChars: A and B go into the two mixes of each round, while C and D are
     * passed as the last argument of the reflective round call.
     */
    private static char charKeyA = '\ua92a';
    private static char charKeyB = '\u52c4';
    private static char charKeyC = '\ufc58';
    private static char charKeyD = '\u2012';
    /**
     * Static counters updated throughout the class with modulo 128 arithmetic; they are shared by
     * all instances and threads.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int scratchA = 1;
    private static int scratchB = 0;
    /**
     * Context2 the node came from; it may be null, and getCode and getDescription both check for
     * that.
     */
    private Context2 source;

    /**
     * Returns null to end resolve at once, or a result whose getNext is another ActionNode to
     * continue the chain with that node.
     */
    public abstract InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext);

    public ActionNode(Context2 context) {
        this.source = context;
    }

    /**
     * Example: if A.step returns r1 whose next is node B, and B.step returns r2 whose next is not
     * an ActionNode, resolve returns r2 after two step calls. A chain that keeps returning nodes
     * keeps looping.
     */
    public final InterceptResult resolve(InvokeOptions invokeOptions, FunctionContext functionContext) {
        ActionNode step2 = this;
        InterceptResult interceptResult;
        while (true) {
            interceptResult = step2.step(invokeOptions, functionContext);
            // The ternary only tests for null: a null result from step ends resolution and is
            // passed back to the caller.
            if ((interceptResult != null ? 95 : 69) == 69) {
                return interceptResult;
            }
            int i = scratchA + 75;
            scratchB = i % 128;
            int i2 = i % 2;
            // Stops as soon as the result points at something other than an ActionNode, and that
            // result becomes the return value.
            if ((interceptResult.getNext() instanceof ActionNode ? 1 : 0) != 1) {
                break;
            }
            int i3 = scratchB + 55;
            scratchA = i3 % 128;
            int i4 = i3 % 2;
            // Moves on to the next node and passes it the same options and function context.
            step2 = (ActionNode) interceptResult.getNext();
        }
        return interceptResult;
    }

    /**
     * Joins the elements in order with a decoded separator between them. A String element is
     * placed between two decoded pieces, and any other element, including null, is appended
     * through StringBuilder.append(Object), so null shows as "null". An empty array gives an empty
     * string.
     */
    static String buildMessage(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        int length = objArr.length;
        int index = 0;
        int first = 1;
        while ((index < length ? 0 : 1) == 0) {
            int i = scratchB;
            int i3 = i + 99;
            scratchA = i3 % 128;
            int i4 = i3 % 2;
            Object obj = objArr[index];
            // first is 1 only before the first element, so the separator goes between elements and
            // never before the first one.
            if ((first == 0 ? 0 : 1) == 0) {
                i += 119;
                scratchA = i % 128;
                int i5 = i % 2;
                int separatorLength = KeyEvent.normalizeMetaState(0) + 2;
                Object[] objArr1 = new Object[1];
                decodeChars("", separatorLength, objArr1);
                // Interning means every decode of the same text returns one shared String
                // instance.
                sb.append(((String) objArr1[0]).intern());
            }
            // Elements that are not Strings are appended bare, with no wrapping pieces.
            if ((obj instanceof String ? 0 : 1) != 0) {
                sb.append(obj);
                int i5 = scratchA + 53;
                scratchB = i5 % 128;
                int i6 = i5 % 2;
            } else {
                int quoteLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                Object[] objArr2 = new Object[1];
                decodeChars("", quoteLength, objArr2);
                sb.append(((String) objArr2[0]).intern());
                sb.append(obj);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int closingLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                Object[] objArr3 = new Object[1];
                decodeChars("", closingLength, objArr3);
                sb.append(((String) objArr3[0]).intern());
            }
            index++;
            first = 0;
        }
        return sb.toString();
    }

    /**
     * Returns the source's position, or -1 when the node has no source.
     */
    public final int getCode() {
        int i = scratchA + 51;
        int i1 = i % 128;
        scratchB = i1;
        int i2 = i % 2;
        Context2 source = this.source;
        int i3 = 0;
        if ((source != null ? 1 : 0) != 0) {
            i1 += 73;
            scratchA = i1 % 128;
            int i4 = i1 % 2 != 0 ? 1 : i3;
            int position = source.getPosition();
            if (i4 != 1) {
                try {
                    ((Object) null).hashCode();
                    return position;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return position;
        }
        return -1;
    }

    /**
     * Returns an empty string when there is no source; otherwise returns a decoded prefix followed
     * by the source's string form.
     */
    public final String getDescription() {
        int i = scratchA + 67;
        scratchB = i % 128;
        if ((i % 2 != 0 ? 45 : 47) != 45) {
            if (this.source == null) {
                return "";
            }
        } else {
            Context2 obj = this.source;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (obj == null) {
                return "";
            }
        }
        StringBuilder sb = new StringBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The prefix length is 12 minus the sign of the process CPU time: a positive time gives 11
        // and a time of zero gives 12.
        int prefixLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeChars("", prefixLength, objArr);
        // append(Object) uses the source's toString, so the description changes with however
        // Context2 prints itself.
        String sb2 = sb.append(((String) objArr[0]).intern()).append(this.source).toString();
        int i2 = scratchA + 59;
        scratchB = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return sb2;
        }
        try {
            int i3 = 26 / 0;
            return sb2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes str in place of pairs of chars and writes the first size chars of the output to
     * out[0]; it returns nothing and hands back its result through the array. Each pair goes
     * through sixteen rounds. Each round updates both halves through a reflected static method
     * with four int arguments, and that method is looked up once and reused through
     * Reflector.cache.
     */
    private static void decodeChars(String str, int size, Object[] out) {
        try {
            int base = cursorA;
            int i = base + 67;
            cursorB = i % 128;
            int i2 = i % 2;
            Object chars;
            if ((str != null ? 68 : 91) != 91) {
                base += 107;
                cursorB = base % 128;
                int i3 = base % 2;
                chars = str.toCharArray();
            } else {
                chars = str;
            }
            // Each step reads index and index + 1, so the input needs an even length, or the
            // second read goes past the end of the array.
            char[] input = (char[]) chars;
            DecodeCursor decodeCursor = new DecodeCursor();
            char[] cArr = new char[input.length];
            decodeCursor.index = 0;
            char[] cArr2 = new char[2];
            int i3 = cursorA + 53;
            cursorB = i3 % 128;
            int i4 = i3 % 2;
            while ((decodeCursor.index < input.length ? 0 : 1) != 1) {
                cArr2[0] = input[decodeCursor.index];
                cArr2[1] = input[decodeCursor.index + 1];
                // i5 is the round value added into each mix. It starts at 58224 and falls by 40503
                // per round, so it is 17721 after round one, -22782 after round two and -589824
                // after all sixteen.
                int i5 = 58224;
                int i6 = 0;
                // sixteen rounds over each pair of chars
                while (true) {
                    Throwable failure;
                    round: {
                        if (i6 < 16) {
                            char c = cArr2[1];
                            // + binds tighter than ^, so this is (c0 + i5) ^ ((c0 << 4) + k).
                            // Casting to int and then to char keeps only the low 16 bits of the
                            // key xor.
                            int mixA = cArr2[0] + i5 ^ (cArr2[0] << 4) + (char) (int) (charKeyA ^ 0x77da463e79117018L);
                            int shiftA = cArr2[0] >>> 5;
                            char keyD = charKeyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftA;
                                args[1] = mixA;
                                args[0] = (int) c;
                                // The Method is stored under a fixed key, so only the first round
                                // anywhere pays for the reflective load; both halves of the round
                                // share the same entry.
                                Object method = Reflector.cache.get(-1561272627);
                                if (method == null) {
                                    method = ((Class) Reflector.load((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            41 - TextUtils.indexOf("", "", 0), ImageFormat.getBitsPerPixel(0) + 1))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflector.cache.put(-1561272627, method);
                                }
                                // The reflected method returns a boxed Character, which is unboxed
                                // here. A null return would throw and be caught as a failure.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break round;
                            }
                            // Order matters: the second half is updated first from the old first
                            // half, and then the first half is updated from the new second half.
                            cArr2[1] = charValue;
                            char c2 = cArr2[0];
                            int mixB = cArr2[1] + i5 ^ (cArr2[1] << 4) + (char) (int) (charKeyB ^ 0x77da463e79117018L);
                            int shiftB = cArr2[1] >>> 5;
                            char keyC = charKeyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyC;
                                args[2] = shiftB;
                                args[1] = mixB;
                                args[0] = (int) c2;
                                Object method = Reflector.cache.get(-1561272627);
                                if (method == null) {
                                    char c4 = (char) View.resolveSizeAndState(0, 0, 0);
                                    int i12 = TextUtils.getOffsetAfter("", 0) + 41;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) Reflector.load(c4, i12,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflector.cache.put(-1561272627, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break round;
                            }
                            cArr2[0] = charValue1;
                            // Updating after both halves keeps both mixes of a round on the same
                            // i5.
                            i5 -= 40503;
                            i6++;
                            continue;
                        }
                        // After the sixteenth round the mixed pair is written to the same
                        // positions it was read from.
                        cArr[decodeCursor.index] = cArr2[0];
                        cArr[decodeCursor.index + 1] = cArr2[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeCursor;
                            args[0] = decodeCursor;
                            // This call takes the cursor as both arguments and is the only place
                            // its index is moved forward. It has its own cache entry.
                            Object method = Reflector.cache.get(-423713681);
                            if (method == null) {
                                method = ((Class) Reflector.load((char) TextUtils.getOffsetAfter("", 0),
                                        41 - TextUtils.getOffsetAfter("", 0), Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.cache.put(-423713681, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after one pair, and the outer while then
                            // checks the moved cursor.
                            break;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // Reflective failures arrive wrapped, so the cause is thrown when there is
                    // one. Otherwise the captured throwable is thrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // new String(cArr, 0, size) throws if size is negative or larger than cArr.length.
            String result = new String(cArr, 0, size);
            int i7 = cursorA + 81;
            cursorB = i7 % 128;
            int i8 = i7 % 2;
            out[0] = result;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves the method unchanged and without being
            // declared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
