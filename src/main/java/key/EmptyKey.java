package key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key class for use when we need an {@link Key} with no data.
 */
public final class EmptyKey implements Key {
    /**
     * The class holds no state, so this one shared instance serves every use.
     */
    public static final EmptyKey EMPTY = new EmptyKey();

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // We know nothing but the class so an "empty" signature is fine.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
