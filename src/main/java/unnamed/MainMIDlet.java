/*
 * Runs the game loop on its own thread. _init builds the display, the canvas and the thread, and
 * stores the canvas and this MIDlet as fail handler in GameState. startApp shows the canvas and
 * starts the thread once. destroyApp clears started, which ends the loop in run and shuts the
 * canvas down.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMIDlet extends MIDlet implements Runnable {

    private static Display display = null;

    public static int vibrateMs = 0;

    private InputState gameCanvas;

    private volatile boolean started;

    private Thread gameThread;

    public static boolean exiting = false;

    public void _init() {
        gameCanvas = null;
        started = false;
        gameThread = null;

        display = Display.getDisplay(this);
        gameThread = new Thread(this);
        gameCanvas = new InputState(this);
        GameState.canvas = gameCanvas;
        GameState.failHandler = this;
    }

    public void startApp() {

        // A Thread may be started only once, so resuming after pauseApp must not start it again.
        if (!started) {
            started = true;
            display.setCurrent(gameCanvas);
            exiting = false;
            gameThread.start();
        }
    }

    public void pauseApp() {
        gameCanvas.pause();
    }

    public void destroyApp(boolean unconditional) {
        started = false;
        if(GameState.activeResource != null){
            GameState.activeResource.release();
        }
        WrapperMIDlet.notifyEndApplication();
    }

    public final void quit() {
        destroyApp(true);
    }

    public void handleFail() {
        // A short vibration when the time runs out.
        vibrateMs = 500;
        vibrate();
    }

    public void run() {
        // Ticks about every 2 ms until destroyApp clears started, then shuts the canvas down.
        while (started) {
            gameCanvas.tick();
            try {
                Thread.sleep(2);
            }
            catch (Exception e) {
                System.out.println("Game Exception:  " + e);
            }
        }
        gameCanvas.shutdown();
    }
    
    public static void vibrate() {
        if(GameState.vibrationEnabled){
            // Vibrates for vibrateMs, which handleFail sets to 500, only when vibration is
            // enabled.
            display.vibrate(vibrateMs);
        }
    }
}
