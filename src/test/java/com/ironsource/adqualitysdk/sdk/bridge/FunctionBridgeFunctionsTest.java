/*
 * Forces BridgeFunctions to load and initialize, and expects its static initialization to fail
 * with a LinkageError, which a helper in ReportingAdLoadTest then checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionBridgeFunctionsTest {

    @Test
    public void bridgeFunctionsStopsWhileLoadingItsHiddenTable() throws Exception {
        try {
            // Passing true for initialize runs the static initializer now;
            // ExceptionInInitializerError and NoClassDefFoundError are both LinkageErrors, so the
            // catch accepts either.
            Class.forName("com.ironsource.adqualitysdk.sdk.bridge.BridgeFunctions", true, getClass().getClassLoader());
            fail("BridgeFunctions' string table is hidden");
        } catch (LinkageError expected) {
            // its static initialiser reads the emptied table
            ReportingAdLoadTest.assertStoppedLoading(expected, BridgeFunctions.class);
        }
    }
}
