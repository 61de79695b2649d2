// Stand-in for the phone's M3G (JSR 184) renderer, which no registry serves. It draws no 3D scene:
// clear fills the bound lcdui Graphics with the background colour.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D
{
    private static Graphics3D instance = null;

    private Graphics target = null;
    private Camera camera = null;

    public static Graphics3D getInstance()
    {
        if(instance == null)
            instance = new Graphics3D();
        return instance;
    }

    public void bindTarget(Object graphics)
    {
        target = (Graphics)graphics;
    }

    public void setCamera(Camera camera, Transform transform)
    {
        this.camera = camera;
    }

    public void clear(Background background)
    {
        target.setColor(background.color);
        target.fillRect(target.getClipX(), target.getClipY(), target.getClipWidth(), target.getClipHeight());
    }

    public void releaseTarget()
    {
        target = null;
    }
}
