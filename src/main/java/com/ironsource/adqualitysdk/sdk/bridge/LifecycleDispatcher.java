/*
 * Takes the Application's activity callbacks and hands each one to
 * ThreadDispatcher.runOnMainThread as a SafeRunnable task; when the task runs, it checks the
 * class-name gate and then calls the ActivityLifecycle delegate. Created, started and stopped
 * events have their own task classes because they also read or change this dispatcher's state. The
 * remaining events share Event, which is told apart by an int kind. The state is changed only by
 * those tasks and by onAppClosing. One flag survives recreation of an activity: it is written into
 * the outgoing bundle on save and read back on create.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * The lifecycle dispatcher that ActivityLifecycle registers with the Application. Each event of an
 * activity that the gate accepts is handed to the delegate inside a `SafeRunnable` task on the main thread,
 * so a delegate that throws is logged instead of breaking the app's own lifecycle. Besides the
 * events it keeps the app's state flags: activities created, whether the current one was restored
 * from saved state that carried the flag, whether any was recreated, and whether the app's closing
 * (onAppClosing) has been seen.
 */
final class LifecycleDispatcher extends ActivityCallbacks {
   // the delegate that every accepted event goes to
   private final ActivityLifecycle delegate;
   // the gate: class names of the activities to hand on; null hands on every activity
   private final List acceptedClassNames;
   // onAppClosing is wanted when an activity finishes
   private final boolean closeOnFinish;
   // onAppClosing has run
   private boolean closed;
   // the flag kept in saved state (read back when an activity is recreated)
   private boolean savedStateFlag;
   // the current activity was restored with the flag set
   private boolean restoredWithFlag;
   // an activity was recreated from saved state
   private boolean recreated;
   // activities created since the start or the last onAppClosing
   private int createdCount;

   /**
    * gate may be null, which accepts every activity. The list is kept as given, not copied, so
    * later changes to it change which activities pass.
    */
   LifecycleDispatcher(ActivityLifecycle delegate, List gate, boolean closeOnFinish) {
      this.delegate = delegate;
      this.acceptedClassNames = gate;
      this.closeOnFinish = closeOnFinish;
   }

   /**
    * Matches the activity's fully qualified runtime class name. A subclass of an accepted activity
    * is therefore rejected unless its own name is also listed.
    */
   static boolean accepts(LifecycleDispatcher owner, Activity activity) {
      return owner.acceptedClassNames == null || owner.acceptedClassNames.contains(activity.getClass().getName());
   }

   /**
    * These static accessors let the nested task classes read and write the private state through
    * the owner they were built with.
    */
   static ActivityLifecycle delegateOf(LifecycleDispatcher owner) {
      return owner.delegate;
   }

   /**
    * Counts only activities that pass the gate; onAppClosing sets the count back to 0.
    */
   static void countCreated(LifecycleDispatcher owner) {
      owner.createdCount++;
   }

   static void setRestoredWithFlag(LifecycleDispatcher owner, boolean restored) {
      owner.restoredWithFlag = restored;
   }

   static void setSavedStateFlag(LifecycleDispatcher owner, boolean flag) {
      owner.savedStateFlag = flag;
   }

   static boolean getSavedStateFlag(LifecycleDispatcher owner) {
      return owner.savedStateFlag;
   }

   static void setRecreated(LifecycleDispatcher owner, boolean recreated) {
      owner.recreated = recreated;
   }

   static boolean closesOnFinish(LifecycleDispatcher owner) {
      return owner.closeOnFinish;
   }

   static boolean isClosed(LifecycleDispatcher owner) {
      return owner.closed;
   }

   /**
    * The activity stopped while finishing: the app is being closed. The state kept for this run of
    * the app is cleared, so the next launch starts fresh, and the flag that goes into saved state
    * records it.
    */
   public final void onAppClosing(Activity activity) {
      // closed is never set back to false, so the closing path in StoppedEvent can run
      // onAppClosing at most once for each dispatcher.
      this.closed = true;
      // After closing, the next save writes true under the saved-state key. An activity recreated
      // from that bundle then gets restoredWithFlag set.
      this.savedStateFlag = true;
      // The per-run flags and the counter return to their starting values, as on a fresh launch.
      this.restoredWithFlag = false;
      this.recreated = false;
      this.createdCount = 0;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Each callback only builds a task and passes it on. The activity and the bundle are
      // captured by reference, so the task sees them as they are when it runs.
      ThreadDispatcher.runOnMainThread(new CreatedEvent(this, activity, savedInstanceState));
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      ThreadDispatcher.runOnMainThread(new StartedEvent(this, activity));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ThreadDispatcher.runOnMainThread(new StoppedEvent(this, activity));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      // Events that need none of the owner's state share Event and are told apart by its kind
      // constant.
      ThreadDispatcher.runOnMainThread(new Event(this, activity, null, Event.RESUMED));
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      ThreadDispatcher.runOnMainThread(new Event(this, activity, null, Event.PAUSED));
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      ThreadDispatcher.runOnMainThread(new Event(this, activity, outState, Event.SAVED));
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      ThreadDispatcher.runOnMainThread(new Event(this, activity, null, Event.DESTROYED));
   }

   @Override
   public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
      ThreadDispatcher.runOnMainThread(new Event(this, activity, savedInstanceState, Event.PRE_CREATED));
   }

   @Override
   public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
      ThreadDispatcher.runOnMainThread(new Event(this, activity, savedInstanceState, Event.POST_CREATED));
   }

   static final class StartedEvent extends SafeRunnable {
      private LifecycleDispatcher owner;
      private Activity activity;

      StartedEvent(LifecycleDispatcher owner, Activity activity) {
         this.owner = owner;
         this.activity = activity;
      }

      @Override
      public final void execute() {
         // The callback is forwarded only when the owner accepts this activity.
         if (LifecycleDispatcher.accepts(this.owner, this.activity)) {
            // Started events reach the delegate through deliverStarted, not through an
            // onActivityStarted method.
            LifecycleDispatcher.delegateOf(this.owner).deliverStarted(this.activity);
         }

      }
   }

   static final class CreatedEvent extends SafeRunnable {
      private Activity activity;
      private Bundle savedState;
      private LifecycleDispatcher owner;

      CreatedEvent(LifecycleDispatcher owner, Activity activity, Bundle savedState) {
         this.owner = owner;
         this.activity = activity;
         this.savedState = savedState;
      }

      @Override
      public final void execute() {
         // Nothing is forwarded or updated unless the owner accepts this activity.
         if (LifecycleDispatcher.accepts(this.owner, this.activity)) {
            LifecycleDispatcher.delegateOf(this.owner).onActivityCreated(this.activity, this.savedState);
            // The delegate is called before the count and the flags change. Moving the call after
            // these lines would change what the owner holds while the delegate runs.
            LifecycleDispatcher.countCreated(this.owner);
            // Cleared for every accepted creation and set again below only when the bundle carries
            // true. For example, a fresh start gives false, and recreation after onAppClosing
            // gives true.
            LifecycleDispatcher.setRestoredWithFlag(this.owner, false);
            // A non-null bundle means the activity is being recreated, so the flag is restored from
            // saved state. A fresh creation always resets it to false.
            if (this.savedState != null) {
               Bundle bundle = this.savedState;
               Object[] args = new Object[0];
               // The key comes from SavedStateKey.lookup with the same arguments that Event uses
               // on save. Bundle.getBoolean returns false when the key is absent.
               LifecycleDispatcher.setSavedStateFlag(this.owner, bundle.getBoolean((String)com.ironsource.adqualitysdk.sdk.i.SavedStateKey.lookup(args, 1860402540, -1860402537, (int)System.currentTimeMillis())));
               if (LifecycleDispatcher.getSavedStateFlag(this.owner)) {
                  LifecycleDispatcher.setRestoredWithFlag(this.owner, true);
               }

               // recreated is set for any non-null bundle, whatever the flag's value, and only
               // onAppClosing clears it.
               LifecycleDispatcher.setRecreated(this.owner, true);
            } else {
               LifecycleDispatcher.setSavedStateFlag(this.owner, false);
            }

         }
      }
   }

   static final class StoppedEvent extends SafeRunnable {
      private Activity activity;
      private LifecycleDispatcher owner;

      StoppedEvent(LifecycleDispatcher owner, Activity activity) {
         this.owner = owner;
         this.activity = activity;
      }

      @Override
      public final void execute() {
         if (LifecycleDispatcher.accepts(this.owner, this.activity)) {
            // The delegate hears the stop before onAppClosing resets the owner's state.
            LifecycleDispatcher.delegateOf(this.owner).onActivityStopped(this.activity);
            // onAppClosing runs only for an activity that is really finishing, not just stopping, and
            // only when both owner flags allow it.
            if (LifecycleDispatcher.closesOnFinish(this.owner) && !LifecycleDispatcher.isClosed(this.owner) && this.activity.isFinishing()) {
               // Example: with closeOnFinish true and a finishing activity, onAppClosing runs
               // once. A later finishing activity is skipped, because closed is now true.
               this.owner.onAppClosing(this.activity);
            }

         }
      }
   }

   /**
    * The events that need no state of their own, handed on the same way as StartedEvent,
    * CreatedEvent and StoppedEvent.
    */
   static final class Event extends SafeRunnable {
      /**
       * The kind value chooses the delegate method in execute. Only the SAVED, PRE_CREATED and
       * POST_CREATED tasks are built with a bundle.
       */
      static final int RESUMED = 0;
      static final int PAUSED = 1;
      static final int SAVED = 2;
      static final int DESTROYED = 3;
      static final int PRE_CREATED = 4;
      static final int POST_CREATED = 5;
      private final LifecycleDispatcher owner;
      private final Activity activity;
      private final Bundle bundle;
      private final int kind;

      Event(LifecycleDispatcher owner, Activity activity, Bundle bundle, int kind) {
         this.owner = owner;
         this.activity = activity;
         this.bundle = bundle;
         this.kind = kind;
      }

      @Override
      public final void execute() {
         // The gate is checked first. A rejected activity gets neither the delegate call nor, for
         // SAVED, the flag written into its bundle.
         if (!accepts(this.owner, this.activity)) {
            return;
         }
         ActivityLifecycle delegate = delegateOf(this.owner);
         switch (this.kind) {
            case RESUMED:
               delegate.onActivityResumed(this.activity);
               break;
            case PAUSED:
               delegate.onActivityPaused(this.activity);
               break;
            case SAVED:
               // The delegate receives outState before the flag is added to it.
               delegate.onActivitySaveInstanceState(this.activity, this.bundle);
               // CreatedEvent reads the flag back under the same key when the activity is recreated.
               this.bundle.putBoolean((String)com.ironsource.adqualitysdk.sdk.i.SavedStateKey.lookup(new Object[0], 1860402540, -1860402537,
                     (int)System.currentTimeMillis()), getSavedStateFlag(this.owner));
               break;
            case DESTROYED:
               delegate.onActivityDestroyed(this.activity);
               break;
            case PRE_CREATED:
               delegate.onActivityPreCreated(this.activity, this.bundle);
               break;
            // default covers POST_CREATED and any other kind value, so an unknown kind is
            // delivered as post-created.
            default:
               delegate.onActivityPostCreated(this.activity, this.bundle);
               break;
         }
      }
   }
}
