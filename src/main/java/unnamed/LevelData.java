package unnamed;

public final class LevelData
{
    /**
     * The route of a level, one entry a step. Only its length is used.
     */
    public static int[] path = new int[100];
}
