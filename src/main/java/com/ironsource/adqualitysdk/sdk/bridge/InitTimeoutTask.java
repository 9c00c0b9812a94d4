/*
 * A scheduled action that, when executed, calls dispatch with the controller and then
 * notifyInitResult, in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Ends the controller's init when its time is up: marks it, and reports its result to the init
 * listener (a success when a connector has started, a connector load timeout when none has).
 */
final class InitTimeoutTask extends Action {
    private final AdQualityController controller;

    InitTimeoutTask(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        AdQualityController.dispatch(new Object[]{controller}, -2144133009, 2144133015,
                System.identityHashCode(controller));
        // Called only after dispatch has returned.
        controller.notifyInitResult();
    }
}
