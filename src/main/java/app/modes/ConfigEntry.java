package app.modes;

import androidx.annotation.NonNull;

import app.config.ConfigResource;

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

    public ConfigResource toConfig()
    {
        final ConfigResource config = new ConfigResource();
        config.namespace = namespace;
        config.priority = priority;
        config.kind = kind;
        return config;
    }

    public ConfigEntry()
    {
    }
}
