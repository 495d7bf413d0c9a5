package key;

import java.security.MessageDigest;

import o4.f;

import s3.e_2;

public final class ObjectKey implements e_2 {

    public final Object object;

    public ObjectKey(Object object) {
        f.c(object, "Argument must not be null");
        this.object = object;
    }


    @Override
    public void b(MessageDigest messageDigest) {
        // The digest input is the object's toString, while equals and hashCode delegate to the
        // object itself.
        messageDigest.update(object.toString().getBytes(e_2.a));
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
