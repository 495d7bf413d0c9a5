/*
 * Glide cache key around one non-null object: equals and hashCode follow the object, and the disk
 * digest uses its toString text.
 */
package key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets the methods below use the object without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Objects with the same toString text give the same digest even when equals says they
        // differ.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
