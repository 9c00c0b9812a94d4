/*
 * Adapts Android views, media players and web views to scripted callbacks. Factory methods wrap a
 * Callback and an extras list into listener or task objects, and bind methods install those
 * listeners on a View or MediaPlayer through ViewBinder. createProxy reports each call on a
 * proxied interface as a named event to the tracker's bridge. Many entry points go through the
 * static dispatch, which picks a branch from the sum of its first two key arguments, so each thin
 * wrapper near the end is tied to one branch. Error-log messages are rebuilt at run time from the
 * encodedChars table that initChars fills, and the decodeIndex counters are static state that most
 * calls update.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.i.ProxyHelper;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Arguments are read by position with getArg and getList, which this class calls but does not
 * declare, so they come from the BaseBridge hierarchy.
 */
public final class BridgeFunctions extends BaseBridge {
  /**
   * Used only inside decodeString: stringCounterB is overwritten there with stringCounterA plus a
   * constant, taken modulo 128.
   */
  private static int stringCounterA;
  private static int stringCounterB = 1;
  /**
   * Static step counters: most methods set one of decodeIndexA or decodeIndexB to the other plus a
   * constant, modulo 128, so both stay within 0..127. Several methods also branch on the parity of
   * the intermediate sum.
   */
  private static int decodeIndexA;
  /**
   * Table of 1044 chars filled by initChars; decodeString reads a slice of it given by the
   * caller's offset and length.
   */
  private static char[] encodedChars;
  /**
   * Set by initChars and passed, with the position and the caller's key, to the per-character
   * transform in decodeString.
   */
  private static long keySeed;
  private static int decodeIndexB;

  static {
    // decodeIndexB starts at 1 here. initChars must run before any decodeString call, because that
    // method reads encodedChars and keySeed.
    decodeIndexB = 1;
    initChars();
    // These platform calls only return values, and every result is discarded; none of them writes
    // a field of this class.
    View.MeasureSpec.getMode(0);
    android.os.Process.myTid();
    android.os.Process.getThreadPriority(0);
    Color.green(0);
    ViewConfiguration.getZoomControlsTimeout();
    ViewConfiguration.getPressedStateDuration();
    Color.argb(0, 0, 0, 0);
    View.resolveSizeAndState(0, 0, 0);
    ViewConfiguration.getTouchSlop();
    android.os.Process.myPid();
    ViewConfiguration.getFadingEdgeLength();
    ViewConfiguration.getScrollBarSize();
    SystemClock.uptimeMillis();
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    ViewConfiguration.getZoomControlsTimeout();
    AudioTrack.getMinVolume();
    TextUtils.lastIndexOf("", '0', 0);
    Color.red(0);
    TextUtils.lastIndexOf("", '0', 0);
    ViewConfiguration.getMaximumDrawingCacheSize();
    ImageFormat.getBitsPerPixel(0);
    TextUtils.getOffsetAfter("", 0);
    TextUtils.getOffsetBefore("", 0);
    Color.argb(0, 0, 0, 0);
    android.os.Process.myPid();
    ViewConfiguration.getWindowTouchSlop();
    Color.red(0);
    View.MeasureSpec.getMode(0);
    TextUtils.lastIndexOf("", '0', 0, 0);
    Drawable.resolveOpacity(0, 0);
    ViewConfiguration.getScrollBarFadeDuration();
    ViewConfiguration.getMaximumFlingVelocity();
    MotionEvent.axisFromString("");
    ViewConfiguration.getMaximumFlingVelocity();
    android.os.Process.getGidForName("");
    android.os.Process.getThreadPriority(0);
    Color.green(0);
    View.MeasureSpec.getSize(0);
    TextUtils.indexOf("", "");
    KeyEvent.getDeadChar(0, 0);
    ViewConfiguration.getScrollBarFadeDuration();
    ViewConfiguration.getKeyRepeatDelay();
    TextUtils.indexOf("", "", 0);
    ViewConfiguration.getLongPressTimeout();
    View.resolveSize(0, 0);
    TextUtils.indexOf("", "", 0);
    ViewConfiguration.getTapTimeout();
    TextUtils.indexOf("", "", 0, 0);
    View.resolveSize(0, 0);
    ExpandableListView.getPackedPositionType(0L);
    android.os.Process.getThreadPriority(0);
    Color.red(0);
    TextUtils.indexOf("", "");
    TextUtils.indexOf("", "", 0, 0);
    ViewConfiguration.getKeyRepeatDelay();
    AudioTrack.getMinVolume();
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    android.os.Process.myPid();
    Color.argb(0, 0, 0, 0);
    android.os.Process.getElapsedCpuTime();
    MotionEvent.axisFromString("");
    TextUtils.lastIndexOf("", '0');
    TextUtils.getCapsMode("", 0, 0);
    View.getDefaultSize(0, 0);
    TextUtils.indexOf("", '0');
    TextUtils.indexOf("", "", 0);
    SystemClock.currentThreadTimeMillis();
    android.os.Process.getThreadPriority(0);
    AudioTrack.getMaxVolume();
    KeyEvent.getMaxKeyCode();
    Color.argb(0, 0, 0, 0);
    ViewConfiguration.getGlobalActionKeyTimeout();
    View.combineMeasuredStates(0, 0);
    Gravity.getAbsoluteGravity(0, 0);
    AudioTrack.getMaxVolume();
    KeyEvent.normalizeMetaState(0);
    ViewConfiguration.getEdgeSlop();
    ViewConfiguration.getScrollFriction();
    TextUtils.getOffsetAfter("", 0);
    android.os.Process.myTid();
    Color.red(0);
    PointF.length(0.0F, 0.0F);
    android.os.Process.getGidForName("");
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // Sets decodeIndexB from decodeIndexA at class load. With decodeIndexA at its default 0,
    // decodeIndexB becomes 5, replacing the 1 set above.
    int i = decodeIndexA + 5;
    decodeIndexB = i % 128;
    int i1 = i % 2;
  }

  // Routes a call to one of the bridge helpers selected by the key arguments.
  public static Object dispatch(Object[] args, int a, int b, int seed) {
    int notB = ~b;
    int notA = ~a;
    int notSeed = ~seed;
    // The weighted sum of bitwise terms reduces to a + b for every input. Per bit, the three terms
    // weighted by 983 give 2a - b, and -1965a + 984b + 983(2a - b) = a + b, so seed never changes
    // the result. For example, combineArgs passes 1760760866 and -1760760862, giving 4.
    int selector = a * -1965 + b * 984 + (a | notB) * 983 + (~(notB | notSeed) | notA) * -983
        + (~(notA | b) | ~(notSeed | notA)) * 983;
    Object result;
    // Selector 1 builds a two-callback task (invokeAsync) and 2 a single-callback task
    // (invokeSync). 3 schedules a VisibilityCheck (invokeStatic), 4 merges lists (combineArgs and
    // the callback listeners) and 5 reads a boolean (getFlag). Any other value, such as the 0 from
    // getWebChromeClient, reaches the final else.
    if (selector != 1) {
      if (selector != 2) {
        if (selector != 3) {
          if (selector != 4) {
            if (selector != 5) {
              // Final branch: args[0] must be a List whose first element is a WebView. Both arms
              // of the parity test make the same ProxyFactory.dispatch call, and the result is
              // cast to WebChromeClient.
              List list = (List) args[0];
              int i = decodeIndexA + 87;
              decodeIndexB = i % 128;
              result = (WebChromeClient) ((i % 2 == 0 ? 1 : 0) != 0
                  ? ProxyFactory.dispatch(new Object[]{(WebView) getArg(list, 0, WebView.class)}, 1692316419,
                  -1692316417, (int) System.currentTimeMillis())
                  : ProxyFactory.dispatch(new Object[]{(WebView) getArg(list, 0, WebView.class)}, 1692316419,
                  -1692316417, (int) System.currentTimeMillis()));
              int i1 = decodeIndexB + 23;
              decodeIndexA = i1 % 128;
              int i2 = i1 % 2;
            } else {
              // Case 5 expects args laid out as {List, Number}; see checkFlag.
              result = checkFlag(args);
            }
          } else {
            // Case 4 expects {List, Object[]}; the array's elements come first in the merged list.
            List list = (List) args[0];
            Object[] extra = (Object[]) args[1];
            int i = decodeIndexA + 41;
            decodeIndexB = i % 128;
            int i1 = i % 2;
            result = appendArgs(list, extra);
            int i2 = decodeIndexB + 67;
            decodeIndexA = i2 % 128;
            int i3 = i2 % 2;
          }
        } else {
          // Case 3 takes a VisibilityCheck from the list, adds it to the Scheduler singleton and
          // yields null.
          List list = (List) args[0];
          int i = decodeIndexB + 61;
          decodeIndexA = i % 128;
          VisibilityCheck check = (VisibilityCheck) ((i % 2 != 0 ? 1 : 0) != 1
              ? getArg(list, 0, VisibilityCheck.class)
              : getArg(list, 1, VisibilityCheck.class));
          Scheduler.getInstance().addTask(check);
          result = null;
        }
      } else {
        result = createCallbackTask(args);
      }
    } else {
      // Cases 1 and 2 expect {BridgeFunctions, ActivityTracker, List, CacheWriter}, the array that
      // invokeAsync and invokeSync build.
      result = createPairTask(args);
    }
    return result;
  }

  /**
   * Builds a VisibilityCheck around the Callback at args[0], or returns null when that callback is
   * null. When args has a second element, the elements of that list are added to a fresh extras
   * list, so later changes to the caller's list are not seen by the check.
   */
  public final VisibilityCheck createTask(final ActivityTracker tracker, final List<Object> args, final CacheWriter writer) {
    final Callback callback = getArg(args, 0, Callback.class);
    final List extras = new ArrayList<>();
    // The 0/67 ternary is just args.size() > 1; with a single argument, extras stays empty.
    if ((args.size() > 1 ? 0 : 67) == 0) {
      int i = decodeIndexB + 55;
      decodeIndexA = i % 128;
      if (i % 2 != 0) {}
      extras.addAll(getArg(args, 1, List.class));
    }
    if (callback != null) {
      VisibilityCheck check = new VisibilityCheck() {
        @Override
        public final void run() {
          // The check puts itself at index 0 only for the length of the callback, so the callback
          // sees [check, extras...] and the list gets back its earlier contents for the next run.
          // If invoke throws, the remove is skipped and the check stays at the front.
          extras.add(0, this);
          callback.invoke(writer, tracker, extras);
          extras.remove(0);
        }
      };
      int i = decodeIndexB + 77;
      decodeIndexA = i % 128;
      int i1 = i % 2;
      return check;
    }
    return null;
  }

  // Decodes an obfuscated string from the shared character table.
  private static void decodeString(char key, int length, int offset, Object[] result) {
    try {
      // Counter is the shared loop index. Both loops end only when counter.value reaches length,
      // and between checks the only step that gets counter is the reflected call that receives it
      // twice.
      Counter counter = new Counter();
      long[] buffer = new long[length];
      counter.value = 0;
      Throwable error;
      while (true) {
        // Tests of the form (x ? 11 : 21) == 21 are plain boolean checks. Here the branch is taken
        // once counter.value >= length, that is, after every slot of buffer has been filled by the
        // first pass.
        if ((counter.value < length ? 11 : 21) == 21) {
          // Second pass: narrows each long in buffer to a char and builds the String, which leaves
          // through result[0] because the method returns void.
          char[] chars = new char[length];
          counter.value = 0;
          int i2 = stringCounterA + 73;
          stringCounterB = i2 % 128;
          int i3 = i2 % 2;
          while (true) {
            if ((counter.value < length ? 56 : 89) != 56) {
              String text = new String(chars);
              int i4 = stringCounterA + 67;
              stringCounterB = i4 % 128;
              int i5 = i4 % 2;
              result[0] = text;
              return;
            }
            int i4 = stringCounterA + 73;
            stringCounterB = i4 % 128;
            int i5 = i4 % 2;
            // The narrowing cast keeps only the low 16 bits of each decoded long.
            chars[counter.value] = (char) (int) buffer[counter.value];
            try {
              Object[] params = new Object[2];
              params[1] = counter;
              params[0] = counter;
              // Each reflected method is looked up once and cached in ReflectionCache.methods
              // under a fixed int key. Both passes use key -182640282 for the counter step, so
              // whichever lookup runs first fills the entry for the other.
              Object method = ReflectionCache.methods.get(-182640282);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionCache.lookup((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    TextUtils.indexOf("", "") + 41, TextUtils.indexOf("", "")))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-182640282, method);
              }
              ((Method) method).invoke(null, params);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          break;
        }
        // position is captured before the reflected calls, so the decoded value lands in this
        // iteration's slot even though counter is shared with those calls.
        int position = counter.value;
        // Reads the encoded char at offset plus the position; offset plus length must stay within
        // the 1044-char table, or this read throws ArrayIndexOutOfBoundsException.
        char encoded = encodedChars[offset + counter.value];
        long longValue;
        try {
          Object[] params = {(int) encoded};
          Object method = ReflectionCache.methods.get(2056454045);
          if (method == null) {
            method = ((Class) ReflectionCache.lookup((char) ExpandableListView.getPackedPositionGroup(0L),
                40 - TextUtils.lastIndexOf("", '0'), KeyEvent.getMaxKeyCode() >> 16))
                .getMethod("", int.class);
            ReflectionCache.methods.put(2056454045, method);
          }
          // First transform: the raw char, widened to int, is turned into a long by a reflected
          // static method.
          longValue = (Long) ((Method) method).invoke(null, params);
        } catch (Throwable e) {
          error = e;
          break;
        }
        // Second transform takes that long together with the position, keySeed and the caller's
        // key, all boxed into a four-element parameter array.
        long index = counter.value;
        long seed = keySeed;
        long decodedValue;
        try {
          Object[] params = new Object[4];
          params[3] = (int) key;
          params[2] = seed;
          params[1] = index;
          params[0] = longValue;
          Object method = ReflectionCache.methods.get(145927912);
          if (method == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            method = ((Class) ReflectionCache.lookup((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                TextUtils.lastIndexOf("", '0', 0) + 42, ViewConfiguration.getScrollBarSize() >> 8))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(145927912, method);
          }
          decodedValue = (Long) ((Method) method).invoke(null, params);
        } catch (Throwable e) {
          error = e;
          break;
        }
        buffer[position] = decodedValue;
        try {
          Object[] params = new Object[2];
          params[1] = counter;
          params[0] = counter;
          Object method = ReflectionCache.methods.get(-182640282);
          if (method == null) {
            char lookupKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int lookupLength = 41 - (ViewConfiguration.getTouchSlop() >> 8);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            method = ((Class) ReflectionCache.lookup(lookupKey, lookupLength,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-182640282, method);
          }
          ((Method) method).invoke(null, params);
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // Every failure in a reflected call leaves error set and ends the loops. Method.invoke wraps
      // a target's exception in InvocationTargetException, so the cause is rethrown when there is
      // one, and the wrapper otherwise.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared$) {
      // rethrow$ lets a checked Throwable escape from a method that declares none.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Counterpart of the scheduling branch that invokeStatic reaches: takes the VisibilityCheck at
   * args[0], removes it from the Scheduler singleton and yields null.
   */
  public static Object removeTask(List<Object> args) {
    int i = decodeIndexB + 47;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    VisibilityCheck check = getArg(args, 0, VisibilityCheck.class);
    Scheduler.getInstance().removeTask(check);
    int i2 = decodeIndexA + 31;
    decodeIndexB = i2 % 128;
    if ((i2 % 2 == 0 ? 53 : 23) != 53) {
      return null;
    }
    try {
      int length = ((Object[]) null).length;
      return null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Builds a ClickCallback whose onClick forwards to the Callback at args[0]. Only argument
   * extraction is inside the try. A missing or mistyped argument makes the method log an error
   * under the tracker's name and return null instead of throwing.
   */
  public final Object createClickCallback(final ActivityTracker tracker, final List<Object> args, final CacheWriter writer) {
    int i = 0;
    ClickBinding.ClickCallback callbackProxy;
    try {
      final Callback callback = getArg(args, 0, Callback.class);
      final List extras = getList(args, 1);
      callbackProxy = new ClickBinding.ClickCallback() {
        @Override
        public final void onClick(ClickBinding listener, View view) {
          // The dispatch keys sum to 4, which runs appendArgs. The callback therefore receives
          // [this, listener, view] followed by the extras: for extras [e1] it gets four elements,
          // with e1 last.
          callback.invoke(writer, tracker,
              (List) BridgeFunctions.dispatch(new Object[]{extras, new Object[]{this, listener, view}}, 1760760866,
              -1760760862, (int) System.currentTimeMillis()));
        }
      };
    } catch (Exception e) {
      String name = tracker.getName();
      // The log message comes from decodeString. Each error path in this class passes its own key,
      // length and offset into encodedChars, and intern() returns the canonical copy of the
      // result.
      char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int length = 35 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
      int offset = Color.blue(0);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i1 = decodeIndexA + 107;
    decodeIndexB = i1 % 128;
    if ((i1 % 2 != 0 ? 1 : i) != 1) {
      try {
        ((Object) null).hashCode();
        return callbackProxy;
      } catch (Throwable e) {
        throw e;
      }
    }
    return callbackProxy;
  }

  /**
   * Installs a click callback on the View at args[0] through ViewBinder.dispatchCall. When the
   * flag at args[2] is false, or absent because getFlag reads past the end as false, the callback
   * is first wrapped in BridgeFunctions$11. When the flag is true, it is passed as is.
   */
  public final Object bindClick(List<Object> args) {
    int i = decodeIndexB + 97;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    View view = getArg(args, 0, View.class);
    ClickBinding.ClickCallback callback = getArg(args, 1, ClickBinding.ClickCallback.class);
    // The 58/87 ternary is just getFlag(args, 2).
    if ((getFlag(args, 2) ? 58 : 87) != 58) {
      ViewBinder.dispatchCall(new Object[]{view, new BridgeFunctions$11(this, callback)}, 72453440, -72453439,
          (int) System.currentTimeMillis());
    } else {
      int i2 = decodeIndexA + 27;
      decodeIndexB = i2 % 128;
      int i3 = i2 % 2;
      ViewBinder.dispatchCall(new Object[]{view, callback}, 72453440, -72453439, (int) System.currentTimeMillis());
    }
    int i2 = decodeIndexB + 9;
    decodeIndexA = i2 % 128;
    int i3 = i2 % 2;
    return null;
  }

  /**
   * Asks ViewBinder for the click listener of the View at args[0].
   */
  public static View.OnClickListener getClickListener(List<Object> args) {
    int i = decodeIndexB + 123;
    decodeIndexA = i % 128;
    if (i % 2 != 0) {}
    return ViewBinder.getClickListener(getArg(args, 0, View.class));
  }

  /**
   * Touch variant of createClickCallback: the callback sees [this, listener, view, event] ahead of
   * the extras. onTouch returns the boolean from calling invoke() on what Callback.invoke returns.
   * Argument errors are logged and give null.
   */
  public final Object createTouchCallback(final ActivityTracker tracker, final List<Object> args, final CacheWriter writer) {
    int i = 1;
    TouchBinding.TouchCallback callbackProxy;
    try {
      final Callback callback = getArg(args, 0, Callback.class);
      final List extras = getList(args, 1);
      callbackProxy = new TouchBinding.TouchCallback() {
        @Override
        public final boolean onTouch(TouchBinding listener, View view, MotionEvent event) {
          return callback.invoke(writer, tracker,
              (List) BridgeFunctions.dispatch(new Object[]{extras, new Object[]{this, listener, view, event}}, 1760760866,
              -1760760862, (int) System.currentTimeMillis())).invoke();
        }
      };
    } catch (Exception e) {
      String name = tracker.getName();
      char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
      int length = 34 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      int offset = 34 - Color.green(0);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i1 = decodeIndexA + 81;
    decodeIndexB = i1 % 128;
    if ((i1 % 2 == 0 ? 0 : i) != 0) {
      return callbackProxy;
    }
    try {
      ((Object) null).hashCode();
      return callbackProxy;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Installs a TouchCallback on the View at args[0] through ViewBinder.setTouchListener. When the
   * flag test passes, break direct skips the wrapping path and the raw callback is installed.
   * Otherwise BridgeFunctions$14 wraps it and the method returns from inside the block.
   */
  public final Object bindTouch(List<Object> args) {
    int i = decodeIndexA + 41;
    decodeIndexB = i % 128;
    int i1 = i % 2 == 0 ? 62 : 74;
    int i2 = 1;
    View view;
    TouchBinding.TouchCallback callback;
    direct: {
      if (i1 != 62) {
        view = getArg(args, 0, View.class);
        callback = getArg(args, 1, TouchBinding.TouchCallback.class);
        if (getFlag(args, 2)) {
          break direct;
        }
      } else {
        view = getArg(args, 0, View.class);
        callback = getArg(args, 1, TouchBinding.TouchCallback.class);
        if ((getFlag(args, 5) ? 0 : i2) == 0) {
          break direct;
        }
      }
      ViewBinder.setTouchListener(view, new BridgeFunctions$14(this, callback));
      int i3 = decodeIndexB + 61;
      decodeIndexA = i3 % 128;
      int i4 = i3 % 2;
      return null;
    }
    ViewBinder.setTouchListener(view, callback);
    int i3 = decodeIndexA + 47;
    decodeIndexB = i3 % 128;
    int i4 = i3 % 2;
    int i5 = decodeIndexB + 61;
    decodeIndexA = i5 % 128;
    int i6 = i5 % 2;
    return null;
  }

  /**
   * Asks ViewBinder for the touch listener of the View read from args.
   */
  public static View.OnTouchListener getTouchListener(List<Object> args) {
    int i = decodeIndexA + 69;
    decodeIndexB = i % 128;
    return ViewBinder.getTouchListener(getArg(args, (i % 2 == 0 ? 12 : 57) != 57 ? 1 : 0, View.class));
  }

  /**
   * Prepared-listener variant: the callback receives [this, listener, media] followed by the
   * extras. Bad arguments are logged under the tracker's name and give null.
   */
  public final Object createPreparedCallback(final ActivityTracker tracker, final List<Object> args, final CacheWriter writer) {
    PreparedBinding.PreparedCallback callbackProxy;
    try {
      final Callback callback = getArg(args, 0, Callback.class);
      final List extras = getList(args, 1);
      callbackProxy = new PreparedBinding.PreparedCallback() {
        @Override
        public final void onPrepared(PreparedBinding listener, MediaPlayer media) {
          callback.invoke(writer, tracker,
              (List) BridgeFunctions.dispatch(new Object[]{extras, new Object[]{this, listener, media}}, 1760760866,
              -1760760862, (int) System.currentTimeMillis()));
        }
      };
    } catch (Exception e) {
      String name = tracker.getName();
      char key = (char) TextUtils.getOffsetBefore("", 0);
      int length = 44 - (ViewConfiguration.getPressedStateDuration() >> 16);
      int offset = 68 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i = decodeIndexB + 1;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    return callbackProxy;
  }

  /**
   * Info-listener variant: what and extra are boxed to Integer and follow media in the list. The
   * boolean reply comes from invoke() on the callback's result, as in the touch variant.
   */
  public final Object createInfoCallback(final ActivityTracker tracker, final List<Object> args, final CacheWriter writer) {
    InfoBinding.InfoCallback callbackProxy;
    try {
      final Callback callback = getArg(args, 0, Callback.class);
      final List extras = getList(args, 1);
      callbackProxy = new InfoBinding.InfoCallback() {
        @Override
        public final boolean onInfo(InfoBinding listener, MediaPlayer media, int what, int extra) {
          return callback.invoke(writer, tracker,
              (List) BridgeFunctions.dispatch(new Object[]{extras,
              new Object[]{this, listener, media, Integer.valueOf(what), Integer.valueOf(extra)}}, 1760760866,
              -1760760862, (int) System.currentTimeMillis())).invoke();
        }
      };
    } catch (Exception e) {
      String name = tracker.getName();
      char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
      int length = 40 - Color.alpha(0);
      int offset = 112 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i = decodeIndexB + 97;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    return callbackProxy;
  }

  /**
   * Completion-listener variant: the callback receives [this, listener, media] followed by the
   * extras. Argument errors are logged and give null.
   */
  public final Object createCompletionCallback(final ActivityTracker tracker, final List<Object> args, final CacheWriter writer) {
    int i = 1;
    CompletionBinding.CompletionCallback callbackProxy;
    try {
      final Callback callback = getArg(args, 0, Callback.class);
      final List extras = getList(args, 1);
      callbackProxy = new CompletionBinding.CompletionCallback() {
        @Override
        public final void onCompletion(CompletionBinding listener, MediaPlayer media) {
          callback.invoke(writer, tracker,
              (List) BridgeFunctions.dispatch(new Object[]{extras, new Object[]{this, listener, media}}, 1760760866,
              -1760760862, (int) System.currentTimeMillis()));
        }
      };
    } catch (Exception e) {
      String name = tracker.getName();
      char key = (char) (-1 - android.os.Process.getGidForName(""));
      int length = 46 - View.MeasureSpec.makeMeasureSpec(0, 0);
      int offset = ImageFormat.getBitsPerPixel(0) + 153;
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i1 = decodeIndexB + 73;
    decodeIndexA = i1 % 128;
    if ((i1 % 2 != 0 ? 0 : i) != 0) {
      return callbackProxy;
    }
    try {
      int i2 = 65 / 0;
      return callbackProxy;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Reached through dispatch case 2 from invokeSync. params must be {BridgeFunctions,
   * ActivityTracker, List, CacheWriter}. The task is a BridgeFunctions$18 built from the callback
   * at args[0] and the list at args[1], with the same logging and null return on bad arguments.
   */
  private static Object createCallbackTask(Object[] params) {
    BridgeFunctions bridge = (BridgeFunctions) params[0];
    ActivityTracker tracker = (ActivityTracker) params[1];
    List<Object> args = (List<Object>) params[2];
    CacheWriter writer = (CacheWriter) params[3];
    BridgeFunctions$18 task;
    try {
      Callback callback = getArg(args, 0, Callback.class);
      List<Object> extras = getList(args, 1);
      task = new BridgeFunctions$18(bridge, callback, writer, tracker, extras);
    } catch (Exception e) {
      String name = tracker.getName();
      float pointLength = PointF.length(0.0F, 0.0F);
      char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47;
      int offset = 197 - TextUtils.indexOf("", '0');
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i = decodeIndexB + 61;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    return task;
  }

  /**
   * Same layout as createCallbackTask, plus a boolean from args[2] that is false when absent, all
   * handed to BridgeFunctions$2. Unlike the static task factories, this one is called directly
   * rather than through dispatch.
   */
  public final Object createConditionalTask(ActivityTracker tracker, List<Object> args, CacheWriter writer) {
    BridgeFunctions$2 task;
    try {
      Callback callback = getArg(args, 0, Callback.class);
      List<Object> extras = getList(args, 1);
      boolean flag = getFlag(args, 2);
      task = new BridgeFunctions$2(this, extras, flag, callback, writer, tracker);
    } catch (Exception e) {
      String name = tracker.getName();
      char key = (char) (64222 - TextUtils.indexOf("", "", 0, 0));
      int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
      float pointLength = PointF.length(0.0F, 0.0F);
      int offset = 246 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i = decodeIndexB + 77;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    return task;
  }

  /**
   * Reached through dispatch case 1 from invokeAsync. Needs two Callbacks at args[0] and args[1],
   * extras at args[2] and a flag at args[3]; the flag is false when the list is shorter.
   */
  private static Object createPairTask(Object[] params) {
    BridgeFunctions bridge = (BridgeFunctions) params[0];
    ActivityTracker tracker = (ActivityTracker) params[1];
    List<Object> args = (List<Object>) params[2];
    CacheWriter writer = (CacheWriter) params[3];
    BridgeFunctions$3 task;
    try {
      Callback first = getArg(args, 0, Callback.class);
      Callback second = getArg(args, 1, Callback.class);
      List<Object> extras = getList(args, 2);
      boolean flag = getFlag(args, 3);
      task = new BridgeFunctions$3(bridge, first, second, extras, flag, writer, tracker);
    } catch (Exception e) {
      String name = tracker.getName();
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      int length = 42 - (KeyEvent.getMaxKeyCode() >> 16);
      int offset = 283 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i = decodeIndexB + 91;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    return task;
  }

  /**
   * Installs a seek-complete callback on the MediaPlayer at args[0]. The callback goes in directly
   * when the flag at args[2] is true. break bound then skips the last line of the block, so
   * BridgeFunctions$1 wraps the callback only when the flag is false.
   */
  public final Object bindMediaListener(List<Object> args) {
    int i = decodeIndexB + 125;
    decodeIndexA = i % 128;
    int i1 = i % 2 != 0 ? 27 : 88;
    int i2 = 1;
    bound: {
      MediaPlayer media;
      SeekCompleteBinding.SeekCallback callback;
      if (i1 != 27) {
        media = getArg(args, 0, MediaPlayer.class);
        callback = getArg(args, 1, SeekCompleteBinding.SeekCallback.class);
        if (getFlag(args, 2)) {
          ViewBinder.setSeekCompleteListener(media, callback);
          break bound;
        }
      } else {
        media = getArg(args, 0, MediaPlayer.class);
        callback = getArg(args, 0, SeekCompleteBinding.SeekCallback.class);
        if ((!getFlag(args, 2) ? 0 : i2) != 0) {
          ViewBinder.setSeekCompleteListener(media, callback);
          break bound;
        }
      }
      ViewBinder.setSeekCompleteListener(media, new BridgeFunctions$1(this, callback));
    }
    int i3 = decodeIndexB + 89;
    decodeIndexA = i3 % 128;
    if (i3 % 2 != 0) {
      try {
        int i4 = 57 / 0;
        return null;
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }

  /**
   * A false flag at args[2] wraps the PreparedCallback in BridgeFunctions$5 before
   * ViewBinder.setPreparedListener; a true flag installs it directly.
   */
  public final Object bindPrepared(List<Object> args) {
    int i = decodeIndexA + 21;
    decodeIndexB = i % 128;
    int i1 = i % 2;
    MediaPlayer media = getArg(args, 0, MediaPlayer.class);
    PreparedBinding.PreparedCallback callback = getArg(args, 1, PreparedBinding.PreparedCallback.class);
    if ((getFlag(args, 2) ? 1 : 0) != 1) {
      ViewBinder.setPreparedListener(media, new BridgeFunctions$5(this, callback));
      int i2 = decodeIndexB + 117;
      decodeIndexA = i2 % 128;
      int i3 = i2 % 2;
    } else {
      int i2 = decodeIndexB + 109;
      decodeIndexA = i2 % 128;
      if (i2 % 2 != 0) {
        ViewBinder.setPreparedListener(media, callback);
        try {
          ((Object) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
      } else {
        ViewBinder.setPreparedListener(media, callback);
      }
    }
    return null;
  }

  /**
   * Info counterpart: a true flag installs the InfoCallback directly and returns from inside the
   * labelled block. Leaving the block with break wrapped installs it wrapped in BridgeFunctions$10
   * instead.
   */
  public final Object bindInfo(List<Object> args) {
    int i = decodeIndexB + 75;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    int i2 = 0;
    MediaPlayer media;
    InfoBinding.InfoCallback callback;
    wrapped: {
      if (i1 != 0) {
        media = getArg(args, 1, MediaPlayer.class);
        callback = getArg(args, 1, InfoBinding.InfoCallback.class);
        if ((getFlag(args, 5) ? 1 : i2) != 1) {
          break wrapped;
        }
      } else {
        media = getArg(args, 0, MediaPlayer.class);
        callback = getArg(args, 1, InfoBinding.InfoCallback.class);
        if ((getFlag(args, 2) ? 67 : 55) == 55) {
          break wrapped;
        }
      }
      ViewBinder.setInfoListener(media, callback);
      int i3 = decodeIndexA + 13;
      decodeIndexB = i3 % 128;
      int i4 = i3 % 2;
      return null;
    }
    ViewBinder.setInfoListener(media, new BridgeFunctions$10(this, callback));
    return null;
  }

  public final Object bindCompletion(List<Object> args) {
    int i = decodeIndexB + 107;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    MediaPlayer media = getArg(args, 0, MediaPlayer.class);
    CompletionBinding.CompletionCallback callback = getArg(args, 1, CompletionBinding.CompletionCallback.class);
    // The 62/17 ternary is getFlag(args, 2): true installs the raw CompletionCallback, false
    // installs it wrapped in BridgeFunctions$7.
    if ((getFlag(args, 2) ? 62 : 17) != 17) {
      ViewBinder.setCompletionListener(media, callback);
    } else {
      ViewBinder.setCompletionListener(media, new BridgeFunctions$7(this, callback));
    }
    int i2 = decodeIndexB + 71;
    decodeIndexA = i2 % 128;
    int i3 = i2 % 2;
    return null;
  }

  /**
   * Unwraps the ValueHolder at args[0] to its target; a null holder gives null rather than an
   * exception.
   */
  public static Object getProxyTarget(List<Object> args) {
    ValueHolder handle = getArg(args, 0, ValueHolder.class);
    if ((handle != null ? 41 : 7) != 7) {
      Object target = handle.getTarget();
      int i = decodeIndexA + 95;
      decodeIndexB = i % 128;
      if ((i % 2 == 0 ? 13 : 18) != 13) {
        return target;
      }
      try {
        int length = ((Object[]) null).length;
        return target;
      } catch (Throwable e) {
        throw e;
      }
    }
    int i = decodeIndexA + 13;
    decodeIndexB = i % 128;
    int i1 = i % 2;
    return null;
  }

  /**
   * Builds a BridgeFunctions$6 from the callback at args[0], the extras at args[1] and the flag at
   * args[2]. On bad arguments it logs under the tracker's name and returns null, like the other
   * factories.
   */
  public final Object createSeekTask(ActivityTracker tracker, List<Object> args, CacheWriter writer) {
    BridgeFunctions$6 task;
    try {
      Callback callback = getArg(args, 0, Callback.class);
      List<Object> extras = getList(args, 1);
      boolean flag = getFlag(args, 2);
      task = new BridgeFunctions$6(this, flag, callback, writer, tracker, extras);
    } catch (Exception e) {
      String name = tracker.getName();
      char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int length = 32 - TextUtils.indexOf("", "", 0);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int offset = 324 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      Object[] result = new Object[1];
      decodeString(key, length, offset, result);
      Logger.error(name, ((String) result[0]).intern(), e);
      return null;
    }
    int i = decodeIndexB + 89;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    return task;
  }

  /**
   * Creates a proxy of the Class at args[0] around the instance at args[1], and each intercepted
   * call is reported as an event. args[2], when present, is a Boolean that, if true, nests the
   * event arguments in a one-element list. args[3], when present, is the event-name prefix and
   * otherwise defaults to the class's simple name.
   */
  public final Object createProxy(final ActivityTracker tracker, List<Object> args) {
    int i = decodeIndexA + 35;
    decodeIndexB = i % 128;
    int i1 = i % 2;
    boolean groupArgs = false;
    Class clazz = getArg(args, 0, Class.class);
    Object instance = getArg(args, 1, Object.class);
    // The condition means args has at most two elements, so groupArgs keeps its false default;
    // with three or more, args[2] must hold a Boolean.
    if ((args.size() > 2 ? 1 : 0) != 1) {
      int i2 = decodeIndexA + 71;
      decodeIndexB = i2 % 128;
      int i3 = i2 % 2;
    } else {
      groupArgs = getArg(args, 2, Boolean.class).booleanValue();
    }
    String name = (args.size() > 3 ? 39 : 38) != 39 ? clazz.getSimpleName() : getArg(args, 3, String.class);
    // Final copies, so the anonymous listener can capture the prefix and the grouping choice.
    final String className = name;
    final boolean wrapArgs = groupArgs;
    return ProxyHelper.newProxy(clazz, instance, new ProxyHelper.InvocationListener() {
      // The listener's own counters and tables, kept apart from the outer class's fields and used
      // only by decodeText.
      private static int decodeCounterA;
      private static int decodeCounterB = 1;
      private static int counterB = 1;
      private static int counterA;
      private static int charKey = -2134862253;
      private static short[] encodedShorts;
      private static int indexKey = 203110971;
      private static byte[] encodedBytes = {};
      private static int lengthKey = -1194586482;

      // Rebuilds a string from encodedShorts or encodedBytes. A reflected call derives the length
      // from encodedLength and lengthKey, and a result of -1 means the length is read from the
      // table instead. The first char comes from a reflected call that also advances state. Each
      // later char is the previous one plus the next table value, offset by delta and XORed with
      // mask, read with a falling index.
      private static void decodeText(short delta, int start, int encodedLength, byte mask, int seed, Object[] result) {
        try {
          DecoderState state = new DecoderState();
          StringBuilder builder = new StringBuilder();
          int lengthKeyValue = lengthKey;
          Throwable error;
          failed: {
            int length;
            int missing;
            try {
              Object[] params = new Object[2];
              params[1] = lengthKeyValue;
              params[0] = encodedLength;
              Object method = ReflectionCache.methods.get(-1082387344);
              if (method == null) {
                method = ((Class) ReflectionCache.lookup((char) View.resolveSize(0, 0),
                    41 - (ViewConfiguration.getTapTimeout() >> 16),
                    ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", int.class, int.class);
                ReflectionCache.methods.put(-1082387344, method);
              }
              length = (Integer) ((Method) method).invoke(null, params);
              // missing is 1 only when the reflected length comes back as -1.
              missing = length == -1 ? 1 : 0;
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            int useTable;
            if (missing != 0) {
              int i6 = decodeCounterA + 33;
              decodeCounterB = i6 % 128;
              int i7 = i6 % 2;
              useTable = 1;
            } else {
              useTable = 0;
            }
            if (useTable != 0) {
              // Byte-table path: each byte goes through a reflected transform before the stored
              // length is read.
              byte[] bytes = encodedBytes;
              if (bytes != null) {
                int size = bytes.length;
                byte[] decoded = new byte[size];
                for (int j = 0; (j < size ? 0 : 1) == 0; j++) {
                  byte value = bytes[j];
                  byte byteValue;
                  try {
                    Object[] params = {(int) value};
                    Object method = ReflectionCache.methods.get(2056871119);
                    if (method == null) {
                      method = ((Class) ReflectionCache.lookup((char) Color.green(0),
                          41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                          View.resolveSize(0, 0))).getMethod("", int.class);
                      ReflectionCache.methods.put(2056871119, method);
                    }
                    byteValue = (Byte) ((Method) method).invoke(null, params);
                  } catch (Throwable e) {
                    error = e;
                    break failed;
                  }
                  decoded[j] = byteValue;
                }
                bytes = decoded;
              }
              if (bytes != null) {
                int i6 = decodeCounterB + 65;
                decodeCounterA = i6 % 128;
                int i7 = i6 % 2;
                byte[] source = encodedBytes;
                int indexKeyValue = indexKey;
                int position;
                try {
                  Object[] params = new Object[2];
                  params[1] = indexKeyValue;
                  params[0] = start;
                  Object method = ReflectionCache.methods.get(-1082387344);
                  if (method == null) {
                    char lookupKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int lookupLength = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.lookup(lookupKey, lookupLength,
                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("", int.class, int.class);
                    ReflectionCache.methods.put(-1082387344, method);
                  }
                  position = (Integer) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                // The stored entry and lengthKey are each XORed with the same fixed constant and
                // added, then narrowed to byte here, or to short on the short-table path.
                length = (byte) ((byte) (int) (source[position] ^ 0xe45752c5b8cc0e84L)
                    + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
              } else {
                length = (short) ((short) (int) (encodedShorts[start + (int) (indexKey ^ 0xe45752c5b8cc0e84L)]
                    ^ 0xe45752c5b8cc0e84L) + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
              }
            }
            // A zero or negative length skips decoding, and the result is an empty string.
            if (length > 0) {
              // The start index is computed from start, the length, the decoded indexKey and
              // whether the length came from the table; the loop below lowers it by one per char.
              state.index = start + length - 2 + (int) (indexKey ^ 0xe45752c5b8cc0e84L) + (useTable != 0 ? 1 : 0);
              int charKeyValue = charKey;
              Object appended;
              try {
                Object[] params = new Object[4];
                params[3] = builder;
                params[2] = charKeyValue;
                params[1] = seed;
                params[0] = state;
                Object method = ReflectionCache.methods.get(-152530795);
                if (method == null) {
                  char lookupKey = (char) Drawable.resolveOpacity(0, 0);
                  int lookupLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 41;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.lookup(lookupKey, lookupLength,
                      1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                      .getMethod("", Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methods.put(-152530795, method);
                }
                appended = ((Method) method).invoke(null, params);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              ((StringBuilder) appended).append(state.current);
              state.previous = state.current;
              byte[] bytes = encodedBytes;
              if (bytes != null) {
                int size = bytes.length;
                byte[] decoded = new byte[size];
                for (int j = 0; j < size; j++) {
                  decoded[j] = (byte) (int) (bytes[j] ^ 0xe45752c5b8cc0e84L);
                }
                bytes = decoded;
              }
              int fromBytes;
              if ((bytes != null ? 87 : 30) != 30) {
                fromBytes = 1;
              } else {
                int i8 = decodeCounterB + 13;
                decodeCounterA = i8 % 128;
                int i9 = i8 % 2;
                fromBytes = 0;
              }
              // Chars after the first are derived step by step, so each depends on all earlier
              // ones. For example, with a previous char of 'a' (97), a table value of 3, delta 0
              // and mask 0, the next char is 100, 'd'.
              state.count = 1;
              while (state.count < length) {
                if ((fromBytes != 0 ? 10 : 3) != 10) {
                  short value = (short) (int) (encodedShorts[state.index--] ^ 0xe45752c5b8cc0e84L);
                  state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                } else {
                  byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xe45752c5b8cc0e84L);
                  state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
              }
            }
            // The text leaves through result[0]; the method returns nothing.
            String text = builder.toString();
            int i6 = decodeCounterA + 5;
            decodeCounterB = i6 % 128;
            if (i6 % 2 == 0) {
              try {
                int size = ((Object[]) null).length;
                result[0] = text;
                return;
              } catch (Throwable e) {
                throw e;
              }
            }
            result[0] = text;
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }

      @Override
      public final void onInvoke(Object proxy, Method method, Object[] params) {
        int i4 = counterA + 19;
        counterB = i4 % 128;
        Exception error;
        failed: {
          if ((i4 % 2 == 0 ? 77 : 13) != 77) {
            // A null method ends the call with no event.
            if (method == null) {
              return;
            }
          } else {
            try {
              try {
                int length = ((Object[]) null).length;
              } catch (Exception e) {
                error = e;
                break failed;
              }
            } catch (Throwable e) {
              throw e;
            }
            if (method == null) {
              return;
            }
          }
          String event;
          List eventArgs;
          direct: {
            List wrapped;
            try {
              StringBuilder builder = new StringBuilder().append(className);
              short delta = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 83);
              int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1260964673;
              int size = -9 - View.MeasureSpec.makeMeasureSpec(0, 0);
              byte mask = (byte) View.getDefaultSize(0, 0);
              int seed = (ViewConfiguration.getLongPressTimeout() >> 16) - 940349609;
              Object[] decoded = new Object[1];
              decodeText(delta, start, size, mask, seed, decoded);
              event = builder.append(((String) decoded[0]).intern()).append(method.getName()).toString();
              // The proxy object itself is cast to ValueHolder, so ProxyHelper's proxies must
              // implement it. A proxy of another type fails here with ClassCastException, which is
              // caught and logged.
              ValueHolder handle = (ValueHolder) proxy;
              // Null params, as in a call with no arguments, become an empty list. The merged list
              // is [handle, params...], so a call with (5, "x") yields [handle, 5, "x"].
              eventArgs = (List) BridgeFunctions.dispatch(new Object[]{(params != null ? 79 : 71) != 71 ? Arrays.asList(params)
                  : new ArrayList(), new Object[]{handle}}, 1760760866, -1760760862,
                  (int) System.currentTimeMillis());
              wrapped = new ArrayList<>();
              // Without wrapArgs the flat list is sent as is; with it, that list becomes the only
              // element of a new list.
              if (!wrapArgs) {
                break direct;
              }
            } catch (Exception e) {
              error = e;
              break failed;
            }
            int i5 = counterA + 73;
            counterB = i5 % 128;
            if (i5 % 2 == 0) {
              try {
                wrapped.add(eventArgs);
              } catch (Exception e) {
                error = e;
                break failed;
              }
              try {
                try {
                  int length = ((Object[]) null).length;
                } catch (Exception e) {
                  error = e;
                  break failed;
                }
              } catch (Throwable e) {
                throw e;
              }
            } else {
              try {
                wrapped.add(eventArgs);
              } catch (Exception e) {
                error = e;
                break failed;
              }
            }
            try {
              eventArgs = wrapped;
            } catch (Exception e) {
              error = e;
              break failed;
            }
          }
          try {
            // Only a successful notifyEvent returns here; any Exception falls through to the
            // logging code below.
            tracker.getBridge().notifyEvent(event, eventArgs);
            return;
          } catch (Exception e) {
            error = e;
          }
        }
        // The log message is put together from three decoded strings around the method name and
        // className.
        String name = tracker.getName();
        StringBuilder builder = new StringBuilder();
        short firstDelta = (short) (Color.rgb(0, 0, 0) + 16777136);
        int firstStart = AndroidCharacter.getMirror('0') + 1260964625;
        int firstSize = TextUtils.indexOf("", "", 0) + 5;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte firstMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstSeed = -940349585 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] firstText = new Object[1];
        decodeText(firstDelta, firstStart, firstSize, firstMask, firstSeed, firstText);
        StringBuilder withMethod = builder.append(((String) firstText[0]).intern()).append(method.getName());
        short secondDelta = (short) (26 - android.os.Process.getGidForName(""));
        int secondStart = 1260964687 - Color.green(0);
        int secondSize = View.resolveSizeAndState(0, 0, 0) + 1;
        byte secondMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int secondSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 940349622;
        Object[] secondText = new Object[1];
        decodeText(secondDelta, secondStart, secondSize, secondMask, secondSeed, secondText);
        StringBuilder withClass = withMethod.append(((String) secondText[0]).intern()).append(className);
        float minVolume = AudioTrack.getMinVolume();
        short thirdDelta = (short) (-39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        int thirdStart = TextUtils.getOffsetAfter("", 0) + 1260964697;
        int thirdSize = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1;
        byte thirdMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        int thirdSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 940349623;
        Object[] thirdText = new Object[1];
        decodeText(thirdDelta, thirdStart, thirdSize, thirdMask, thirdSeed, thirdText);
        Logger.error(name, withClass.append(((String) thirdText[0]).intern()).toString(), error);
      }
    });
  }

  /**
   * Reports whether the object at args[0] is a proxy, according to ProxyHelper.isProxy.
   */
  public static boolean isProxy(List<Object> args) {
    int i = decodeIndexB + 89;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    boolean proxy = ProxyHelper.isProxy(getArg(args, 0, Object.class));
    int i2 = decodeIndexB + 87;
    decodeIndexA = i2 % 128;
    int i3 = i2 % 2;
    return proxy;
  }

  /**
   * Creates a WebTask for the WebView at args[0], passing a string decoded from encodedChars and
   * false. The task is not started here: startWebTask and stopWebTask drive it afterwards.
   */
  public static WebTask openWebTask(List<Object> args) {
    int i = decodeIndexB + 93;
    decodeIndexA = i % 128;
    int i1 = i % 2;
    WebView view = getArg(args, 0, WebView.class);
    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    int length = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 358;
    Object[] result = new Object[1];
    decodeString(key, length, offset, result);
    WebTask task = WebTask.create(view, ((String) result[0]).intern(), false);
    int i2 = decodeIndexA + 81;
    decodeIndexB = i2 % 128;
    int i3 = i2 % 2;
    return task;
  }

  /**
   * Starts the WebTask at args[0], as returned by openWebTask, and yields null.
   */
  public static Object startWebTask(List<Object> args) {
    int i = decodeIndexA + 47;
    decodeIndexB = i % 128;
    if (i % 2 == 0) {}
    getArg(args, 0, WebTask.class).start();
    return null;
  }

  /**
   * Stops the WebTask at args[0] and yields null.
   */
  public static Object stopWebTask(List<Object> args) {
    int i = decodeIndexA + 25;
    decodeIndexB = i % 128;
    int i1 = i % 2;
    getArg(args, 0, WebTask.class).stop();
    int i2 = decodeIndexA + 107;
    decodeIndexB = i2 % 128;
    int i3 = i2 % 2;
    return null;
  }

  /**
   * Gets a WebViewClient for the WebView at args[0] from ProxyFactory.dispatch with keys 289037007
   * and -289037007; both arms of the parity test make the same call.
   */
  public static WebViewClient getWebViewClient(List<Object> args) {
    int i = decodeIndexB + 41;
    decodeIndexA = i % 128;
    WebViewClient client = (WebViewClient) ((i % 2 != 0 ? 1 : 0) != 0
        ? ProxyFactory.dispatch(new Object[]{(WebView) getArg(args, 0, WebView.class)}, 289037007, -289037007,
        (int) System.currentTimeMillis())
        : ProxyFactory.dispatch(new Object[]{(WebView) getArg(args, 0, WebView.class)}, 289037007, -289037007,
        (int) System.currentTimeMillis()));
    int i1 = decodeIndexA + 69;
    decodeIndexB = i1 % 128;
    int i2 = i1 % 2;
    return client;
  }

  /**
   * Returns a new list with extra first and args after it: args [a, b] and extra [x] give [x, a,
   * b]. A null args yields only the extras, and neither input list is changed.
   */
  private static List<Object> appendArgs(List<Object> args, Object... extra) {
    List merged = new ArrayList<>(Arrays.asList(extra));
    if ((args != null ? 1 : 0) == 1) {
      int i = decodeIndexB + 125;
      decodeIndexA = i % 128;
      int i1 = i % 2;
      merged.addAll(args);
      int i2 = decodeIndexA + 85;
      decodeIndexB = i2 % 128;
      int i3 = i2 % 2;
    }
    int i = decodeIndexB + 57;
    decodeIndexA = i % 128;
    if (i % 2 != 0) {
      try {
        int i1 = 61 / 0;
        return merged;
      } catch (Throwable e) {
        throw e;
      }
    }
    return merged;
  }

  /**
   * Reached through dispatch case 5 from getFlag. params is {List, Number index}. Returns Boolean
   * true only when index is inside the list and the element there is true; a list too short for
   * the index reads as false.
   */
  private static Object checkFlag(Object[] params) {
    int i = 0;
    Boolean result = false;
    List<Object> args = (List<Object>) params[0];
    int index = ((Number) params[1]).intValue();
    if ((args.size() > index ? 0 : 1) == 0) {
      int i1 = decodeIndexA + 75;
      decodeIndexB = i1 % 128;
      int i2;
      if (i1 % 2 == 0) {
        boolean flag = getArg(args, index, Boolean.class).booleanValue();
        try {
          int i3 = 52 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (flag) {
          i2 = decodeIndexB + 91;
          decodeIndexA = i2 % 128;
          int i3 = i2 % 2;
          return true;
        }
      } else if (getArg(args, index, Boolean.class).booleanValue()) {
        i2 = decodeIndexB + 91;
        decodeIndexA = i2 % 128;
        int i3 = i2 % 2;
        return true;
      }
    }
    int i1 = decodeIndexA + 63;
    decodeIndexB = i1 % 128;
    if ((i1 % 2 == 0 ? 1 : i) != 1) {
      return result;
    }
    try {
      ((Object) null).hashCode();
      return result;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Runs once from the static initializer. Sets keySeed, then fills encodedChars by reading the
   * ISO-8859-1 bytes of a literal as big-endian UTF-16 units, two bytes per char, taking exactly
   * 1044 chars. Any exception is rethrown unchecked through rethrow$.
   */
  static void initChars() {
    try {
      keySeed = -1241411429757240145L;
      char[] chars = new char[1044];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1044);
      encodedChars = chars;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Entry to appendArgs through dispatch: 1760760866 + (-1760760862) = 4. The current time passed
   * as seed has no effect on the selector.
   */
  static List combineArgs(List list, Object[] extra) {
    return (List) dispatch(new Object[]{list, extra}, 1760760866, -1760760862, (int) System.currentTimeMillis());
  }

  /**
   * -654014122 + 654014127 = 5 selects checkFlag. The Boolean is unboxed, so an index past the end
   * gives false.
   */
  private static boolean getFlag(List<Object> args, int index) {
    return (Boolean) dispatch(new Object[]{args, Integer.valueOf(index)}, -654014122, 654014127, index);
  }

  /**
   * The keys sum to 0, which matches no numbered case, so dispatch takes its final branch and asks
   * ProxyFactory for a WebChromeClient for the WebView in args.
   */
  public static WebChromeClient getWebChromeClient(List<Object> args) {
    return (WebChromeClient) dispatch(new Object[]{args}, 208021299, -208021299, (int) System.currentTimeMillis());
  }

  /**
   * The keys sum to 1, so dispatch runs createPairTask with this, the tracker, args and writer.
   * The identity hash passed as seed does not affect the choice.
   */
  public final Object invokeAsync(ActivityTracker tracker, List<Object> args, CacheWriter writer) {
    return dispatch(new Object[]{this, tracker, args, writer}, 2129277265, -2129277264, System.identityHashCode(this));
  }

  /**
   * The keys sum to 2, which selects createCallbackTask with the same four-element array.
   */
  public final Object invokeSync(ActivityTracker tracker, List<Object> args, CacheWriter writer) {
    return dispatch(new Object[]{this, tracker, args, writer}, 65144839, -65144837, System.identityHashCode(this));
  }

  /**
   * The keys sum to 3: the VisibilityCheck in args is added to the Scheduler and null is returned.
   */
  public static Object invokeStatic(List<Object> args) {
    return dispatch(new Object[]{args}, -2115782257, 2115782260, (int) System.currentTimeMillis());
  }

  /**
   * The unchecked generic cast lets any Throwable, checked or not, be thrown from code that
   * declares none, since erasure drops the cast at run time. It never returns normally; the return
   * type only lets callers write throw rethrow$(e).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
