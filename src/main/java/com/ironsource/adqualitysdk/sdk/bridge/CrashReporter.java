/*
 * Adds error reporting to the shared log: report logs through reportException first and then, when
 * the error is marked to be reported, sends it as JSON through the notifier given to
 * setEventNotifier. The notifier is one static shared by all callers and guarded by the class
 * lock; report copies it under the lock and calls it outside, so a slow notifier does not hold the
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Another name of the SDK's log: see Logger.
 */
public class CrashReporter extends Logger {

   private static AdEventNotifier eventNotifier;

   /**
    * The notifier that reported errors go out through (the controller's).
    */
   public static synchronized void setEventNotifier(AdEventNotifier notifier) {
      eventNotifier = notifier;
   }

   /**
    * An error as JSON: its class, its message and its stack trace.
    */
   public static JSONObject toJson(Throwable error) {
      JSONObject json = new JSONObject();
      try {
         json.put(Keys.TYPE, error.getClass().getName());
         // getMessage may be null, and JSONObject.put with a null value removes the key, so an
         // error without a message gives JSON without VALUE.
         json.put(Keys.VALUE, error.getMessage());
         json.put(Keys.DATA, Log.getStackTraceString(error));
      } catch (JSONException ignored) {
         // the fields are plain strings
      }
      return json;
   }

   /**
    * Logs the error as reportException does; one to be reported also goes out as an error event.
    */
   public static void report(String tag, String message, Throwable error, boolean report, boolean withState,
         boolean withStack) {
      reportException(tag, message, error, report, withState, withStack);
      AdEventNotifier notifier;
      synchronized (CrashReporter.class) {
         notifier = eventNotifier;
      }
      // Nothing is sent before setEventNotifier has run, for a null error, or when report is
      // false; the logging above happens in every case.
      if (report && notifier != null && error != null) {
         notifier.reportError(toJson(error));
      }
   }
}
