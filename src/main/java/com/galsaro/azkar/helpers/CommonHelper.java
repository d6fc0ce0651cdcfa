/*
 * Static helpers that join strings through StringBuilder or plain concatenation, plus one that
 * starts an activity from MainActivity2 and one that writes a fragment to the debug log. No method
 * keeps state. Methods that take a caller's StringBuilder append to it, so text already in that
 * builder stays at the front of any string they return.
 */
package com.galsaro.azkar.helpers;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.activities.MainActivity2;

import org.xmlpull.v1.XmlPullParser;

public class CommonHelper {

    /**
     * The division truncates before the offset is added, so (7, 3, 2, 1) gives 21 / 2 = 10, then
     * 11. A zero divisor throws ArithmeticException, and a large product can overflow int.
     */
    public static int scaleAndOffset(int base, int multiplier, int divisor, int offset) {
        return (base * multiplier) / divisor + offset;
    }

    /**
     * String.valueOf turns a null text into "null", so a null input counts as 4 characters and
     * (null, 1) returns 5.
     */
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendParserPositionAndBuild(XmlPullParser parser,
            StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The capacity only sizes the first buffer, and a negative capacity throws
     * NegativeArraySizeException. The builder itself is returned so callers can keep appending.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String p1, String p2,
            String p3, String p4) {
        return new StringBuilder(capacity).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder newBuilderFrom(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder concatToBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatThreeToBuilder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void launchActivity(MainActivity2 host, Class<?> target) {
        Intent intent = new Intent(host, target);
        host.startActivity(intent);
    }

    /**
     * The fragment's toString is appended after whatever the builder already holds, and the whole
     * builder text is logged at debug level under the tag.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static void appendAll(StringBuilder builder, String left, char middle, String right) {
        builder.append(left);
        builder.append(middle);
        builder.append(right);
    }

    public static String buildStringWithNumbers(int capacity, String p1, int p2, String p3, int p4) {
        return new StringBuilder(capacity)
                .append(p1)
                .append(p2)
                .append(p3)
                .append(p4)
                .toString();
    }

    public static String buildStringWithCapacity(int capacity, String left, String right) {
        return new StringBuilder(capacity).append(left).append(right).toString();
    }

    public static String buildStringThreeWithCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * The full builder text is returned, so any prefix the caller put in the builder comes before
     * the view description.
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        // The same text as RecyclerView's package-private exceptionLabel().
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager()
                + ", context:" + view.getContext());
        return builder.toString();
    }

    /**
     * The simple name is written once before each suffix: String.class with " or " and "." gives
     * "String or String.".
     */
    public static String appendSimpleNames(Class<?> type, StringBuilder builder, String first, String second) {
        builder.append(type.getSimpleName());
        builder.append(first);
        builder.append(type.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

}
