/*
 * Checks tickFps by backdating GameScreen.currentTimeMs before each call, so each frame appears to
 * last the given milliseconds.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameScreenTest
{
    private static void frameOf(GameScreen screen, int ms)
    {
        GameScreen.currentTimeMs = System.currentTimeMillis() - ms;
        screen.tickFps();
    }

    @Test
    public void fpsIsSetEachSecondAndTheRemainderKept()
    {
        // A ResultsScreen serves as a concrete screen to run tickFps on.
        GameScreen screen = new ResultsScreen();
        frameOf(screen, 1030);
        assertEquals(1, screen.fps);
        frameOf(screen, 500);
        frameOf(screen, 480);
        // 30 ms kept from the first second make this one full.
        assertEquals(2, screen.fps);
    }
}
