/*
 * Shows the outcome of the last level and leads back to the menu. Render paints the back buffer
 * black with a square at its centre, then copies the buffer to the canvas turned a quarter. A FIRE
 * in update moves levelIndex on after a completed level, clears the completion flag and shows the
 * menu.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

public final class ResultsScreen extends GameScreen
{
    /**
     * 0, the result.
     */
    public static int state = 0;

    public final void render()
    {
        switch(state)
        {
            case 0:
                GameScreen.graphics.setColor(0, 0, 0);
                GameScreen.graphics.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);

                // Green for a completed level, red for any other.
                if(InputState.levelCompleted)
                    GameScreen.graphics.setColor(0, 255, 0);
                else
                    GameScreen.graphics.setColor(255, 0, 0);
                // The shifts halve the buffer size, so the 40-pixel square spans from 20 before
                // the centre to 20 past it on both axes.
                GameScreen.graphics.fillRect((GameState.screenWidth >> 1) - 20, (GameState.screenHeight >> 1) - 20, 40, 40);
            break;
        }

        // TRANS_ROT90 turns the landscape buffer onto the portrait canvas, whose width is the
        // buffer's height.
        GameScreen.canvasGraphics.drawRegion(GameScreen.backBuffer, 0, 0, GameScreen.backBuffer.getWidth(), GameScreen.backBuffer.getHeight(), Sprite.TRANS_ROT90, 0, 0, 0);
    }

    public final void update()
    {
        if((InputState.pressedKeys & 16) != 0)
        {
            // The menu keeps its step, so the next FIRE there plays the next level.
            if(InputState.levelCompleted && GameState.levelIndex < 11)
                GameState.levelIndex++;

            InputState.levelCompleted = false;
            GameState.canvas.showScreen(0);
        }
    }

    public final void load()
    {
    }

    public final void pause()
    {
    }

    public final void cleanup()
    {
    }
}
