package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * Base of the SDK's tasks: a Runnable whose work is ﾇ(). A failing task is logged, so it does not
 * take down the thread that runs it.
 */
public abstract class is implements Runnable {

   public abstract void ﾇ() throws Exception;

   @Override
   public final void run() {
      try {
         ﾇ();
      } catch (Throwable thrown) {
         Log.e(getClass().getName(), String.valueOf(thrown), thrown);
      }
   }
}
