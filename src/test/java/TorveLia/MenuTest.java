/*
 * Starts the game through Main with Jogo.abrirJogo and checks the menu, the way from a level back
 * to it, and both ways to quit. Quitting calls System.exit, so that test runs main below in a
 * child JVM and judges it by its exit status.
 */
package TorveLia;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

import static TorveLia.Jogo.*;
import static org.junit.Assert.*;

/** The game as a player starts it: Main, its menu, and the ways back to it or out of it. */
public class MenuTest {

    @Test
    public void abreOMenuComAsDuasEscolhas() {
        Jogo jogo = abrirJogo();
        jogo.mostra(MENU);
        BufferedImage tela = jogo.tela();
        assertEquals(800, jogo.janela.getContentPane().getWidth());
        assertEquals(600, jogo.janela.getContentPane().getHeight());
        // Menu draws its options with baselines at y 280 and 330, so white must appear in the
        // bands 260..285 and 310..335.
        assertTrue(temBranco(tela, 0, 260, 800, 25) && temBranco(tela, 0, 310, 800, 25));
    }

    @Test
    public void foraDoTempoPerdeEVoltaAoMenu() throws Exception {
        Jogo jogo = abrirJogo();
        jogo.mostra(MENU);
        jogo.apertar(KeyEvent.VK_ENTER);
        jogo.mostra(FUNDO);
        // With no key held the level runs until its clock brings up the lose screen, for which
        // this waits up to 65 s.
        jogo.mostra(PERDEU, 65_000);
        jogo.apertar(KeyEvent.VK_ESCAPE);
        jogo.mostra(MENU);
        jogo.apertar(KeyEvent.VK_F);
        // Wall grey at (300, 215) belongs to level 2's layout, so F from the menu opened it.
        esperar(5000, () -> jogo.cor(300, 215, MURO));
    }

    @Test
    public void escapeNaFaseOuFecharAJanelaEncerra() throws Exception {
        for (String modo : new String[] {"escape", "fechar"}) {
            Process jogo = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                    System.getProperty("java.class.path"), MenuTest.class.getName(), modo).inheritIO().start();
            // Each mode runs in its own JVM because quitting ends the process; it must end within
            // 20 s with status 0.
            assertTrue(modo, jogo.waitFor(20, TimeUnit.SECONDS));
            assertEquals(modo, 0, jogo.exitValue());
        }
    }

    /** The quit test's game, in a JVM of its own: it starts a level, then quits as a player does. */
    public static void main(String[] args) throws Exception {
        Jogo jogo = abrirJogo();
        jogo.mostra(MENU);
        jogo.apertar(KeyEvent.VK_ENTER);
        jogo.mostra(FUNDO);
        if (args[0].equals("fechar")) {
            jogo.janela.dispatchEvent(new WindowEvent(jogo.janela, WindowEvent.WINDOW_CLOSING));
        } else {
            jogo.apertar(KeyEvent.VK_ESCAPE);
        }
        // Reached only if neither quit ended the JVM: status 3 then fails the parent test instead
        // of leaving the child running.
        Thread.sleep(5000);
        System.exit(3);
    }
}
