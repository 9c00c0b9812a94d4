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
 * (J_) has been seen.
 */
final class ab extends ActivityCallbacks {
   // the delegate that every accepted event goes to
   private final ActivityLifecycle ﾇ;
   // the gate: class names of the activities to hand on; null hands on every activity
   private final List ﻐ;
   // J_ is wanted when an activity finishes
   private final boolean ｋ;
   // J_ has run
   private boolean ﾒ;
   // the flag kept in saved state (read back when an activity is recreated)
   private boolean ﻛ;
   // the current activity was restored with the flag set
   private boolean ﱡ;
   // an activity was recreated from saved state
   private boolean ﱟ;
   // activities created since the start or the last J_
   private int ﺙ;

   ab(ActivityLifecycle delegate, List gate, boolean closeOnFinish) {
      this.ﾇ = delegate;
      this.ﻐ = gate;
      this.ｋ = closeOnFinish;
   }

   static boolean access$12000(ab owner, Activity activity) {
      return owner.ﻐ == null || owner.ﻐ.contains(activity.getClass().getName());
   }

   static ActivityLifecycle access$13100(ab owner) {
      return owner.ﾇ;
   }

   static void access$13200(ab owner) {
      owner.ﺙ++;
   }

   static void access$13300(ab owner, boolean restored) {
      owner.ﱡ = restored;
   }

   static void access$12700(ab owner, boolean flag) {
      owner.ﻛ = flag;
   }

   static boolean access$12400(ab owner) {
      return owner.ﻛ;
   }

   static void access$13000(ab owner, boolean recreated) {
      owner.ﱟ = recreated;
   }

   static boolean access$12300(ab owner) {
      return owner.ｋ;
   }

   static boolean access$12200(ab owner) {
      return owner.ﾒ;
   }

   /**
    * The activity stopped while finishing: the app is being closed. The state kept for this run of
    * the app is cleared, so the next launch starts fresh, and the flag that goes into saved state
    * records it.
    */
   public final void J_(Activity activity) {
      this.ﾒ = true;
      this.ﻛ = true;
      this.ﱡ = false;
      this.ﱟ = false;
      this.ﺙ = 0;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      ThreadDispatcher.runOnMainThread(new ab$5(this, activity, savedInstanceState));
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      ThreadDispatcher.runOnMainThread(new ab$2(this, activity));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ThreadDispatcher.runOnMainThread(new ab$7(this, activity));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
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

   /**
    * The events that need no state of their own, handed on the same way as ab$2/$5/$7.
    */
   static final class Event extends SafeRunnable {
      static final int RESUMED = 0;
      static final int PAUSED = 1;
      static final int SAVED = 2;
      static final int DESTROYED = 3;
      static final int PRE_CREATED = 4;
      static final int POST_CREATED = 5;
      private final ab owner;
      private final Activity activity;
      private final Bundle bundle;
      private final int kind;

      Event(ab owner, Activity activity, Bundle bundle, int kind) {
         this.owner = owner;
         this.activity = activity;
         this.bundle = bundle;
         this.kind = kind;
      }

      @Override
      public final void execute() {
         if (!access$12000(this.owner, this.activity)) {
            return;
         }
         ActivityLifecycle delegate = access$13100(this.owner);
         switch (this.kind) {
            case RESUMED:
               delegate.onActivityResumed(this.activity);
               break;
            case PAUSED:
               delegate.onActivityPaused(this.activity);
               break;
            case SAVED:
               delegate.onActivitySaveInstanceState(this.activity, this.bundle);
               // ab$5 reads the flag back under the same key when the activity is recreated.
               this.bundle.putBoolean((String)com.ironsource.adqualitysdk.sdk.i.ab.ﾇ(new Object[0], 1860402540, -1860402537,
                     (int)System.currentTimeMillis()), access$12400(this.owner));
               break;
            case DESTROYED:
               delegate.onActivityDestroyed(this.activity);
               break;
            case PRE_CREATED:
               delegate.onActivityPreCreated(this.activity, this.bundle);
               break;
            default:
               delegate.onActivityPostCreated(this.activity, this.bundle);
               break;
         }
      }
   }
}
