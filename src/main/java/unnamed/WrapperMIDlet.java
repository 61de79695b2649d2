/*
 * The entry MIDlet records itself in a static field and calls _init; notifyEndApplication destroys
 * that instance.
 */
package unnamed;

/**
 * The MIDlet that the phone starts.
 */
public class WrapperMIDlet extends MainMIDlet
{
    private static WrapperMIDlet instance = null;

    public WrapperMIDlet()
    {
        instance = this;
        _init();
    }

    public static void notifyEndApplication()
    {
        instance.notifyDestroyed();
    }
}
