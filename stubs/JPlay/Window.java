/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * The game's window: the images draw on its back buffer, and display() puts that on the screen.
 */
package JPlay;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.locks.LockSupport;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Window extends JFrame {

    /** About 100 frames a second: the levels move everything one pixel a frame. */
    private static final long FRAME = 10_000_000;

    /** The last window opened: the images, clocks and sprites made after it draw on it. */
    static Window current;

    final Graphics2D buffer;
    private final BufferedImage back, screen;
    private final Graphics2D toScreen;
    private final Keyboard keyboard = new Keyboard();
    private long next = System.nanoTime();

    public Window(int width, int height) {
        back = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        screen = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        buffer = back.createGraphics();
        toScreen = screen.createGraphics();
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                synchronized (screen) {
                    g.drawImage(screen, 0, 0, null);
                }
            }
        };
        panel.setPreferredSize(new Dimension(width, height));
        setContentPane(panel);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setResizable(false);
        addKeyListener(keyboard);
        pack();
        setVisible(true);
        current = this;
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void drawText(String text, int x, int y, Color color, Font font) {
        buffer.setColor(color);
        buffer.setFont(font);
        buffer.drawString(text, x, y);
    }

    /** Shows the back buffer, then waits for the next frame. */
    public void display() {
        synchronized (screen) {
            toScreen.drawImage(back, 0, 0, null);
        }
        getContentPane().repaint();
        long now = System.nanoTime();
        next = Math.max(next + FRAME, now);
        LockSupport.parkNanos(next - now);
    }

    public void exit() {
        dispose();
        System.exit(0);
    }
}
