package app.holder;

/** A cached value, with the kind of cache it belongs to (7: the promo entries). */
public final class ArrayHolder {
    public final int kind;
    public final Object value;

    public ArrayHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
