// Stand-in for the phone's M3G (JSR 184) Transform, which no registry serves: the game passes it
// only as a parameter type.
package javax.microedition.m3g;

public class Transform
{
}
