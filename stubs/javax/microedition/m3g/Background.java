// Stand-in for the phone's M3G (JSR 184) Background, which no registry serves: it keeps the colour
// that Graphics3D.clear fills the target with.
package javax.microedition.m3g;

public class Background
{
    int color = 0;

    public Background()
    {
    }

    public void setColor(int color)
    {
        this.color = color;
    }
}
