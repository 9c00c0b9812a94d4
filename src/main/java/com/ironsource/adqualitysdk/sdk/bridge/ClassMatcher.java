/*
 * Holds the criteria a class filter matches on: one target class, an ordered list of extra
 * classes, an index and an enabled flag, plus the flag, option and superclass fields inherited
 * from FilterBase. ClassMatcher.Builder owns a single matcher and mutates it in place. Callers can
 * chain its public methods or reach every setter by name through call(), which resolves the name
 * to an action number and then to a setter. build() hands back that same instance rather than a
 * snapshot. The Builder's static counters are shared by every Builder and are rewritten on most
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder whose only mutators are reset() and the nested Builder, which writes its
 * private fields directly or through the setTargetClass setter.
 */
public class ClassMatcher
extends FilterBase {
    /**
     * Created once per matcher and never replaced. reset() empties it in place, so a reference
     * obtained earlier from getClasses() sees the clearing.
     */
    private List<Class> classes = new ArrayList<Class>();
    private Class targetClass;
    private int index;
    private boolean enabled;

    /**
     * Field values come from reset() rather than from field initialisers, so a new matcher starts
     * with a null target, index 0, enabled set to true and an empty class list.
     */
    public ClassMatcher() {
        this.reset();
    }

    @Override
    protected final void reset() {
        // The superclass state is cleared first, so the whole filter, including flags and options
        // held by FilterBase, returns to its starting values before this class's own fields do.
        super.reset();
        this.targetClass = null;
        this.index = 0;
        this.enabled = true;
        this.classes.clear();
    }

    public final void setTargetClass(Class clazz) {
        this.targetClass = clazz;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the live list, not a copy, so additions made by the caller change what this matcher
     * holds.
     */
    public final List<Class> getClasses() {
        return this.classes;
    }

    /**
     * Every setter writes into the single matcher created with the builder and returns this for
     * chaining. Names passed to call() map onto the same setters, so both routes produce identical
     * state.
     */
    public static final class Builder
    extends FilterBase.BaseBuilder
    implements Invocable {
        /**
         * Never replaced, even by clear(), which resets it in place. Any matcher already returned
         * by build() keeps changing with later builder calls.
         */
        private ClassMatcher matcher = new ClassMatcher();
        private static int decodeCounter;
        private static int decodeState = 1;
        /**
         * callCounter and callState are static and shared by all Builder instances. Most methods
         * set one of them to a sum taken modulo 128, so both stay in 0..127, and their parity
         * picks between paired branches.
         */
        private static int callCounter;
        private static boolean decodeFromChars;
        /**
         * alphabet, alphabetKey, decodeFromChars and decodeFromBytes are set only by initStatics
         * and read only by decode. The two flags choose which input argument decode reads.
         */
        private static char[] alphabet;
        private static int alphabetKey;
        private static boolean decodeFromBytes;
        private static int callState;

        static {
            // Set before initStatics runs, so the counter arithmetic below starts from a known
            // value.
            callState = 1;
            initStatics();
            TextUtils.lastIndexOf("", '0', 0, 0);
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getJumpTapTimeout();
            AudioTrack.getMinVolume();
            // callCounter is still 0 at this point, so step is 63 and callState becomes 63 % 128 =
            // 63.
            int step = callCounter + 63;
            callState = step % 128;
            int stepParity = step % 2;
        }

        private Builder clear() {
            // dispatch picks its target from the sum of its first two arguments. Here that sum is
            // -1119181129 + 1119181130 = 1, which selects resetImpl.
            return (Builder)Builder.dispatch(new Object[]{this}, -1119181129, 1119181130, System.identityHashCode(this));
        }

        /**
         * Takes the builder as args[0], resets its matcher in place and returns that same builder.
         * Both branches perform the same reset.
         */
        private static Object resetImpl(Object[] args) {
            Builder builder = (Builder)args[0];
            int step = callState + 61;
            callCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                builder.matcher.reset();
                int unused = 34 / 0;
            } else {
                builder.matcher.reset();
            }
            int after = callState + 95;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 78 : 28) != 78) return builder;
            int unused = 7 / 0;
            return builder;
        }

        /**
         * Reads the builder from args[0] and the class from args[1] and writes the class straight
         * into the target field. A null class is stored as is and clears any previous target. This
         * sets the single target, not the list that addClass appends to.
         */
        private static Object applyClass(Object[] args) {
            Builder builder = (Builder)args[0];
            Class clazz = (Class)args[1];
            int step = callState + 61;
            callCounter = step % 128;
            int stepParity = step % 2;
            builder.matcher.targetClass = clazz;
            int after = callCounter + 109;
            callState = after % 128;
            if ((after % 2 == 0 ? 42 : 44) != 42) return builder;
            int unused = 64 / 0;
            return builder;
        }

        // Routes to applyClass or resetImpl depending on the key arithmetic.
        public static Object dispatch(Object[] args, int first, int second, int third) {
            // The expression below reduces to first + second. The terms (first | second), the
            // bitwise AND and the majority of the three inputs cancel the -183 and 184 multiples,
            // so third never affects the result. A sum of exactly 1 selects resetImpl, and any
            // other sum selects applyClass. For example, 355038959 + -355038959 = 0 picks
            // applyClass.
            int notFirst = ~first;
            int notThird = ~third;
            int notFirstOrNotThird = notFirst | notThird;
            int notSecond = ~second;
            int notThirdOrNotSecond = notThird | notSecond;
            return first * -183 + second * -183 + (~(notFirstOrNotThird | second) | ~(notThirdOrNotSecond | first)) * -184
                    + (~notThirdOrNotSecond | (~(notFirst | notSecond) | ~notFirstOrNotThird)) * 184
                    + (first | second) * 184 != 1 ? Builder.applyClass(args) : Builder.resetImpl(args);
        }

        /**
         * Writes both inherited superclass fields together. When reached through call() with a
         * single argument, mode arrives as -1.
         */
        private Builder configure(boolean ignoreCase, int mode) {
            int step = callCounter + 27;
            callState = step % 128;
            if ((step % 2 == 0 ? 30 : 80) != 80) {
                this.matcher.superclasses = ignoreCase;
                this.matcher.superclassDepth = mode;
                ((Object)null).hashCode();
            } else {
                this.matcher.superclasses = ignoreCase;
                this.matcher.superclassDepth = mode;
            }
            int after = callState + 121;
            callCounter = after % 128;
            int afterParity = after % 2;
            return this;
        }

        /**
         * Stores the index without any range check, so negative values are kept as given.
         */
        private Builder setIndex(int index) {
            int step = callState + 63;
            callCounter = step % 128;
            int stepParity = step % 2;
            this.matcher.index = index;
            int after = callCounter + 119;
            callState = after % 128;
            int afterParity = after % 2;
            return this;
        }

        /**
         * Appends to the end of the list, so insertion order is kept. Because it is an ArrayList,
         * duplicates and null are accepted.
         */
        private Builder addClass(Class clazz) {
            int step = callCounter + 91;
            callState = step % 128;
            if ((step % 2 == 0 ? 15 : 13) != 15) {
                this.matcher.classes.add(clazz);
            } else {
                this.matcher.classes.add(clazz);
                int unused = 66 / 0;
            }
            int after = callCounter + 85;
            callState = after % 128;
            int afterParity = after % 2;
            return this;
        }

        /**
         * Overwrites the flag, so the last call wins.
         */
        private Builder setEnabled(boolean enabled) {
            int step = callState + 107;
            callCounter = step % 128;
            int stepParity = step % 2;
            this.matcher.enabled = enabled;
            int after = callState + 123;
            callCounter = after % 128;
            int afterParity = after % 2;
            return this;
        }

        /**
         * ORs the bits into the inherited flags, so successive calls accumulate. For example, 0x1
         * then 0x4 leaves 0x5. No builder method clears a flag bit except clear().
         */
        public final Builder addFlags(int flags) {
            int step = callState + 87;
            callCounter = step % 128;
            if ((step % 2 != 0 ? 99 : 20) != 20) {
                this.matcher.flags |= flags;
                ((Object)null).hashCode();
            } else {
                this.matcher.flags |= flags;
            }
            int after = callCounter + 43;
            callState = after % 128;
            if ((after % 2 == 0 ? 34 : 52) != 52) {
                ((Object)null).hashCode();
                return this;
            }
            return this;
        }

        /**
         * Accumulates the same way as addFlags: options 0x2 then 0x2 stays 0x2, so repeating a
         * value changes nothing.
         */
        public final Builder addOptions(int options) {
            int step = callState + 99;
            callCounter = step % 128;
            int stepParity = step % 2;
            this.matcher.options |= options;
            int after = callCounter + 31;
            callState = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                ((Object)null).hashCode();
                return this;
            }
            return this;
        }

        /**
         * Returns the builder's own matcher, so calling build twice gives the same object. Setters
         * called afterwards also alter the matcher already handed out.
         */
        public final ClassMatcher build() {
            int step = callCounter + 11;
            callState = step % 128;
            ClassMatcher result;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                result = this.matcher;
                ((Object)null).hashCode();
            } else {
                result = this.matcher;
            }
            return result;
        }

        /**
         * Resolves name in two stages. The first switch matches name.hashCode() against constants
         * and then confirms by string equality, setting action. The second switch converts the
         * listed arguments and calls the matching setter. Every branch returns the builder except
         * action 8, which returns the built matcher, and an unmatched name yields null.
         */
        @Override
        public final Object call(String name, List<Object> args, CallContext context) {
            int step = callCounter + 1;
            callState = step % 128;
            int stepParity = step % 2;
            // Stays -1 whenever no case matches, and the second switch then has no case for it.
            int action = -1;
            int hash = name.hashCode();
            if (stepParity == 0) {
                ((Object)null).hashCode();
            }
            switch (hash) {
                case -1347544616: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] decoded = new Object[1];
                    decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null, null, "", decoded);
                    // The equality check is required because distinct strings can share a
                    // hashCode. On a mismatch, action keeps -1 and the name is treated as unknown.
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    int tick = callState + 15;
                    callCounter = tick % 128;
                    int tickParity = tick % 2;
                    action = 2;
                    break;
                }
                case -923635536: {
                    Object[] decoded = new Object[1];
                    decode(TextUtils.getTrimmedLength("") + 127, null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 0;
                    break;
                }
                case -216533736: {
                    Object[] decoded = new Object[1];
                    decode(ExpandableListView.getPackedPositionType(0L) + 127, null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 1;
                    break;
                }
                case 1423210564: {
                    Object[] decoded = new Object[1];
                    decode(126 - ExpandableListView.getPackedPositionChild(0L), null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 4;
                    break;
                }
                case 387034026: {
                    Object[] decoded = new Object[1];
                    decode(ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 5;
                    break;
                }
                case 94094958: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] decoded = new Object[1];
                    decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 8;
                    int tick = callCounter + 47;
                    callState = tick % 128;
                    int tickParity = tick % 2;
                    break;
                }
                case 391966482: {
                    Object[] decoded = new Object[1];
                    decode(126 - ExpandableListView.getPackedPositionChild(0L), null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 3;
                    break;
                }
                case 108404047: {
                    Object[] decoded = new Object[1];
                    decode(127 - Color.alpha(0), null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 7;
                    int tick = callState + 55;
                    callCounter = tick % 128;
                    int tickParity = tick % 2;
                    break;
                }
                case 1067445448: {
                    Object[] decoded = new Object[1];
                    decode(TextUtils.indexOf("", "") + 127, null, null, "", decoded);
                    if (!name.equals(((String)decoded[0]).intern())) break;
                    action = 6;
                    break;
                }
            }
            // Actions map as follows: 0 sets the target class, 1 the index, 2 the enabled flag, 3
            // adds flags, 4 adds options, 5 configures the superclass fields, 6 appends a class, 7
            // resets and 8 builds.
            switch (action) {
                case 0: {
                    // Uses the same dispatch keys as withClass, which sum to 0, so this always
                    // reaches applyClass with the first argument as the class.
                    return (Builder)Builder.dispatch(new Object[]{this, (Class)this.getArg(args, 0, Class.class)}, 355038959, -355038959, System.identityHashCode(this));
                }
                case 1: {
                    return this.setIndex(this.getArg(args, 0, Integer.class).intValue());
                }
                case 2: {
                    return this.setEnabled(this.getArg(args, 0, Boolean.class).booleanValue());
                }
                case 3: {
                    return this.addFlags(this.getArg(args, 0, Integer.class).intValue());
                }
                case 4: {
                    return this.addOptions(this.getArg(args, 0, Integer.class).intValue());
                }
                case 5: {
                    // The second argument is optional. With a one-element list, mode becomes -1
                    // and only the first argument is converted.
                    Builder builder = this.configure(this.getArg(args, 0, Boolean.class).booleanValue(), args.size() > 1 ? this.getArg(args, 1, Integer.class).intValue() : -1);
                    int tick = callState + 11;
                    callCounter = tick % 128;
                    if (tick % 2 != 0) {
                        int unused = 51 / 0;
                        return builder;
                    }
                    return builder;
                }
                case 6: {
                    return this.addClass(this.getArg(args, 0, Class.class));
                }
                case 7: {
                    // The same keys as clear(), summing to 1, so this reaches resetImpl and
                    // returns the builder.
                    return (Builder)Builder.dispatch(new Object[]{this}, -1119181129, 1119181130, System.identityHashCode(this));
                }
                case 8: {
                    return this.build();
                }
            }
            // Reached only when action is still -1, meaning the name matched no case.
            return null;
        }

        /**
         * Called once from the static initialiser, after callState is set, and writes every static
         * that decode reads besides the counters.
         */
        static void initStatics() {
            alphabetKey = 2005156272;
            decodeFromChars = true;
            decodeFromBytes = true;
            alphabet = new char[]{};
        }

        /**
         * Sets the single target class through dispatch: the keys sum to 0, so applyClass runs.
         * Use addClass to append to the class list instead.
         */
        public final Builder withClass(Class clazz) {
            return (Builder)Builder.dispatch(new Object[]{this, clazz}, 355038959, -355038959, System.identityHashCode(this));
        }

        // Decodes an obfuscated string into out[0].
        private static void decode(int offset, int[] codes, String chars, String bytes, Object[] out) {
            try {
                // A null bytes argument is passed through unchanged and a non-null one is
                // converted to a byte array. Likewise, chars is turned into a char array only when
                // it is non-null.
                byte[] byteInput = (byte[])((bytes != null ? 1 : 0) == 1 ? bytes.getBytes("") : bytes);
                Object charSource;
                if ((chars != null ? 84 : 10) != 84) {
                    charSource = chars;
                } else {
                    int step = decodeState + 55;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    charSource = chars.toCharArray();
                    int after = decodeState + 35;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                }
                char[] charInput = (char[])charSource;
                DecodeState state = new DecodeState();
                char[] table = alphabet;
                Throwable failure;
                decoding: {
                    // The first stage maps each alphabet character through a reflectively found
                    // static method into a new array, which replaces table for the lookups below.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int position = 0;
                        while (position < length) {
                            int step = decodeState + 91;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                char source = table[position];
                                char charValue;
                                try {
                                    Object[] callArgs = {(int)source};
                                    // Methods are cached in ReflectionCache.methods under integer
                                    // keys. The cache is read first, and the class is loaded and
                                    // the method looked up and stored only on a miss.
                                    Object method = ReflectionCache.methods.get(2055441151);
                                    if (method == null) {
                                        char classKey = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int classOffset = Color.argb(0, 0, 0, 0) + 41;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class)ReflectionCache.loadClass(classKey, classOffset,
                                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                                .getMethod("", int.class);
                                        ReflectionCache.methods.put(2055441151, method);
                                    }
                                    charValue = (Character)((Method)method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                mapped[position] = charValue;
                                position *= 0;
                                continue;
                            }
                            char source = table[position];
                            char charValue;
                            try {
                                Object[] callArgs = {(int)source};
                                Object method = ReflectionCache.methods.get(2055441151);
                                if (method == null) {
                                    method = ((Class)ReflectionCache.loadClass((char)(android.os.Process.myPid() >> 22),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41,
                                            ExpandableListView.getPackedPositionChild(0L) + 1))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(2055441151, method);
                                }
                                charValue = (Character)((Method)method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[position] = charValue;
                            position++;
                        }
                        table = mapped;
                    }
                    // alphabetKey is passed through another cached reflective method, and the
                    // returned keyValue is subtracted from every looked-up table entry.
                    int key = alphabetKey;
                    int keyValue;
                    try {
                        Object[] callArgs = {key};
                        Object method = ReflectionCache.methods.get(2055470942);
                        if (method == null) {
                            method = ((Class)ReflectionCache.loadClass((char)(ViewConfiguration.getFadingEdgeLength() >> 16),
                                    40 - ImageFormat.getBitsPerPixel(0),
                                    ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", int.class);
                            ReflectionCache.methods.put(2055470942, method);
                        }
                        keyValue = (Integer)((Method)method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // The input source is chosen by the two flags. If decodeFromBytes is false,
                    // chars is used when decodeFromChars is true and codes otherwise. If
                    // decodeFromBytes is true, the byte input is used.
                    if ((decodeFromBytes ? 0 : 1) != 0) {
                        if (decodeFromChars) {
                            int step = decodeCounter + 95;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                            state.length = charInput.length;
                            char[] result = new char[state.length];
                            state.index = 0;
                            // Nothing in this loop increments state.index. Progress relies on the
                            // reflective call below changing the state it receives in both
                            // argument slots.
                            while (state.index < state.length) {
                                int tick = decodeState + 29;
                                decodeCounter = tick % 128;
                                int tickParity = tick % 2;
                                // The output is built in reverse. With length 3, position 0 reads
                                // charInput[2] and position 2 reads charInput[0]. Each input value
                                // minus offset indexes table, and keyValue is subtracted from the
                                // entry.
                                result[state.index] = (char)(table[charInput[state.length - 1 - state.index] - offset] - keyValue);
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methods.get(-1395080372);
                                    if (method == null) {
                                        method = ((Class)ReflectionCache.loadClass((char)(TextUtils.lastIndexOf("", '0') + 1),
                                                TextUtils.indexOf("", '0', 0, 0) + 42,
                                                ViewConfiguration.getEdgeSlop() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1395080372, method);
                                    }
                                    ((Method)method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                        state.length = codes.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        // Unlike the other two paths, this loop advances the index itself and
                        // makes no reflective call.
                        while (state.index < state.length) {
                            result[state.index] = (char)(table[codes[state.length - 1 - state.index] - offset] - keyValue);
                            state.index++;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    state.length = byteInput.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= state.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The byte path adds offset instead of subtracting it. Bytes are signed,
                        // so a negative byte lowers the resulting index.
                        result[state.index] = (char)(table[byteInput[state.length - 1 - state.index] + offset] - keyValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(-1395080372);
                            if (method == null) {
                                char classKey = (char)TextUtils.getOffsetAfter("", 0);
                                int classOffset = MotionEvent.axisFromString("") + 42;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class)ReflectionCache.loadClass(classKey, classOffset,
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1395080372, method);
                            }
                            ((Method)method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // Method.invoke wraps exceptions thrown by the invoked method in
                // InvocationTargetException. The underlying cause is thrown when present, and the
                // failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // The catch also receives the throws just above, so every failure, checked or not,
                // leaves decode through rethrow unchanged.
                throw rethrow(undeclared);
            }
        }

        /**
         * Because T is erased, the cast performs no check, and any Throwable, including a checked
         * one, propagates without a throws clause. The RuntimeException return type only lets
         * callers write throw rethrow(e) so the compiler sees the path ends.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
