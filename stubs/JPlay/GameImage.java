/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * An image from the class path, drawn at (x, y) on the window's back buffer.
 */
package JPlay;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GameImage {

    public double x, y;
    public int width, height;
    final Window window = Window.current;
    BufferedImage image;

    public GameImage(String file) {
        try {
            image = ImageIO.read(find(file));
        } catch (IOException e) {
            throw new UncheckedIOException(file, e);
        }
        width = image.getWidth();
        height = image.getHeight();
    }

    /** The file's place on the class path; a missing file fails at once with its name. */
    static URL find(String file) {
        URL url = GameImage.class.getResource("/" + file);
        if (url == null) {
            throw new IllegalArgumentException("file not found on the class path: " + file);
        }
        return url;
    }

    public void draw() {
        window.buffer.drawImage(image, (int) x, (int) y, null);
    }
}
