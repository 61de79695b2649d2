/*
 * Another empty class: no fields, no methods, a no-argument constructor only.
 */
package unnamed;

public final class OptionsScreen
{
    public OptionsScreen()
    {
    }
}
