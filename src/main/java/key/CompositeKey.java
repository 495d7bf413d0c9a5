/*
 * Glide cache key pairing another Key with an int; equality needs both to match, and the disk
 * digest receives the wrapped key followed by the int.
 */
package key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import o4.n_2;

import com.bumptech.glide.load.Key;

public final class CompositeKey implements Key{

    public final Key key;
    public final int hash;

    public CompositeKey(final int hash, final Key sourceKey) {
        this.hash = hash;
        this.key = sourceKey;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The int goes in as four bytes in ByteBuffer's default big-endian order, so equal pairs
        // give equal digests.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(hash);
        messageDigest.update(buffer.array());
    }

    @Override
    public boolean equals(Object o) {
        if( o instanceof CompositeKey ){
            CompositeKey other = (CompositeKey) o;
            return hash == other.hash && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return n_2.h(hash, key);
    }
}
