/*
 * Adds a HUD and result fields to a stage: load registers the level as currentLevel, takes the two
 * shared fonts and reads /hud.png, render draws that image over the cleared scene, and
 * resetForDifficulty clears the pass flag and completion.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A stage with a HUD, its digits and a result.
 */
public abstract class BaseLevel extends BaseStage
{
    public static BaseLevel currentLevel = null;

    public boolean passed = false;

    public int completion = 0;

    public int progressWidth = 0;

    public TextRenderer smallDigits = null;
    public TextRenderer largeDigits = null;

    public Image hudImage = null;

    public void load()
    {
        super.load();
        currentLevel = this;
        smallDigits = GameScreen.smallFont;
        largeDigits = GameScreen.largeFont;

        try
        {
            hudImage = Image.createImage(ResourceManager.checkResource("/hud.png"));
        }
        catch(Exception e)
        {
        }
    }

    public void resetForDifficulty()
    {
        passed = false;
        completion = 0;
    }

    public void render()
    {
        super.render();
        GameScreen.graphics.drawImage(hudImage, 0, 0, 0);
    }

    public static void drawTime(TextRenderer digits, int ms, int x, int y)
    {
        // Splits ms into whole minutes and the seconds within the minute: 95000 ms gives 1 and 35.
        digits.drawTime(ms / 60000, ms / 1000 % 60, x, y);
    }
}
