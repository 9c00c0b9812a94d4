/*
 * Script trees are built by hand and run in two ways: ChainInterceptor.apply runs a block of
 * statements in an InvokeOptions scope, and ActionNode.resolve evaluates one expression. Both give
 * an InterceptResult whose getNext holds either the value or the error; isDone marks a return and
 * isError a failure. The helper methods wrap node constructors around one shared Context2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scripts built from their nodes and statements (the parser cannot load: its string table is
 * hidden), run through ChainInterceptor.apply and ActionNode.resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptLanguageTest {
    private static final Context2 AT = Context2.of("test", 0);

    private static VariableNode var(String name) {
        return new VariableNode(name, AT);
    }

    private static IntNode num(int value) {
        return new IntNode(value, AT);
    }

    private static VariableAssignNode set(String name, ActionNode value) {
        return new VariableAssignNode(var(name), value, AT);
    }

    private static ExprStatement run(ActionNode expression) {
        return new ExprStatement(expression);
    }

    private static ChainInterceptor block(Interceptor... statements) {
        return new ChainInterceptor(new ArrayList<>(Arrays.asList(statements)));
    }

    /**
     * Resolves in the scope from InvokeOptions.getInstance(), with no FunctionContext.
     */
    private static InterceptResult evaluate(ActionNode expression) {
        return expression.resolve(InvokeOptions.getInstance(), null);
    }

    @Test
    public void scriptWithVariablesArithmeticComparisonsLogicLoopsTryAndReturnGivesItsResult() {
        // var sum = 0, i, n = 3;
        // for (i = 0; i < 10; i++) { if (i % 2 == 0) continue; if (i > 7) break; sum = sum + i; }
        // while (n != 0 && sum >= 16) { n--; sum = sum * 2; }
        // try { sum = sum / 0; } catch (e) { sum = sum - 28; }
        // if (!(sum <= 99) || missing) return sum + 0.5; else return -1;
        // sum = 0;
        ChainInterceptor script = block(
                new VarStatement(Arrays.asList(set("sum", num(0)), var("i"), set("n", num(3)))),
                new LoopStatement(set("i", num(0)), new LessThanNode(var("i"), num(10), AT), new IncrementNode(var("i"), AT),
                        block(
                                new IfStatement(new EqualsNode(new ModuloNode(var("i"), num(2), AT), num(0), AT),
                                        new ContinueStatement(), null),
                                new IfStatement(new GreaterThanNode(var("i"), num(7), AT), new BreakStatement(), null),
                                run(set("sum", new AddNode(var("sum"), var("i"), AT))))),
                new WhileStatement(new AssignNode(new ValueComparer(var("n"), num(0), AT),
                        new GreaterOrEqualNode(var("sum"), num(16), AT), AT),
                        block(run(new DecrementNode(var("n"), AT)),
                                run(set("sum", new MultiplyNode(var("sum"), num(2), AT))))),
                new TryStatement(block(run(set("sum", new DivideNode(var("sum"), num(0), AT)))),
                        block(run(set("sum", new SubtractNode(var("sum"), num(28), AT)))), var("e")),
                new IfStatement(new CompoundAssignNode(
                        new NotNode(new GroupNode(new LessOrEqualNode(var("sum"), num(99), AT), AT), AT), var("missing"), AT),
                        new ReturnStatement(new AddNode(var("sum"), new DoubleNode(0.5, AT), AT)),
                        new ReturnStatement(num(-1))),
                run(set("sum", num(0))));

        // The loop adds only odd i: 1, 3, 5 and 7 bring sum to 16, and i = 9 breaks. In the while,
        // AssignNode plays the script comment's && and ValueComparer its !=. The loop body runs
        // three times as n counts from 3 down to 0, doubling sum to 128.
        InterceptResult result = script.apply(InvokeOptions.getInstance(), null);

        assertTrue(result.isDone());
        // Dividing by zero fails, so the catch sets sum to 100. Then !(100 <= 99) is true, the
        // CompoundAssignNode (the script's ||) never reads missing, and the return gives 100 +
        // 0.5. The final assignment never runs.
        assertEquals(100.5, result.getNext());
    }

    @Test
    public void blockDeclarationsStayInTheBlockAndAnUndeclaredVariableIsAnError() {
        InvokeOptions globals = InvokeOptions.getInstance();
        // The inner var x shadows the outer one, so setting x to 5 changes the inner x and the
        // return reads the outer 1.
        InterceptResult shadowed = block(new VarStatement(Arrays.asList(set("x", num(1)))),
                block(new VarStatement(Arrays.asList(set("x", num(2)))), run(set("x", num(5)))),
                new ReturnStatement(var("x"))).apply(globals, null);
        assertEquals(1, shadowed.getNext());
        // Declarations live in the block's own scope, not in the scope that apply was given.
        assertFalse(globals.contains("x"));

        InterceptResult failed = block(run(set("y", num(3))), new ReturnStatement(num(1))).apply(globals, null);
        assertTrue(failed.isError());
        assertFalse(failed.isDone());
        // Assigning to an undeclared y fails with NoSuchFieldException as the value, and the
        // return after it never runs.
        assertTrue(failed.getNext() instanceof NoSuchFieldException);
    }

    @Test
    public void catchBlockSeesTheErrorAndReturnInTryEndsTheScript() {
        InvokeOptions scope = InvokeOptions.getInstance();
        // Declared in the outer scope, so the catch block's assignment lands where the test can
        // read it.
        scope.declare("caught", null);
        ChainInterceptor failing = block(run(new IndexNode(new ArrayNode(new ArrayList<>(), AT), num(0), AT)));
        InterceptResult result = block(
                new TryStatement(failing, block(run(set("caught", var("e")))), var("e")),
                new TryStatement(block(new ReturnStatement(num(7))), block(new ReturnStatement(num(8))), var("e")),
                new ReturnStatement(num(9))).apply(scope, null);
        // The return in the second try ends the whole script: its catch does not run, and neither
        // does the return 9.
        assertEquals(7, result.getNext());
        assertTrue(scope.get("caught") instanceof IndexOutOfBoundsException);
    }

    @Test
    public void valuesCompareAndCombineByTheirKind() {
        // An int and a long of equal value count as equal.
        assertEquals(Boolean.TRUE, evaluate(new EqualsNode(num(1), new LongNode(1L, AT), AT)).getNext());
        // Two ints divide as integers: 7 / 2 gives 3.
        assertEquals(3, evaluate(new DivideNode(num(7), num(2), AT)).getNext());
        assertEquals(2L, evaluate(new SubtractNode(new LongNode(3L, AT), num(1), AT)).getNext());
        assertEquals(3.5, evaluate(new DivideNode(num(7), new DoubleNode(2.0, AT), AT)).getNext());
        assertEquals("a1", evaluate(new AddNode(new StringNode("a", AT), num(1), AT)).getNext());
        StringNode ab = new StringNode("ab", AT);
        AddNode joined = new AddNode(new StringNode("a", AT), new StringNode("b", AT), AT);
        // ValueComparer, the != of the first script, finds two equal strings not different.
        assertEquals(Boolean.FALSE, evaluate(new ValueComparer(ab, joined, AT)).getNext());
        ArrayNode empty = new ArrayNode(new ArrayList<>(), AT);
        // The same ArrayNode on both sides still counts as different, so arrays are not compared
        // by content.
        assertEquals(Boolean.TRUE, evaluate(new ValueComparer(empty, empty, AT)).getNext());
        // Comparing an int with a string gives the ClassCastException as the value rather than
        // throwing it.
        assertTrue(evaluate(new LessThanNode(num(1), ab, AT)).getNext() instanceof ClassCastException);
    }

    @Test
    public void logicalOperatorsGiveADecidingOperandAndSkipTheRest() {
        // The deciding operand itself comes back, not a boolean: null then "x" gives "x".
        assertEquals("x", evaluate(new CompoundAssignNode(NullNode.getInstance(), new StringNode("x", AT), AT)).getNext());
        // false decides the result, so missing is never read and no error arises.
        assertEquals(Boolean.FALSE, evaluate(new AssignNode(new BooleanNode(false, AT), var("missing"), AT)).getNext());
        assertTrue(evaluate(new AssignNode(new BooleanNode(true, AT), var("missing"), AT)).isError());
    }

    @Test
    public void callsReachTheContextsFunctionsAndInvocableValues() {
        List<Object> calls = new ArrayList<>();
        // Records each call and returns its name followed by the argument count.
        Invocable functions = (name, args, context) -> {
            calls.add(name);
            calls.add(args);
            return name + args.size();
        };
        FunctionContext context = new FunctionContext("script") {
            @Override
            public Invocable getFunctions() {
                return functions;
            }

            @Override
            public void emit(String event, List<Object> args) {
            }
        };
        InvokeOptions scope = InvokeOptions.getInstance();
        // The same Invocable is bound as a variable, so method calls and property reads on it
        // reach it as well.
        scope.declare("bridge", functions);

        // A bare call reaches the context's functions: "log" with one argument gives "log1".
        assertEquals("log1", new FunctionCallNode("log", Arrays.asList(num(1)), AT).resolve(scope, context).getNext());
        assertEquals("ping2", new MethodCallNode(var("bridge"), "ping", null, Arrays.asList(num(1), num(2)), AT)
                .resolve(scope, context).getNext());
        // A property read calls with the property's name and no arguments, giving "state0".
        assertEquals("state0", new PropertyNode(var("bridge"), "state", AT).resolve(scope, context).getNext());
        assertTrue(new FunctionCallNode("log", Arrays.asList(var("missing")), AT).resolve(scope, context).isError());
        // Only three calls reached functions; the call whose argument failed never did.
        assertEquals(Arrays.asList("log", Arrays.asList(1), "ping", Arrays.asList(1, 2), "state", Arrays.asList()), calls);
    }

    @Test
    public void methodsPropertiesAndClassesOfJavaObjectsGoThroughReflection() {
        SymbolNode integer = new SymbolNode("java.lang.Integer", AT);
        assertEquals("abcd", evaluate(new MethodCallNode(new StringNode("abc", AT), "concat", null,
                Arrays.asList(new StringNode("d", AT)), AT)).getNext());
        assertEquals(42, evaluate(new MethodCallNode(integer, "parseInt", null, Arrays.asList(new StringNode("42", AT)), AT))
                .getNext());
        // The parameter-type list picks abs(long); the int -3 is passed to it and 3L comes back.
        assertEquals(3L, evaluate(new MethodCallNode(new SymbolNode("java.lang.Math", AT), "abs",
                Arrays.asList(new SymbolNode("long", AT)), Arrays.asList(num(-3)), AT)).getNext());
        assertEquals(Integer.MAX_VALUE, evaluate(new PropertyNode(integer, "MAX_VALUE", AT)).getNext());

        InterceptResult thrown = evaluate(new MethodCallNode(integer, "parseInt", null, Arrays.asList(new StringNode("x", AT)), AT));
        assertTrue(thrown.isError());
        // The exception the invoked method throws is the value itself, not a reflection wrapper.
        assertTrue(thrown.getNext() instanceof NumberFormatException);
        // An unknown class name gives ClassNotFoundException as the value.
        assertTrue(evaluate(new SymbolNode("no.such.Type", AT)).getNext() instanceof ClassNotFoundException);
    }
}
