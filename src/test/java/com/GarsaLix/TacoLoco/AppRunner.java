/*
 * Runs its one test either under a JUnit runner or from main, which drives JUnitCore itself and
 * turns the outcome into the process exit code.
 */
package com.GarsaLix.TacoLoco;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: Robolectric plays the device. It boots the launcher activity that the
 * manifest names, runs what the app and the SDK posted to the main thread, and prints their log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

   public static void main(String[] args) {
      // JUnitCore honours @RunWith, so the test gets Robolectric's environment even when started
      // from main.
      Result result = new JUnitCore().run(AppRunner.class);
      for (Failure failure : result.getFailures()) {
         System.out.println(failure.getTrace());
      }
      // Exits with 0 only when every test passed and 1 otherwise, after each failure's stack trace
      // is printed.
      System.exit(result.wasSuccessful() ? 0 : 1);
   }

   @Test
   public void start() throws Exception {
      // Sends android.util.Log output to standard out, so the app's log lines appear in the
      // console.
      ShadowLog.stream = System.out;
      Context context = RuntimeEnvironment.getApplication();
      // Null when the manifest names no launcher activity; the next line then throws
      // NullPointerException and the test fails.
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      System.out.println("launcher: " + launch.getComponent().getClassName());
      // asSubclass throws ClassCastException if the named class is not an Activity.
      Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      // setup runs create, start, postCreate, resume and visible in that order.
      Activity activity = Robolectric.buildActivity(type, launch).setup().get();
      // Runs the tasks due now on the main looper, so work posted during startup has run before
      // the status is printed.
      ShadowLooper.idleMainLooper();
      System.out.println("started: " + activity + ", finishing=" + activity.isFinishing());
   }
}
