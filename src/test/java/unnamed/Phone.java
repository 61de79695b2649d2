package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.game.GameCanvas;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * MicroEmulator's headless phone, built once a JVM as its Headless starter does, without starting
 * a MIDlet: the tests build the game and tick it themselves.
 */
final class Phone
{
    private static boolean built = false;

    /**
     * Builds the game as the phone does, from the menu's first step.
     */
    static WrapperMIDlet build()
    {
        if(!built)
        {
            EmulatorContext context = new EmulatorContext()
            {
                private final DisplayComponent displayComponent = new NoUiDisplayComponent();
                private final InputMethod inputMethod = new J2SEInputMethod();
                private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
                private final FontManager fontManager = new J2SEFontManager();

                public DisplayComponent getDisplayComponent() { return displayComponent; }
                public InputMethod getDeviceInputMethod() { return inputMethod; }
                public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
                public FontManager getDeviceFontManager() { return fontManager; }
                public InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
                public boolean platformRequest(String url) { return false; }
            };
            List params = new ArrayList();
            params.add("--rms");
            params.add("memory");
            new Common(context).initParams(params, new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
            built = true;
        }
        MenuScreen.state = 0;
        return new WrapperMIDlet();
    }

    /**
     * Presses the key of a game action, such as GameCanvas.FIRE.
     */
    static void press(int gameAction)
    {
        GameState.canvas.keyPressed(GameState.canvas.getKeyCode(gameAction));
    }

    /**
     * One update of a screen with the given keys held and frame length, as a tick runs it.
     */
    static void update(GameScreen screen, int keys, int ms)
    {
        InputState.pressedKeys = keys;
        GameScreen.frameDeltaMs = ms;
        screen.update();
        InputState.pressedKeys = 0;
    }
}
