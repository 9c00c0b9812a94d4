/*
 * Static helpers that forward to android.util.Log at debug, info, warn or error level, with many
 * alias names sharing those few levels. The report variants add the prefix "[reported] " to the
 * message when asked. The Object[] entry points choose a call by the length of the array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's log: every message goes to android.util.Log under the caller's tag. The files call it
 * Logger, Logger2, SdkLogger, SdkLog, ErrorReporter, Reporter and CrashReporter; those names are
 * subclasses, so each of them reaches these members.
 */
public class Logger {

   /**
    * d and debug both log at debug level; info and the two-argument log both log at info level.
    */
   public static void d(String tag, String message) {
      Log.d(tag, message);
   }

   public static void debug(String tag, String message) {
      Log.d(tag, message);
   }

   public static void info(String tag, String message) {
      Log.i(tag, message);
   }

   public static void log(String tag, String message) {
      Log.i(tag, message);
   }

   /**
    * A null error logs the warning without a stack trace.
    */
   public static void log(String tag, String message, Throwable error) {
      if (error == null) {
         Log.w(tag, message);
      } else {
         Log.w(tag, message, error);
      }
   }

   /**
    * The JSON is joined by string concatenation, so a null json prints as "null".
    */
   public static void logJson(String tag, String message, JSONObject json) {
      Log.d(tag, message + " " + json);
   }

   public static void error(String tag, String message, Throwable error) {
      Log.e(tag, message, error);
   }

   /**
    * logError, logException and report all call error, which logs at error level with the
    * throwable's stack.
    */
   public static void logError(String tag, String message, Throwable error) {
      error(tag, message, error);
   }

   public static void logException(String tag, String message, Throwable error) {
      error(tag, message, error);
   }

   public static void report(String tag, String message, Throwable error) {
      error(tag, message, error);
   }

   /**
    * An error the SDK meets: logged, and marked when the caller asks for it to be reported on.
    */
   public static void reportError(String tag, String message, boolean report) {
      // Example: with report true and message "x", the log reads "[reported] x"; with false it
      // reads "x".
      Log.e(tag, (report ? "[reported] " : "") + message);
   }

   public static void reportException(String tag, String message, Throwable error, boolean report) {
      Log.e(tag, (report ? "[reported] " : "") + message, error);
   }

   public static void reportException(String tag, String message, Throwable error, boolean report,
         boolean withState, boolean withStack) {
      reportException(tag, message, error, report);
   }

   /**
    * The dispatchers' entry: args are {tag, message} for a plain log (selector 0 or 2), and
    * {tag, message, error, report} for an error (selector 0).
    */
   public static Object dispatch(Object[] args, int selector, int complement, int salt) {
      // Only the length is checked. Two elements log at info level. Any other length is read as
      // four elements: for example, {tag, msg, err, true} logs an error prefixed "[reported] ".
      if (args.length == 2) {
         log((String)args[0], (String)args[1]);
      } else {
         // Unboxing (Boolean)args[3] throws NullPointerException for a null flag. An array shorter
         // than four throws ArrayIndexOutOfBoundsException.
         reportException((String)args[0], (String)args[1], (Throwable)args[2], (Boolean)args[3]);
      }

      // Always returns null, so callers get no result from these entry points.
      return null;
   }

   /**
    * Every Object[] entry point below routes to dispatch, so each one chooses its action from args
    * alone.
    */
   public static Object dispatchLog(Object[] args, int selector, int complement, int salt) {
      return dispatch(args, selector, complement, salt);
   }

   public static Object log(Object[] args, int selector, int complement, int salt) {
      return dispatch(args, selector, complement, salt);
   }

   public static Object report(Object[] args, int selector, int complement, int salt) {
      return dispatch(args, selector, complement, salt);
   }

   public static Object reportException(Object[] args, int selector, int complement, int salt) {
      return dispatch(args, selector, complement, salt);
   }
}
