/*
 * Runs the init step that comes once the config is ready, and chooses its path by
 * controller.isEnabled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * The controller's init once the config is ready. An enabled SDK starts (its init timeout, its
 * lifecycle and trackers) and loads the config's connectors, then runs the callback; a disabled one
 * reports its init at once and runs the callback.
 */
final class InitCallback extends Action {
    private final AdQualityController controller;
    private final Runnable callback;
    private final Context context;

    InitCallback(AdQualityController controller, Runnable callback, Context context) {
        this.controller = controller;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (controller.isEnabled()) {
            // Goes through AdQualityController.dispatch with the controller and the context packed
            // in an array; the controller's identity hash is passed as well.
            AdQualityController.dispatch(new Object[]{controller, context}, 1676513855, -1676513854,
                    System.identityHashCode(controller));
            // The callback is handed to loadConnectors rather than run here, so on this path it
            // runs only when loadConnectors invokes it.
            controller.loadConnectors(context, SdkConfig.getInstance().getConfigStore().getSources(), callback);
        } else {
            // The result is reported before the callback runs.
            controller.notifyInitResult();
            callback.run();
        }
    }
}
