/*
 * Tests ProxyHelper's dynamic proxies and ProxyFactory's handling of intent: URLs under
 * Robolectric. A proxy must report each call to its listener while the target still answers, and
 * isProxy must recognise only proxies that ProxyHelper made. The intent test opens URLs from a
 * WebView's activity and reads the started Intent back through the activity's shadow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.i.ProxyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReflectionProxyTest {

    public interface Greeting {
        String greet(String who);
    }

    @Test
    public void aProxyReportsEachCallToItsListenerAndPassesItOn() {
        final List<String> calls = new ArrayList<>();
        Greeting target = new Greeting() {
            @Override
            public String greet(String who) {
                return "hi " + who;
            }
        };
        // The listener only observes: the returned value still comes from target.
        Greeting proxy = (Greeting) ProxyHelper.newProxy(Greeting.class, target, new ProxyHelper.InvocationListener() {
            @Override
            public void onInvoke(Object proxied, java.lang.reflect.Method method, Object[] args) {
                calls.add(method.getName() + Arrays.asList(args));
            }
        });

        assertEquals("hi bob", proxy.greet("bob"));
        assertEquals("hi ann", proxy.greet("ann"));
        // One entry per call, in call order, with the arguments as passed.
        assertEquals(Arrays.asList("greet[bob]", "greet[ann]"), calls);

        assertTrue(ProxyHelper.isProxy(proxy));
        assertFalse(ProxyHelper.isProxy(target));
        // Null gives false rather than an exception.
        assertFalse(ProxyHelper.isProxy(null));
        // A standard proxy of the same interface with its own handler; isProxy answers false, so
        // being a Proxy class is not enough.
        Object foreign = Proxy.newProxyInstance(Greeting.class.getClassLoader(), new Class<?>[]{Greeting.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxied, java.lang.reflect.Method method, Object[] args) {
                        return null;
                    }
                });
        assertFalse(ProxyHelper.isProxy(foreign));
    }

    @Test
    public void anIntentUrlOpensAnActivityWithoutItsComponent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = new WebView(activity);

        assertTrue(ProxyFactory.openIntentUrl(view,
                "intent://open/path#Intent;scheme=https;component=com.other/.Target;S.key=value;end"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The component named in the URL is dropped, the https scheme is put on host and path, and
        // the S.-prefixed entry becomes a string extra.
        assertNull(started.getComponent());
        assertEquals("https://open/path", started.getDataString());
        assertEquals("value", started.getStringExtra("key"));

        // This URL holds only an X.-prefixed entry and no data; the call returns false and no
        // activity is started.
        assertFalse(ProxyFactory.openIntentUrl(view, "intent:#Intent;X.key=value;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
