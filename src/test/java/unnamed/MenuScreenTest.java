/*
 * Drives the menu with real key presses and canvas ticks. The selection wraps over two entries,
 * and FIRE steps through states 1 and 25 to a CountdownLevel or through states 21 and 35 to a
 * TimedStage. The left soft key opens the results.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.game.GameCanvas;
import org.junit.Test;

public class MenuScreenTest
{
    private static void pressAndTick(int gameAction)
    {
        Phone.press(gameAction);
        GameState.canvas.tick();
    }

    @Test
    public void selectionWrapsBothWays()
    {
        Phone.build();
        MenuScreen menu = (MenuScreen)GameState.canvas.screen;
        pressAndTick(GameCanvas.UP);
        // UP from the first entry wraps to index 1, and DOWN from there wraps back to 0, so the
        // menu has two entries.
        assertEquals(1, menu.selection);
        pressAndTick(GameCanvas.DOWN);
        assertEquals(0, menu.selection);
        pressAndTick(GameCanvas.DOWN);
        pressAndTick(GameCanvas.DOWN);
        assertEquals(0, menu.selection);
    }

    @Test
    public void firstEntryStepsToTheCountdownLevel()
    {
        Phone.build();
        pressAndTick(GameCanvas.FIRE);
        assertEquals(1, MenuScreen.state);
        assertTrue(GameState.gameplayChosen);
        pressAndTick(GameCanvas.FIRE);
        assertEquals(25, MenuScreen.state);
        pressAndTick(GameCanvas.FIRE);
        assertTrue(GameState.canvas.screen instanceof CountdownLevel);
    }

    @Test
    public void secondEntryStepsToTheTimedStage()
    {
        Phone.build();
        pressAndTick(GameCanvas.DOWN);
        pressAndTick(GameCanvas.FIRE);
        assertEquals(21, MenuScreen.state);
        assertFalse(GameState.gameplayChosen);
        pressAndTick(GameCanvas.FIRE);
        assertEquals(35, MenuScreen.state);
        pressAndTick(GameCanvas.FIRE);
        assertTrue(GameState.canvas.screen instanceof TimedStage);
    }

    @Test
    public void leftSoftKeyOpensTheResults()
    {
        Phone.build();
        // A non-zero state shows that the soft key resets the results to their first state.
        ResultsScreen.state = 5;
        GameState.canvas.keyPressed(-6);
        GameState.canvas.tick();
        assertTrue(GameState.canvas.screen instanceof ResultsScreen);
        assertEquals(0, ResultsScreen.state);
    }
}
