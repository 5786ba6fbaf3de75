/*
 * Static helpers that copy, filter, join and convert arrays. The concat methods size one result
 * from the summed lengths, copy the first array into it with Arrays.copyOf, then append the rest
 * with System.arraycopy at a running offset. removeElements filters through containsElement, or a
 * direct check when there is one element to remove, both using ObjectUtils.objectsEqual, and then
 * trims the result. The append methods write elements into the caller's StringBuilder, with commas
 * only between them, no brackets, and nothing for an empty array.
 */
package app.util3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.annotation.Keep;
import app.core.ObjectUtils;

/**
 * Utility methods for working with arrays.
 */
@KeepClass
@Keep
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Returns a new array holding the elements of all given arrays in order.
     *
     * @param arrays the arrays to concatenate
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Keep
    public static <T> T[] concatArrays(@NonNull T[]... arrays) {
        // With no arguments the varargs array's class is T[][], so two getComponentType calls
        // reach the element class used for the empty result.
        if (arrays.length == 0) {
            // Nothing to take the element type from.
            return (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
        }

        // Sums all lengths; for {a,b} and {c} this is 3. A null inner array throws
        // NullPointerException here.
        int totalSize = 0;
        for (int i = 0; i < arrays.length; i++) {
            totalSize += arrays[i].length;
        }
        // Arrays.copyOf keeps the first array's runtime type and pads it with nulls up to
        // totalSize, giving [a,b,null] before the loop fills index 2.
        T[] copy = Arrays.copyOf(arrays[0], totalSize);
        int offset = arrays[0].length;
        // Starts at 1 because the first array is already in place; offset advances by each array's
        // length.
        for (int i = 1; i < arrays.length; i++) {
            T[] array = arrays[i];
            System.arraycopy(array, 0, copy, offset, array.length);
            offset += array.length;
        }
        return copy;
    }

    /**
     * Creates a new empty list.
     */
    @NonNull
    @Keep
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }

    /**
     * Creates a copy of the given array with the elements removed.  Removal is done by equality
     * checks.
     *
     * @param array the original array to copy. Elements of this array are not modified.
     * @param elementsToRemove elements to exclude from the result.
     */
    @Keep
    @Nullable
    public static <T> T[] removeElements(
            @NonNull final T[] array,
            @NonNull final T... elementsToRemove) {
        if (array == null) {
            return null;
        }

        // With nothing to remove, a shallow copy of the same length is returned rather than the
        // input array itself.
        if (elementsToRemove == null || elementsToRemove.length == 0) {
            return Arrays.copyOf(array, array.length);
        }

        // The result array takes its runtime type from elementsToRemove, not from array. It starts
        // at full length because at most every element survives.
        final Class<?> elementType = elementsToRemove.getClass().getComponentType();
        int index = 0;
        final T[] filtered = (T[]) Array.newInstance(elementType, array.length);
        // A single element to remove is compared directly instead of searched for. Both branches
        // keep the surviving elements in their original order.
        if (elementsToRemove.length == 1) {
            for (int i = 0; i < array.length; i++) {
                final T elem = array[i];
                if (!ObjectUtils.objectsEqual(elementsToRemove[0], elem)) {
                    filtered[index++] = elem;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                final Object elem = array[i];
                if (!containsElement(elementsToRemove, elem)) {
                    filtered[index++] = (T) elem;
                }
            }
        }

        // Trims to the count kept: removing a from [a,b,a,c] leaves index at 2 and returns [b,c].
        // When nothing matched, the full-length array is returned as is.
        return filtered == null || index == filtered.length
                ? filtered
                : Arrays.copyOf(filtered, index);
    }

    /**
     * Check whether the given array contains the given int value.
     */
    @Keep
    public static boolean containsInt(@NonNull final int[] array, final int element) {
        if (array == null)
            return false;
        for (int item : array) {
            if (item == element) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether the given array contains an element equal to the given one.
     */
    @Keep
    public static <T> boolean containsElement(
            @NonNull final T[] array,
            @NonNull final T element) {
        // A null array is treated as empty. The array element is passed first to
        // ObjectUtils.objectsEqual.
        final int length = array == null ? 0 : array.length;
        for (int i = 0; i < length; i++) {
            if (ObjectUtils.objectsEqual(array[i], element)) {
                return i >= 0;
            }
        }
        return false;
    }

    /**
     * Writes the elements as, for example, 1.0,2.5. The caller owns sb and adds any surrounding
     * brackets.
     */
    @Keep
    public static void appendDoubles(
            @NonNull final StringBuilder sb,
            @NonNull final double[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(Double.toString(array[i]));
        }
    }

    @Keep
    public static void appendLongs(
            @NonNull final StringBuilder sb,
            @NonNull final long[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(Long.toString(array[i]));
        }
    }

    @Keep
    public static void appendInts(
            @NonNull final StringBuilder sb,
            @NonNull final int[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(Integer.toString(array[i]));
        }
    }

    @Keep
    public static void appendFloats(
            @NonNull final StringBuilder sb,
            @NonNull final float[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(Float.toString(array[i]));
        }
    }

    @Keep
    public static void appendBooleans(
            @NonNull final StringBuilder sb,
            @NonNull final boolean[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(Boolean.toString(array[i]));
        }
    }

    @Keep
    public static void appendQuotedStrings(
            @NonNull final StringBuilder sb,
            @NonNull final String[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            // Each element is wrapped in double quotes without escaping, so a null element appears
            // as "null" in quotes.
            sb.append("\"").append(array[i]).append("\"");
        }
    }

    @Keep
    public static <T> void appendObjects(
            @NonNull final StringBuilder sb,
            @NonNull final T[] array
    ) {
        for (int i = 0; i < array.length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            // append(Object) goes through String.valueOf, so null elements print as null.
            sb.append(array[i]);
        }
    }

    @NonNull
    @Keep
    public static byte[] concatBytes(@NonNull final byte[]... arrays) {
        // The element type is fixed here, so zero arguments simply give a new empty array.
        if (arrays.length == 0) {
            return new byte[0];
        }

        int totalSize = 0;
        for (int i = 0; i < arrays.length; i++) {
            totalSize += arrays[i].length;
        }
        final byte[] copy = Arrays.copyOf(arrays[0], totalSize);
        int offset = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            final byte[] array = arrays[i];
            System.arraycopy(array, 0, copy, offset, array.length);
            offset += array.length;
        }
        return copy;
    }

    @NonNull
    @Keep
    public static int[] toIntArray(@NonNull final Collection<Integer> input) {
        // Null or empty input gives a new empty array. Elements are unboxed in iteration order, so
        // a null element throws NullPointerException.
        if (input == null || input.size() == 0) {
            return new int[0];
        }

        final int[] output = new int[input.size()];
        int index = 0;
        for (final int item : input) {
            output[index++] = item;
        }

        return output;
    }

    @Nullable
    @Keep
    public static Integer[] toIntegerArray(@NonNull final int[] input) {
        // Null input returns null. Otherwise each int is boxed into a new array of the same
        // length.
        if (input == null) {
            return null;
        }

        final Integer[] output = new Integer[input.length];
        for (int i = 0; i < input.length; ++i) {
            output[i] = input[i];
        }

        return output;
    }

    @Keep
    @NonNull
    public static <T> ArrayList<T> asArrayList(@NonNull final T[] array) {
        // Presized to the array length so adding never regrows it. Unlike Arrays.asList, the list
        // is separate from the array and can grow.
        final ArrayList<T> ret = new ArrayList<>(array.length);
        for (int i = 0, n = array.length; i < n; ++i) {
            ret.add(array[i]);
        }
        return ret;
    }
}
