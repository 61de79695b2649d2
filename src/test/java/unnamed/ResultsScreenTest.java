/*
 * Plays through the results screen with real FIRE presses and ticks, reading the centre of the
 * back buffer for the green or red square. It checks how levelIndex moves on a pass, on a fail and
 * at the last level.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.game.GameCanvas;
import org.junit.Before;
import org.junit.Test;

public class ResultsScreenTest
{
    @Before
    public void buildTheGame()
    {
        Phone.build();
        InputState.levelCompleted = false;
    }

    private static void fire()
    {
        Phone.press(GameCanvas.FIRE);
        GameState.canvas.tick();
    }

    private static int centrePixel()
    {
        int[] pixel = new int[1];
        GameScreen.backBuffer.getRGB(pixel, 0, 1, GameState.screenWidth >> 1, GameState.screenHeight >> 1, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    @Test
    public void passLeadsThroughTheResultsToTheNextLevel()
    {
        GameState.levelIndex = 0;
        // The first three FIREs step the menu through states 1 and 25 into the CountdownLevel for
        // level 0.
        fire();
        fire();
        fire();
        BaseLevel.currentLevel.position = LevelData.path.length - 1;
        // From one step short, this FIRE finishes the level, and the next one leaves its over
        // phase for the results.
        fire();
        fire();
        assertTrue(GameState.canvas.screen instanceof ResultsScreen);
        assertEquals(0x00FF00, centrePixel());

        fire();
        assertTrue(GameState.canvas.screen instanceof MenuScreen);
        assertEquals(25, MenuScreen.state);
        // The menu comes back at state 25 with the next level, so one FIRE starts level 1 at 1:48.
        assertEquals(1, GameState.levelIndex);
        assertFalse(InputState.levelCompleted);
        fire();
        CountdownLevel level = (CountdownLevel)GameState.canvas.screen;
        assertEquals(1, level.minutesLeft);
        assertEquals(48, level.secondsLeft);
    }

    @Test
    public void failKeepsTheLevel()
    {
        GameState.levelIndex = 4;
        GameState.canvas.showScreen(1);
        GameState.canvas.tick();
        assertEquals(0xFF0000, centrePixel());
        fire();
        assertEquals(4, GameState.levelIndex);
    }

    @Test
    public void levelElevenStaysTheLast()
    {
        GameState.levelIndex = 11;
        InputState.levelCompleted = true;
        GameState.canvas.showScreen(1);
        fire();
        assertEquals(11, GameState.levelIndex);
    }
}
