/*
 * Abstract mode base whose constructor hands a null ModeInfo to Mode.
 */
package app.modes;

public abstract class BaseMode extends Mode
{
    protected BaseMode()
    {
        super(null);
    }
}
