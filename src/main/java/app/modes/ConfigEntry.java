/*
 * Holds a title resource, an icon resource and a namespace, where the three-argument constructor
 * prefixes the given namespace with a fixed package string.
 */
package app.modes;

import androidx.annotation.NonNull;

public final class ConfigEntry
{
    public int titleRes;
    public int iconRes;
    public String namespace;

    public ConfigEntry(@NonNull String namespace, int titleRes, int iconRes)
    {
        this.namespace = "com.example.".concat(namespace);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public ConfigEntry()
    {
    }
}
