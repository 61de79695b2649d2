/*
 * Checks that asking for an absent resource throws an IOException whose message includes the
 * requested name.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class ResourceManagerTest
{
    @Test
    public void missingResourceIsNamed()
    {
        try
        {
            ResourceManager.checkResource("/missing.png");
            fail();
        }
        catch(IOException e)
        {
            assertTrue(e.getMessage().indexOf("/missing.png") >= 0);
        }
    }
}
