/*
 * Holds the settings of a class-based filter and fills them through a builder that is driven by
 * method names given as strings. Builder.call hashes the name, confirms the match against a name
 * decoded at run time, and passes the arguments to one private setter. Each setter writes one
 * field of the single ClassFilter the builder owns and returns the builder for chaining, while the
 * build name returns that same ClassFilter object. Every setter and decoder also advances static
 * counters shared by all builders, and for some counter parities a setter stores its value and
 * then throws. Names are decoded by decryptLong and decryptChars, which call helper methods found
 * by reflection and kept in ReflectionCache.methods under fixed integer ids.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Only Builder writes these fields; the getters return the stored objects themselves, so the list
 * from getClasses is the same one Builder.addClass appends to.
 */
public class ClassFilter extends FilterBase {
    /**
     * Returned by getTargetClass and written by the builder's setTargetClass; it is null until set
     * and again after reset.
     */
    private Class targetClass2;
    private int count;
    private boolean enabled;
    /**
     * Created once per filter and only cleared in reset, never replaced, so a caller holding this
     * list sees later adds and clears.
     */
    private List<Class> classes = new ArrayList<>();
    /**
     * Returned by getMatchedClasses; holds whatever list setClasses was given, or null after
     * reset.
     */
    private List<Class> targetClass;
    /**
     * Left at -1 by reset until setPriority stores a value.
     */
    private int priority;

    /**
     * Calls reset so a new filter starts from the same defaults as a reset one.
     */
    public ClassFilter() {
        reset();
    }

    /**
     * Clears the inherited FilterBase state first, then restores this class's defaults; the class
     * list is emptied in place rather than replaced.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.targetClass2 = null;
        this.count = 0;
        this.enabled = true;
        this.classes.clear();
        this.targetClass = null;
        this.priority = -1;
    }

    public final Class getTargetClass() {
        return this.targetClass2;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the live list, so changes made through it alter the filter.
     */
    public final List<Class> getClasses() {
        return this.classes;
    }

    public final List<Class> getMatchedClasses() {
        return this.targetClass;
    }

    public final int getPriority() {
        return this.priority;
    }

    /**
     * Its setters are reachable only through call, by method name. Each Builder owns one
     * ClassFilter created with it, and build hands back that same object, so calls made after
     * build still change it.
     */
    public static final class Builder extends FilterBase.BaseBuilder implements Invocable {
        private ClassFilter filter = new ClassFilter();
        /**
         * stateCounter and stateIndex are shared by every Builder and rewritten as (other counter
         * + constant) % 128, which keeps them in 0..127; in several setters the parity of the sum
         * decides whether the method returns normally.
         */
        private static int stateCounter;
        private static int stateIndex;
        /**
         * Counters used in the same way as the two above, but only by the decoders.
         */
        private static int decodeIndex;
        private static int decodeCounter = 1;

        /**
         * Set by initKeys; keyLong is read by decryptLong and the four chars by decryptChars.
         */
        private static long keyLong;
        private static char keyChar1;
        private static char keyChar2;
        private static char keyChar3;
        private static char keyChar4;

        // Routes to setCountValue or buildFilter depending on the arithmetic of the three keys
        public static Object dispatch(Object[] args, int selector, int salt, int seed) {
            // The long expression reduces to selector + salt: ~(~s|~d|t) and (~s|~(t|~d)) are
            // disjoint parts of s, and substituting ~x = -x-1 cancels the rest, so seed never
            // affects the route. For setLimit, -1710654918 + 1710654918 = 0, so setCountValue
            // runs; for build, -1940032994 + 1940032995 = 1, so buildFilter runs.
            int notSelector = ~selector;
            int notSeed = ~seed;
            return selector * 784 + salt * -782 + ~salt * -783 + ~(notSelector | notSeed | salt) * -783
                    + (notSelector | ~(salt | notSeed)) * 783 != 1 ? setCountValue(args)
                    : buildFilter(args);
        }

        /**
         * Stores the class in every case; when stateCounter + 85 is odd, the method then throws a
         * NullPointerException instead of returning. Right after class initialisation, when
         * stateCounter is 69, the sum is 154, even, so it returns.
         */
        private Builder setTargetClass(Class type) {
            int step = stateCounter + 85;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 48 : 22) != 48) {
                filter.targetClass2 = type;
            } else {
                filter.targetClass2 = type;
                try {
                    ((Object) null).hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return this;
        }

        /**
         * Reached only through dispatch, with args[0] the builder and args[1] the count. The count
         * is stored first, then an odd stateCounter + 39 raises ArithmeticException from the
         * division by zero. Example: stateCounter 69 gives 108, even, so the builder is returned.
         */
        private static Object setCountValue(Object[] args) {
            Builder builder = (Builder) args[0];
            int value = ((Number) args[1]).intValue();
            int step = stateCounter + 39;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                builder.filter.count = value;
            } else {
                builder.filter.count = value;
                try {
                    int trap = 92 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return builder;
        }

        /**
         * No branch here depends on the counters, so this setter always stores the value and
         * returns the builder.
         */
        private Builder setEnabled(boolean value) {
            int step = stateIndex + 97;
            stateCounter = step % 128;
            int parity = step % 2;
            filter.enabled = value;
            int next = stateIndex + 25;
            stateCounter = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * ORs the bits into the inherited flags, so repeated calls accumulate and adding a bit
         * that is already set changes nothing. When stateCounter + 33 is odd, the OR still happens
         * but the method then throws a NullPointerException.
         */
        private Builder addFlags(int value) {
            int step = stateCounter + 33;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                FilterBase base = this.filter;
                base.flags = value | base.flags;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                FilterBase base = this.filter;
                base.flags = value | base.flags;
            }
            // Reached only on the even path; it advances stateCounter from the stateIndex just
            // written.
            int next = stateIndex + 19;
            stateCounter = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * Uses the same accumulating OR as addFlags, but on the inherited options field and
         * without a throwing branch.
         */
        private Builder addMode(int value) {
            int step = stateIndex + 111;
            stateCounter = step % 128;
            int parity = step % 2;
            FilterBase base = this.filter;
            base.options = value | base.options;
            int next = stateIndex + 31;
            stateCounter = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * Stores both values first. The method then throws when stateCounter + 57 is odd
         * (NullPointerException), or afterwards when stateIndex + 59 is even
         * (ArithmeticException). Example: stateCounter 69 gives 126, even, so stateIndex becomes
         * 126; 126 + 59 = 185 is odd, so the builder is returned.
         */
        private Builder setOptions(boolean sorted, int order) {
            int step = stateCounter + 57;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 24 : 3) != 3) {
                this.filter.superclasses = sorted;
                this.filter.superclassDepth = order;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                this.filter.superclasses = sorted;
                this.filter.superclassDepth = order;
            }
            int next = stateIndex + 59;
            stateCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return this;
            }
            try {
                int trap = 6 / 0;
                return this;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Appends without checking for duplicates or null, so the same class can appear more than
         * once; it always returns the builder.
         */
        private Builder addClass(Class type) {
            int step = stateCounter + 109;
            stateIndex = step % 128;
            int parity = step % 2;
            filter.classes.add(type);
            int next = stateCounter + 119;
            stateIndex = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * Stores the given list object itself as the matched classes, replacing any earlier one,
         * and always returns the builder.
         */
        private Builder setClasses(List<Class> list) {
            int step = stateCounter + 25;
            stateIndex = step % 128;
            int parity = step % 2;
            filter.targetClass = list;
            int next = stateIndex + 119;
            stateCounter = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * stateCounter is not changed in this method, so step and next differ by 4 and share
         * parity. An odd stateCounter + 23 stores the value and then throws a
         * NullPointerException, while an even one also passes the second check and returns.
         * Example: stateCounter 69 gives 92, so it returns.
         */
        private Builder setPriority(int value) {
            int step = stateCounter + 23;
            stateIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                filter.priority = value;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                filter.priority = value;
            }
            int next = stateCounter + 19;
            stateIndex = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((Object) null).hashCode();
                    return this;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return this;
        }

        /**
         * dispatch picks its target by selector + salt, which is 0 here, so this ends in
         * setCountValue and sets count; the value passed as seed has no effect on the route.
         */
        private Builder setLimit(int value) {
            return (Builder) dispatch(new Object[]{this, Integer.valueOf(value)}, -1710654918, 1710654918, value);
        }

        /**
         * Resets the owned filter in place rather than making a new one, so a ClassFilter already
         * returned by build is cleared too. After resetting, it throws when stateIndex + 33 is
         * even; with stateCounter 69, stateIndex becomes 16 and 49 is odd, so it returns.
         */
        private Builder resetBuilder() {
            int step = stateCounter + 75;
            stateIndex = step % 128;
            int parity = step % 2;
            filter.reset();
            int next = stateIndex + 33;
            stateCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * selector + salt is 1, so dispatch runs buildFilter and returns the builder's own filter.
         */
        private ClassFilter build() {
            return (ClassFilter) dispatch(new Object[]{this}, -1940032994, 1940032995, System.identityHashCode(this));
        }

        /**
         * Maps a name to a setter in two steps. The switch on hashCode picks a candidate, then a
         * name decoded at run time and compared with equals rejects other names with the same
         * hash; a miss leaves choice at -1 and the call returns null. Arguments are read by
         * position through getArg. Most setters return the builder, while the build entry returns
         * the ClassFilter.
         */
        @Override
        public final Object call(String methodName, List<Object> args, CallContext callContext) {
            // Every path through the second switch returns, so the loop body runs exactly once.
            while (true) {
                int hashCode = methodName.hashCode();
                // 9 is the starting value because the case for hash 108404047 leaves it untouched
                // on a match, which selects resetBuilder.
                int choice = 9;
                // Passed as the superclassDepth to setOptions when only one argument is given.
                int defaultOrder = -1;
                int zero = 0;
                switch (hashCode) {
                    case -2020212392:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // complexToFloat(0) is 0.0, so the sign term is 0 and the decoding key
                            // is 11933.
                            int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11933;
                            Object[] decoded = new Object[1];
                            decryptLong("",
                                    seed, decoded);
                            // equals does the actual comparison; intern only returns the canonical
                            // copy of the decoded string.
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                // A match in several cases also advances the shared counters,
                                // which shifts the parity seen by the next setter.
                                int step = stateIndex + 73;
                                stateCounter = step % 128;
                                int parity = step % 2;
                                choice = 8;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case -600792781:
                        {
                            // The length comes from a fixed number plus a shifted platform value;
                            // decryptChars keeps that many leading characters of its output.
                            int seed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                            Object[] decoded = new Object[1];
                            decryptChars("", seed, decoded);
                            if ((methodName.equals(((String) decoded[0]).intern()) ? 0 : 1) != 0) {
                                choice = -1;
                                break;
                            }
                            choice = 3;
                            break;
                        }
                    case 94094958:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // A thread's CPU time is never below -1, so the comparison yields 1
                            // and the key is 53699.
                            int seed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 53698;
                            Object[] decoded = new Object[1];
                            decryptLong("", seed, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                choice = 10;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 108404047:
                        {
                            int seed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            Object[] decoded = new Object[1];
                            decryptChars("", seed, decoded);
                            // On a match, choice keeps its starting value 9, which selects
                            // resetBuilder; there is no separate assignment.
                            if ((methodName.equals(((String) decoded[0]).intern()) ? 18 : 15) != 18) {
                                choice = -1;
                            }
                            break;
                        }
                    case 132643084:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11528;
                            Object[] decoded = new Object[1];
                            decryptLong("",
                                    seed, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                choice = 2;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 200590504:
                        {
                            int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 24;
                            Object[] decoded = new Object[1];
                            decryptChars("",
                                    seed, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                int step = stateCounter + 21;
                                stateIndex = step % 128;
                                int parity = step % 2;
                                choice = 4;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 387034026:
                        {
                            int seed = ExpandableListView.getPackedPositionType(0L) + 18;
                            Object[] decoded = new Object[1];
                            decryptChars("",
                                    seed, decoded);
                            if ((methodName.equals(((String) decoded[0]).intern()) ? 33 : 0) != 33) {
                                choice = -1;
                                break;
                            }
                            choice = 7;
                            int step = stateIndex + 69;
                            stateCounter = step % 128;
                            int parity = step % 2;
                            break;
                        }
                    case 391966482:
                        {
                            int seed = 21 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] decoded = new Object[1];
                            decryptChars("",
                                    seed, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                int step = stateIndex + 63;
                                stateCounter = step % 128;
                                int parity = step % 2;
                                choice = 5;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 393987200:
                        {
                            int seed = TextUtils.lastIndexOf("", '0', 0) + 33330;
                            Object[] decoded = new Object[1];
                            decryptLong("",
                                    seed, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                choice = 0;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 1423210564:
                        {
                            int seed = 21 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decryptChars("",
                                    seed, decoded);
                            if ((methodName.equals(((String) decoded[0]).intern()) ? 1 : 0) != 0) {
                                choice = 6;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 1773646829:
                        {
                            int seed = 33478 - TextUtils.lastIndexOf("", '0');
                            Object[] decoded = new Object[1];
                            decryptLong("",
                                    seed, decoded);
                            // 13 is a temporary marker: a mismatch sets 13 and ends at -1, while a
                            // match leaves 9, which the next test turns into 1 for setClasses.
                            if (!methodName.equals(((String) decoded[0]).intern())) {
                                choice = 13;
                            }
                            if (choice != 13) {
                                choice = 1;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    default:
                        choice = -1;
                        break;
                }

                switch (choice) {
                    case 0:
                        return setTargetClass(getArg(args, 0, Class.class));

                    case 1:
                        return setClasses(getArg(args, 0, List.class));

                    case 2:
                        return setPriority(getArg(args, 0, Integer.class).intValue());

                    // Repeats setLimit's dispatch inline; selector + salt is 0, so this sets count
                    // through setCountValue.
                    case 3:
                        {
                            int value = getArg(args, 0, Integer.class).intValue();
                            return (Builder) dispatch(new Object[]{this, Integer.valueOf(value)}, -1710654918, 1710654918,
                                    value);
                        }

                    case 4:
                        return setEnabled(getArg(args, 0, Boolean.class).booleanValue());

                    case 5:
                        return addFlags(getArg(args, 0, Integer.class).intValue());

                    case 6:
                        return addMode(getArg(args, 0, Integer.class).intValue());

                    case 7:
                        // The second argument is optional. With a single argument the depth passed
                        // is -1; with two or more, it is read as an Integer from position 1.
                        return setOptions(getArg(args, 0, Boolean.class).booleanValue(),
                                (args.size() <= 1 ? 1 : zero) == 0 ? getArg(args, 1, Integer.class).intValue() : defaultOrder);

                    case 8:
                        return addClass(getArg(args, 0, Class.class));

                    case 9:
                        return resetBuilder();

                    case 10:
                        // Takes the same route as build: selector + salt is 1, so the builder's
                        // own filter is returned.
                        return (ClassFilter) dispatch(new Object[]{this}, -1940032994, 1940032995, System.identityHashCode(this));

                    // An unknown hash, or a known hash with a different name, returns null rather
                    // than throwing.
                    default:
                        return null;
                }
            }
        }

        // Sets up the decoding keys and the state counters
        static {
            // This value is replaced at the end of the block: stateIndex is still 0 there, so
            // stateCounter becomes (0 + 69) % 128 = 69.
            stateCounter = 1;
            initKeys();
            // The results of these platform calls are discarded; none of them feeds a field.
            android.os.Process.myPid();
            android.os.Process.myTid();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getKeyRepeatTimeout();
            Color.red(0);
            ViewConfiguration.getZoomControlsTimeout();
            int step = stateIndex + 69;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Assigns the fixed keys read by both decoders; the static block runs it before any name
         * can be decoded.
         */
        static void initKeys() {
            keyLong = 7589018956672798282L;
            keyChar1 = '\ue5b9';
            keyChar2 = '\u999e';
            keyChar3 = '\u9b80';
            keyChar4 = '\u7b5d';
        }

        // Returns the filter held by the builder passed in args[0]
        private static Object buildFilter(Object[] args) {
            // args[0] must be a Builder. The filter is read before the parity check, and an odd
            // stateCounter + 105 makes the method throw a NullPointerException instead of
            // returning it. With stateCounter 69 the sum is 174, so the filter is returned.
            Builder builder = (Builder) args[0];
            int step = stateCounter + 105;
            stateIndex = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            ClassFilter result = builder.filter;
            if (odd == 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int next = stateCounter + 69;
            stateIndex = next % 128;
            int nextParity = next % 2;
            return result;
        }

        // Decrypt function
        private static void decryptLong(String str, int key, Object[] out) {
            // Works in two passes over a DecodeState shared with helpers called by reflection. The
            // first pass turns each input char into a long; the second narrows those longs to
            // chars and builds the string written to out[0]. Any failure inside a helper is
            // unwrapped to its cause and rethrown unchecked.
            try {
                Object source;
                if (str != null) {
                    int step = decodeIndex + 75;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    source = str.toCharArray();
                } else {
                    source = str;
                }
                // str is expected to be non-null, since its chars drive both passes.
                char[] strChars = (char[]) source;
                DecodeState state = new DecodeState();
                state.key = key;
                int length = strChars.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (true) {
                    Throwable failure;
                    l2: {
                        // Only state.index is tested, and this method resets it between passes but
                        // never advances it, so each pass relies on the helper called with (state,
                        // state) to move it forward.
                        if (state.index >= strChars.length) {
                            char[] chars = new char[length];
                            state.index = 0;
                            while (true) {
                                if ((state.index < strChars.length ? 31 : 36) == 36) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                int step = decodeCounter + 121;
                                decodeIndex = step % 128;
                                if ((step % 2 != 0 ? 39 : 5) != 39) {
                                    // The cast keeps the low 16 bits of each decoded long.
                                    chars[state.index] = (char) (int) decoded[state.index];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = state;
                                        callArgs[0] = state;
                                        // Each helper is looked up by an integer id and reused
                                        // from ReflectionCache.methods; its class is loaded only
                                        // on a cache miss.
                                        Object method = ReflectionCache.methods.get(-1694653847);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 41,
                                                    View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1694653847, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                } else {
                                    chars[state.index] = (char) (int) decoded[state.index];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = state;
                                        callArgs[0] = state;
                                        Object method = ReflectionCache.methods.get(-1694653847);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                                    41 - (android.os.Process.myPid() >> 22),
                                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1694653847, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                    // On this odd-step branch the character is already stored when
                                    // a NullPointerException is raised, and the exception leaves
                                    // the method through the outer catch.
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                }
                            }
                        } else {
                            int step = decodeIndex + 47;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            int position = state.index;
                            char c = strChars[state.index];
                            long longValue;
                            try {
                                Object[] callArgs = new Object[3];
                                callArgs[2] = state;
                                callArgs[1] = state;
                                callArgs[0] = (int) c;
                                Object method = ReflectionCache.methods.get(-253918661);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            40 - TextUtils.lastIndexOf("", '0', 0),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-253918661, method);
                                }
                                // The first helper maps the char code, together with the state, to
                                // a long.
                                longValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            // The same key, keyLong XOR a fixed constant, is applied to every
                            // position.
                            decoded[position] = longValue ^ (keyLong ^ 0xdc720bd2518c0483L);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(-1694653847);
                                if (method == null) {
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    int classIndex = ExpandableListView.getPackedPositionChild(0L) + 42;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                            1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // continue returns to the index test without setting failure; only
                                // the catch paths fall through to the throwing code below.
                                continue;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the helper, so the cause is thrown
                    // when present, otherwise the caught throwable itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable error) {
                // rethrow lets checked throwables leave a method that declares none.
                throw rethrow(error);
            }
        }

        // Decrypt function
        private static void decryptChars(String str, int num, Object[] out) {
            // Reads the input two chars at a time, runs 16 rounds on each pair through a helper
            // called by reflection, writes the pair back at the same positions, and finally keeps
            // only the first num chars.
            try {
                int step = decodeIndex + 41;
                decodeCounter = step % 128;
                int parity = step % 2;
                char[] strChars = (char[]) ((str != null ? 1 : 0) != 1 ? str : str.toCharArray());
                PairState state = new PairState();
                // This array has the input's length, so the input length must be even for the
                // index + 1 reads and writes to stay in bounds.
                char[] cArr2 = new char[strChars.length];
                state.index = 0;
                char[] pair = new char[2];
                // Decrypt 2 chars at a time
                while ((state.index < strChars.length ? 87 : 22) != 22) {
                    int pairStep = decodeIndex + 25;
                    decodeCounter = pairStep % 128;
                    // When pairStep is odd, the pair is read in order from index and index + 1.
                    int order = pairStep % 2 == 0 ? 24 : 59;
                    // sum restarts at 58224 for every pair and falls by 40503 per round: 17721
                    // after the first round, -22782 after the second, and so on for 16 rounds.
                    int sum = 58224;
                    if (order != 24) {
                        pair[0] = strChars[state.index];
                        pair[1] = strChars[state.index + 1];
                    } else {
                        pair[1] = strChars[state.index];
                        pair[0] = strChars[state.index * 0];
                    }
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        l2: {
                            if ((round < 16 ? 61 : 95) != 95) {
                                char second = pair[1];
                                // + binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0]
                                // << 4) + key), where the key is the low 16 bits of keyChar1 XOR a
                                // fixed constant.
                                int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyChar1 ^ 0x77da463e79117018L);
                                int shifted = pair[0] >>> 5;
                                char roundKey = keyChar2;
                                char charValue;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) roundKey;
                                    callArgs[2] = shifted;
                                    callArgs[1] = mixed;
                                    // The helper receives the other half of the pair, the two
                                    // mixed terms and a second key char, and returns the new value
                                    // for pair[1].
                                    callArgs[0] = (int) second;
                                    Object method = ReflectionCache.methods.get(-1561272627);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                41 - Color.argb(0, 0, 0, 0),
                                                ViewConfiguration.getLongPressTimeout() >> 16))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-1561272627, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l2;
                                }
                                pair[1] = charValue;
                                char first = pair[0];
                                // Mirrors the first half with the two chars' roles swapped and
                                // keyChar4 and keyChar3 as keys, so pair[0] is computed from the
                                // freshly updated pair[1].
                                int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyChar4 ^ 0x77da463e79117018L);
                                int shifted2 = pair[1] >>> 5;
                                char roundKey2 = keyChar3;
                                char charValue1;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) roundKey2;
                                    callArgs[2] = shifted2;
                                    callArgs[1] = mixed2;
                                    callArgs[0] = (int) first;
                                    Object method = ReflectionCache.methods.get(-1561272627);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 41, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(-1561272627, method);
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l2;
                                }
                                pair[0] = charValue1;
                                sum -= 40503;
                                round++;
                                int roundStep = decodeIndex + 17;
                                decodeCounter = roundStep % 128;
                                int roundParity = roundStep % 2;
                                continue;
                            }
                            // After the 16th round, the pair is stored at the positions it was
                            // read from.
                            cArr2[state.index] = pair[0];
                            cArr2[state.index + 1] = pair[1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(-423713681);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                            TextUtils.lastIndexOf("", '0') + 42,
                                            ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-423713681, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // break leaves only the round loop; the outer loop then re-tests
                                // state.index, which this method does not change, so the helper
                                // above must advance it.
                                break;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Example: a num of 11 returns the first 11 decoded chars; a num larger than the
                // input length makes the String constructor throw.
                out[0] = new String(cArr2, 0, num);
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        // Throws any Throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable propagates
            // unchanged; the RuntimeException return type only lets callers write throw
            // rethrow(e).
            throw (T) thrown;
        }
    }
}
