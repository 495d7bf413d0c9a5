/*
 * Collects static helpers for index range checks, themed drawable loading with fallbacks, the
 * app's sound-volume preferences, colour darkness and instant-app detection. Most of the helpers
 * write fields into a Parcel. Each written field is framed by beginHeader, which leaves a length
 * slot, and by finishHeader, which fills that slot in once the payload is written, so the two must
 * be called in pairs around the data. Two pieces of static state persist across calls:
 * useCompatDrawables, and the instant-app result cached together with the application context it
 * was computed for.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AppUtils {
    /**
     * This is the application context that instantAppCache belongs to, compared by identity.
     */
    public static Context instantAppContext;

    /**
     * toIndex is an exclusive end, and an empty range (from equals to) is allowed. For size 5,
     * (2,5) passes, (0,6) throws IndexOutOfBounds and (3,2) throws IllegalArgument. Bounds are
     * checked first, so (-1,-2) reports IndexOutOfBounds.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * The AppCompat path wraps the context in the given theme first. A NoClassDefFoundError turns
     * that path off for every later call. An IllegalStateException falls back to an unthemed
     * context.getDrawable only when the two contexts belong to different packages, and is rethrown
     * otherwise. NotFoundException and a disabled compat path both end in a plain Resources lookup
     * that uses the context's own theme when none is given.
     */
    public static Drawable getCompatDrawable(Context svcContext, Context context, int resId, Resources.Theme theme) {
        try {
            if (useCompatDrawables) {
                Context themedContext = context;
                if (theme != null) {
                    themedContext = new ContextThemeWrapper(context, theme);
                }
                return AppCompatResources.getDrawable(themedContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            useCompatDrawables = false;
        } catch (IllegalStateException e) {
            if (!svcContext.getPackageName().equals(context.getPackageName())) {
                return context.getDrawable(resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
        }
        if (theme == null) {
            theme = context.getTheme();
        }
        Resources resources = context.getResources();
        return resources.getDrawable(resId, theme);
    }

    /**
     * Once a missing class clears this flag, the shown code never sets it back.
     */
    public static volatile boolean useCompatDrawables = true;


    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Bundle.getBundle returns null both when the key is absent and when its value is not a
     * Bundle, so either case throws here.
     */
    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        Bundle bundleStrict = bundle.getBundle(key);
        if (bundleStrict != null) {
            return bundleStrict;
        }
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    /**
     * The stored volume is a step from 0 to 10 mapped to 0..1, so 7 gives 0.7. Unset or negative
     * returns defaultVolume, and values above 10 clamp to 1.0.
     */
    public static float getSoundVolume(Context context, float defaultVolume) {
        SharedPreferences appPreferences = getAppPreferences(context);
        if (appPreferences != null) {
            // The -1 default separates an unset value from 0, so a muted setting returns 0.0
            // rather than defaultVolume.
            int volume = appPreferences.getInt("sound_volume", -1);
            if (volume < 0) {
                return defaultVolume;
            }
            if (volume > 10) {
                return 1.0f;
            }
            return volume / 10.0f;
        }
        return defaultVolume;
    }

    public static boolean isDarkColor(int color) {
        if (color == 0) {
            return false;
        }
        // Alpha is ignored, and the channels are weighted as perceived brightness. Opaque black
        // scores 0 and is dark, while mid grey 0xFF808080 scores about 0.502 and is not. The value
        // 0 (transparent black) is always reported as not dark.
        return ((((double) Color.blue(color)) / 255.0d) * 0.114d) + (((((double) Color.green(color)) / 255.0d) * 0.587d) + ((((double) Color.red(color)) / 255.0d) * 0.299d)) < 0.5d;
    }

    public static Boolean instantAppCache;

    /**
     * The result is cached per application context, and a different context object forces a fresh
     * check. From Android O on the PackageManager answers; older versions count as instant when
     * the named runtime class can be loaded.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Boolean cached;
        synchronized (AppUtils.class) {
            Context applicationContext = context.getApplicationContext();
            Context cachedContext = instantAppContext;
            if (cachedContext != null && (cached = instantAppCache) != null && cachedContext == applicationContext) {
                return cached.booleanValue();
            }
            // The cache is cleared before the check, so if the check throws, the cache stays empty
            // and the next call tries again.
            instantAppCache = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    instantAppCache = Boolean.FALSE;
                }
            }
            instantAppContext = applicationContext;
            return instantAppCache.booleanValue();
        }
    }

    public static int getResourceIdFromAttr(Context context, int attr) {
        // The attribute is resolved against the Animation_Activity style, and -1 is returned when
        // it has no resource id. recycle returns the TypedArray for reuse, so it must come after
        // the read.
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    public static int toggleMute(Context context) {
        SharedPreferences appPreferences = getAppPreferences(context);
        if (appPreferences == null) {
            return 0;
        }
        // Here an unset volume counts as 10, so the first toggle mutes. From 7 it stores 0, saves
        // 7 and returns 0. The next toggle sees 0 and restores max(1, 7) = 7. A saved 0 comes back
        // as 1, so unmuting is always audible.
        int volume = appPreferences.getInt("sound_volume", 10);
        if (volume > 0) {
            appPreferences.edit().putInt("sound_volume", 0).putInt("sound_saved_volume", volume).apply();
            return 0;
        }
        int savedVolume = Math.max(1, appPreferences.getInt("sound_saved_volume", 10));
        appPreferences.edit().putInt("sound_volume", savedVolume).apply();
        return savedVolume;
    }

    /**
     * This helper and every write helper below it through writeParcelableList skip a null value
     * entirely, leaving no header, so the field is simply absent. A non-null value is framed by
     * beginHeader and finishHeader.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String str) {
        if (str == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(str);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, start);
    }

    /**
     * The element count comes first. Each null element is written as 0; any other element gets an
     * int slot, first written as 1 and then overwritten with its byte length. For example, an
     * element writing 12 bytes leaves 12 in its slot, and the position then returns to the
     * element's end.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * This uses the same layout as writeParcelableArray, but always passes flags 0 to the
     * elements.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, start);
    }

    public static void writeShortPair(Parcel parcel, int id, int size) {
        // The size goes in the upper 16 bits and the id in the lower 16, so id 3 with size 8
        // becomes 0x00080003. Both must fit in 16 bits, or they overlap or are shifted out.
        parcel.writeInt((size << 16) | id);
    }
    
    public static int beginHeader(Parcel parcel, int id) {
        // The id sits in the low half with all ones above it, so id 2 becomes 0xffff0002. A zero
        // length slot follows, and the returned position is where the payload starts.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
    
    public static void finishHeader(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // An int takes four bytes, so the length slot sits just before start. For start 8 and end
        // 20, the value 12 is written at 4, and the position then returns to 20 so later writes
        // append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }
    
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        do {
            // The loop retries while the field still holds exactly the expected reference,
            // compared with ==. It returns false as soon as another value is seen.
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }
}
