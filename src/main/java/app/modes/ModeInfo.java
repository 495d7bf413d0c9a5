/*
 * Describes a mode by key, index, label and icon; the copy constructor copies all four, so
 * subclasses built from another instance inherit them.
 */
package app.modes;

public abstract class ModeInfo
{
    public String key;

    public int index;

    public int labelRes;

    /**
     * Icon drawable
     */
    public int iconRes;

    public ModeInfo(ModeInfo other)
    {
        key = other.key;
        index = other.index;
        labelRes = other.labelRes;
        iconRes = other.iconRes;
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

    public void setLabelRes(int labelRes)
    {
        this.labelRes = labelRes;
    }

    public ModeInfo()
    {
    }
}
