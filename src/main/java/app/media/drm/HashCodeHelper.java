/*
 * Groups stateless helpers (small arithmetic, StringBuilder concatenation with a preset capacity,
 * Parcel and map writing, and int-to-name lookups) with three interface implementations. As an
 * ExoMediaDrm.Provider it builds a FrameworkMediaDrm for a scheme UUID and returns a
 * DummyExoMediaDrm when that fails. As a MediaCodecSelector it forwards codec queries to
 * MediaCodecUtil, and as a Function it passes an Item through. The class has no instance fields,
 * so no call order matters.
 */
package app.media.drm;

import android.media.UnsupportedSchemeException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import common.Function;

import config.Config;

import dispatch.DispatcherFactory;

import items.Item;
import items.Items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import org.xmlpull.v1.XmlPullParser;

import util.IntArrays;

public final class HashCodeHelper implements ExoMediaDrm.Provider, Function, MediaCodecSelector {
    /**
     * These three shared instances are separate objects, but with no instance state they behave
     * the same whichever interface they are used through.
     */
    public static final HashCodeHelper frameworkMediaDrm = new HashCodeHelper();
    public static final HashCodeHelper mediaCodecSelector = new HashCodeHelper();
    public static final HashCodeHelper dispatcherFactory = new HashCodeHelper();

    public static int[] newIntArray() {
        return IntArrays.create(4);
    }

    /**
     * Subtracts start, scales, then adds offset: value 5, start 1, scale 2 and offset 3 give (5 -
     * 1) * 2 + 3 = 11.
     */
    public static float lerp(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * Multiplying before dividing means integer truncation happens once: (7, 3, 2, 1) gives 21 / 2
     * = 10, plus 1, which is 11. The product can overflow int first, and a zero divisor throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * The creator reads one object from the parcel's current position and appends it to the list;
     * the returned base + delta does not depend on what was read.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int base, int delta) {
        arrayList.add(creator.createFromParcel(parcel));
        return base + delta;
    }

    public static int hashedMix(String text, int addend, int multiplier) {
        return (text.hashCode() + addend) * multiplier;
    }

    public static Config.Builder newBuilder(int value) {
        Config.Builder builder = new Config.Builder();
        builder.add(value);
        return builder;
    }

    /**
     * In the format helpers, capacity only sizes the initial buffer; a longer result still builds
     * because StringBuilder grows.
     */
    public static String formatIntString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String formatIntStringIntStringInt(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public static String formatIntStringLongString(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    public static String formatIntTwoStrings(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String formatIntThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Changes the caller's builder in place and returns all of its accumulated text, not just the
     * two added pieces.
     */
    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder startBuilder(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
    }

    /**
     * Supplies the dispatcher factory directly rather than through a service lookup; any Throwable
     * while constructing it is rethrown as ServiceConfigurationError, the error a ServiceLoader
     * iteration raises.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new DispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Writes the count before returning the iterator, so the elements the caller then writes
     * follow it, and a reader must read the int first.
     */
    public static Iterator writeListSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Puts run in argument order, so a repeated key keeps the later value.
     */
    public static void putFourEntries(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
        hashMap.put(thirdKey, thirdValue);
        hashMap.put(fourthKey, fourthValue);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Codes 1 to 10 map to JSON token names; any other code returns the text "null", not a null
     * reference, as do the two lookups below.
     */
    public static String jsonTokenName(int token) {
        return token == 1 ? "BEGIN_ARRAY" : token == 2 ? "END_ARRAY" : token == 3 ? "BEGIN_OBJECT" : token == 4 ? "END_OBJECT" : token == 5 ? "NAME" : token == 6 ? "STRING" : token == 7 ? "NUMBER" : token == 8 ? "BOOLEAN" : token == 9 ? "NULL" : token == 10 ? "END_DOCUMENT" : "null";
    }

    public static String alignmentName(int type) {
        return type == 1 ? "UNKNOWN" : type == 2 ? "HORIZONTAL_DIMENSION" : type == 3 ? "VERTICAL_DIMENSION" : type == 4 ? "LEFT" : type == 5 ? "RIGHT" : type == 6 ? "TOP" : type == 7 ? "BOTTOM" : type == 8 ? "BASELINE" : "null";
    }

    public static String statusName(int status) {
        return status == 1 ? "OK" : status == 2 ? "TRANSIENT_ERROR" : status == 3 ? "FATAL_ERROR" : "null";
    }

    @Override
    public List a(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.e(mimeType, secure, tunneling);
    }

    // Falls back to a no-op DRM when the framework DRM cannot be created for the scheme.
    @Override
    public ExoMediaDrm b(UUID uuid) {
        int ignored = FrameworkMediaDrm.d;
        UnsupportedDrmException exception;
        // UnsupportedSchemeException is caught before the general Exception, so it gets reason 1
        // and every other exception gets reason 2.
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            exception = new UnsupportedDrmException(1, e);
        } catch (Exception e) {
            exception = new UnsupportedDrmException(2, e);
        }
        // The 53 matches the fixed message text plus the closing period, so a 36-character UUID
        // string gives a capacity of 89, and a null uuid prints as "null" and gives 57.
        String uuidText = String.valueOf(uuid);
        Log.e("FrameworkMediaDrm", new StringBuilder(uuidText.length() + 53).append("Failed to instantiate a FrameworkMediaDrm for uuid: ").append(uuidText).append(".").toString());
        return new DummyExoMediaDrm();
    }

    @Override
    public Object apply(Object input) {
        // A non-Item input throws ClassCastException; an Item comes back as the same reference.
        Item item = (Item) input;
        int ignored = Items.defaultValue;
        return item;
    }
}
