/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * An animation that knows the window's keyboard and whether it overlaps another sprite.
 */
package JPlay;

public class Sprite extends Animation {

    protected Keyboard keyboard = window.getKeyboard();

    public Sprite(String file) {
        this(file, 1);
    }

    public Sprite(String file, int frames) {
        super(file, frames);
    }

    /** True when the two rectangles overlap; edges that only touch do not count. */
    public boolean collided(Sprite other) {
        return x < other.x + other.width && other.x < x + width
                && y < other.y + other.height && other.y < y + height;
    }
}
