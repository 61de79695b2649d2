package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Graphics3D;

/**
 * The game canvas: reads the keys, shows the screens and ticks the current one.
 */
public final class InputState extends GameCanvas
{
    /**
     * Keys pressed since the last update: 1 UP, 2 DOWN, 16 FIRE, 32 the left soft key.
     */
    public static int pressedKeys = 0;

    public static boolean levelCompleted = false;

    private final MainMIDlet midlet;

    GameScreen screen = null;

    private volatile boolean paused = false;

    public InputState(MainMIDlet midlet)
    {
        super(false);
        this.midlet = midlet;
        setFullScreenMode(true);

        // The screens draw landscape into the back buffer, which reaches the canvas rotated.
        GameState.screenWidth = getHeight();
        GameState.screenHeight = getWidth();
        GameScreen.backBuffer = Image.createImage(GameState.screenWidth, GameState.screenHeight);
        GameScreen.graphics = GameScreen.backBuffer.getGraphics();
        GameScreen.canvasGraphics = getGraphics();
        GameScreen.graphics3D = Graphics3D.getInstance();
        GameScreen.camera = new Camera3D();
        GameScreen.smallFont = new TextRenderer(Font.SIZE_SMALL, 0xFFFFFF);
        GameScreen.largeFont = new TextRenderer(Font.SIZE_LARGE, 0x000000);

        showScreen(0);
    }

    protected void keyPressed(int keyCode)
    {
        switch(keyCode)
        {
            case -6:
                pressedKeys |= 32;
                return;
            case -7:
                midlet.quit();
                return;
        }

        switch(getGameAction(keyCode))
        {
            case UP:
                pressedKeys |= 1;
                break;
            case DOWN:
                pressedKeys |= 2;
                break;
            case FIRE:
                pressedKeys |= 16;
                break;
        }
    }

    /**
     * 0 the menu, 1 the results, 6 the level chosen in the menu.
     */
    public final void showScreen(int id)
    {
        if(screen != null)
            screen.cleanup();

        switch(id)
        {
            case 0:
                screen = new MenuScreen();
                break;
            case 1:
                screen = new ResultsScreen();
                break;
            case 6:
                if(GameState.gameplayChosen)
                    screen = new CountdownLevel();
                else
                    screen = new TimedStage(GameState.levelIndex);
                break;
        }

        screen.load();
        GameScreen.resetTiming();
    }

    public final void tick()
    {
        if(!paused)
        {
            // The update may show another screen, which then renders.
            screen.tickFps();
            screen.update();
            pressedKeys = 0;
            screen.render();
            flushGraphics();
        }
    }

    public final void pause()
    {
        paused = true;
        screen.pause();
    }

    protected void showNotify()
    {
        paused = false;
        GameScreen.resetTiming();
    }

    public final void shutdown()
    {
        screen.cleanup();
    }
}
