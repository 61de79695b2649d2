/*
 * Draws texts from a shared table, read from a UTF-8 resource with one entry per line, looked up
 * by index, and draws m:ss times. Each renderer keeps a plain system font of its size and its
 * colour, and sets both on the shared back-buffer graphics before every draw. The first renderer
 * built reads the table, and a read failure becomes a RuntimeException carrying the message.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws the texts of the table /texts.txt, one entry a line, by their ids.
 */
public final class TextRenderer
{
    private static String[] texts = null;

    private final Font font;
    private final int color;

    public TextRenderer(int size, int color)
    {
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
        this.color = color;

        // The table is read once, by the first renderer.
        if(texts == null)
        {
            try
            {
                texts = readTexts();
            }
            catch(IOException e)
            {
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    /**
     * Splits on LF and drops every CR, so a CRLF file gives the same lines. A last line with no
     * newline is kept only if it is non-empty, while an empty line in between still takes an
     * index.
     */
    private static String[] readTexts() throws IOException
    {
        InputStreamReader reader = new InputStreamReader(ResourceManager.checkResource("/texts.txt"), "UTF-8");
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int c;

        while((c = reader.read()) != -1)
        {
            if(c == '\n')
            {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            else if(c != '\r')
            {
                line.append((char)c);
            }
        }

        if(line.length() > 0)
            lines.addElement(line.toString());

        String[] table = new String[lines.size()];
        lines.copyInto(table);
        return table;
    }

    public int textWidth(int id)
    {
        return font.stringWidth(texts[id]);
    }

    public void drawText(int id, int x, int y)
    {
        drawString(texts[id], x, y, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Draws m:ss, right-aligned at x.
     */
    public void drawTime(int minutes, int seconds, int x, int y)
    {
        // Seconds under 10 get a leading zero: 1 minute 5 seconds gives 1:05, and 12 and 40 give
        // 12:40.
        drawString(minutes + (seconds < 10 ? ":0" : ":") + seconds, x, y, Graphics.TOP | Graphics.RIGHT);
    }

    private void drawString(String text, int x, int y, int anchor)
    {
        GameScreen.graphics.setFont(font);
        GameScreen.graphics.setColor(color);
        GameScreen.graphics.drawString(text, x, y, anchor);
    }
}
