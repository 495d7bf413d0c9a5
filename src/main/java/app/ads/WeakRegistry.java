/*
 * Holds one shared static map whose entries drop once their keys become unreachable.
 */
package app.ads;

import java.util.WeakHashMap;

public abstract class WeakRegistry
{
    public static final WeakHashMap entries = new WeakHashMap<>();
}
