/*
 * Runs a timed level on top of the base level. Each frame, update checks the finish and time-out
 * conditions and then counts the clock down by the frame delta. render draws the remaining time, a
 * blinking large clock in the last ten seconds and a progress bar. resetForDifficulty picks the
 * start time from the level index and clears per-attempt state, with msAccumulator holding
 * milliseconds not yet counted.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * Level variant that adds a countdown to the base level. 
 */
public final class CountdownLevel extends BaseLevel
{
    /**
     * Milliseconds gathered toward the next whole second, carried over rather than reset.
     */
    public int msAccumulator;
    public int secondsLeft = 0;
    public int minutesLeft;

    /**
     * Set by tickTimer when the clock reaches 0:00, and checked by update to fail a finish that
     * came too late.
     */
    public boolean timeUp = false;
    /**
     * Milliseconds since the current blink cycle began; render shows the large clock while it is
     * under 500 and restarts the cycle at 1000.
     */
    public int blinkTimer = 0;

    public CountdownLevel()
    {
    }

    public final void load()
    {
        GameState.gameMode = 1;
                
        super.load();
        resetForDifficulty();
    }

    public final void update()
    {
        super.update();

        switch(phase)
        {
            case 0:     // running
                // Reaching the finish while timeUp is still false passes the level and moves to
                // phase 3.
                if(BaseLevel.currentLevel.finishState >= 0 && !timeUp)
                {
                    passed = true;
                    InputState.levelCompleted = true;
                    phase = 3;
                    BaseLevel.currentLevel.active = false;
                    return;
                }
                // A finish after time ran out, or completion reaching 100, fails the level
                // instead.
                if((BaseLevel.currentLevel.finishState >= 0 && timeUp) || completion == 100)
                {
                    passed = false;
                    phase = 3;
                    BaseLevel.currentLevel.active = false;
                    return;
                }
                
                // out of time: fail the level
                if((minutesLeft < 1 && secondsLeft < 1) || completion == 100 )
                {
                    minutesLeft = 0;
                    secondsLeft = 0;
                    passed = false;
                    timeUp = true;
                    // The fail handler registered by MainMIDlet vibrates for 500 ms.
                    GameState.failHandler.handleFail();

                    phase = 3;
                }
            
                // Counts down after the checks, so a time-out found by tickTimer here is acted on
                // in the next update.
                tickTimer();
                
                // blink the timer during the last ten seconds
                if(minutesLeft < 1 && secondsLeft < 10 && BaseLevel.currentLevel.finishState < 0)
                {
                    blinkTimer += GameScreen.frameDeltaMs;
                }
                break;
        }
    }

    public final void cleanup()
    {
        super.cleanup();
        // Releases the 3D rendering target after the base cleanup has run.
        GameScreen.graphics3D.releaseTarget();
    }

    public final void render()
    {
        super.render();

        // draw anything else:
        switch(phase)
        {
            case 0:                     // running
                
               // drawTime takes milliseconds, so 1:36 becomes (1 * 60 + 36) * 1000 = 96000, placed
               // 5 pixels inside the HUD image's width.
               BaseLevel.drawTime(smallDigits, (minutesLeft * 60 + secondsLeft) * 1000, hudImage.getWidth() - 5, 13);
               
               if(minutesLeft < 1 && secondsLeft < 10)
               {
                   // Shows the large clock on a rounded box for the first 500 ms of each 1000 ms
                   // blink cycle and hides it for the rest.
                   if(blinkTimer < 500)
                   {
                        GameScreen.graphics.setColor(16776960);
                        GameScreen.graphics.fillRoundRect((GameState.screenWidth  >> 1) - 35, (GameState.screenHeight  >> 1) - 22, 55, 20, 15, 15);
                        BaseLevel.drawTime(largeDigits, (minutesLeft * 60 + secondsLeft) * 1000, (GameState.screenWidth  >> 1) + 20, (GameState.screenHeight  >> 1) - 20);
                   }
                   else if(blinkTimer >= 1000)
                   {
                       // The cycle restarts here in render, not in update.
                       blinkTimer = 0;
                   }
               }
               
                GameScreen.graphics.setColor(8540688);
                // Bar outline: a 102 pixel track with 15 pixel end caps at x 3 and 107, so the
                // fill inside is at most 100 pixels.
                GameScreen.graphics.fillRect(5, 50, 102, 4);
                GameScreen.graphics.fillRect(3, 45, 2, 15);
                GameScreen.graphics.fillRect(107, 45, 2, 15);
                
                GameScreen.graphics.setColor(0, 255, 0);
                GameScreen.graphics.fillRect(6, 51, progressWidth, 2);   
                
                // Computed after the fill is drawn, so the bar shows last frame's value; for
                // example position 50 on a 200 step path gives 25 pixels.
                progressWidth = (BaseLevel.currentLevel.position * 100)  / LevelData.path.length;
                
                if(progressWidth > 100)
                    progressWidth = 100;
                    
            break;
        }

        // The back buffer reaches the canvas rotated.
        GameScreen.canvasGraphics.drawRegion(GameScreen.backBuffer, 0, 0, GameScreen.backBuffer.getWidth(), GameScreen.backBuffer.getHeight(), Sprite.TRANS_ROT90, 0, 0, 0);
    }

    public final void pause()
    {
        super.pause();
    }
    
    public final void  resetForDifficulty()
    {
        super.resetForDifficulty();
        // Start time is minutesLeft minutes plus secondsLeft seconds. A levelIndex outside 0 to 11 keeps
        // the previous values.
        switch(GameState.levelIndex)
            {
                case 0:  
                    secondsLeft = 36;
                    minutesLeft = 1;
                break;
                
                case 1:
                    secondsLeft = 48;
                    minutesLeft = 1;
                break;
                
                case 2:
                    secondsLeft = 55;
                    minutesLeft = 1;
                break;
                
                case 3:
                    secondsLeft = 12;
                    minutesLeft = 2;
                break;
                
                case 4:  
                    secondsLeft = 48;
                    minutesLeft = 1;
                break;
                
                case 5:
                    secondsLeft = 38;
                    minutesLeft = 1;
                break;
                
                case 6:
                    secondsLeft = 36;
                    minutesLeft = 1;
                break;
                
                case 7:
                    secondsLeft = 47;
                    minutesLeft = 1;
                break;
                
                case 8:
                    secondsLeft = 54;
                    minutesLeft = 1;
                break;
                
                case 9:
                    secondsLeft = 8;
                    minutesLeft = 2;
                break;
                
                case 10:
                    secondsLeft = 45;
                    minutesLeft = 1;
                break;
                
                case 11:
                    secondsLeft = 45;
                    minutesLeft = 1;
                break;
            }
             
        // Clears per-attempt state so a restarted level begins with an empty bar, timeUp false and
        // no leftover milliseconds.
        progressWidth = 0;
        timeUp = false;
        msAccumulator = 0;
             
    }

    private void tickTimer()
    {
        // At most one second is taken per call: with 990 stored and a 30 ms frame, the total of
        // 1020 exceeds 1000, leaving 20 and one second fewer.
        msAccumulator += GameScreen.frameDeltaMs;
        if(msAccumulator > 1000){
            msAccumulator -= 1000; //This might be 1001ms, so we subtract instead of setting msAccumulator to 0.
            secondsLeft--;
        }
                        
        // Minute rollover: 1:00 minus one second gives secondsLeft -1, which becomes 0:59.
        if(minutesLeft > 0)
        {
            if(secondsLeft < 0)
            {
                minutesLeft--;
                secondsLeft = 59;
            }
            return;
        }
        else if(minutesLeft == 0)
        {
            // At 0:00 the clock holds at zero and timeUp is raised for update to act on.
            if(secondsLeft <= 0)
            {
                minutesLeft = 0;
                secondsLeft = 0;
                timeUp = true;
            }
            return;
        }

    }
}
