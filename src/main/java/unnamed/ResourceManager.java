/*
 * Opens a classpath resource by name, throwing an IOException that names it when absent, and
 * records the stream as the one active resource. Opening a new resource first closes the previous
 * stream; release closes its stream, ignoring close errors, and clears the shared field.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the one resource stream that is open, GameState.activeResource.
 */
public final class ResourceManager
{
    private final InputStream stream;

    private ResourceManager(InputStream stream)
    {
        this.stream = stream;
    }

    public static InputStream checkResource(String name) throws IOException
    {
        InputStream stream = ResourceManager.class.getResourceAsStream(name);

        if(stream == null)
            throw new IOException("Missing resource " + name);

        if(GameState.activeResource != null)
            GameState.activeResource.release();

        GameState.activeResource = new ResourceManager(stream);
        return stream;
    }

    public void release()
    {
        try
        {
            stream.close();
        }
        catch(IOException e)
        {
        }
        GameState.activeResource = null;
    }
}
