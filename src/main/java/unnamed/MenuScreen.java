/*
 * Drives the menu flow with the static state. State 0 shows two text entries with a highlight.
 * Confirming from 0 goes to state 1 or 21 depending on the entry and creates the matching screen,
 * a further confirm goes to 25 or 35, and one more shows screen 6. update reads
 * InputState.pressedKeys bits each frame, and render draws the current state into the back buffer
 * before copying it rotated to the canvas.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class MenuScreen extends GameScreen
{
    /**
     * Menu step: 0 is the choice, 1 and 21 are messages, and 25 and 35 wait for the confirm that
     * shows screen 6.
     */
    public static int state = 0;
    
    /**
     * Highlighted entry, 0 or 1; update wraps it around in both directions.
     */
    public int selection;

    private Image backgroundImage = null;
    private Image stripImage = null;

    public MenuScreen()
    {
    }

    public final void render()
    {
        switch(state)
        {
            case 0:
                GameScreen.graphics.setColor(0, 0, 0);
                GameScreen.graphics.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);

                // Selection 0 puts the highlight at the centre minus 20, behind text 52, and
                // selection 1 at plus 20, behind text 53; its width is the highlighted entry's
                // text width plus 5 pixels on each side.
                int direction = (selection == 0 ? -1 : 1);
                GameScreen.graphics.setColor(255, 0, 0);
                GameScreen.graphics.fillRect((GameState.screenWidth  >> 1) - (GameScreen.smallFont.textWidth(52 + selection) >> 1) - 5, (GameState.screenHeight >> 1) + 20 * direction , GameScreen.smallFont.textWidth(52 + selection) + 10, 25);

                GameScreen.smallFont.drawText(52, (GameState.screenWidth  >> 1) - (GameScreen.smallFont.textWidth(52) >> 1), (GameState.screenHeight  >> 1) - 20);
                GameScreen.smallFont.drawText(53, (GameState.screenWidth  >> 1) - (GameScreen.smallFont.textWidth(53) >> 1), (GameState.screenHeight  >> 1) + 20);
                
                // The strip sits on the bottom edge, and the
                // background image is centred on the strip's height.
                GameScreen.graphics.drawRegion(stripImage, 0, 0, stripImage.getWidth(), stripImage.getHeight(), Sprite.TRANS_MIRROR, 0, GameState.screenHeight - stripImage.getHeight(),  0);
                GameScreen.graphics.drawImage(backgroundImage, 7, GameState.screenHeight - (stripImage.getHeight() >> 1) - (backgroundImage.getHeight() >> 1), 0);
            break;
            
            case 1:
                GameScreen.graphics.setColor(0, 0, 0);
                GameScreen.graphics.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
                GameScreen.smallFont.drawText(28, (GameState.screenWidth  >> 1) - (GameScreen.smallFont.textWidth(28) >> 1), (GameState.screenHeight  >> 1) - 15);
            
            break;
            case 21:
                GameScreen.graphics.setColor(0, 0, 0);
                GameScreen.graphics.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
                GameScreen.smallFont.drawText(54, (GameState.screenWidth  >> 1) - (GameScreen.smallFont.textWidth(54) >> 1), (GameState.screenHeight  >> 1) - 15);
            break;
        }

        // The same hand-off to the canvas as the other screens.
        GameScreen.canvasGraphics.drawRegion(GameScreen.backBuffer, 0, 0, GameScreen.backBuffer.getWidth(), GameScreen.backBuffer.getHeight(), Sprite.TRANS_ROT90, 0, 0, 0);
    }

    public final void load()
    {
        try
        {
            // A failed load is swallowed, leaving the images as they were.
            backgroundImage = Image.createImage(ResourceManager.checkResource("/7s_back.png"));
            stripImage = Image.createImage(ResourceManager.checkResource("/7s_Strip.png"));
        }
        catch(Exception re)
        {
        }
    }

    public final void pause()
    {
    }

    public final void cleanup()
    {
    }

    public final void update()
    {
        // previous option
        if((InputState.pressedKeys & 1) != 0)
        {
            switch(state)
            {
               case 0:
               selection--;
               
               if(selection < 0)
                   selection = 1;
               break;
            }
        }
        
        // next option
        if((InputState.pressedKeys & 2) != 0)
        {
            switch(state)
            {
               case 0:
               selection++;
               
               if(selection > 1)
                   selection = 0;
               break;
            }
        }
        
        // confirm
        if((InputState.pressedKeys & 16) != 0)
        {
            switch(state)
            {
                case 0:
                if(selection == 0)
                {
                    GameState.gameplayChosen = true;
                    state = 1;
                }
                else
                {
                    GameState.gameplayChosen = false;
                    state = 21;
                }
                // Creates GameplayScreen or OptionsScreen from the flag just set; the instance is
                // not kept here.
                openScreen(GameState.gameplayChosen);
                
                break;
                case 1:
                    state = 25;
                break;
                case 21:
                    state = 35;
                break;
                // Both paths end in screen 6 after the second confirm.
                case 25:
                case 35:
                    GameState.canvas.showScreen(6);
                break;
            }
        }
        else  if((InputState.pressedKeys & 32) != 0){
            // Checked only when confirm is not pressed, so confirm wins if both bits are set in
            // one frame; this resets ResultsScreen's state and shows screen 1.
            ResultsScreen.state = 0;
            GameState.canvas.showScreen(1);
        }
    }
    
    private static void openScreen(boolean gameplay)
    {
        if(gameplay)
            new GameplayScreen();
        else
            new OptionsScreen();
    }

}
