/*
 * Routes SafeRunnable tasks between the calling thread, the main looper and one worker
 * HandlerThread that starts lazily. runOffMainThread and dispatch run a task inline unless the
 * caller is on the main looper, in which case it goes to the worker. The main-thread methods use a
 * handler built at class load. The worker's thread name and its failure log text come from
 * decodeString, which reads the static key fields set by initCipherKeys. decodeString reaches
 * helper methods on Decoder through reflection and caches them in Decoder.cache. Worker creation
 * is serialized on the class lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds a handler on the main looper, created at class load, and a handler on a worker thread,
 * created lazily. The static methods post or run `SafeRunnable` tasks on one of the two.
 */
public class ThreadDispatcher {
   /**
    * Null until the first getWorkerHandler call. It is only read or written while holding the
    * ThreadDispatcher class lock.
    */
   private static Handler workerHandler;
   
   private static final Handler mainHandler;
   /**
    * The byte table decodeString reads entries from. When it is null, decodeString reads keyShorts
    * instead.
    */
   private static byte[] keyBytes;
   /**
    * The short table that decodeString reads when keyBytes is null.
    */
   private static short[] keyShorts;
   /**
    * Each of the three ints is XORed with a long mask and cast back to int, so only the low 32
    * bits of the mask matter. keyOffset shifts table indexes, keySeed goes to Decoder's p helper,
    * and keyBase feeds the count.
    */
   private static int keyOffset;
   private static int keySeed;
   private static int keyBase;
   private static int decodeCounterA;
   private static int decodeCounterB = 1;
   private static int counterA;
   private static int counterB;

   /**
    * Goes through the dispatcher below: runs the task inline when called off the main thread, and
    * posts it to the worker thread when called on the main thread.
    */
   public static void runOffMainThread(SafeRunnable task) {
      // dispatch expects the task as the first element of an Object array.
      dispatch(new Object[]{task}, -580815478, 580815478, (int)System.currentTimeMillis());
   }

   /**
    * Handler bound to the main looper, set once in the static initializer.
    */
   public static Handler getMainHandler() {
      int step = counterA + 5;
      counterB = step % 128;
      if (step % 2 == 0) {
         int quotient = 29 / 0;
      }

      return mainHandler;
   }

   /**
    * Runs the task inline when already on the main thread, so no extra queue hop is needed; from
    * any other thread it is posted to the main looper.
    */
   public static void runOnMainThread(SafeRunnable task) {
      int step = counterB + 63;
      counterA = step % 128;
      boolean onMainThread;
      if (step % 2 == 0) {
         onMainThread = isOnMainThread();
         if (onMainThread) {
            task.run();
            return;
         }
      } else {
         onMainThread = isOnMainThread();
         Object nothing = null;
         nothing.hashCode();
         throw new NullPointerException();
      }

      // Reached only off the main thread. The post returns at once, so the task runs later on the
      // main looper, after this call has returned.
      postToMainThread(task);
      step = counterA + 89;
      counterB = step % 128;
      if (step % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
         throw new NullPointerException();
      }
   }

   /**
    * Queues the task on the main looper even when the caller is already on the main thread, so it
    * never runs inside the caller's frame.
    */
   public static void postToMainThread(SafeRunnable task) {
      int step = counterA + 99;
      counterB = step % 128;
      if (step % 2 == 0) {
         getMainHandler().post(task);
         int quotient = 17 / 0;
      } else {
         getMainHandler().post(task);
         step = counterA + 3;
         counterB = step % 128;
         if (step % 2 == 0) {
            int quotient = 81 / 0;
         }
      }
   }

   /**
    * The delay is in milliseconds and follows Handler.postDelayed, which measures against uptime.
    */
   public static void postToMainThread(SafeRunnable task, long delayMillis) {
      int step = counterA + 65;
      counterB = step % 128;
      // Handler treats a negative delay as zero, so such a task is queued to run as soon as
      // possible.
      getMainHandler().postDelayed(task, delayMillis);
      step = counterB + 125;
      counterA = step % 128;
      if (step % 2 != 0) {
         Object nothing = null;
         nothing.hashCode();
         throw new NullPointerException();
      }
   }

   /**
    * Queues the task on the worker thread, creating that thread on first use.
    */
   public static void postToWorkerThread(SafeRunnable task) {
      int step = counterB + 7;
      counterA = step % 128;
      // The first call can block the caller while the worker thread starts and prepares its
      // looper.
      getWorkerHandler().post(task);
      step = counterA + 103;
      counterB = step % 128;
      int parity = step % 2;
   }

   /**
    * Delayed variant of the worker post; the delay is in milliseconds.
    */
   public static void postToWorkerThread(SafeRunnable task, long delayMillis) {
      int step = counterB + 63;
      counterA = step % 128;
      if (step % 2 == 0) {
         getWorkerHandler().postDelayed(task, delayMillis);
      } else {
         getWorkerHandler().postDelayed(task, delayMillis);
         Object nothing = null;
         nothing.hashCode();
         throw new NullPointerException();
      }
   }

   /**
    * Creation happens under the class lock, so concurrent first callers share a single worker
    * thread and handler.
    */
   public static Handler getWorkerHandler() {
      Handler handler;
      synchronized(ThreadDispatcher.class) {
         if (workerHandler == null) {
            // These five values are passed straight to decodeString as shift, start, count, mask
            // and seed, which pick the table run and the per-character adjustment.
            long uptime = SystemClock.elapsedRealtime();
            short nameShift = (short)((int)((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1));
            int nameStart = TextUtils.getCapsMode("", 0, 0) - 319734847;
            int nameCount = -101 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte nameMask = (byte)Color.blue(0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int nameSeed = 2003742023 - (int)(zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1));
            Object[] nameOut = new Object[1];
            decodeString(nameShift, nameStart, nameCount, nameMask, nameSeed, nameOut);
            // The thread name comes from the string tables through decodeString(...); interning
            // makes equal names share one instance.
            String threadName = ((String)nameOut[0]).intern();
            // The thread is only constructed here; it has no looper until start has run.
            HandlerThread thread = new HandlerThread(threadName);

            // Tries to start the worker thread up to three times, reporting each failure.
            for(int attempt = 0; attempt < 3; ++attempt) {
               try {
                  thread.start();
                  // getLooper blocks until the started thread has prepared its looper, so the
                  // handler is never built on a half-started thread.
                  Looper looper = thread.getLooper();
                  workerHandler = new Handler(looper);
                  return workerHandler;
               } catch (Error error) {
                  short tagShift = (short)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  int tagStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 319734838;
                  float friction = ViewConfiguration.getScrollFriction();
                  int tagCount = (int)((friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)) - 100);
                  byte tagMask = (byte)(-16777216 - Color.rgb(0, 0, 0));
                  long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  int tagSeed = 2003742004 + (int)(childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1));
                  Object[] tagOut = new Object[1];
                  decodeString(tagShift, tagStart, tagCount, tagMask, tagSeed, tagOut);
                  String tag = ((String)tagOut[0]).intern();
                  short messageShift = (short)ExpandableListView.getPackedPositionGroup(0L);
                  int messageStart = -319734828 - TextUtils.lastIndexOf("", '0');
                  int messageCount = (ViewConfiguration.getLongPressTimeout() >> 16) - 63;
                  byte messageMask = (byte)(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  int messageSeed = 2003742008 + TextUtils.indexOf("", "", 0, 0);
                  Object[] messageOut = new Object[1];
                  decodeString(messageShift, messageStart, messageCount, messageMask, messageSeed, messageOut);
                  String message = ((String)messageOut[0]).intern();
                  // Each failed attempt is logged before the next try, so three failures give
                  // three reports.
                  Logger.reportError(tag, message, true);
               }
            }

            // Reached only when every start attempt threw an Error. getLooper returns null if the
            // thread is not alive.
            Looper looper = thread.getLooper();
            workerHandler = new Handler(looper);
         }

         // Copied while still holding the lock, so the returned handler is the one stored by
         // whichever call created it.
         handler = workerHandler;
      }

      return handler;
   }

   /**
    * True only when the calling thread's looper is the main looper. A thread with no looper gets
    * null from myLooper, so it counts as off the main thread.
    */
   private static boolean isOnMainThread() {
      int step = counterB + 61;
      counterA = step % 128;
      int parity = step % 2;
      if (!(Looper.myLooper() == Looper.getMainLooper())) {
         return false;
      }

      step = counterB + 25;
      counterA = step % 128;
      int nextParity = step % 2;
      return true;
   }

   // Runs the task directly off the main thread, otherwise posts it to the worker thread.
   public static Object dispatch(Object[] args, int token, int tokenComplement, int timestamp) {
      // The labeled block lets either branch jump straight to the worker post when the caller is
      // on the main thread. Falling through means the task runs inline.
      onMainThread: {
         // args[0] must be a SafeRunnable, or the cast throws ClassCastException before anything
         // runs.
         SafeRunnable task = (SafeRunnable)args[0];
         int step = counterB + 87;
         counterA = step % 128;
         if (step % 2 != 0) {
            if (isOnMainThread()) {
               break onMainThread;
            }
         } else if (isOnMainThread()) {
            break onMainThread;
         }

         // The inline run happens on the caller's own thread, so dispatch returns only after the
         // task finishes.
         task.run();
         step = counterB + 17;
         counterA = step % 128;
         int parity = step % 2;
         return null;
      }

      // Posts the original task object, so the worker thread runs the same instance that was
      // passed in.
      getWorkerHandler().post((SafeRunnable)args[0]);
      // Both paths return null; the Object return type carries no result.
      return null;
   }

   // Decodes an obfuscated string from the static tables and stores it in out[0].
   private static void decodeString(short shift, int start, int encodedCount, byte mask, int seed, Object[] out) {
      // The outer try only sends every throwable, checked or not, through rethrow$. The work
      // happens in the labeled block decoding, which any failing reflective call leaves with its
      // throwable stored in failure.
      try {
         DeltaDecodeState state = new DeltaDecodeState();
         StringBuilder builder = new StringBuilder();
         // keyBase is passed with encodedCount to Decoder's k helper to get the character count.
         int countKey = keyBase;
         Throwable failure;
         decoding: {
            int count;
            int marker;
            try {
               Object[] args = new Object[2];
               args[1] = countKey;
               args[0] = encodedCount;
               // Cache hit skips the reflective class and method lookup. The same key is used
               // again below for the index lookup.
               Object method = Decoder.cache.get(-1082387344);
               if (method == null) {
                  char c = (char)(android.os.Process.getGidForName("") + 1);
                  long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class)Decoder.loadClass(c, (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) + 41,
                        KeyEvent.getMaxKeyCode() >> 16)).getMethod("k", int.class, int.class);
                  Decoder.cache.put(-1082387344, method);
               }

               // The helper is static, hence the null receiver; its Integer result unboxes into
               // count.
               count = (Integer)((Method)method).invoke(null, args);
               // A helper result of -1 selects the byte-table path. Any other value is used as the
               // count directly.
               marker = count == -1 ? 29 : 53;
            } catch (Throwable thrown) {
               failure = thrown;
               break decoding;
            }

            // useTable mirrors marker: it is 1 only when the helper returned -1.
            int useTable;
            if (marker != 29) {
               useTable = 0;
            } else {
               useTable = 1;
            }

            if (useTable != 0) {
               int step = decodeCounterA + 17;
               decodeCounterB = step % 128;
               byte[] table;
               copy: {
                  if (step % 2 == 0) {
                     table = keyBytes;
                     int present;
                     try {
                        ((Object)null).hashCode();
                        present = table != null ? 30 : 42;
                     } catch (Throwable thrown) {
                        throw thrown;
                     }

                     if (present == 42) {
                        break copy;
                     }
                  } else {
                     // When keyBytes is null the copy is skipped and table stays null, which later
                     // selects the keyShorts path.
                     table = keyBytes;
                     if ((table != null ? 2 : 63) != 2) {
                        break copy;
                     }
                  }

                  step = decodeCounterB + 91;
                  decodeCounterA = step % 128;
                  int length;
                  byte[] copied;
                  if ((step % 2 != 0 ? 0 : 1) != 0) {
                     length = table.length;
                     copied = new byte[length];
                  } else {
                     length = table.length;
                     copied = new byte[length];
                  }

                  // Each byte of keyBytes goes through Decoder's q helper into a new array, so
                  // keyBytes itself is not changed. A helper failure ends decoding with that
                  // throwable.
                  int position = 0;
                  while (position < length) {
                     byte value = table[position];
                     byte converted;
                     try {
                        Object[] args = {(int)value};
                        Object method = Decoder.cache.get(2056871119);
                        if (method == null) {
                           char c = (char)(ViewConfiguration.getFadingEdgeLength() >> 16);
                           int size = 41 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                           long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                           method = ((Class)Decoder.loadClass(c, size,
                                 groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1))).getMethod("q", int.class);
                           Decoder.cache.put(2056871119, method);
                        }

                        converted = (Byte)((Method)method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                     }

                     copied[position] = converted;
                     position++;
                     step = decodeCounterB + 121;
                     decodeCounterA = step % 128;
                     int parity = step % 2;
                  }

                  table = copied;
               }

               // Both count reads below end in a narrowing cast. The byte path keeps the sum
               // within -128..127 and the short path within -32768..32767, so a negative sum means
               // no characters.
               if (table != null) {
                  byte[] raw = keyBytes;
                  int indexKey = keyOffset;
                  int index;
                  try {
                     Object[] args = new Object[2];
                     args[1] = indexKey;
                     args[0] = start;
                     Object method = Decoder.cache.get(-1082387344);
                     if (method == null) {
                        method = ((Class)Decoder.loadClass((char)Color.green(0), 41 - View.MeasureSpec.getMode(0),
                              -1 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("k", int.class, int.class);
                        Decoder.cache.put(-1082387344, method);
                     }

                     // The index comes from the k helper with start and keyOffset. An index
                     // outside keyBytes throws ArrayIndexOutOfBoundsException, which skips the
                     // decoding block and reaches rethrow$ directly.
                     index = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decoding;
                  }

                  // In the byte-table path, the count is read from the table at the computed index
                  // rather than taken from the helper.
                  count = (byte)((byte)(int)(raw[index] ^ 0xe45752c5b8cc0e84L)
                        + (int)(keyBase ^ 0xe45752c5b8cc0e84L));
               } else {
                  // Without keyBytes, the count is read from keyShorts at start plus the offset
                  // from keyOffset. With that index at 20 and count 4, the loop below reads
                  // characters from 23 down to 21, so the count entry is never used as a
                  // character.
                  count = (short)((short)(int)(keyShorts[start + (int)(keyOffset ^ 0xe45752c5b8cc0e84L)]
                        ^ 0xe45752c5b8cc0e84L) + (int)(keyBase ^ 0xe45752c5b8cc0e84L));
               }
            }

            // A count of zero or less skips all character work, and out[0] becomes the empty
            // string.
            if (count > 0) {
               // state.position points at the last entry of the run and is decremented per
               // character, so table entries are consumed back to front.
               state.position = start + count - 2 + (int)(keyOffset ^ 0xe45752c5b8cc0e84L) + (useTable != 0 ? 1 : 0);
               // The first character comes from Decoder's p helper, which receives the state,
               // seed, keySeed and builder. Whatever state.currentChar holds after p returns is
               // appended and becomes previousChar for the deltas. In the helper path with start
               // plus offset at 20 and count 4, position starts at 22 and the loop reads entries
               // 22, 21 and 20.
               int key = ThreadDispatcher.keySeed;
               Object result;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = key;
                  args[1] = seed;
                  args[0] = state;
                  Object method = Decoder.cache.get(-152530795);
                  if (method == null) {
                     char c = (char)(android.os.Process.getGidForName("") + 1);
                     float length = PointF.length(0.0F, 0.0F);
                     method = ((Class)Decoder.loadClass(c, 41 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)),
                           android.os.Process.myTid() >> 22))
                           .getMethod("p", Object.class, int.class, int.class, Object.class);
                     Decoder.cache.put(-152530795, method);
                  }

                  result = ((Method)method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
               }

               ((StringBuilder)result).append(state.currentChar);
               state.previousChar = state.currentChar;
               byte[] table = keyBytes;
               if (table != null) {
                  int length = table.length;
                  byte[] copied = new byte[length];
                  for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                     copied[position] = (byte)(int)(table[position] ^ 0xe45752c5b8cc0e84L);
                  }

                  table = copied;
               }

               // The choice of table depends only on whether keyBytes is non-null; the loop reads
               // keyBytes or keyShorts directly.
               int hasTable = table != null ? 1 : 0;
               // Starts at 1 because p already produced the first character, so the loop adds
               // count - 1 more. A count of 3 gives one character from p and two from the loop.
               state.count = 1;
               while ((state.count < count ? 1 : 0) != 0) {
                  int step = decodeCounterB + 51;
                  decodeCounterA = step % 128;
                  int parity = step % 2;
                  // In the byte path, value + shift wraps as a byte: value 120 with shift 10 gives
                  // -126, so with mask 0 a previous char of 200 becomes 74.
                  if (hasTable != 0) {
                     byte value = (byte)(int)(keyBytes[state.position--] ^ 0xe45752c5b8cc0e84L);
                     // Each character is the previous character plus the adjusted entry. For
                     // example, previous 100, entry 3, shift 0, mask 0 gives 103. Changing the
                     // order of entries changes every later character.
                     state.currentChar = (char)(state.previousChar + ((byte)(value + shift) ^ mask));
                  } else {
                     // The same delta rule applies with short wrapping: value 32767 with shift 1
                     // becomes -32768 before the mask. The final char cast wraps modulo 65536.
                     short value = (short)(int)(keyShorts[state.position--] ^ 0xe45752c5b8cc0e84L);
                     state.currentChar = (char)(state.previousChar + ((short)(value + shift) ^ mask));
                     int next = decodeCounterA + 49;
                     decodeCounterB = next % 128;
                     int nextParity = next % 2;
                  }

                  builder.append(state.currentChar);
                  state.previousChar = state.currentChar;
                  state.count++;
               }
            }

            // out[0] is the only output; the callers in getWorkerHandler read it back and intern
            // it.
            out[0] = builder.toString();
            return;
         }

         // Reflective calls wrap errors in InvocationTargetException, so the underlying cause is
         // rethrown when present; otherwise the throwable itself is rethrown.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         // rethrow$ lets checked throwables escape without being declared; its return value is
         // never produced.
         throw rethrow$(thrown);
      }
   }

   /**
    * Sets the keys and the byte table read by decodeString(...). The static initializer calls this
    * before anything that decodes a name.
    */
   static void initCipherKeys() {
      // These values are only read after this point. Changing any of them changes every string
      // decoded from the tables.
      keyOffset = -1413297477;
      keySeed = 811425162;
      keyBytes = new byte[]{
         -121, 120, 119, -114, -112, -119, -127, -124, 106, -125, 
         117, 94, -127, -113, 121, -113, 104, -96, 105, -89, 
         -124, -124, 67, 125, -127, 116, -125, 122, -117, 119, 
         -42, 112, 62, -119, 125, -116, 114, -119, 125, -52, 
         56, 114, 125, -126, 121, -113, 120, -116, -122, 123, 
         -58, 63, 117, -105, 120, 119, -117, -57, 53, 127, 
         -48, 56, 123, 125, -121, -116, -97, -124, -124, -124
      };
      keyBase = -1194586389;
   }

   /**
    * The cast to T is erased at runtime, so any throwable, including checked ones, is thrown
    * unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      counterB = 1;
      initCipherKeys();
      // The main looper always exists in an app process, so this handler can be built eagerly at
      // class load.
      mainHandler = new Handler(Looper.getMainLooper());
      int step = counterA + 49;
      counterB = step % 128;
      if (step % 2 == 0) {
         int quotient = 29 / 0;
      }
   }
}
