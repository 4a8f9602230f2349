/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * Which keys are held: the arrows, Enter and Escape, and any other key once it is added.
 */
package JPlay;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Keyboard extends KeyAdapter {

    private final Set<Integer> followed = ConcurrentHashMap.newKeySet();
    private final Set<Integer> held = ConcurrentHashMap.newKeySet();

    Keyboard() {
        followed.addAll(List.of(KeyEvent.VK_LEFT, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN,
                KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE));
    }

    public void addKey(int keyCode) {
        followed.add(keyCode);
    }

    public boolean keyDown(int keyCode) {
        return held.contains(keyCode);
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (followed.contains(e.getKeyCode())) {
            held.add(e.getKeyCode());
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        held.remove(e.getKeyCode());
    }
}
