/*
 * Offers three report overloads that fold their parts into one message for reportException,
 * differing in what they join and whether reporting is optional.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Another name of the SDK's log: see Logger.
 */
public class ErrorReporter extends Logger {

   /**
    * An error that a script reports (EventReporter2): logged under its source, with its tag and its
    * details, and marked when it is to be reported on.
    */
   public static void report(String source, String message, String tag, Throwable error,
         org.json.JSONObject details, boolean report) {
      // Details are appended only when non-null and the tag comes first, so tag "T", message "m"
      // and no details give "T m".
      reportException(source, tag + " " + message + (details != null ? " " + details : ""), error, report);
   }

   /**
    * An error that takes the SDK down (EventTracker's uncaught exception handler): logged under its
    * tag with where it came from, and marked to be reported on.
    */
   public static void report(String tag, String source, String message, Throwable error) {
      // Always marked for reporting; the tag stays the log tag and the source prefixes the
      // message.
      reportException(tag, source + " " + message, error, true);
   }

   /**
    * An error that a WebView page's script reports through the bridge (WebViewBridgeClient): logged
    * under its source, with its name, message and position, and marked to be reported on.
    */
   public static void report(String source, String name, String message, String position) {
      // No Throwable exists here, so null goes through and the message alone carries the name,
      // text and position of the error.
      reportException(source, name + " " + message + " " + position, null, true);
   }
}
