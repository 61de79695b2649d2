/*
 * Counts a clock down on top of the base stage. The constructor sets game mode 1, the camera and
 * the background colour. load picks the start time from the level index after the base load,
 * update ticks the clock after each base update, and render shows the clock during phase 0 before
 * copying the back buffer rotated to the canvas.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * Stage variant that adds a countdown to the base stage. 
 */
public final class TimedStage extends BaseStage
{
    public int elapsedMs;

    /**
     * Together with minutesLeft this is the remaining time; both start at 0, so a level index
     * outside 0 to 11 on first load leaves 0:00.
     */
    public int secondsLeft = 0;

    public int minutesLeft = 0;

    public TimedStage(int index)
    {
         GameState.gameMode = 1;
         
         GameScreen.camera.setPerspective(60, 1, 1250);
         GameScreen.background.setColor(0x4D2715);
    }
    
    public final void update()
    {
        super.update();
        tickTimer();
    }

    public final void cleanup()
    {
        super.cleanup();
        
        GameScreen.graphics3D.releaseTarget();
    }
    
    public final void render()
    {
        super.render();

        if(phase == 0)
        {
             // Drawn near the top right, 10 pixels in from the screen width.
             GameScreen.smallFont.drawTime(minutesLeft, secondsLeft, GameState.screenWidth - 10, 18);
        }

        GameScreen.canvasGraphics.drawRegion(GameScreen.backBuffer, 0, 0, GameScreen.backBuffer.getWidth(), GameScreen.backBuffer.getHeight(), Sprite.TRANS_ROT90, 0, 0, 0);
    }

    
    private void resetForDifficulty()
    {
        switch(GameState.levelIndex)
            {
                case 0:
                    secondsLeft = 33;
                    minutesLeft = 1;
                    break;
                case 1:
                    secondsLeft = 44;
                    minutesLeft = 1;
                    break;
                case 2:
                    secondsLeft = 52;
                    minutesLeft = 1;
                    break;
                case 3:
                    secondsLeft = 9;
                    minutesLeft = 2;
                    break;
                case 4:
                    secondsLeft = 40;
                    minutesLeft = 1;
                    break;
                case 5:
                    secondsLeft = 35;
                    minutesLeft = 1;
                    break;
                case 6:
                    secondsLeft = 33;
                    minutesLeft = 1;
                    break;
                case 7:
                    secondsLeft = 44;
                    minutesLeft = 1;
                    break;
                case 8:
                    secondsLeft = 51;
                    minutesLeft = 1;
                    break;
                case 9:
                    secondsLeft = 5;
                    minutesLeft = 2;
                    break;
                case 10:
                    secondsLeft = 42;
                    minutesLeft = 1;
                    break;
                case 11:
                    secondsLeft = 38;
                    minutesLeft = 1;
                    break;
            }
             
        // Starting from zero milliseconds makes the first second last more than 1000 ms.
        elapsedMs = 0;
    }
    
    
    private void tickTimer()
    {
        elapsedMs += GameScreen.frameDeltaMs;
        // Strict comparison: a second is counted only once more than 1000 ms have gathered, so
        // 1001 leaves 1.
        if(elapsedMs > 1000){
            elapsedMs -= 1000; //This might be 1001ms, so we subtract instead of setting elapsedMs to 0.
            secondsLeft--;
        }
                        
        if(minutesLeft > 0)
        {
            // At 1:00 a tick gives -1 seconds, which becomes 0:59.
            if(secondsLeft < 0)
            {
                minutesLeft--;
                secondsLeft = 59;
            }
        }
        else if(minutesLeft == 0)
        {
            // Unlike the countdown level, no flag is raised here; the clock just holds at 0:00.
            if(secondsLeft <= 0)
            {
                minutesLeft = 0;
                secondsLeft = 0;
            }
        }
    }

    public final void load(){
        super.load();
        resetForDifficulty();
    }
}
