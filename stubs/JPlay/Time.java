/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * A clock on wall time, counting up or down from the time given, drawn at (x, y).
 */
package JPlay;

import java.awt.Color;
import java.awt.Font;

public class Time {

    private final Window window = Window.current;
    private final long start = System.currentTimeMillis();
    private final long seconds;
    private final int x, y;
    private final boolean countUp;
    private Color color;
    private Font font;

    public Time(int hours, int minutes, int seconds, int x, int y, boolean countUp) {
        this.seconds = hours * 3600L + minutes * 60L + seconds;
        this.x = x;
        this.y = y;
        this.countUp = countUp;
    }

    private long shown() {
        long passed = (System.currentTimeMillis() - start) / 1000;
        return countUp ? seconds + passed : Math.max(0, seconds - passed);
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void draw() {
        long shown = shown();
        window.drawText(String.format("%d:%02d", shown / 60, shown % 60), x, y, color, font);
    }

    public boolean timeEnded() {
        return !countUp && shown() == 0;
    }
}
