/*
 * Resolves classes, constructors and methods by reflection, from a target plus either a list of
 * argument values or explicit types, and builds the labels used when a lookup fails and is logged.
 * findMethod is the main path: it builds a MethodKey, checks the shared methodCache, and on a miss
 * routes through dispatch, whose integer pair selects an exact-type lookup, a search by value, or
 * construction. Value matching runs through argsMatch and isAssignable, which accept boxed numbers
 * for wider primitive parameters. Log labels come from decodeString and MethodKey.decode, which
 * depend on cipherKey being set by the static initializer and on helper methods cached in
 * Resolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings( { "SpellCheckingInspection", "CharsetObjectCanBeUsed", "WeakerAccess", "unused" } )
public class ReflectUtils {
    
    // Base key for decodeString. It is mixed with a constant before prepare, and is also passed
    // unchanged into each per-character helper call.
    private static long cipherKey;
    
    static {
        // Runs before methodCache is initialized, because static initializers execute in textual
        // order; initKey only sets cipherKey, so this order has no effect on methodCache.
        initKey();
    }
    
    // Concurrent cache from MethodKey to the method chosen by findMethod. Only successful lookups
    // are stored, and nothing here removes entries.
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<>();
    
    
    // Returns the class for a fully qualified name, or null when Class.forName throws anything,
    // since Throwable, including linkage and initializer errors, is caught.
    public static Class loadClass(String className, boolean logIfNotFound) {
        try {
            return Class.forName(className);
        } catch (Throwable t) {
            // Only when asked does it log a decoded tag, plus a message of decoded prefix, class
            // name and decoded suffix, with the caught throwable.
            if (logIfNotFound) {
                int tagVariant = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] tagResult = new Object[1];
                decodeString("", tagVariant, tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixVariant = (android.os.Process.myPid() >> 22) + 1;
                Object[] prefixResult = new Object[1];
                decodeString("", prefixVariant, prefixResult);
                builder.append(((String) prefixResult[0]).intern()).append(className);
                int suffixVariant = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] suffixResult = new Object[1];
                decodeString("", suffixVariant, suffixResult);
                String message = builder.append(((String) suffixResult[0]).intern()).toString();
                
                Logger.log(tag, message, t);
            }
        }
        return null;
    }
    
    // Invokes the first public constructor that matches, passing the same list as arguments, so
    // argumentTypes holds values here, not classes.
    public static Object newInstance(Class cls, List<Object> argumentTypes) throws Exception {
        Constructor constructor = null;
        constructor = findConstructor(cls, argumentTypes);
        return constructor.newInstance(argumentTypes.toArray());
    }
    
    // Scans public constructors only, and returns null when none matches. getConstructors gives no
    // guaranteed order, so when several overloads accept the values, which one wins is not fixed.
    private static Constructor findConstructor(Class cls, List<Object> constructorArguments) {
        for (Constructor curConstructor : cls.getConstructors()) {
            Class[] arr = curConstructor.getParameterTypes();
            // Arity is compared first because argsMatch indexes the list by parameter count: a
            // shorter list would go out of bounds, and a longer one would have its extra entries
            // ignored.
            if (arr.length == constructorArguments.size()) {
                if (constructorMatches(curConstructor, constructorArguments)) {
                    return curConstructor;
                }
            }
        }
        return null;
    }
    
    // Exact lookup by declared parameter classes, with no widening or caching. The pair 55004196
    // and -55004195 sums to 1, so dispatch calls lookupMethod with these three values.
    public static Method findMethodByTypes(Object object, String methodName, List<Class> argumentTypes) {
        return (Method)dispatch(new Object[] { object, methodName, argumentTypes }, 55004196, -55004195, (int) System.currentTimeMillis());
    }
    
    // The key uses the runtime classes of the values, so calls with the same receiver class, name
    // and argument classes share one cache entry.
    public static Method findMethod(Object methodSource, String methodName, List<Object> argumentValues) {
        MethodKey methodKey = new MethodKey(methodSource, methodName, getArgTypes(argumentValues));
        Method cachedMethod = methodCache.get(methodKey);
        if (cachedMethod != null) {
            // A cached method is checked again against the actual values. On a mismatch the key is
            // logged through MethodKey.toString and a fresh search follows, which replaces the
            // entry if it finds a method.
            if (argsMatch(cachedMethod.getParameterTypes(), argumentValues)) {
                return cachedMethod;
            } else {
                int tagVariant = TextUtils.getTrimmedLength("") + 1;
                Object[] tagResult = new Object[1];
                decodeString("", tagVariant, tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixVariant = KeyEvent.getDeadChar(0, 0) + 1;
                Object[] prefixResult = new Object[1];
                decodeString("", prefixVariant, prefixResult);
                String message = builder.append(((String) prefixResult[0]).intern()).append(methodKey).toString();
                Logger.log(tag, message, null);
            }
        }
        
        Method method = null;
        // A Class receiver is first treated as a request for a static method of that class
        // (isStaticMethod true).
        if (methodSource instanceof Class) {
            method = findMethodOfClass((Class)methodSource, methodName, argumentValues, true);
            // If no static method matches, findInstanceMethod(Class.class, ...) searches instance
            // methods of java.lang.Class itself, such as getName, because Class.class.getClass()
            // is Class.class.
            if (method == null) {
                // Try calling the plain methods of class 'Class'
                method = findInstanceMethod(Class.class, methodName, argumentValues);
            }
        } else {
            // For any other receiver, only public non-static methods of its runtime class are
            // searched, inherited ones included.
            method = findInstanceMethod(methodSource, methodName, argumentValues);
        }
        
        // Misses are not cached, so a name that fails is searched again on every call.
        if (method != null) {
            methodCache.put(methodKey, method);
        }
        return method;
    }
    
    // Maps each value to its runtime class, with null becoming Object.class. Example: [5, null,
    // "a"] gives [Integer, Object, String], so a null argument and a plain Object argument produce
    // equal keys.
    private static List<Class> getArgTypes(List<Object> argValues) {
        List<Class> argTypes = new ArrayList<>();
        for (Object arg : argValues) {
            if (arg == null) {
                argTypes.add(Object.class);
            } else {
                argTypes.add(arg.getClass());
            }
        }
        return argTypes;
    }
    
    // Searches instance methods. 2000378346 plus -2000378346 is 0, neither 1 nor 2, so dispatch
    // runs findMethodFallback with isStaticMethod false.
    private static Method findInstanceMethod(Object object, String methodName, List<Object> argumentValues) {
        Class clazz = object.getClass();
        return (Method)dispatch(new Object[] { clazz, methodName, argumentValues, false }, 2000378346, -2000378346, (int) System.currentTimeMillis());
    }
    
    // Takes the same dispatch route as findInstanceMethod, but on the given class itself and with
    // the caller's static flag.
    private static Method findMethodOfClass(Class cls, String methodName, List<Object> argumentTypes, boolean isStaticMethod) {
        return (Method)dispatch(new Object[] { cls, methodName, argumentTypes, isStaticMethod }, 2000378346, -2000378346, (int) System.currentTimeMillis());
    }
    
    // Construction with explicit types. 1776053792 minus 1776053790 is 2, so dispatch calls
    // getConstructor with the varargs classes and passes the list as constructor arguments;
    // exceptions come back as caught, checked ones included.
    public static Object newInstanceWithTypes(Class cls, List<Object> argumentTypes, Class ... argumentValue) throws Exception {
        return (java.lang.Object)dispatch(new Object[] { cls, argumentTypes, argumentValue }, 1776053792, -1776053790, (int) System.currentTimeMillis());
    }
    
    // Checks neither name nor arity; callers compare arity before calling it.
    private static boolean matchesArgs(Method method, List<Object> argumentsList) {
        Class[] arr = method.getParameterTypes();
        if (argsMatch(arr, argumentsList)) {
            return true;
        }
        return false;
    }
    
    private static boolean constructorMatches(Constructor constructor, List<Object> argumentsList) {
        Class[] arr = constructor.getParameterTypes();
        if (argsMatch(arr, argumentsList)) {
            return true;
        }
        return false;
    }
    
    // Iterates over the parameter types, not the list, so the caller must make sure the list has
    // at least that many entries.
    private static boolean argsMatch(Class[] parameterTypes, List<Object> argumentTypes) {
        for (int i = 0; i < parameterTypes.length; i++) {
            Object argumentValue = argumentTypes.get(i);
            Class parameterType = parameterTypes[i];
            // A null value fits any reference parameter but no primitive one, because Object is
            // not assignable from primitive classes such as int.class.
            if ((argumentValue == null && !Object.class.isAssignableFrom(parameterType))) {
                return false;
            }
            if (argumentValue != null && !isAssignable(parameterType, argumentValue)) {
                return false;
            }
        }
        return true;
    }
    
    // Accepts a boxed value for a primitive parameter of the same or a wider kind, following
    // Java's widening conversions, and otherwise falls back to ordinary reference assignability.
    // Example: a long.class parameter with an Integer value fails every earlier test until the
    // long/Integer check, which returns true.
    private static boolean isAssignable(Class parameterType, Object argumentValue) {
        Class argumentType = argumentValue.getClass();
        
        // For a primitive parameterType, isAssignableFrom holds only for the identical class, and
        // the box classes are final. Each test therefore means exactly "the parameter is this
        // primitive and the value is this box".
        if (parameterType.isAssignableFrom(byte.class) && argumentType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(short.class) && argumentType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(short.class) && argumentType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(int.class) && argumentType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(int.class) && argumentType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(int.class) && argumentType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(long.class) && argumentType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(long.class) && argumentType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(long.class) && argumentType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(long.class) && argumentType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(float.class) && argumentType.isAssignableFrom(Float.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(float.class) && argumentType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(float.class) && argumentType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(float.class) && argumentType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(float.class) && argumentType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(double.class) && argumentType.isAssignableFrom(Double.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(double.class) && argumentType.isAssignableFrom(Float.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(double.class) && argumentType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(double.class) && argumentType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(double.class) && argumentType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(double.class) && argumentType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (parameterType.isAssignableFrom(boolean.class) && argumentType.isAssignableFrom(Boolean.class)) {
            return true;
        }
        if (parameterType == null) {
            return false;
        }
        // Reference case. A String value matches a CharSequence or Object parameter, but a boxed
        // value never matches a different box class, such as an Integer for a Long parameter.
        if (parameterType.isAssignableFrom(argumentType)) {
            return true;
        } else {
            return false;
        }
        
    }
    
    // Routes to the lookup and construction helpers. Callers pack their arguments into an array,
    // and an integer pair chooses the operation.
    public static Object dispatch(Object[] parameters, int item, int methodId, int seed) {
        try {
            int notItem = ~item;
            int notMethodId = ~methodId;
            int methodIdOrNotItem = methodId | notItem;
            // Evaluates to item + methodId: 1 looks up by types, 2 constructs, anything else searches by arguments.
            int selector = item * -751 + methodId * -751 + (~(notItem | notMethodId) | ~(notItem | seed)) * 1504
                    + ~(seed | methodIdOrNotItem) * -1504 + (~(item | notMethodId) | ~methodIdOrNotItem) * 752;
            Object result;
            // parameters must have the layout the chosen branch casts to: {source, name, list} for
            // 1, {class, value list, Class[]} for 2, and {class, name, value list, Boolean}
            // otherwise.
            if (selector != 1) {
                if (selector != 2) {
                    result = findMethodFallback(parameters);
                } else {
                    Class cls = (Class) parameters[0];
                    List argumentValues = (List) parameters[1];
                    Class[] parameterTypes = (Class[]) parameters[2];
                    // Reflection exceptions such as NoSuchMethodException or
                    // InvocationTargetException are not unwrapped here; they reach the catch below
                    // as they are.
                    result = cls.getConstructor(parameterTypes).newInstance(argumentValues.toArray());
                }
            } else {
                result = lookupMethod(parameters);
            }
            return result;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions escape even though dispatch declares none, so
            // callers can receive them undeclared.
            throw sneakyThrow(t);
        }
    }
    
    // Writes a label string into result[0]. prepare builds a buffer whose first four chars are a
    // header, each later char is replaced by a helper's output, and the header is dropped from the
    // final string.
    private static void decodeString(String data, int variant, Object[] result) {
        try {
            char[] chars = data != null ? data.toCharArray() : null;
            CharDecoder state = new CharDecoder();
            // The prepare key is cipherKey mixed with a fixed constant, while the per-char helper
            // gets cipherKey itself, so initKey must already have run.
            char[] buffer = CharDecoder.prepare(cipherKey ^ 0xd884b4dd843f4021L, chars, variant);
            state.position = 4;
            while (state.position < buffer.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Each payload char is first combined with one of the four header chars, chosen in
                // turn by position % 4.
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper method is resolved by reflection on first use only, then kept in
                    // Resolver.cache under a fixed int id, so later chars and calls reuse it.
                    Object method = Resolver.cache.get(597238440);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) Resolver.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                KeyEvent.keyCodeFromString("") + 41, KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", long.class, long.class, long.class);
                        Resolver.cache.put(597238440, method);
                    }
                    // Failures are unwrapped in the catch below, so the helper's own exception is
                    // rethrown rather than InvocationTargetException.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                buffer[position] = decoded;
                // Nothing in this loop increments state.position, so the loop only ends if this
                // helper, which receives the state object, moves it forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = Resolver.cache.get(-1753153923);
                    if (method == null) {
                        method = ((Class) Resolver.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 42, TextUtils.getOffsetBefore("", 0)))
                                .getMethod("", Object.class, Object.class);
                        Resolver.cache.put(-1753153923, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }
            // Skips the four header chars, so the result holds only the decoded payload.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Linear scan over public methods, inherited ones included. A method matches when its name,
    // arity, static flag and argument values all fit; the first match in getMethods order is
    // returned, or null if there is none.
    private static Object findMethodFallback(Object[] parameters) {
        Class cls = (Class)parameters[0];
        String methodName = (String)parameters[1];
        List<Object> argumentValues = (List)parameters[2];
        boolean isStaticMethod = (Boolean)parameters[3];
        Method[] methods = cls.getMethods();
        for (Method m : methods) {
            if (m.getName().equals(methodName) && m.getParameterTypes().length == argumentValues.size()) {
                // Keeps static and instance lookups apart, so a search with true never returns an
                // instance method of the same name.
                if (Modifier.isStatic(m.getModifiers()) == isStaticMethod) {
                    if (matchesArgs(m, argumentValues)) {
                        return m;
                    }
                }
            }
        }
        return null;
    }
    
    // Exact lookup for findMethodByTypes. The list holds Class objects, and getMethod requires the
    // declared parameter types to equal them, so no boxing or widening applies.
    private static Object lookupMethod(Object[] parameters) {
        Object methodSource = (Object)parameters[0];
        String methodName = (String)parameters[1];
        List<Object> argumentValues = (List)parameters[2];

        try {
            // A non-Class element in the list fails here with ClassCastException, which escapes
            // through dispatch instead of being logged.
            Class[] arr = ReflectUtils.toClassArray((List)argumentValues);
            if (methodSource instanceof Class) {
                try {
                    return ((Class)methodSource).getMethod(methodName, arr);
                } catch (NoSuchMethodException e) {
                    // Retries on java.lang.Class itself. If that also fails, its
                    // NoSuchMethodException is caught by the outer handler below.
                    return Class.class.getMethod(methodName, (Class[])arr);
                }
            } else {
                return methodSource.getClass().getMethod(methodName, arr);
            }
        } catch (NoSuchMethodException e) {
            // Logs a decoded tag and a message of decoded prefix, method name, decoded separator
            // and the receiver, then falls through to return null.
            int tagVariant = View.MeasureSpec.getMode(0) + 1;
            Object[] tagResult = new Object[1];
            decodeString("", tagVariant, tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixVariant = 1 - Drawable.resolveOpacity(0, 0);
            Object[] prefixResult = new Object[1];
            decodeString("", prefixVariant, prefixResult);
            builder.append(((String) prefixResult[0]).intern()).append(methodName);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int separatorVariant = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
            Object[] separatorResult = new Object[1];
            decodeString("", separatorVariant, separatorResult);
            String message = builder.append(((String) separatorResult[0]).intern()).append(methodSource).toString();
            Logger.log(tag, message, e);
        }
        return null;
    }
    
    // Copies the list into an array of the same size, keeping order; the cast fails on any element
    // that is not a Class.
    private static Class[] toClassArray(List<Class> typeList) {
        Class[] resultArray = new Class[typeList.size()];
        for (int i = 0; i < typeList.size(); i ++) {
            resultArray[i] = (Class)typeList.get(i);
        }
        return resultArray;
    }
    
    
    
    // Checks a class against a list of package name prefixes. A null class yields false, and a
    // null or empty prefix list yields true.
    public static boolean isAccessibleFrom(Class cls, List<String> accessPrefixes) {
        if (cls == null) {
            return false;
        }
        if (accessPrefixes == null || accessPrefixes.isEmpty()) {
            return true;
        }
        
        for (String prefix : accessPrefixes) {
            
            // An empty prefix stands for the default package and matches classes whose package is
            // null or has an empty name.
            if (prefix.equals("")) {
                if (cls.getPackage() == null) {
                    return true;
                }
                if (cls.getPackage().getName().equals("")) {
                    return true;
                }
            }
            
            // The empty prefix is skipped for name matching, because every name starts with "" and
            // it would accept every class.
            if (prefix.equals("")) {
                continue;
            }
            // Plain prefix test on the fully qualified name, so "com.a" also accepts "com.ab.X";
            // callers who want package boundaries must include the trailing dot.
            if (cls.getName().startsWith(prefix)) {
                return true;
            }
        }
        
        // Otherwise only classes from this class's own package are accessible.
        String name = ReflectUtils.class.getName();
        // When this class's own name starts with the decoded string, the result is false.
        // Otherwise a class in the same package is accepted, and two null packages count as the
        // same.
        int variant = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString("", variant, decoded);
        if (!name.startsWith(((String) decoded[0]).intern())) {
            return ReflectUtils.class.getPackage() == null && cls.getPackage() == null
                    || ReflectUtils.class.getPackage() != null && ReflectUtils.class.getPackage().equals(cls.getPackage());
        }
        return false;
    }

    // Returns a new array with array1's elements followed by array2's. Neither input is modified,
    // and a null input throws NullPointerException.
    public static Field[] concatFields(Field[] array1, Field[] array2)  {
        Field[] newArray;
        newArray = new Field[array1.length + array2.length];
        System.arraycopy(array1, 0, newArray, 0, array1.length);
        System.arraycopy(array2, 0, newArray, array1.length, array2.length);
        return newArray;
    }

    // Same as concatFields, for methods: array1 comes first, then array2, and duplicates are kept.
    public static Method[] concatMethods(Method[] array1, Method[] array2)  {
        Method[] newArray;
        newArray = new Method[array1.length + array2.length];
        System.arraycopy(array1, 0, newArray, 0, array1.length);
        System.arraycopy(array2, 0, newArray, array1.length, array2.length);
        return newArray;
    }
    
    // Sets the key that decodeString reads. It is package-private, and the static block calls it
    // once when the class loads.
    static void initKey() {
        cipherKey = 5534620145212397330L;
    }
    
    // Throws a checked Throwable without declaring it, because the cast to T is erased at runtime.
    // The RuntimeException return type only lets callers write throw sneakyThrow(t); the method
    // never returns normally.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    // Cache key made of the receiver's class, the method name and the argument classes; equality
    // and hashing use all three.
    static final class MethodKey {
        
        /**
         * Constants XORed into every char that decode produces; nothing here modifies them.
         */
        private static char keyChar = '\u6aea';
        private static int keyInt = -989624218;
        private static long keyLong = -1005859123847002010L;
        
        /**
         * For a Class receiver this is the receiver itself, otherwise the receiver's runtime
         * class.
         */
        private Class declaringClass;
        private String methodName;
        private List<Class> parameterTypes;
        
        /**
         * Decodes data into result[0] char by char, using working copies of keyData and tableData
         * so the original strings are never changed. seed and shift alter the first key char and
         * the third table char before the loop starts.
         */
        private static void decode(char seed, String data, String keyData, int shift, String tableData, Object[] result) {
            try {
                char[] table = tableData != null ? tableData.toCharArray() : null;
                char[] keyChars = keyData != null ? keyData.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                CipherState state = new CipherState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = table.length;
                char[] work = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(table, 0, work, 0, tableLength);
                key[0] ^= seed;
                work[2] += (char) shift;
                int length = dataChars.length;
                char[] decoded = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = Resolver.cache.get(-1314803452);
                        if (method == null) {
                            method = ((Class) Resolver.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41, TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", Object.class);
                            Resolver.cache.put(-1314803452, method);
                        }
                        // Two helper calls on the shared state give the indexes first and second
                        // used below. Each helper is resolved once and then served from
                        // Resolver.cache.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = Resolver.cache.get(-1526154365);
                        if (method2 == null) {
                            method2 = ((Class) Resolver.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 41, TextUtils.getTrimmedLength("")))
                                    .getMethod("", Object.class);
                            Resolver.cache.put(-1526154365, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    // The next helper receives state, this product and work[first], and returns
                    // nothing, so any effect it has is on state.
                    int product = key[state.index % 4] * 32718;
                    char tableChar = work[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = Resolver.cache.get(-1507746399);
                        if (method == null) {
                            method = ((Class) Resolver.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    40 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                    .getMethod("", Object.class, int.class, int.class);
                            Resolver.cache.put(-1507746399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    // The last helper combines the key char at index second with work[first] into
                    // the char written back to the table.
                    int secondProduct = key[second] * 32718;
                    char secondTableChar = work[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = Resolver.cache.get(692620018);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) Resolver.resolveClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("", int.class, int.class);
                            Resolver.cache.put(692620018, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    // Table and key are updated in place, so each later char depends on every
                    // earlier step; decoding must run in order from index 0 upward.
                    work[second] = mixed;
                    key[second] = state.value;
                    int index = state.index;
                    char dataChar = dataChars[state.index];
                    // Produces exactly one output char per input char, so the result is as long as
                    // data.
                    decoded[index] = (char) (int) (key[second] ^ dataChar ^ (keyLong ^ 0xf20a7874c5038866L)
                            ^ (int) (keyInt ^ 0xf20a7874c5038866L) ^ (char) (int) (keyChar ^ 0xf20a7874c5038866L));
                    state.index++;
                }
                result[0] = new String(decoded);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        /**
         * A Class receiver is kept as is and an instance is replaced by its runtime class, so an
         * instance and its own Class object yield equal keys. A null receiver throws
         * NullPointerException.
         */
        public MethodKey(Object methodSource, String methodName, List<Class> parameterTypes) {
            super();
            if (methodSource instanceof Class) {
                this.declaringClass = (Class)methodSource;
            } else {
                this.declaringClass = methodSource.getClass();
            }
            this.methodName = methodName;
            this.parameterTypes = parameterTypes;
        }
        
        /**
         * Compares exact classes rather than using instanceof, and compares parameter type lists
         * element by element, in order.
         */
        @Override
        @SuppressWarnings( { "EqualsWhichDoesntCheckParameterClass" } )
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MethodKey cacheKey = (MethodKey)o;
            if (!declaringClass.equals(cacheKey.declaringClass)) return false;
            if (!methodName.equals(cacheKey.methodName)) return false;
            if (!parameterTypes.equals(cacheKey.parameterTypes)) return false;
            return true;
        }
        
        /**
         * Combines the three field hashes with the usual multiplier of 31, matching the fields
         * used by equals.
         */
        @Override
        public final int hashCode() {
            int result = declaringClass.hashCode();
            result = 31 * result + methodName.hashCode();
            result = 31 * result + parameterTypes.hashCode();
            return result;
        }
        
        /**
         * Builds the text that findMethod logs when a cached entry no longer fits: decoded labels
         * around the declaring class, the quoted method name and the type list, then a closing
         * brace.
         */
        @Override
        public final String toString() {
            char headSeed = (char) (TextUtils.lastIndexOf("", '0') + 21022);
            int headShift = 1870703190 - TextUtils.getOffsetBefore("", 0);
            Object[] head = new Object[1];
            decode(headSeed, "", "", headShift, "\0\0\0\0", head);
            // Each label is decoded again on every call and then interned.
            final StringBuilder sb = new StringBuilder(((String) head[0]).intern());
            char classSeed = (char) (16606 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int classShift = -1357844958 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] classLabel = new Object[1];
            decode(classSeed, "", "", classShift, "\0\0\0\0", classLabel);
            sb.append(((String) classLabel[0]).intern()).append(declaringClass);
            char nameSeed = (char) (12686 - KeyEvent.keyCodeFromString(""));
            int nameShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1625594711;
            Object[] nameLabel = new Object[1];
            decode(nameSeed, "", "", nameShift, "\0\0\0\0", nameLabel);
            sb.append(((String) nameLabel[0]).intern()).append(methodName).append('\'');
            char typesSeed = (char) (64621 - TextUtils.getCapsMode("", 0, 0));
            float length = PointF.length(0.0F, 0.0F);
            int typesShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] typesLabel = new Object[1];
            decode(typesSeed, "", "", typesShift, "\0\0\0\0", typesLabel);
            sb.append(((String) typesLabel[0]).intern()).append(parameterTypes);
            sb.append('}');
            return sb.toString();
        }
    }
}
