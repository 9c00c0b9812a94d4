/*
 * Checks the bridge package's reflection helpers against plain java.lang.reflect results:
 * ReflectiveScanner reads fields picked by a ClassMatcher, MethodLookup finds methods by a
 * ClassFilter spec, and ReflectionHelper and ReflectUtils build objects and find methods and
 * classes by name. The nested Host, Greeter and TwoMethods classes have fixed fields and methods,
 * so each assertion can name the exact value or Method it expects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReflectionLookupTest {

    /**
     * Two instance String fields, an Integer and a static String, so a String matcher can be
     * checked both for which fields it takes and in what order.
     */
    static class Host {
        static String shared = "s";
        String first = "one";
        Integer count = 3;
        String second = "two";
    }

    public static class Greeter {
        public static String hello() {
            return "hi";
        }
    }

    public static class TwoMethods {
        public void one() {
        }

        public void two() {
        }
    }

    @Test
    public void fieldsAreReadThroughAMatcherFromItsBuilder() {
        Host host = new Host();
        // As the assertions show, a matcher built with addOptions(Modifier.STATIC) passes over the
        // static field, while one built with addFlags(Modifier.STATIC) reads it with a null
        // instance.
        ClassMatcher instanceStrings = new ClassMatcher.Builder().withClass(String.class).addOptions(Modifier.STATIC).build();
        ClassMatcher staticStrings = new ClassMatcher.Builder().withClass(String.class).addFlags(Modifier.STATIC).build();
        ClassMatcher longs = new ClassMatcher.Builder().withClass(Long.class).build();

        assertEquals("one", ReflectiveScanner.readFieldValue(Host.class, host, instanceStrings, "none"));
        // Every match comes back in field order; the Integer and the static String are left out.
        assertEquals(Arrays.asList("one", "two"), ReflectiveScanner.collectFieldValues(Host.class, host, instanceStrings));
        assertEquals("s", ReflectiveScanner.readFieldValue(Host.class, null, staticStrings, "none"));
        // Host has no Long field, so the given default comes back instead of null or an exception.
        assertEquals("none", ReflectiveScanner.readFieldValue(Host.class, host, longs, "none"));
    }

    @Test
    public void methodsAreLookedUpBySpec() throws Exception {
        ClassFilter any = new ClassFilter();
        Method hello = Greeter.class.getMethod("hello");
        // The first list element may be the Class or an instance of it; both resolve to the same
        // static hello.
        assertEquals(hello, MethodLookup.findMethod(Arrays.<Object>asList(Greeter.class, any)));
        assertEquals(hello, MethodLookup.findMethod(Arrays.<Object>asList(new Greeter(), any)));

        ClassFilter.Builder builder = MethodLookup.newSpecBuilder();
        // The builder from newSpecBuilder is set through its numeric dispatch, with keys used as
        // they stand; the next dispatch builds the ClassFilter from that same builder.
        ClassFilter.Builder.dispatch(new Object[]{builder, 1}, -1710654918, 1710654918, 1);
        ClassFilter firstOnly = (ClassFilter) ClassFilter.Builder.dispatch(new Object[]{builder}, -1940032994, 1940032995, 0);
        assertEquals(2, MethodLookup.findMethods(Arrays.<Object>asList(TwoMethods.class, any)).size());
        // With the default spec both methods match; the configured spec narrows the result to a
        // single method.
        assertEquals(1, MethodLookup.findMethods(Arrays.<Object>asList(new TwoMethods(), firstOnly)).size());
    }

    @Test
    public void objectsAreMadeAndMethodsFoundReflectively() throws Exception {
        Object built = ReflectionHelper.invokeMethod(null, Arrays.<Object>asList(StringBuilder.class,
                Arrays.<Object>asList("x"), Arrays.<Object>asList(String.class)));
        assertEquals("x", built.toString());
        assertEquals("y", ReflectUtils.newInstanceWithTypes(StringBuilder.class, Arrays.<Object>asList("y"), String.class).toString());
        // An empty argument list selects the no-argument constructor, so the builder is empty.
        assertEquals("", ReflectUtils.newInstance(StringBuilder.class, Collections.emptyList()).toString());

        assertEquals(Greeter.class.getMethod("hello"), ReflectUtils.findMethod(Greeter.class, "hello", Collections.emptyList()));
        // The Integer argument is matched to substring's int parameter.
        Method substring = ReflectUtils.findMethod("abc", "substring", Arrays.<Object>asList(1));
        assertEquals(String.class.getMethod("substring", int.class), substring);
        // assertSame needs the very Method object from the first lookup, even with another String
        // as the receiver.
        assertSame(substring, ReflectUtils.findMethod("xyz", "substring", Arrays.<Object>asList(2)));
        assertTrue(ReflectionHelper.methodExists(Arrays.<Object>asList("abc", "length", Collections.emptyList())));
        assertFalse(ReflectionHelper.methodExists(Arrays.<Object>asList("abc", "size", Collections.emptyList())));

        assertSame(String.class, ReflectUtils.loadClass("java.lang.String", false));
        // An unknown class name yields null rather than an exception.
        assertNull(ReflectUtils.loadClass("no.such.Klass", false));
    }

    @Test
    public void aSpecBuilderAnswersAnUnknownNameWithNull() {
        List<Object> args = Collections.emptyList();
        // Both builders answer a setting name they do not know with null instead of throwing.
        assertNull(MethodLookup.newSpecBuilder().call("noSuchSetting", args, null));
        assertNull(new ClassMatcher.Builder().call("noSuchSetting", args, null));
    }
}
