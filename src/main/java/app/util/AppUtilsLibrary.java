/*
 * Holds two static helpers that share no state. bundleOf turns key-value pairs into a Bundle by
 * testing each value's runtime type in a fixed order and calling the matching typed putter.
 * setPoolingContainerListener walks a view tree through a SequenceIterator fed by ViewDescendants
 * and gives each visited view a ListenerHolder tag.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import checks.Preconditions;

import collections.CollectionUtils;

import com.dralerex.flags.R;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.play_billing.l0_2;

import compat.ViewDescendants;

import drawable.ColorUtils;

import platform.PlatformVersion;

import pooling.ListenerHolder;

import resources.ThreadLocalCache;

import sequences.SequenceIterator;

import themes.ThemeContextWrapper;

import tuples.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Library copies (core-ktx bundleOf, customview-poolingcontainer) moved out of AppUtils: nothing in the app calls them; not built. */
public abstract class AppUtilsLibrary {

    /**
     * Keys must be Strings. Check order matters: Strings go through putCharSequence, arrays are
     * tested before Serializable so typed arrays get their own putters, and a null value is stored
     * as a null String. Any other type throws IllegalArgumentException naming the type and key.
     */
    public static final Bundle bundleOf(Pair... args) {
        // The Bundle is sized for one entry per pair; a call with no pairs returns an empty
        // Bundle.
        Bundle bundle = new Bundle(args.length);
        for (Pair pair : args) {
            // A key that is not a String fails this cast with ClassCastException, so nothing is
            // stored for that pair. A repeated key overwrites the earlier entry, as Bundle puts
            // do.
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // String[] is tested before CharSequence[] so it uses putStringArray. Arrays of
                // other Serializable types are stored whole with putSerializable.
                Class componentType = value.getClass().getComponentType();
                Preconditions.checkNotNull(componentType);
                // The type of the elements decides, not the elements themselves. Parcelable
                // element types are checked first, so an array whose element type is both
                // Parcelable and a CharSequence goes to putParcelableArray.
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    // An element type that fits none of the array branches ends here, for example
                    // an array of View.
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"");
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                String canonicalName = value.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /**
     * Gives the view and each descendant a ListenerHolder under the pooling-container tag,
     * creating one where it is missing.
     */
    public static final void setPoolingContainerListener(View view) {
        Preconditions.checkNotNullParameter(view, "<this>");
        // The iterator and the descendant sequence refer to each other. ViewDescendants gets the
        // iterator at construction and as its scope, and the iterator's nextStep is the
        // descendants object. Both links are made before the first hasNext call.
        SequenceIterator iterator = new SequenceIterator();
        ViewDescendants descendants = new ViewDescendants(view, iterator);
        descendants.scope = iterator;
        iterator.nextStep = descendants;
        while (iterator.hasNext()) {
            // The cast assumes that every element the iterator yields is a View.
            View child = (View) iterator.next();
            ListenerHolder holder = (ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // The new holder is stored as the tag, so a later call on the same tree finds it and
            // reuses it instead of making another.
            if (holder == null) {
                holder = new ListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList list = holder.listeners;
            int lastIndex = CollectionUtils.lastIndex(list);
            if (-1 < lastIndex) {
                list.get(lastIndex).getClass();
                throw new ClassCastException();
            }
        }
    }
}
