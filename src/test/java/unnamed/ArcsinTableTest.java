/*
 * Checks ArcsinTable.arcsin in degrees, to within 0.1. The first argument is the sine, and the
 * sign of the second picks the side, with zero counted as negative. Inputs beyond one clamp to 90
 * or -90.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArcsinTableTest
{
    @Test
    public void quadrantsFollowTheSignOfAtt()
    {
        assertEquals(30, ArcsinTable.arcsin(0.5f, 1), 0.1);
        assertEquals(150, ArcsinTable.arcsin(0.5f, 0), 0.1);
        assertEquals(-30, ArcsinTable.arcsin(-0.5f, 1), 0.1);
        assertEquals(-150, ArcsinTable.arcsin(-0.5f, -1), 0.1);
    }

    @Test
    public void inputBeyondOneIsClamped()
    {
        assertEquals(90, ArcsinTable.arcsin(3, 1), 0.1);
        assertEquals(-90, ArcsinTable.arcsin(-3, 1), 0.1);
        assertEquals(-90, ArcsinTable.arcsin(-1.5f, -1), 0.1);
    }
}
