package app.modes;

public abstract class ModeInfo
{
    public String key;

    public int index;

    public int flags;

    /**
     * Icon drawable
     */
    public int order;

    public ModeInfo(ModeInfo other)
    {
        key = other.key;
        index = other.index;
        flags = other.flags;
        order = other.order;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public ModeInfo setKey(String key)
    {
        this.key = key;
        return this;
    }

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public ModeInfo()
    {
    }
}
