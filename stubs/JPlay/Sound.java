/*
 * A small replacement for the JPlay library, written for this game because no registry serves it.
 * A WAV from the class path. Where the machine has no audio line, it stays silent.
 */
package JPlay;

import java.io.IOException;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class Sound {

    private Clip clip;
    private boolean repeat;

    public Sound(String file) {
        try (AudioInputStream audio = AudioSystem.getAudioInputStream(GameImage.find(file))) {
            try {
                clip = AudioSystem.getClip();
                clip.open(audio);
            } catch (LineUnavailableException | IllegalArgumentException noAudioLine) {
                clip = null;
            }
        } catch (IOException | UnsupportedAudioFileException e) {
            throw new IllegalArgumentException(file, e);
        }
    }

    /** Starts the sound; one that is playing goes on. */
    public void play() {
        if (clip == null || clip.isRunning()) {
            return;
        }
        if (clip.getFramePosition() >= clip.getFrameLength()) {
            clip.setFramePosition(0);
        }
        if (repeat) {
            clip.loop(Clip.LOOP_CONTINUOUSLY);
        } else {
            clip.start();
        }
    }

    public void stop() {
        if (clip != null) {
            clip.stop();
        }
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }
}
