/*
 * Runs the game through the MIDlet lifecycle on the emulated phone. Starting it shows the canvas
 * with the menu, and destroying it releases the resource and ends the MIDlet. The right soft key
 * quits, and time spent paused never reaches a level's clock.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class LifecycleTest
{
    @Test
    public void startDrawsTheMenuAndDestroyEndsTheGame() throws Exception
    {
        WrapperMIDlet midlet = Phone.build();
        midlet.startApp();
        // Waits so the started game can draw before the canvas is inspected.
        Thread.sleep(300);
        assertSame(GameState.canvas, Display.getDisplay(midlet).getCurrent());

        Image shot = Image.createImage(GameState.canvas.getWidth(), GameState.canvas.getHeight());
        GameState.canvas.paint(shot.getGraphics());
        int[] pixel = new int[1];
        // The top left of the highlight in the back buffer, turned by TRANS_ROT90 onto the canvas.
        int x = (GameState.screenWidth >> 1) - (GameScreen.smallFont.textWidth(52) >> 1) - 4;
        int y = (GameState.screenHeight >> 1) - 19;
        // The canvas holds the buffer turned a quarter, so back-buffer point (x, y) lands at
        // canvas column screenHeight - 1 - y, row x.
        shot.getRGB(pixel, 0, 1, GameState.screenHeight - 1 - y, x, 1, 1);
        assertEquals(0xFF0000, pixel[0] & 0xFFFFFF);
        // A stream opened during start stays active until destroyApp clears it.
        assertNotNull(GameState.activeResource);

        midlet.destroyApp(true);
        assertNull(GameState.activeResource);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
        // No tick takes the key any more.
        InputState.pressedKeys = 2;
        Thread.sleep(100);
        assertEquals(2, InputState.pressedKeys);
    }

    @Test
    public void rightSoftKeyQuits()
    {
        WrapperMIDlet midlet = Phone.build();
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        GameState.canvas.keyPressed(-7);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void pausedTimeNeverReachesTheClock() throws Exception
    {
        WrapperMIDlet midlet = Phone.build();
        GameState.gameplayChosen = true;
        GameState.canvas.showScreen(6);
        CountdownLevel level = (CountdownLevel)BaseLevel.currentLevel;

        midlet.pauseApp();
        Phone.press(GameCanvas.FIRE);
        // The paused tick skips everything, so the FIRE stays pending and the 5 s backdate is
        // never counted.
        GameScreen.currentTimeMs -= 5000;
        GameState.canvas.tick();
        assertEquals(36, level.secondsLeft);
        assertEquals(0, level.position);

        // showNotify resets the timing, so the pending FIRE moves one step and the frame delta
        // stays short.
        GameState.canvas.showNotify();
        GameState.canvas.tick();
        assertEquals(1, level.position);
        assertTrue(GameScreen.frameDeltaMs < 500);
    }
}
