package app.modes;

public abstract class ModeInfo
{
    public String key;

    public int index;

    public int flags;

    public ModeInfo(ModeInfo other)
    {
        key = other.key;
        index = other.index;
        flags = other.flags;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public ModeInfo()
    {
    }
}
