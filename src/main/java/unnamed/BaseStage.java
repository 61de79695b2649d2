package unnamed;

/**
 * A stage walks LevelData.path, one step a FIRE press.
 */
public abstract class BaseStage extends GameScreen
{
    /**
     * 0 running, 3 over.
     */
    public int phase = 0;

    public int position = 0;

    /**
     * -1 until the end of the path, then 0.
     */
    public int finishState = -1;

    public boolean active = true;

    public void load()
    {
        GameScreen.graphics3D.bindTarget(GameScreen.graphics);
        GameScreen.graphics3D.setCamera(GameScreen.camera, null);
    }

    public void update()
    {
        switch(phase)
        {
            case 0:
                // A run that its variant did not end when it finished ends here.
                if(finishState >= 0)
                {
                    phase = 3;
                }
                else if(active && (InputState.pressedKeys & 16) != 0)
                {
                    position++;

                    // Phase stays 0 for this frame, so the variant sees the finish.
                    if(position >= LevelData.path.length)
                        finishState = 0;
                }
                break;

            case 3:
                if((InputState.pressedKeys & 16) != 0)
                {
                    ResultsScreen.state = 0;
                    GameState.canvas.showScreen(1);
                }
                break;
        }
    }

    public void render()
    {
        GameScreen.graphics3D.clear(GameScreen.background);
    }

    public void cleanup()
    {
    }

    public void pause()
    {
    }
}
