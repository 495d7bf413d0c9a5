package key;

import java.security.MessageDigest;

import s3.e_2;

/**
 * A key class for use when we need an {@link e_2} with no data.
 */
public final class EmptyKey implements e_2 {
    /**
     * The class holds no state, so this one shared instance serves every use.
     */
    public static final EmptyKey EMPTY = new EmptyKey();

    @Override
    public void b(MessageDigest digest) {
        // We know nothing but the class so an "empty" signature is fine.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
