/*
 * Turns ad lifecycle and reporting calls into named events and delivers them. Ad displayed and
 * closed calls go straight to the registered ISAdQualityAdListener. The report methods derive an
 * event name with one of two decoding routines and post it, with its JSON, to the Handler. There
 * dispatch routes it to forwardEvent, which runs the registered DataRequestHandler enrichers and
 * passes the result to EventTracker.logEvent. reportEventInternal deduplicates on a composite key,
 * samples by the rate from SdkConfig, and then either sends through EventTracker or logs. Four
 * static counters are shared by all instances, and their parity selects between branch
 * alternatives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventNotifier {
    /**
     * Shared by every instance and thread without locking; every update takes a non-negative sum
     * modulo 128, so each stays in 0..127.
     */
    private static int opCounter;
    private static int opSeed = 1;
    private static int stepIndex;
    private static int stepCounter;

    static {
        stepCounter = 1;
        // Must run before any decoding, because both decoders read cipherKey and keyWords. Those
        // fields are declared at the end of the class without initializers; giving them
        // initializers would overwrite these values after this block runs.
        initKeys();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getGidForName("");
        Color.red(0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0, 0);
        // stepIndex is still 0 here, so stepCounter becomes 63.
        int tick = stepIndex + 63;
        stepCounter = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Stays null until setAdListener is called; both notify methods skip the callback while it is
     * null.
     */
    private ISAdQualityAdListener adListener;
    /**
     * A HashSet, so an enricher equal to one already added is ignored and call order is
     * unspecified.
     */
    private Set<DataRequestHandler> enrichers = new HashSet<>();
    /**
     * Dedup keys built by reportEventInternal, guarded by this set's own monitor; nothing in this
     * class removes entries.
     */
    private Set<String> reportedKeys = new HashSet<>();

    // Picks one of three handlers from a value derived from the id pair.
    public static Object dispatch(Object[] args, int id, int bucket, int rngSeed) {
        // The expression reduces bit by bit to p = id + bucket (mod 2^32), and rngSeed cancels
        // out. reportCompletion gives -1502535893 + 1502535894 = 1, reportError gives 2, and
        // postToHandler gives 1152569808 - 1152569808 = 0.
        int notId = ~id;
        int notSeed = ~rngSeed;
        int mixed = ~(notId | bucket);
        int p = id * 398 + bucket * -396 + (~(notSeed | bucket) | (~(notId | notSeed) | mixed)) * -397 + mixed * -397
                + (~(id | ~bucket) | (rngSeed | mixed)) * 397;

        Object result = null;

        // Case 1 decodes a name and reposts, case 2 goes through postReport, and any other value
        // (0 from postToHandler) forwards an already named event.
        if (p != 1) {
            if (p != 2) {
                // args layout for this case is {notifier, name, json}; the other cases use
                // {notifier, json}.
                AdEventNotifier ctx = (AdEventNotifier) args[0];
                String name = (String) args[1];
                JSONObject json = (JSONObject) args[2];
                stepCounter = (stepIndex + 49) % 128;
                ctx.forwardEvent(name, json);
                stepIndex = (stepCounter + 121) % 128;
            }
            else {
                result = postReport(args);
            }

        }
        else {
            AdEventNotifier ctx = (AdEventNotifier) args[0];
            JSONObject json = (JSONObject) args[1];
            stepCounter = (stepIndex + 105) % 128;
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the method
            // argument is 1 in both branches.
            int event = (stepCounter % 2 == 0 ? -TextUtils.indexOf("", '+', 1, 1) : -TextUtils.indexOf("", '0', 0, 0));
            Object[] tmp = new Object[1];
            decryptString("", event, tmp);
            String evt = ((String) tmp[0]).intern();
            ctx.postToHandler(evt, json);
        }

        return result;
    }

    private EventTracker eventReporter;
    private Handler handler;

    /**
     * handler must be non-null before any report or post call; eventReporter receives every
     * forwarded and sampled event.
     */
    public AdEventNotifier(Handler handler, EventTracker eventReporter) {
        this.eventReporter = eventReporter;
        this.handler = handler;
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        int tickOddA = stepIndex;
        stepCounter = (tickOddA + 63) % 128;
        // Replacing the listener affects only later notify calls; passing null turns callbacks
        // off.
        adListener = listener;
        stepCounter = (tickOddA + 97) % 128;
        if (stepCounter % 2 == 0) {
            ((Object) null).hashCode();
        }

    }

    /**
     * Decodes a string into output[0]. It first runs Cipher.decrypt with the cipher key, then
     * rewrites each char from index 4 onward through a method found by reflection. Failures escape
     * unchecked through sneakyThrow.
     */
    private static void decryptString(String key, int method, Object[] output) {
        try {
            opCounter = (opSeed + 85) % 128;
            if (opCounter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // A null key is passed on as a null char array rather than rejected here.
            char[] chars = key != null ? key.toCharArray() : null;
            Cipher cipher = new Cipher();
            char[] strCharArray = Cipher.decrypt(cipherKey ^ 0xd884b4dd843f4021L, chars, method);

            // The first four chars act as a rolling XOR prefix and are not part of the result.
            cipher.index = 4;

            while (cipher.index < strCharArray.length) {
                opCounter = (opSeed + 79) % 128;

                cipher.offset = cipher.index - 4;
                int position = cipher.index;
                // Each char is XORed with prefix char index % 4. For index 6 that is prefix char
                // 2, and its offset is 2.
                long value = strCharArray[cipher.index] ^ strCharArray[cipher.index % 4];
                long offset = cipher.offset;
                long keyValue = cipherKey;
                try {
                    // Reflective lookups are cached in ReflectionCache.methods by int key, so each
                    // is resolved once per process.
                    Object decodeChar = ReflectionCache.methods.get(597238440);
                    if (decodeChar == null) {
                        // Color.rgb(0,0,0) is -16777216, so c is 0. The shifted tap timeout is 0
                        // for any timeout under 65536 ms, and complexToFloat(0) is 0, giving
                        // loadClass(0, 41, 0).
                        char c = (char) (Color.rgb(0, 0, 0) + 16777216);
                        int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        decodeChar = ((Class<?>) ReflectionCache.loadClass(c, classIndex,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(597238440, decodeChar);
                    }
                    char decoded = (Character) ((Method) decodeChar).invoke(null, new Object[]{value, offset, keyValue});
                    strCharArray[position] = decoded;

                    Object advance = ReflectionCache.methods.get(-1753153923);
                    if (advance == null) {
                        // getPackedPositionGroup(0) is 0, 40 minus -1 is 41, and
                        // resolveOpacity(0,0) is 0: the same class arguments as the char decoder.
                        advance = ((Class<?>) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                40 - TextUtils.indexOf("", '0', 0), Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1753153923, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{cipher, cipher});
                } catch (Throwable thrown) {
                    // Reflection wraps exceptions thrown by the target method; throwing the cause
                    // keeps the original exception type for callers.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Drops the four prefix chars, so the result is four shorter than the decoded array.
            output[0] = new String(strCharArray, 4, strCharArray.length - 4);
        } catch (Throwable thrown) {
            // The outer catch covers failures in both Cipher.decrypt and the loop.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A missing type reads as 0 and a missing name as an empty string, because of optInt and
     * optString.
     */
    public final void notifyAdDisplayed(JSONObject params) {
        stepIndex = (stepCounter + 95) % 128;

        int type = params.optInt(Keys.TYPE);
        // Reading the field once into a local means a concurrent setAdListener(null) after the
        // check cannot make the call fail.
        ISAdQualityAdListener listener = adListener;
        if (listener != null) {
            listener.adDisplayed(params.optString(Keys.NAME), ISAdQualityAdType.fromInt(type));
        }

        stepCounter = (stepIndex + 69) % 128;
    }

    /**
     * Same mapping as notifyAdDisplayed, but the callback is adClosed.
     */
    public final void notifyAdClosed(JSONObject params) {
        stepCounter = (stepIndex + 55) % 128;
        int tickHashA = stepCounter;

        if (tickHashA % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (adListener == null) {
            return;
        }
        adListener.adClosed(params.optString(Keys.NAME), ISAdQualityAdType.fromInt(params.optInt(Keys.TYPE)));

        stepCounter = (stepIndex + 113) % 128;
    }

    /**
     * Handler for dispatch case 2, reached from reportError. It decodes the event name with the
     * block decoder and posts it like the other report methods.
     */
    private static Object postReport(Object[] args) {
        AdEventNotifier ctx = (AdEventNotifier) args[0];
        JSONObject json = (JSONObject) args[1];
        int event;
        stepIndex = (stepCounter + 15) % 128;
        int base = stepIndex;

        // TextUtils.indexOf("", "") is 0. An odd base gives 102 << 0 = 102, and an even base gives
        // 0 + 11 = 11.
        event = (base % 2 != 0 ? 102 << TextUtils.indexOf("", "") : TextUtils.indexOf("", "") + 11);
        Object[] tmp = new Object[1];
        decrypt(new int[]{}, event, tmp);
        String evt = ((String) tmp[0]).intern();
        ctx.postToHandler(evt, json);
        stepCounter = (stepIndex + 31) % 128;
        int mid = stepCounter;
        if (mid % 2 == 0) {
            int crashProbe = 52 / 0;
        }
        return null;

    }

    public final void reportStart(JSONObject json) {
        stepIndex = (stepCounter + 65) % 128;

        Object[] tmp = new Object[1];
        // lastIndexOf on an empty string is -1, so the method argument is 1.
        decryptString("", -TextUtils.lastIndexOf("", '0'), tmp);
        String evt = ((String) tmp[0]).intern();
        postToHandler(evt, json);
        stepCounter = (stepIndex + 123) % 128;
        int tail = stepCounter;
        if (tail % 2 == 0) {
            ((Object) null).hashCode();
        }

    }

    public final void reportLoad(JSONObject json) {
        stepCounter = (stepIndex + 83) % 128;
        int t0 = stepCounter;

        Object[] tmp = new Object[1];
        // getOffsetBefore("", 0) is 0, so the length is 0 when t0 is even and 11 when it is odd.
        decrypt(new int[]{}, t0 % 2 == 0 ? TextUtils.getOffsetBefore("", 0) * 12 : TextUtils.getOffsetBefore("", 0) + 11, tmp);
        String evt = ((String) tmp[0]).intern();
        postToHandler(evt, json);
        stepCounter = (stepIndex + 99) % 128;
        int t2 = stepCounter;
        if (t2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void reportShow(JSONObject json) {
        stepCounter = (stepIndex + 15) % 128;
        int tickOddB = stepCounter;

        Object[] tmp = new Object[1];
        // Color.argb(0,1,1,0) is 0x00010100 = 65792, so the even branch gives 106 % 65792 = 106
        // and the odd branch gives 10 - 0 = 10.
        decrypt(new int[]{}, tickOddB % 2 == 0 ? 106 % Color.argb(0, 1, 1, 0) : 10 - Color.argb(0, 0, 0, 0), tmp);
        String evt = ((String) tmp[0]).intern();
        postToHandler(evt, json);
    }

    public final void reportClick(JSONObject json) {
        stepIndex = (stepCounter + 25) % 128;

        Object[] tmp = new Object[1];
        // indexOf on an empty string is -1, so the method argument is 1, the same as reportStart.
        decryptString("", -TextUtils.indexOf("", '0', 0), tmp);
        String evt = ((String) tmp[0]).intern();
        postToHandler(evt, json);
        stepCounter = (stepIndex + 1) % 128;
        int post = stepCounter;

        if (post % 2 == 0) {
            int div = 44 / 0;
        }
    }

    public final void reportImpression(JSONObject json) {
        stepIndex = (stepCounter + 31) % 128;
        int tickPrimeB = stepIndex;

        Object[] tmp = new Object[1];
        // The even-parity branch yields 1 for any tap timeout under 65536 ms; the other branch
        // depends on the device timeout.
        decryptString("", tickPrimeB % 2 != 0 ? 0 - ViewConfiguration.getDoubleTapTimeout() % 19 : 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), tmp);
        String evt = ((String) tmp[0]).intern();
        postToHandler(evt, json);
    }

    /**
     * The id and bucket sum to 1, so dispatch decodes a name and posts it on this notifier.
     */
    public final void reportCompletion(JSONObject reportParams) {
        dispatch(new Object[]{this, reportParams}, -1502535893, 1502535894, System.identityHashCode(this));
    }

    /**
     * The id and bucket sum to 2, so dispatch runs postReport.
     */
    public final void reportError(JSONObject reportParams) {
        dispatch(new Object[]{this, reportParams}, -1945335100, 1945335102, System.identityHashCode(this));
    }

    /**
     * Block decoder that writes its result to output[0]. Each pair of ints in data becomes four
     * chars through a 16-round Feistel structure keyed by a schedule derived from keyWords. Only
     * the first length chars are kept.
     */
    private static void decrypt(int[] data, int length, Object[] output) {
        try {
            BlockCipher block = new BlockCipher();
            char[] chunk = new char[4];
            char[] result = new char[data.length * 2];
            int[] keys = keyWords;
            if (keys != null) {
                int count = keys.length;
                int[] converted = new int[count];
                // This pass only fixes count, the schedule length; its converted values are
                // replaced by the second pass below.
                for (int n = 0; n < count; n++) {
                    int word = keys[n];
                    try {
                        Object convert = ReflectionCache.methods.get(2056632791);
                        if (convert == null) {
                            convert = ((Class<?>) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.indexOf("", '0') + 42,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class);
                            ReflectionCache.methods.put(2056632791, convert);
                        }
                        converted[n] = (Integer) ((Method) convert).invoke(null, new Object[]{word});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                keys = converted;
            }
            // A null keyWords would fail here; initKeys always assigns an array.
            int count = keys.length;
            int[] schedule = new int[count];
            int[] source = keyWords;
            if (source != null) {
                int seed = opSeed;
                opCounter = (seed + 3) % 128;
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                opCounter = (seed + 89) % 128;
                for (int n = 0; n < sourceLength; n++) {
                    int word = source[n];
                    try {
                        Object convert = ReflectionCache.methods.get(2056632791);
                        if (convert == null) {
                            char c = (char) View.combineMeasuredStates(0, 0);
                            int classIndex = Color.green(0) + 41;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            convert = ((Class<?>) ReflectionCache.loadClass(c, classIndex,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(2056632791, convert);
                        }
                        converted[n] = (Integer) ((Method) convert).invoke(null, new Object[]{word});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                source = converted;
            }
            // The schedule holds the second pass's converted words, one per keyWords entry.
            System.arraycopy(source, 0, schedule, 0, count);
            block.index = 0;
            // data must have even length, because each step reads data[index] and data[index + 1].
            while (block.index < data.length) {
                opSeed = (opCounter + 9) % 128;
                // Each int splits into high and low 16-bit halves. For 0x00410042 that gives
                // chunk[0] = 0x0041 and chunk[1] = 0x0042.
                chunk[0] = (char) (data[block.index] >> 16);
                chunk[1] = (char) data[block.index];
                chunk[2] = (char) (data[block.index + 1] >> 16);
                chunk[3] = (char) data[block.index + 1];

                // chars are non-negative, so this rebuilds the original int, for example 0x0041 <<
                // 16 plus 0x0042 is 0x00410042.
                block.left = (chunk[0] << 16) + chunk[1];
                block.right = (chunk[2] << 16) + chunk[3];

                // expandKey runs on the shared schedule before the rounds and again after them, so
                // schedule state carries from one block to the next and block order matters.
                BlockCipher.expandKey(schedule);
                opCounter = (opSeed + 87) % 128;

                // Sixteen Feistel rounds; the round function is resolved reflectively.
                for (int round = 0; round < 16; round++) {
                    // Rounds read schedule[0..15]; with the output XORs below, the schedule needs
                    // at least 18 entries.
                    block.left ^= schedule[round];
                    int mixed = BlockCipher.transform(block.left);
                    int next;
                    try {
                        Object roundFunction = ReflectionCache.methods.get(792589482);
                        if (roundFunction == null) {
                            roundFunction = ((Class<?>) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                    41 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(792589482, roundFunction);
                        }
                        next = (Integer) ((Method) roundFunction).invoke(null, new Object[]{block, mixed, block, block});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block.left = block.right;
                    block.right = next;
                }
                // Undoes the last round's swap, then XORs in the final two schedule words.
                int swap = block.left;
                block.left = block.right;
                block.right = swap;
                block.right ^= schedule[16];
                block.left ^= schedule[17];
                chunk[0] = (char) (block.left >>> 16);
                chunk[1] = (char) block.left;
                chunk[2] = (char) (block.right >>> 16);
                chunk[3] = (char) block.right;
                BlockCipher.expandKey(schedule);

                // Two output chars per input int, so block k of two ints fills result[2k..2k+3].
                result[block.index * 2] = chunk[0];
                result[block.index * 2 + 1] = chunk[1];
                result[block.index * 2 + 2] = chunk[2];
                result[block.index * 2 + 3] = chunk[3];

                try {
                    // The block position is advanced by this reflected call, not by the loop
                    // itself.
                    Object advance = ReflectionCache.methods.get(1088299884);
                    if (advance == null) {
                        char c = (char) (AndroidCharacter.getMirror('0') - 48);
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 41;
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class<?>) ReflectionCache.loadClass(c, classIndex, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1088299884, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{block, block});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // length must not exceed data.length * 2; any chars beyond it are dropped.
            String decoded = new String(result, 0, length);
            opCounter = (opSeed + 43) % 128;
            if (opCounter % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            output[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delivery is deferred to the handler's thread. Events posted from one thread reach
     * forwardEvent in posting order, through dispatch case 0.
     */
    public final void postToHandler(String s, JSONObject j) {
        AdEventNotifier self = this;
        handler.post(new Action() {
            @Override
            public final void execute() {
                // id + bucket is 0; the time-based seed does not change the routing.
                AdEventNotifier.dispatch(new Object[]{self, s, j}, 1152569808, -1152569808, (int) System.currentTimeMillis());
            }
        });
        stepCounter = (stepIndex + 117) % 128;

    }

    /**
     * Runs on the handler thread. Enrichment happens first, so enrichers still see the name and
     * extra fields before they are moved into tags.
     */
    private void forwardEvent(String name, JSONObject json) {
        enrichEvent(name, json);
        JSONObject tags = new JSONObject();
        try {
            // If a key is absent, remove returns null and put with null leaves the tag out. If the
            // first put throws, EXTRA is never removed from json, but the event is still logged.
            tags.put(Keys.NAME, json.remove(Keys.NAME));
            tags.put(Keys.EXTRA, json.remove(Keys.EXTRA));
        }
        catch (JSONException e) {
        }
        eventReporter.logEvent(name, json, tags);

        stepCounter = (stepIndex + 99) % 128;

    }

    /**
     * Not synchronized on the counters, so the force flag depends on the parity left by earlier
     * calls from any thread.
     */
    public final void reportEvent(String eventName, String dedupKey, String extraInfo, String callerTag) {
        stepCounter = (stepIndex + 95) % 128;
        int tickFlow1 = stepCounter;

        reportEventInternal(eventName, dedupKey, extraInfo, callerTag, null, tickFlow1 % 2 == 0);

        stepIndex = (stepCounter + 97) % 128;
        int tickFlow3 = stepIndex;
        if (tickFlow3 % 2 != 0) {
            int div = 82 / 0;
        }
    }

    /**
     * Deduplicates, then samples. A dedup key passes when it is unseen, when force is set, or
     * while SdkConfig is not ready, and it is recorded whenever it passes. Only the dedup step
     * holds the lock.
     */
    public final void reportEventInternal(String eventName, String dedupKey, String extraInfo, String callerTag, JSONObject extras, boolean force) {
        synchronized (reportedKeys) {
            StringBuilder keyBuilder = new StringBuilder();
            // StringBuilder appends null as the text "null", so a null extraInfo shares keys with
            // that literal string.
            keyBuilder.append(extraInfo);
            Object[] tmp = new Object[1];
            decrypt(new int[]{-732110891, -1947330514}, 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), tmp);

            keyBuilder.append(((String) tmp[0]).intern());
            keyBuilder.append(dedupKey);
            String cacheKey = keyBuilder.toString();

            if (!reportedKeys.contains(cacheKey) || force || !SdkConfig.getInstance().isReady()) {
                reportedKeys.add(cacheKey);
            }
            else {
                return;
            }
        }
        // Math.random() * 100 lies in [0, 100), so a rate of 100 always passes and 0 never does.
        // At 25, about one event in four is sent.
        if (Math.random() * 100.0 < getSampleRate()) {
            JSONObject json = EventTracker.buildEventJson(eventName, dedupKey, extraInfo, callerTag, extras);
            Object[] tmp2 = new Object[1];
            decrypt(new int[]{}, Color.green(0) + 8, tmp2);
            // Enrichers receive the decoded name, not eventName.
            enrichEvent(((String) tmp2[0]).intern(), json);
            EventTracker reporter = eventReporter;
            Object[] tmp3 = new Object[1];
            decrypt(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 8, tmp3);
            reporter.sendEvent(((String) tmp3[0]).intern(), json);
            return;
        }
        Object[] tmp4 = new Object[1];
        // Dropped events are only logged through Logger2, with two decoded strings.
        decrypt(new int[]{}, 10 - TextUtils.lastIndexOf("", '0'), tmp4);
        String part1 = ((String) tmp4[0]).intern();
        Object[] tmp5 = new Object[1];
        decryptString("", 1 - Color.alpha(0), tmp5);
        Logger2.log(new Object[]{part1, ((String) tmp5[0]).intern()}, 1422237100, -1422237100, (int) System.currentTimeMillis());

    }

    /**
     * Each non-null enricher result is merged into json before the next enricher runs, so later
     * enrichers see earlier additions.
     */
    private void enrichEvent(String eventName, JSONObject json) {
        // Iterates over a copy, so an enricher registered during this loop neither disturbs it nor
        // runs in this pass.
        Iterator<DataRequestHandler> iter = new HashSet<>(enrichers).iterator();
        while (iter.hasNext()) {
            JSONObject extra = iter.next().handle(eventName, json);
            if (extra != null) {
                JsonUtils.merge(json, extra);

                stepIndex = (stepCounter + 39) % 128;
            }
        }
        stepIndex = (stepCounter + 69) % 128;
        int fibGate = stepIndex;
        if (fibGate % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Enrichers accumulate for the notifier's lifetime; this class has no way to remove one.
     */
    public final void setRequestHandler(DataRequestHandler enrichor) {
        stepIndex = (stepCounter + 11) % 128;

        enrichers.add(enrichor);
        stepIndex = (stepCounter + 95) % 128;
    }

    // Debug mode reports every event; otherwise the configured threshold applies.
    private static double getSampleRate() {
        // Debug mode returns 100, which passes every event in reportEventInternal; otherwise the
        // configured threshold is returned as a percentage.
        SdkConfig adQualitySdkConfig = SdkConfig.getInstance();
        boolean debugEnabled = adQualitySdkConfig.isDebugMode();

        int cond = (!debugEnabled ? 1 : 0);
        if (cond == 0) {
            double var2 = 100.0;
            stepCounter = (stepIndex + 3) % 128;
            return var2;
        }
        double threshold = SdkConfig.getInstance().getThreshold();
        stepIndex = (stepCounter + 99) % 128;

        return threshold;
    }

    /**
     * Called only from the static initializer; keyWords is empty and cipherKey is the base for
     * decryptString's key.
     */
    static void initKeys() {
        keyWords = new int[]{};
        cipherKey = -3139097027007342536L;
    }

    /**
     * Set only by initKeys.
     */
    private static long cipherKey;
    private static int[] keyWords;

    /**
     * Rethrows any Throwable unchecked through an erased generic cast. The RuntimeException return
     * type lets callers write throw sneakyThrow(t) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
