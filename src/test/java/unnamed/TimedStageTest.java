/*
 * Opens a TimedStage for level 3 through screen id 6 with gameplayChosen false. It checks the
 * background colour, the clock, and how the end of the path leads to the results.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TimedStageTest
{
    private TimedStage stage;

    @Before
    public void playLevelThree()
    {
        Phone.build();
        GameState.levelIndex = 3;
        GameState.gameplayChosen = false;
        GameState.canvas.showScreen(6);
        stage = (TimedStage)GameState.canvas.screen;
    }

    @Test
    public void drawsTheBrownBackground()
    {
        GameState.canvas.tick();
        int[] pixel = new int[1];
        GameScreen.backBuffer.getRGB(pixel, 0, 1, GameState.screenWidth >> 1, GameState.screenHeight >> 1, 1, 1);
        assertEquals(0x4D2715, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void clockTicksDownAndStopsAtZero()
    {
        assertEquals(2, stage.minutesLeft);
        assertEquals(9, stage.secondsLeft);
        Phone.update(stage, 0, 1001);
        assertEquals(8, stage.secondsLeft);

        stage.minutesLeft = 0;
        stage.secondsLeft = 1;
        // Two 1001 ms frames from 0:01: the first reaches 0:00, and the second leaves it there
        // instead of going below zero.
        Phone.update(stage, 0, 1001);
        Phone.update(stage, 0, 1001);
        assertEquals(0, stage.minutesLeft);
        assertEquals(0, stage.secondsLeft);
    }

    @Test
    public void endOfThePathEndsTheStage()
    {
        stage.position = LevelData.path.length - 1;
        // The FIRE that reaches the end sets finishState to 0. The next update, with no key, moves
        // to phase 3, and a FIRE there shows the results.
        Phone.update(stage, 16, 0);
        assertEquals(0, stage.finishState);
        Phone.update(stage, 0, 0);
        assertEquals(3, stage.phase);
        Phone.update(stage, 16, 0);
        assertTrue(GameState.canvas.screen instanceof ResultsScreen);
    }
}
