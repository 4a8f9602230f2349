/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * An image made of equal frames side by side; it is one frame wide.
 */
package JPlay;

public class Animation extends GameImage {

    public Animation(String file, int frames) {
        super(file);
        width /= frames;
        // Only the first frame is drawn: nothing in the game advances it.
        image = image.getSubimage(0, 0, width, height);
    }
}
