// Stand-in for the phone's M3G (JSR 184) Camera, which no registry serves: it keeps its perspective
// projection.
package javax.microedition.m3g;

public class Camera
{
    float fovy;
    float aspectRatio;
    float near;
    float far;

    public void setPerspective(float fovy, float aspectRatio, float near, float far)
    {
        this.fovy = fovy;
        this.aspectRatio = aspectRatio;
        this.near = near;
        this.far = far;
    }
}
