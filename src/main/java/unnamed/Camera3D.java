package unnamed;

import javax.microedition.m3g.Camera;

public final class Camera3D extends Camera
{
    /**
     * The aspect ratio is that of the landscape back buffer.
     */
    public void setPerspective(float fovy, float near, float far)
    {
        setPerspective(fovy, (float)GameState.screenWidth / GameState.screenHeight, near, far);
    }
}
