/*
 * Sits between the event tracker and the controller. onEvent may be called on any thread and only
 * posts an OfferEventAction, so the work happens later on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The event tracker's event sink: each event that the tracker announces (its init and session
 * events) is handed on to the controller's sessions by an OfferEventAction on the main thread, where
 * the sessions run. The controller is looked up through the manager when the event comes, since the
 * tracker is made before the controller.
 */
final class OfferTask implements EventSink {
    final AdQualityManager manager;

    OfferTask(AdQualityManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(String eventName) {
        // Returns at once; the event name is carried to the main thread unchanged.
        ThreadDispatcher.runOnMainThread(new OfferEventAction(this, eventName));
    }
}
