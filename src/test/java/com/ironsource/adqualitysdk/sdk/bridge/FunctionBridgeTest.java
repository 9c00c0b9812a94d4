/*
 * Builds a minimal FunctionBridge whose handler table has one named function and checks two
 * things: that a script call goes through call to that handler, and that dispatchEvent passes
 * events to the context with the proxy put in front of the arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FunctionBridgeTest {

    /** A bridge whose one function answers through the handler. */
    static FunctionBridge bridgeWith(String function, FunctionBridge.Handler handler) {
        // The subclass fills in only the three hooks a bridge needs: a default name, a class
        // loader that finds nothing, and a handler map with a single entry.
        return new FunctionBridge("test") {
            @Override
            String getDefaultName() {
                return "test";
            }

            @Override
            Class loadClass(String str) {
                return null;
            }

            @Override
            Map<String, Handler> createHandlers() {
                Map<String, Handler> handlers = new HashMap<>();
                handlers.put(function, handler);
                return handlers;
            }
        };
    }

    private static FunctionBridge sumBridge() {
        // Each argument is taken by index and cast to Integer, so for the arguments 2 and 3 the
        // handler returns 5.
        return bridgeWith("sum", (list, context) -> BaseBridge.getArg(list, 0, Integer.class)
                + BaseBridge.getArg(list, 1, Integer.class));
    }

    @Test
    public void aBridgeAnswersAScriptCallThroughItsHandler() {
        FunctionBridge bridge = sumBridge();
        // The flush runs before the first call; an unknown function name then returns null instead
        // of throwing.
        bridge.flush();
        CallContext context = (event, args) -> { };
        assertEquals(5, bridge.call("sum", Arrays.<Object>asList(2, 3), context));
        assertNull(bridge.call("missing", Arrays.<Object>asList(2, 3), context));
    }

    @Test
    public void anEventGoesToTheContextWithTheProxyFirst() {
        List<Object> emitted = new ArrayList<>();
        ValueHolder proxy = () -> "target";
        // The arguments after the event name are variable-length; the context receives the event
        // name and then a single list made of the proxy followed by 1 and "x".
        sumBridge().dispatchEvent(proxy, (event, args) -> {
            emitted.add(event);
            emitted.add(args);
        }, "onShow", 1, "x");
        assertEquals("onShow", emitted.get(0));
        List<?> args = (List<?>) emitted.get(1);
        assertSame(proxy, args.get(0));
        assertEquals(Arrays.asList(proxy, 1, "x"), args);
    }
}
