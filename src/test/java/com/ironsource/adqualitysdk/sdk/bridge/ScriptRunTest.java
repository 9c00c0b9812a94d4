/*
 * Checks how an ActivityTracker runs script code: a task chain is read parent first until the run
 * stops at ExpressionParser, the Tokenizer turns text into kind, text and offset tokens, and a
 * hand-built block wrapped as a ScriptFunction calls into the tracker's FunctionBridge when the
 * tracker delivers an event. Every script "mark" call lands in the shared calls list as an
 * [arguments, context] pair, which the assertions compare. Each test stops its tracker in finally,
 * so a failed assertion still releases it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A session's tracker runs its task's scripts: tokens, parser (which stops while loading at its
 * hidden table), and blocks applied with the tracker as their context.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptRunTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty every time
     * and grows only through the mark function from bridge().
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Registers one script function, mark, which appends its argument list and its call context as
     * one pair, so mark(a, b) run by a tracker adds [[a, b], tracker].
     */
    private FunctionBridge bridge() {
        return FunctionBridgeTest.bridgeWith("mark", (list, context) -> calls.add(Arrays.asList(list, context)));
    }

    @Test
    public void aTrackerRunsItsTaskChainTopFirstUpToTheParser() {
        // the task "ad" extends "base"; its own code would not tokenize, so the run can only stop at
        // the parser if "base" is read first
        ConnectorSource source = new ConnectorSource("{\"tasks\": {\"base\": {\"code\": \"{ mark(1); }\"},"
                + " \"ad\": {\"parent\": \"base\", \"code\": \"'open\"}}}", null);
        FunctionBridge flags = bridge();
        SessionController session = new SessionController(RuntimeEnvironment.getApplication(), source, null,
                new ConfigProvider(), flags);
        // The result is keyed by task name, which is why both entries are taken out by name and
        // cast to SessionEntry.
        Map<?, ?> entries = (Map<?, ?>) ConnectorSource.dispatch(new Object[]{source}, 1779390126, -1779390125, 0);
        // The chain is built child first, with the parent as the next link and null ending it: ad,
        // then base.
        TaskState chain = new TaskState((SessionEntry) entries.get("ad"),
                new TaskState((SessionEntry) entries.get("base"), null));
        ActivityTracker tracker = new ActivityTracker(session, new ConfigProvider(), flags, chain,
                source.getCacheWriter());
        try {
            // The stop has to come out as a LinkageError whose top stack frame is in
            // ActivityTracker itself.
            LinkageError stop = assertThrows(LinkageError.class, () -> tracker.run(source.getScope()));
            assertEquals(ActivityTracker.class.getName(), stop.getStackTrace()[0].getClassName());
            ReportingAdLoadTest.assertStoppedLoading(stop, ExpressionParser.class);
        } finally {
            tracker.stop();
        }
    }

    @Test
    public void theTokenizerGivesKindsTextsAndPositions() {
        List<String> tokens = new ArrayList<>();
        // Keywords come back as IDENTIFIER and positions are 0-based start offsets: "<=" is one
        // token at 5, "!=" gives "!" at 13 and "=" at 14, and the string opening at 15 keeps its
        // escaped quote as x"y, so ")" falls at 21.
        for (Token token : Tokenizer.tokenize("if (a<=1.5&&b!=\"x\\\"y\") c[0] % 'z';")) {
            tokens.add(token.toString());
        }
        assertEquals(Arrays.asList("IDENTIFIER if @0", "OPERATOR ( @3", "IDENTIFIER a @4", "OPERATOR <= @5",
                "DECIMAL 1.5 @7", "OPERATOR && @10", "IDENTIFIER b @12", "OPERATOR ! @13", "OPERATOR = @14",
                "STRING x\"y @15", "OPERATOR ) @21", "IDENTIFIER c @23", "OPERATOR [ @24", "INTEGER 0 @25",
                "OPERATOR ] @26", "OPERATOR % @28", "STRING z @30", "OPERATOR ; @33"), tokens);
        // The backslash escapes the last quote, so the string opened at offset 4 never ends and
        // that start offset is reported.
        IllegalArgumentException open = assertThrows(IllegalArgumentException.class,
                () -> Tokenizer.tokenize("a = \"b\\\""));
        assertEquals("unterminated string at 4", open.getMessage());
    }

    @Test
    public void aScriptsCallsReachTheTrackersBridgeAndItsCallbacksRunThroughTheTracker() {
        FunctionBridge flags = bridge();
        flags.flush();
        CacheWriter writer = new CacheWriter();
        // The block reads who from this writer, so mark's first argument becomes "session".
        writer.write("who", "session");
        ActivityTracker tracker = new ActivityTracker(null, new ConfigProvider(), flags,
                new TaskState(new SessionEntry("task", null, "", false), null), writer);
        Context2 at = Context2.of("task", 0);
        ChainInterceptor block = new ChainInterceptor(new ArrayList<>(Arrays.<Interceptor>asList(
                new ExprStatement(new FunctionCallNode("mark", Arrays.<ActionNode>asList(new VariableNode("who", at),
                        new VariableNode("view", at)), at)),
                new ReturnStatement(new VariableNode("handled", at)))));
        // Parameters bind in order, so the event arguments ("button", false) set view to "button"
        // and handled to false, and the block returns handled.
        Callback callback = new ScriptFunction(block, Arrays.asList("view", "handled"));
        try {
            tracker.on("clicked", callback);
            FunctionContext.sendEvent(tracker, "clicked", true, false, Arrays.<Object>asList("button", false));
            assertEquals(Arrays.asList(Arrays.asList(Arrays.asList("session", "button"), tracker)), calls);
            // A direct call with ("image", true) returns handled, here true, and runs mark a
            // second time.
            assertTrue(callback.invoke(writer, tracker, Arrays.<Object>asList("image", true)).invoke());
            assertEquals(2, calls.size());
        } finally {
            tracker.stop();
        }
    }
}
