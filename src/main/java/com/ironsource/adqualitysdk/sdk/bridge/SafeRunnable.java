/*
 * Subclasses put their work in execute; run is final, so every task gets the same catch-and-log
 * wrapping.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * Base of the SDK's tasks: a Runnable whose work is execute(). A failing task is logged, so it does not
 * take down the thread that runs it.
 */
public abstract class SafeRunnable implements Runnable {

   public abstract void execute() throws Exception;

   @Override
   public final void run() {
      try {
         execute();
      } catch (Throwable thrown) {
         // Catches Throwable, errors included; the task's class name is the log tag and the
         // failure is never rethrown.
         Log.e(getClass().getName(), String.valueOf(thrown), thrown);
      }
   }
}
