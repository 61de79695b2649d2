package unnamed;

/**
 * The game's shared state, reached from every screen.
 */
public final class GameState
{
    public static InputState canvas = null;
    public static MainMIDlet failHandler = null;
    public static ResourceManager activeResource = null;
    public static boolean vibrationEnabled = true;
    public static boolean gameplayChosen = false;
    public static int gameMode = 0;
    /**
     * The level played, 0 to 11.
     */
    public static int levelIndex = 0;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
}
