/*
 * Routes calls from a script bridge to a reflective field scanner. Each method takes a positional
 * argument list, infers from its length and element types which slots hold a class, a target
 * object, a ClassMatcher, a value, a field name or a JSON path, and forwards them to
 * ReflectiveScanner, obtained through Reflector.getInstance(). The instance methods wrap a
 * ScriptSession in a ClientFilter that asks the session whether each candidate ClientHolder
 * matches the caller's options, context and trailing arguments; invokeFirst and collectValues then
 * unwrap the matched holders' values. The static counter and index fields are shared mutable state
 * rewritten modulo 128 on most calls, and several branches pick argument slots by the parity of
 * that state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Stateless apart from the static counters; every public entry point reads its inputs from the
 * supplied list, so callers must follow the slot layouts traced below.
 */
public final class ScannerFunctions extends BaseBridge {
    /**
     * Set only by initKeys, together with keyInt and keyLong.
     */
    private static char keyChar;
    /**
     * Rewritten modulo 128 by most methods, so after the first write it stays in 0..127; some
     * methods test its parity to choose a branch.
     */
    private static int counter;
    private static long keyLong;
    private static int keyInt;
    /**
     * Paired with counter; each method usually derives one from the other, e.g. counter 3 gives
     * index (3 + 11) % 128 = 14 at the end of static initialization.
     */
    private static int index;

    static {
        index = 1;
        // Runs once, when the class is first loaded, before any bridge method can use the key
        // fields.
        initKeys();
        ViewConfiguration.getJumpTapTimeout();
        Drawable.resolveOpacity(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getThreadPriority(0);
        Color.red(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollFriction();
        android.os.Process.getThreadPriority(0);
        index = (counter + 11) % 128;
    }

    static void initKeys() {
        keyInt = -989624218;
        keyChar = '\ud303';
        keyLong = -1005859123847002010L;
    }

    /**
     * Only element 0 of objArr is read, and it must be the argument list; the list length selects
     * the layout for class, target, matcher and an optional value.
     */
    public static Object readField(Object[] objArr, int i, int i2, int i3) {
        List<Object> list = (List<Object>) objArr[0];
        int size = list.size();
        Class cls = null;
        ClassMatcher classMatcher;
        Object obj;
        Object value;
        // Size 2 means [class or object, matcher], size 3 means one of three layouts, size 4 means
        // [class, object, matcher, value]; any other size forwards all nulls.
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    classMatcher = null;
                    obj = null;
                    value = null;
                } else {
                    cls = BaseBridge.getArg(list, 0, Class.class);
                    obj = BaseBridge.getArg(list, 1, Object.class);
                    classMatcher = BaseBridge.getArg(list, 2, ClassMatcher.class);
                    value = BaseBridge.getArg(list, 3, Object.class);
                }
            } else if (!(list.get(0) instanceof Class)) {
                // Three elements without a leading Class mean [object, matcher, value]; the class
                // is taken from the object's runtime type.
                obj = BaseBridge.getArg(list, 0, Object.class);
                cls = obj.getClass();
                classMatcher = BaseBridge.getArg(list, 1, ClassMatcher.class);
                value = BaseBridge.getArg(list, 2, Object.class);
            } else {
                cls = BaseBridge.getArg(list, 0, Class.class);
                if (list.get(1) instanceof ClassMatcher) {
                    int i4 = counter + 125;
                    index = i4 % 128;
                    // With counter 0 the sum is 125, which is odd, so slots 1 and 2 give the
                    // matcher and value; index becomes 125.
                    if (i4 % 2 == 0) {
                        classMatcher = BaseBridge.getArg(list, 0, ClassMatcher.class);
                        value = BaseBridge.getArg(list, 3, Object.class);
                    } else {
                        classMatcher = BaseBridge.getArg(list, 1, ClassMatcher.class);
                        value = BaseBridge.getArg(list, 2, Object.class);
                    }
                    // A leading Class followed by a matcher means a lookup with no instance.
                    obj = null;
                } else {
                    // [class, object, matcher] carries no value slot, so null is forwarded as the
                    // value.
                    obj = BaseBridge.getArg(list, 1, Object.class);
                    classMatcher = BaseBridge.getArg(list, 2, ClassMatcher.class);
                    value = null;
                }
            }
        } else {
            // A leading Class means a static lookup; otherwise a null object leaves the class null
            // as well, rather than calling getClass on null.
            if (list.get(0) instanceof Class) {
                cls = BaseBridge.getArg(list, 0, Class.class);
                obj = null;
            } else {
                obj = BaseBridge.getArg(list, 0, Object.class);
                if (obj != null) {
                    index = (counter + 5) % 128;
                    cls = obj.getClass();
                } else {
                    cls = null;
                }
            }
            classMatcher = BaseBridge.getArg(list, 1, ClassMatcher.class);
            index = (counter + 87) % 128;
            value = null;
        }
        // The scanner instance is fetched but not passed on; the read goes through the static
        // ReflectiveScanner.readFieldValue.
        Reflector.getInstance().getScanner();
        return ReflectiveScanner.readFieldValue(cls, obj, classMatcher, value);
    }

    /**
     * Slot 0 must be a List and slot 1 an Integer, which is unboxed to build the dispatcher.
     */
    public static ScriptSession.MethodDispatcher createDispatcher(List<Object> list) {
        List dispatchList = BaseBridge.getArg(list, 0, List.class);
        int intValue = BaseBridge.getArg(list, 1, Integer.class).intValue();
        ScriptSession.MethodDispatcher methodDispatcher = new ScriptSession.MethodDispatcher(dispatchList, intValue);
        counter = (index + 61) % 128;
        return methodDispatcher;
    }

    /**
     * Same layouts as readField but with no value slot, and the result comes from
     * collectFieldValues instead of a single read.
     */
    public static List<Object> extractArgs(List<Object> list) {
        counter = (index + 5) % 128;
        int size = list.size();
        Class cls = null;
        Object obj = null;
        ClassMatcher classMatcher;
        // Sizes other than 2 or 3 leave class, object and matcher null.
        if (size != 2) {
            if (size != 3) {
                classMatcher = null;
            } else if (list.get(0) instanceof Class) {
                index = (counter + 13) % 128;
                cls = BaseBridge.getArg(list, 0, Class.class);
                // [class, matcher, ...] ignores slot 2, while [class, object, matcher] supplies an
                // instance.
                if (!(list.get(1) instanceof ClassMatcher)) {
                    obj = BaseBridge.getArg(list, 1, Object.class);
                    classMatcher = BaseBridge.getArg(list, 2, ClassMatcher.class);
                } else {
                    index = (counter + 11) % 128;
                    classMatcher = BaseBridge.getArg(list, 1, ClassMatcher.class);
                }
            } else {
                // A non-Class first element of a three-element list is the instance, and its
                // runtime class is used.
                obj = BaseBridge.getArg(list, 0, Object.class);
                cls = obj.getClass();
                classMatcher = BaseBridge.getArg(list, 1, ClassMatcher.class);
            }
        } else {
            if (!(list.get(0) instanceof Class)) {
                obj = BaseBridge.getArg(list, 0, Object.class);
                if (obj != null) {
                    cls = obj.getClass();
                }
            } else {
                cls = BaseBridge.getArg(list, 0, Class.class);
            }
            classMatcher = BaseBridge.getArg(list, 1, ClassMatcher.class);
        }
        // The fetched scanner is discarded; collectFieldValues is called statically.
        Reflector.getInstance().getScanner();
        return ReflectiveScanner.collectFieldValues(cls, obj, classMatcher);
    }

    /**
     * Expects [target, ScriptSession, extra args...]; with no session it returns null without
     * scanning.
     */
    public final <T> ClientHolder<T> createResponse(final InvokeOptions invokeOptions, final FunctionContext functionContext, List<Object> list) {
        counter = (index + 99) % 128;
        Object target = BaseBridge.getArg(list, 0, Object.class);
        final ScriptSession scriptSession = BaseBridge.getArg(list, 1, ScriptSession.class);
        // The extra arguments from position 2 onward are captured for the filter, so they are
        // evaluated against each candidate later, not now.
        final List argList = argList(list, 2);
        if (scriptSession != null) {
            // The filter closes over the options, context and arguments, and calls the session's
            // matches each time the scanner offers a candidate holder.
            ScanConfig query = scriptSession.buildResponse(new ClientFilter() {
                @Override
                public final boolean accept(ClientHolder clientHolder) {
                    return scriptSession.getSession().matches(clientHolder, invokeOptions, functionContext, argList);
                }
            });
            ReflectiveScanner scanner = Reflector.getInstance().getScanner();
            // The scanner, target and query are packed into an array and passed with fixed
            // selector values and the scanner's identity hash; the result is cast to ClientHolder.
            ClientHolder clientHolder = (ClientHolder) ReflectiveScanner.dispatch(new Object[]{scanner, target, query}, 1536748974, -1536748973, System.identityHashCode(scanner));
            counter = (index + 41) % 128;
            return clientHolder;
        }
        int i = index + 119;
        counter = i % 128;
        if (i % 2 != 0) {
            try {
                ((Object) null).hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Returns the value of the single matched holder, or null when there is no session or nothing
     * matched.
     */
    public final Object invokeFirst(InvokeOptions invokeOptions, FunctionContext functionContext, List<Object> list) {
        index = (counter + 63) % 128;
        ClientHolder clientHolder = createResponse(invokeOptions, functionContext, list);
        if (clientHolder == null) {
            return null;
        }
        counter = (index + 27) % 128;
        return clientHolder.getValue();
    }

    /**
     * This is the multi-result form of createResponse. It returns every matching holder from
     * findAll, or null without a session.
     */
    public final List<ClientHolder> buildResponses(final InvokeOptions invokeOptions, final FunctionContext functionContext, List<Object> list) {
        // The parity of counter + 29 decides the slot order: counter 0 gives 29, which is odd, so
        // target is slot 0 and session is slot 1 as in createResponse; counter 1 gives 30, which
        // is even, so the two swap.
        int i = counter + 29;
        index = i % 128;
        Object target;
        final ScriptSession scriptSession;
        final List argList;
        // Both branches return before building a query when the session slot is null, and each
        // updates counter on that path.
        if (i % 2 != 0) {
            target = BaseBridge.getArg(list, 0, Object.class);
            scriptSession = BaseBridge.getArg(list, 1, ScriptSession.class);
            argList = argList(list, 2);
            if (scriptSession == null) {
                counter = (index + 31) % 128;
                return null;
            }
        } else {
            target = BaseBridge.getArg(list, 1, Object.class);
            scriptSession = BaseBridge.getArg(list, 0, ScriptSession.class);
            argList = argList(list, 2);
            if (scriptSession == null) {
                counter = (index + 31) % 128;
                return null;
            }
        }
        // Same filter construction as createResponse, but the query goes to findAll on the scanner
        // instance, so every match is returned.
        ScanConfig query = scriptSession.buildResponse(new ClientFilter() {
            @Override
            public final boolean accept(ClientHolder clientHolder) {
                return scriptSession.getSession().matches(clientHolder, invokeOptions, functionContext, argList);
            }
        });
        return Reflector.getInstance().getScanner().findAll(target, query);
    }

    /**
     * Flattens the holders from buildResponses into their values, keeping the order findAll
     * produced.
     */
    public final List<Object> collectValues(InvokeOptions invokeOptions, FunctionContext functionContext, List<Object> list) {
        List<Object> values = new ArrayList<>();
        for (ClientHolder clientHolder : buildResponses(invokeOptions, functionContext, list)) {
            // Null holders are skipped rather than contributing null values.
            if (clientHolder != null) {
                int i = index + 37;
                counter = i % 128;
                if (i % 2 == 0) {
                    values.add(clientHolder.getValue());
                } else {
                    values.add(clientHolder.getValue());
                    try {
                        int i1 = 31 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            counter = (index + 75) % 128;
        }
        return values;
    }

    /**
     * Chooses among four lookups by the types of slots 0 and 1, each returning a String.
     */
    public static String readString(List<Object> list) {
        counter = (index + 81) % 128;
        // A leading Class means [class, field name], resolved through findStringField without an
        // instance.
        if (list.get(0) instanceof Class) {
            counter = (index + 19) % 128;
            Class cls = BaseBridge.getArg(list, 0, Class.class);
            String name = BaseBridge.getArg(list, 1, String.class);
            return Reflector.getInstance().getScanner().findStringField(cls, name);
        }
        Object target = BaseBridge.getArg(list, 0, Object.class);
        // A plain List in slot 1 is wrapped into a JSONArray path and sent through dispatch with
        // the same selector values as the JSONArray case below.
        if (list.get(1) instanceof List) {
            JSONArray jSONArray = new JSONArray(BaseBridge.getArg(list, 1, List.class));
            ReflectiveScanner scanner = Reflector.getInstance().getScanner();
            return (String) ReflectiveScanner.dispatch(new Object[]{scanner, target, jSONArray}, -1198299665, 1198299667,
                    System.identityHashCode(scanner));
        }
        // Anything in slot 1 other than a List or JSONArray is read as a field name for
        // findStringValue on the target.
        if (!(list.get(1) instanceof JSONArray)) {
            String name = BaseBridge.getArg(list, 1, String.class);
            return Reflector.getInstance().getScanner().findStringValue(target, name);
        }
        // The parity of counter + 103 picks slot 1 or slot 0 as the JSONArray path; for example
        // counter 0 gives 103, which is odd, so slot 1 is used.
        int i = counter + 103;
        index = i % 128;
        Object result;
        if (i % 2 != 0) {
            JSONArray jSONArray = BaseBridge.getArg(list, 1, JSONArray.class);
            ReflectiveScanner scanner = Reflector.getInstance().getScanner();
            result = ReflectiveScanner.dispatch(new Object[]{scanner, target, jSONArray}, -1198299665, 1198299667, System.identityHashCode(scanner));
        } else {
            JSONArray jSONArray = BaseBridge.getArg(list, 0, JSONArray.class);
            ReflectiveScanner scanner = Reflector.getInstance().getScanner();
            result = ReflectiveScanner.dispatch(new Object[]{scanner, target, jSONArray}, -1198299665, 1198299667, System.identityHashCode(scanner));
        }
        return (String) result;
    }

    public static Object invokeStatic(List<Object> list) {
        // Wraps the list in a one-element array so it fits readField's layout; the other three
        // arguments are fixed values and the current time truncated to an int.
        return readField(new Object[]{list}, 1516953950, -1516953950, (int) System.currentTimeMillis());
    }
}
