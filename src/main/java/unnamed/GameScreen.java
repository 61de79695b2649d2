package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Graphics3D;

public abstract class GameScreen
{

    public static Graphics graphics = null;
    public static Graphics3D graphics3D = null;
    public static Graphics canvasGraphics = null;
    public static Image backBuffer = null;
    public static Background background = new Background();
    /**
     * Shared by all screens; the countdown timers read it each frame.
     */
    public static int frameDeltaMs = 0;
    public static int unusedCounter = 0;
    public static long currentTimeMs = 0;
    public static long previousTimeMs = 0;
    public int fps = 0;
    private int frameCount = 0;
    private int secondAccumulator = 0;            // accumulated milliseconds towards the next second (used for fps counting)
    public static TextRenderer smallFont;
    public static TextRenderer largeFont;
    public static Camera3D camera;
    

    //  Screen lifecycle methods:
    public abstract void update();

    public abstract void cleanup();

    public abstract void render();

    public abstract void load();

    public abstract void pause();

    //  Advances the frame counter and tracks time deltas:
    public final void tickFps()
    {
        previousTimeMs = currentTimeMs;
        currentTimeMs = System.currentTimeMillis();
        // Before resetTiming has run, currentTimeMs is 0, so the first delta is the whole clock
        // value cut to int. Call resetTiming before the first frame.
        frameDeltaMs = (int)(currentTimeMs - previousTimeMs);
        secondAccumulator += frameDeltaMs;
        frameCount++;                       // count the frames drawn
        // e.g. 1030 ms accumulated sets fps and keeps 30 ms toward the next second.
        if(secondAccumulator >= 1000)            // one second has passed
        {
            fps = frameCount;                         // store the framecount
            secondAccumulator -= 1000;                       // keep the remainder beyond the full second
            frameCount = 0;                 // reset frame counter for the next second.
        }
    }

    public static void resetTiming()
    {
      // The next delta then counts only from now, so time spent loading or paused does not reach
      // the timers.
      previousTimeMs = currentTimeMs = System.currentTimeMillis();
      frameDeltaMs = 0;
    }
    
}
