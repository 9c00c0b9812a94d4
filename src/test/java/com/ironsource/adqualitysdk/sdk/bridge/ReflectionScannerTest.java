/*
 * Runs ReflectiveScanner's object-graph walks: findAll with a ScanConfig filter, findStrings down
 * to a given depth, findStringValue by regular expression, and the ScannerFunctions wrappers,
 * which use the scanner that Reflector holds. For the wrapper test, Reflector's private field is
 * set to a constructor-less scanner and reset afterwards. The last test lets Reflector build its
 * own scanner to see where it stops.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Object-graph scans. A ReflectiveScanner decodes a hidden label when constructed, so the scans that
 * decode nothing are run on an instance made without its constructor.
 */
@RunWith(RobolectricTestRunner.class)
public class ReflectionScannerTest {

    static final class Leaf {
        final String name;

        Leaf(String name) {
            this.name = name;
        }
    }

    /**
     * The field order left, next, right, label, code decides the order of the values the scans
     * return.
     */
    static final class Node {
        Leaf left;
        Node next;
        Leaf right;
        String label;
        String code;
    }

    /**
     * Each Leaf sits only inside a JDK container, so reaching it means walking into library
     * classes' fields.
     */
    static final class Containers {
        final List<Leaf> list = new LinkedList<>(Collections.singletonList(new Leaf("d")));
        final Map<String, Leaf> map = new TreeMap<>(Collections.singletonMap("k", new Leaf("e")));
        final Leaf[] array = {new Leaf("f")};
    }

    /** A scanner as getScanner() would give it, without the constructor that stops at its hidden label. */
    static ReflectiveScanner scannerWithoutLabel() throws Exception {
        // theUnsafe is a private static field, hence setAccessible; allocateInstance then gives an
        // instance whose fields all hold their default values.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        return (ReflectiveScanner) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, ReflectiveScanner.class);
    }

    /**
     * root.next is second and second.next is root, a cycle the walk must not follow forever;
     * second.right stays null.
     */
    private static Node graph() {
        Node root = new Node();
        Node second = new Node();
        root.left = new Leaf("a");
        root.right = new Leaf("b");
        root.next = second;
        second.left = new Leaf("c");
        second.next = root;
        return root;
    }

    @Test
    public void findAllCollectsEveryValueTheFilterAcceptsAcrossACycle() throws Exception {
        Node root = graph();
        ScanConfig config = new ScanConfig.Builder().build(new ClientFilter() {
            @Override
            public boolean accept(ClientHolder holder) {
                return holder.getValue() instanceof Leaf;
            }
        }, null, 5);

        List<ClientHolder> found = scannerWithoutLabel().findAll(root, config);

        List<Object> values = new ArrayList<>();
        for (ClientHolder holder : found) {
            values.add(holder.getValue());
        }
        // The walk is depth-first in field order: root.left "a", then through next to second.left
        // "c", then root.right "b". Going back round the cycle to root adds nothing, and the null
        // second.right is skipped.
        assertEquals(Arrays.asList(root.left, root.next.left, root.right), values);
        // The second holder is second.left: its field is "left" and its parent holder stands for
        // root.next, so holders chain back along the path.
        ClientHolder deep = found.get(1);
        assertEquals("left", deep.getField().getName());
        assertEquals("next", deep.getParent().getField().getName());

        // with no class prefixes the walk goes on into java.util's and java.lang's own fields (opened in
        // the pom): a LinkedList's node and a TreeMap's entry hold their values in fields; an array has
        // no fields, so the walk passes it by
        Containers containers = new Containers();
        values.clear();
        for (ClientHolder holder : scannerWithoutLabel().findAll(containers, config)) {
            values.add(holder.getValue());
        }
        assertEquals(Arrays.asList(containers.list.get(0), containers.map.get("k")), values);
    }

    @Test
    public void findStringsGoesAsDeepAsAsked() throws Exception {
        Node root = new Node();
        root.label = "top";
        root.next = new Node();
        root.next.label = "inner";
        ReflectiveScanner scanner = scannerWithoutLabel();

        // Depth 1 gives only root's own label.
        assertEquals(Arrays.asList("top"), scanner.findStrings(root, null, 1));
        // Depth 3 reaches root.next.label, which comes before root's own label in the result.
        assertEquals(Arrays.asList("inner", "top"), scanner.findStrings(root, null, 3));
    }

    @Test
    public void stringFieldsAreFoundByRegex() throws Exception {
        Node root = new Node();
        root.label = "banner-320x50";
        root.code = "AB-1234";
        ReflectiveScanner scanner = scannerWithoutLabel();

        assertEquals("AB-1234", scanner.findStringValue(root, "[A-Z]{2}-\\d+"));
        assertEquals("banner-320x50", scanner.findStringValue(root, "banner-.*"));
        // No String field matches, so the result is null.
        assertNull(scanner.findStringValue(root, "nothing"));
    }

    @Test
    public void scannerFunctionsCollectThroughTheSharedScannerAndASession() throws Exception {
        // The Reflector singleton's private field is swapped for the constructor-less scanner; the
        // finally block resets the singleton for later tests.
        Field held = Reflector.class.getDeclaredField("scanner");
        held.setAccessible(true);
        held.set(Reflector.getInstance(), scannerWithoutLabel());
        try {
            Node root = graph();
            root.label = "AB-12";
            ScriptSession.MethodDispatcher dispatcher = ScannerFunctions.createDispatcher(Arrays.<Object>asList(null, 1));
            // a script finishes its session by a hidden name; the step itself decodes nothing
            Method finish = ScriptSession.MethodDispatcher.class.getDeclaredMethod("finish");
            finish.setAccessible(true);
            // finish gives the ScriptSession that is passed as the last argument below.
            ScriptSession session = (ScriptSession) finish.invoke(dispatcher);

            // These are root's own fields only, in declaration order: the two Leafs, the Node, the
            // label and the unset code as null; second's fields are not listed.
            assertEquals(Arrays.asList(root.left, root.next, root.right, "AB-12", null),
                    new ScannerFunctions().collectValues(null, null, Arrays.<Object>asList(root, session)));
            ClassMatcher leaves = new ClassMatcher.Builder().withClass(Leaf.class).build();
            // Only root's fields of class Leaf come back; second.left is not among them.
            assertEquals(Arrays.asList(root.left, root.right), ScannerFunctions.extractArgs(Arrays.<Object>asList(root, leaves)));
            assertEquals("AB-12", ScannerFunctions.readString(Arrays.<Object>asList(root, "[A-Z]{2}-\\d+")));
        } finally {
            Reflector.getInstance().reset();
        }
    }

    @Test
    public void theScannerStopsAtItsHiddenLabel() {
        // Clears any scanner set earlier, so getScanner must construct one.
        Reflector.getInstance().reset();
        try {
            Reflector.getInstance().getScanner();
            fail("the scanner's label is a hidden string");
        } catch (Exception expected) {
            // The stop must come from ReflectiveScanner's constructor.
            ControllerStartTest.assertStop(expected, ReflectiveScanner.class, "<init>");
        }
    }
}
