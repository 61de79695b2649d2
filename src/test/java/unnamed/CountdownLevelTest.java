/*
 * Opens a CountdownLevel for level 0 through screen id 6 and drives it with Phone.update, which
 * sets the keys and frame length around one update. It checks the clock, the finish, the failure,
 * the blink timer and the progress bar.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class CountdownLevelTest
{
    private CountdownLevel level;

    @Before
    public void playLevelZero()
    {
        Phone.build();
        GameState.levelIndex = 0;
        GameState.gameplayChosen = true;
        InputState.levelCompleted = false;
        GameState.canvas.showScreen(6);
        level = (CountdownLevel)GameState.canvas.screen;
    }

    @Test
    public void clockStartsAtLevelTimeAndTakesOneSecondPastEach1000Ms()
    {
        assertSame(level, BaseLevel.currentLevel);
        assertEquals(1, level.minutesLeft);
        assertEquals(36, level.secondsLeft);
        // The level starts at 1:36. A 1000 ms frame takes no second and 1 ms more does, so a
        // second goes once more than 1000 ms has gathered.
        Phone.update(level, 0, 1000);
        assertEquals(36, level.secondsLeft);
        Phone.update(level, 0, 1);
        assertEquals(35, level.secondsLeft);

        // At zero seconds a minute is borrowed, so 1:00 less a second is 0:59.
        level.secondsLeft = 0;
        Phone.update(level, 0, 1001);
        assertEquals(0, level.minutesLeft);
        assertEquals(59, level.secondsLeft);
    }

    @Test
    public void reachingTheEndWithTimeLeftPasses()
    {
        // One step short of the end, so the single FIRE reaches it and the level passes and ends
        // in that same update.
        level.position = LevelData.path.length - 1;
        Phone.update(level, 16, 0);
        assertTrue(level.passed);
        assertTrue(InputState.levelCompleted);
        assertFalse(level.active);
        assertEquals(3, level.phase);
    }

    @Test
    public void runningOutOfTimeFails()
    {
        // Cleared so that the 500 ms vibration checked below comes from this run.
        MainMIDlet.vibrateMs = 0;
        level.minutesLeft = 0;
        level.secondsLeft = 1;
        Phone.update(level, 0, 1001);
        assertTrue(level.timeUp);
        Phone.update(level, 0, 0);
        assertFalse(level.passed);
        assertEquals(500, MainMIDlet.vibrateMs);
        assertEquals(3, level.phase);
    }

    @Test
    public void finishingAfterTheTimeRanOutFails()
    {
        level.minutesLeft = 0;
        level.secondsLeft = 1;
        level.position = LevelData.path.length - 1;
        Phone.update(level, 0, 1001);
        // The clock ran out in the frame before, so reaching the end no longer passes.
        Phone.update(level, 16, 0);
        assertFalse(level.passed);
        assertFalse(InputState.levelCompleted);
        assertEquals(3, level.phase);
    }

    @Test
    public void timerBlinksOnlyInTheLastTenSeconds()
    {
        level.minutesLeft = 0;
        level.secondsLeft = 15;
        Phone.update(level, 0, 100);
        assertEquals(0, level.blinkTimer);
        level.secondsLeft = 9;
        Phone.update(level, 0, 100);
        // Below ten seconds, the 100 ms frame is added to the blink timer.
        assertEquals(100, level.blinkTimer);

        level.blinkTimer = 1000;
        level.render();
        assertEquals(0, level.blinkTimer);
    }

    @Test
    public void progressBarFollowsThePositionUpTo100()
    {
        level.position = 40;
        level.render();
        // The width is a percentage of the 100-step path, so position 40 gives 40, and past the
        // end it is held at 100.
        assertEquals(40 * 100 / LevelData.path.length, level.progressWidth);
        level.position = 3 * LevelData.path.length;
        level.render();
        assertEquals(100, level.progressWidth);
    }
}
