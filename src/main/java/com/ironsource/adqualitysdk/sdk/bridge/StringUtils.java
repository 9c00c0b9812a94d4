/*
 * String helpers compare dotted version strings, pull regex matches out of a string for one
 * pattern or a JSON array of patterns, check length limits, trim suffixes and either test or
 * complete text through resolveText. Literal regexes, separators and affixes are built at runtime
 * by shiftChars, which writes its result into a one-element out array. The regex helpers all go
 * through extractMatches, which walks Matcher.find results and collects whole matches or capture
 * groups. resolveText uses its key arguments to choose between matchesRegex, which answers a
 * Boolean, and an affix-completion branch, which answers a String. Static counters are rewritten
 * modulo 128 on many calls, and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringUtils {
    /**
     * cursorA and cursorB are read and rewritten only inside shiftChars; stateA and stateB serve
     * the other methods, and each holds a value reduced modulo 128.
     */
    private static int cursorA = 0;
    /**
     * Passed unchanged as the second argument to the per-character step that shiftChars invokes
     * through reflection.
     */
    private static int seedKey = -1781883510;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    public static int compareVersions(String version, String otherVersion) {
        int step = stateB + 49;
        stateA = step % 128;
        Object[] pattern = new Object[1];
        // Builds a regex from arguments computed by platform calls at run time; replaceAll then
        // strips every match of it from version before the split.
        shiftChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7, "", 253 - (ViewConfiguration.getLongPressTimeout() >> 16), 7 - TextUtils.indexOf("", "", 0, 0), false, pattern);
        String cleaned = version.replaceAll(((String) pattern[0]).intern(), "");
        long uptime = SystemClock.uptimeMillis();
        Object[] separator = new Object[1];
        shiftChars((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1, "", KeyEvent.getDeadChar(0, 0) + 255, 1 - View.MeasureSpec.getMode(0), true, separator);
        // The decoded separator string is used as a regex by split, so the version becomes an
        // array of parts.
        String[] versionParts = cleaned.split(((String) separator[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        Object[] otherPattern = new Object[1];
        shiftChars(-16777209 - Color.rgb(0, 0, 0), "", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 253, 7 - Color.alpha(0), false, otherPattern);
        String otherCleaned = otherVersion.replaceAll(((String) otherPattern[0]).intern(), "");
        Object[] otherSeparator = new Object[1];
        shiftChars(2 - View.resolveSize(0, 0), "", TextUtils.getOffsetAfter("", 0) + 255, -android.os.Process.getGidForName(""), true, otherSeparator);
        String[] otherParts = otherCleaned.split(((String) otherSeparator[0]).intern());
        // The scan loop moves i past the leading parts that are equal as strings in both arrays;
        // it leaves the labelled block once either array runs out or two parts differ.
        int i = 0;
        while (true) {
            scan: {
                if (i < versionParts.length) {
                    step = stateB + 83;
                    int next = step % 128;
                    stateA = next;
                    if (step % 2 == 0) {
                        if (i >= otherParts.length) {
                            break scan;
                        }
                    } else {
                        int otherLength = otherParts.length;
                        int marker;
                        int unused = 63 / 0;
                        marker = i < otherLength ? 63 : 24;
                        if (marker != 63) {
                            break scan;
                        }
                    }
                    next += 109;
                    stateB = next % 128;
                    // Parts are first compared as strings, so "01" and "1" count as different here
                    // and are settled by the integer comparison below.
                    if (versionParts[i].equals(otherParts[i])) {
                        i++;
                        step = stateB + 49;
                        stateA = step % 128;
                        continue;
                    }
                }
            }
            // A part that differs and exists on both sides decides the result by integer value, so
            // "10" ranks above "9". Example: [1,2,10] against [1,2,9] stops at index 2 and returns
            // signum(10 compared to 9) = 1. [1,01,5] against [1,1,3] stops at index 1 and returns
            // 0 without looking at later parts. Integer.valueOf throws NumberFormatException for a
            // part that is not numeric.
            if (i < versionParts.length && i < otherParts.length) {
                step = stateA + 111;
                stateB = step % 128;
                if (step % 2 == 0) {
                    int signum = Integer.signum(Integer.valueOf(versionParts[i]).compareTo(Integer.valueOf(otherParts[i])));
                    int unused = 85 / 0;
                    return signum;
                }
                return Integer.signum(Integer.valueOf(versionParts[i]).compareTo(Integer.valueOf(otherParts[i])));
            }
            // All shared parts were equal, so the array with more parts ranks higher: [1,2]
            // against [1,2,0] gives signum(2 - 3) = -1, and equal lengths give 0.
            return Integer.signum(versionParts.length - otherParts.length);
        }
    }

    private static String resolveSingle(String text) {
        // The result is cast to String, so this key pair has to lead resolveText to its affix
        // branch or a ClassCastException follows; the current time only fills the noise argument.
        return (String) resolveText(new Object[]{text}, 1782246795, -1782246794, (int) System.currentTimeMillis());
    }

    /**
     * The two branches return different types: the regex branch returns a Boolean and the affix
     * branch returns a String. Each caller casts the result to the type its own key pair selects.
     */
    public static Object resolveText(Object[] args, int left, int right, int noise) {
        int notRight = ~right;
        Object result;
        // The key arguments select between regex matching and prefix/suffix completion.
        if (left * -501 + right * 503 + (~(right | left) | ~(notRight | noise)) * -502 + ~(~noise | notRight | left) * -502 + (~(~left | noise) | notRight) * 502
                != 1) {
            result = matchesRegex(args);
        } else {
            String text = (String) args[0];
            int step = stateA + 11;
            stateB = step % 128;
            // TextUtils.isEmpty treats null and "" alike, so both come back unchanged as result.
            if (!TextUtils.isEmpty(text)) {
                Object[] prefix = new Object[1];
                shiftChars(1 - ExpandableListView.getPackedPositionType(0L), "", TextUtils.indexOf("", '0', 0) + 281, 49 - AndroidCharacter.getMirror('0'), true, prefix);
                // The string that is checked and the string that is prepended are decoded with
                // different arguments, so a maintainer must not assume they are the same text.
                if (!text.startsWith(((String) prefix[0]).intern())) {
                    StringBuilder sb = new StringBuilder();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] prepended = new Object[1];
                    shiftChars((byte) KeyEvent.getModifierMetaStateMask() + 9, "", 272 - TextUtils.lastIndexOf("", '0'), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7, true, prepended);
                    text = sb.append(((String) prepended[0]).intern()).append(text).toString();
                    step = stateB + 51;
                    stateA = step % 128;
                }
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] suffix = new Object[1];
                shiftChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, "", 222 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, false, suffix);
                // The suffix step runs after the prefix step, so a text missing both comes back
                // with both added.
                if (!text.endsWith(((String) suffix[0]).intern())) {
                    StringBuilder sb = new StringBuilder().append(text);
                    Object[] appended = new Object[1];
                    shiftChars(Color.rgb(0, 0, 0) + 16777223, "", 272 - Color.argb(0, 0, 0, 0), 5 - ExpandableListView.getPackedPositionType(0L), true, appended);
                    // Returns early with the appended string; text that already ends with the
                    // suffix falls through to result = text.
                    return sb.append(((String) appended[0]).intern()).toString();
                }
            }
            result = text;
        }
        return result;
    }

    public static String removeSuffix(String str, String suffix) {
        int step = stateA + 117;
        stateB = step % 128;
        // In the odd branch the last suffix.length() characters are cut off without checking that
        // str really ends with suffix. A suffix longer than str makes substring throw
        // StringIndexOutOfBoundsException.
        return step % 2 != 0 ? str.substring(0, str.length() - suffix.length()) : str.substring(0, str.length() << suffix.length());
    }

    /**
     * Collects every match of every pattern, with each pattern's matches in array order. An empty
     * array gives an empty list, and an invalid pattern throws PatternSyntaxException from
     * Pattern.compile.
     */
    public static List<String> matchAllInArray(String str, JSONArray jsonArray) {
        List<String> matches = new ArrayList<>();
        int step = stateA + 29;
        stateB = step % 128;
        for (int i = 0; i < jsonArray.length(); i++) {
            step = stateB + 95;
            stateA = step % 128;
            // optString returns "" for a missing entry and the string form of a non-string entry,
            // so each index is compiled as some pattern.
            matches.addAll(extractMatches(str, jsonArray.optString(i), false));
        }
        return matches;
    }

    /**
     * Tries the patterns in array order and returns the first value firstMatch finds, or null when
     * no pattern matches. resolve is passed through, so every pattern is rewritten through
     * resolveText first.
     */
    public static String findFirstInArray(String str, JSONArray jsonArray, boolean resolve) {
        for (int i = 0; i < jsonArray.length(); i++) {
            int step = stateB + 15;
            stateA = step % 128;
            String match = firstMatch(str, jsonArray.optString(i), resolve);
            if (match != null) {
                step = stateA + 91;
                stateB = step % 128;
                return match;
            }
        }
        return null;
    }

    public static boolean isWithinLength(String str, int maxLength) {
        // A null or empty str is never within length and returns false, whatever maxLength is.
        if (!TextUtils.isEmpty(str) && str.length() > 0) {
            int step = stateB + 61;
            stateA = step % 128;
            int length = str.length();
            if (step % 2 != 0) {
                int unused = ((Object[]) null).length;
                // The bound is inclusive: "abc" with maxLength 3 gives true and with maxLength 2
                // gives false.
                if (length <= maxLength) {
                    return true;
                }
            } else if (length <= maxLength) {
                return true;
            }
        }
        int step = stateB + 89;
        stateA = step % 128;
        return false;
    }

    public static List<String> findAllMatches(String str, String regex) {
        int step = stateA + 97;
        stateB = step % 128;
        List<String> matches;
        // The parity of the counter decides whether every match is collected (odd step) or only
        // the first (even step).
        if (step % 2 != 0) {
            matches = extractMatches(str, regex, false);
        } else {
            matches = extractMatches(str, regex, true);
        }
        step = stateA + 21;
        stateB = step % 128;
        if (step % 2 != 0) {
            return matches;
        }
        ((Object) null).hashCode();
        return matches;
    }

    public static boolean matchesPattern(String str) {
        // The Boolean cast needs this key pair to lead resolveText to matchesRegex.
        return (Boolean) resolveText(new Object[]{str}, -51905737, 51905737, (int) System.currentTimeMillis());
    }

    public static String firstMatch(String str, String regex, boolean resolve) {
        if (resolve) {
            int step = stateA + 109;
            stateB = step % 128;
            // Uses the same key pair as resolveSingle, so the regex goes through the String branch
            // of resolveText before it is compiled.
            regex = (String) resolveText(new Object[]{regex}, 1782246795, -1782246794, (int) System.currentTimeMillis());
        }
        List<String> matches = extractMatches(str, regex, true);
        // With firstOnly set, extractMatches returns at most one element, so this is either the
        // first group of the first match or the whole first match.
        if (matches.size() <= 0) {
            int step = stateB + 97;
            stateA = step % 128;
            return null;
        }
        return matches.get(0);
    }

    /**
     * For a pattern with no groups, each whole match is added. Otherwise every group from 1 to
     * groupCount is added for each match. Example: "(a)(b)" on "abab" gives [a, b, a, b], or just
     * [a] with firstOnly.
     */
    private static List<String> extractMatches(String str, String regex, boolean firstOnly) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(str);
        while (matcher.find()) {
            int step = stateA + 53;
            stateB = step % 128;
            // groupCount depends on the pattern, not on the match, so the same branch is taken on
            // every pass of the find loop.
            if (matcher.groupCount() == 0) {
                step = stateA + 59;
                stateB = step % 128;
                if (step % 2 == 0) {
                    matches.add(matcher.group());
                    int unused = ((Object[]) null).length;
                    if (!firstOnly) {
                        continue;
                    }
                } else {
                    matches.add(matcher.group());
                    if (!firstOnly) {
                        continue;
                    }
                }
                return matches;
            }
            // Group 0 is skipped when groups exist. A group that took no part in the match adds
            // null, because Matcher.group returns null for it.
            int group = 1;
            while (group <= matcher.groupCount()) {
                step = stateB + 45;
                stateA = step % 128;
                if (step % 2 != 0) {
                    matches.add(matcher.group(group));
                    int unused = ((Object[]) null).length;
                    // firstOnly stops after the first group of the first match, so the later
                    // groups are never added.
                    if (firstOnly) {
                        step = stateB + 121;
                        stateA = step % 128;
                        return matches;
                    }
                } else {
                    matches.add(matcher.group(group));
                    if (firstOnly) {
                        step = stateB + 121;
                        stateA = step % 128;
                        return matches;
                    }
                }
                group++;
                step = stateA + 83;
                stateB = step % 128;
            }
        }
        return matches;
    }

    private static Object matchesRegex(Object[] args) {
        Boolean result = false;
        // Only args[0] is read, as the string to test; it is cast to String.
        String str = (String) args[0];
        int step = stateB + 111;
        stateA = step % 128;
        blank: {
            if (step % 2 != 0) {
                boolean isEmpty = TextUtils.isEmpty(str);
                int unused = 27 / 0;
                if (isEmpty) {
                    break blank;
                }
            } else if (TextUtils.isEmpty(str)) {
                break blank;
            }
            long uptime = SystemClock.uptimeMillis();
            Object[] pattern = new Object[1];
            shiftChars(14 - TextUtils.getTrimmedLength(""), "", (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 254, 5 - Color.argb(0, 0, 0, 0), false, pattern);
            // String.matches needs the whole string to match the decoded pattern, not just a part
            // of it. A null or empty str skips this and returns false.
            return str.matches(((String) pattern[0]).intern());
        }
        step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            return result;
        }
        return result;
    }

    /**
     * The unchecked cast to the type variable T is erased at run time, so a checked Throwable
     * leaves without being declared. Because the method never returns normally, callers can write
     * "throw rethrow(...)" to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an encoded string of the given length into out[0].
    private static void shiftChars(int length, String str, int offset, int rotation, boolean reverse, Object[] out) {
        // Every reflective failure ends in the outer catch and goes out through rethrow, so
        // shiftChars declares no checked exceptions.
        try {
            Object chars;
            if (str != null) {
                int step = cursorA + 109;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    chars = str.toCharArray();
                    int unused = ((Object[]) null).length;
                } else {
                    chars = str.toCharArray();
                }
            } else {
                chars = str;
            }
            char[] charArray = (char[]) chars;
            // charState carries the loop index, the current source character and the rotation
            // amount between this method and the reflectively invoked steps.
            CharState charState = new CharState();
            char[] cArr = new char[length];
            charState.index = 0;
            Throwable failure;
            decode: while (true) {
                // Nothing in this method increments charState.index, so the decode loop depends on
                // the reflected advance call to move it forward and end.
                if (charState.index >= length) {
                    if (rotation > 0) {
                        int step = cursorA + 89;
                        cursorB = step % 128;
                        charState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(cArr, 0, copy, 0, length);
                        // Rotates left by shift places: the first shift characters move to the
                        // end. Example: length 5, "ABCDE", rotation 2 gives "CDEAB". A rotation
                        // larger than length makes arraycopy throw.
                        System.arraycopy(copy, 0, cArr, length - charState.shift, charState.shift);
                        System.arraycopy(copy, charState.shift, cArr, 0, length - charState.shift);
                    }
                    // Reversal runs after rotation, so "CDEAB" becomes "BAEDC".
                    if (reverse) {
                        int step = cursorA + 93;
                        cursorB = step % 128;
                        char[] reversed = new char[length];
                        charState.index = 0;
                        while (charState.index < length) {
                            step = cursorB + 71;
                            cursorA = step % 128;
                            reversed[charState.index] = cArr[length - charState.index - 1];
                            try {
                                Object[] advanceArgs = new Object[]{charState, charState};
                                // The Method object is looked up once and cached under a fixed
                                // integer key; later calls reuse it from Reflector.methodCache.
                                Object method = Reflector.methodCache.get(-241140358);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                            View.MeasureSpec.getSize(0) + 41,
                                            ViewConfiguration.getDoubleTapTimeout() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-241140358, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                        }
                        cArr = reversed;
                    }
                    // The decoded string goes to out[0], which is why every caller passes a fresh
                    // one-element array and reads index 0.
                    out[0] = new String(cArr);
                    return;
                }
                int step = cursorA + 65;
                cursorB = step % 128;
                charState.current = charArray[charState.index];
                // Each source character is first shifted by offset; the cast to char wraps the sum
                // to 16 bits.
                cArr[charState.index] = (char) (offset + charState.current);
                int position = charState.index;
                char encoded = cArr[position];
                int key = seedKey;
                char decoded;
                try {
                    // The shifted character and seedKey go to the reflected step, and the
                    // Character it returns replaces the character in cArr.
                    Object[] mixArgs = new Object[]{(int) encoded, key};
                    Object method = Reflector.methodCache.get(-1542237698);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((char) Color.green(0), ImageFormat.getBitsPerPixel(0) + 42,
                                ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("", int.class, int.class);
                        Reflector.methodCache.put(-1542237698, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                cArr[position] = decoded;
                try {
                    Object[] advanceArgs = new Object[]{charState, charState};
                    Object method = Reflector.methodCache.get(-241140358);
                    if (method == null) {
                        char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
                        int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) Reflector.resolveClass(capsMode, size, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // When a reflected target throws, Method.invoke wraps the exception in
            // InvocationTargetException; using its cause when present rethrows the target's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
