package app.modes;

import androidx.annotation.NonNull;

public final class ConfigEntry
{
    public int priority;
    public int kind;
    public String namespace;

    /**
     * The namespace is stored with a "com.example." prefix, so "x" becomes "com.example.x".
     */
    public ConfigEntry(@NonNull String namespace, int priority, int kind)
    {
        this.namespace = "com.example.".concat(namespace);
        this.kind = kind;
        this.priority = priority;
    }

    public ConfigEntry()
    {
    }
}
