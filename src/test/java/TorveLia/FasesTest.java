/*
 * Drives each level through Jogo, whose overridden draw method runs one queued test step at the
 * start of every frame on the level's own thread, so the tests read and set the ball, cubes, lives
 * and clock between frames without racing the loop. Screen checks compare pixel colours against
 * the placeholder colours with a small tolerance. Tests that leave a level running stop it by
 * setting executando to false in a step. The patrol test calls each cube's move method directly
 * and needs only a window, not a running level.
 */
package TorveLia;

import JPlay.Time;
import JPlay.Window;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.DoubleSupplier;
import org.junit.Test;

import static TorveLia.Jogo.*;
import static org.junit.Assert.*;

/** The two levels, each run as the menu runs it, on a window of the test's own. */
public class FasesTest {

    @Test
    public void fase1ComecaEABolaAndaUmPixelPorQuadro() throws Exception {
        Jogo jogo = new Jogo();
        GamePlay fase = jogo.fase1();
        // display() only asks Swing to repaint, so the test polls until the background colour is
        // on screen before reading any pixel.
        jogo.mostra(FUNDO);
        assertEquals(5, fase.vidas);
        BufferedImage tela = jogo.tela();
        // White in the two boxes near the top, 130..170 by 35..57 and 725..765 by 30..52, shows
        // the level's top texts were drawn.
        assertTrue(temBranco(tela, 130, 35, 40, 22) && temBranco(tela, 725, 30, 40, 22));
        assertTrue(parecido(tela.getRGB(205, 200), MURO) && parecido(tela.getRGB(390, 400), MURO)
                && parecido(tela.getRGB(600, 200), MURO));
        cubosAndam(jogo, fase.cubo, fase.cubo1, fase.cubo2, fase.cubo3, fase.cubo4, fase.cubo5, fase.cubo6,
                fase.cubo7, fase.cubo8);
        jogo.tecla(KeyEvent.VK_RIGHT, true);
        double[] x = new double[2];
        // Each queued step gets a frame of its own, so the two reads come from consecutive frames
        // with Right held; a difference of exactly 1 means one pixel per frame.
        jogo.na(() -> x[0] = fase.bola.x, () -> x[1] = fase.bola.x);
        jogo.tecla(KeyEvent.VK_RIGHT, false);
        assertEquals(1, x[1] - x[0], 0);
        // Set inside a step so the level's own thread sees the change between frames.
        jogo.na(() -> fase.executando = false);
    }

    /** Over five frames every cube moves: each has its patrol call in the loop. */
    private static void cubosAndam(Jogo jogo, Inimigos... cubos) throws Exception {
        List<Set<Double>> vistos = new ArrayList<>();
        for (Inimigos cubo : cubos) {
            vistos.add(new HashSet<>());
        }
        Runnable anota = () -> {
            for (int i = 0; i < cubos.length; i++) {
                // Both coordinates fold into one number, x times 1000 plus y, so a move on either
                // axis gives a new value: (85, 85) gives 85085 and one step right gives 86085.
                vistos.get(i).add(cubos[i].x * 1000 + cubos[i].y);
            }
        };
        // Five steps cover five frames; a cube whose set still holds one value never moved in
        // them.
        jogo.na(anota, anota, anota, anota, anota);
        for (int i = 0; i < cubos.length; i++) {
            assertTrue("cube " + i, vistos.get(i).size() > 1);
        }
    }

    @Test
    public void cubosPatrulhamSuasFaixas() {
        // Inimigos is a Sprite, which takes its keyboard from Window.current when built, so a
        // window must exist before any cube.
        new Window(800, 600);
        patrulha(Inimigos::MoveXCubo, true, 20, 150, 1);
        patrulha(Inimigos::MoveyCubo2, false, 396, 523, 1);
        patrulha(Inimigos::MoveyCubo3, false, 82, 230, 1);
        patrulha(Inimigos::MoveXCubo4, true, 421, 550, 1);
        patrulha(Inimigos::MoveyCubo5, false, 396, 523, 1);
        patrulha(Inimigos::MoveXCubo6, true, 634, 730, .7);
        patrulha(Inimigos::MoveXCubo7, true, 250, 340, .5);
        patrulha(Inimigos::MoveXCubo8, true, 634, 730, .7);
        patrulha(Inimigos::MoverCubofase2, false, 82, 175, 1);
        patrulha(Inimigos::MoverCubo2fase2, false, 250, 370, 1);
    }

    /** From the middle of its range the cube goes one step past each end, turns, and never further. */
    private static void patrulha(Consumer<Inimigos> passo, boolean emX, double de, double ate, double pe) {
        Inimigos cubo = new Inimigos("cubo.png");
        // Both coordinates start at the midpoint so the patrolled one lies inside its range; for
        // MoveXCubo that is (20 + 150) / 2 = 85.
        cubo.x = cubo.y = (de + ate) / 2;
        double menor = cubo.x, maior = cubo.x;
        // 2000 steps give several full sweeps: 130 pixels at 1 a step take 130 steps a leg, 90
        // pixels at 0.5 take 180.
        for (int i = 0; i < 2000; i++) {
            passo.accept(cubo);
            double v = emX ? cubo.x : cubo.y;
            menor = Math.min(menor, v);
            maior = Math.max(maior, v);
        }
        String faixa = de + ".." + ate + ": " + menor + ".." + maior;
        // The turn must come one step past each end and no later: for 20..150 at step 1 the lowest
        // value lies in (18.99, 20) and the highest in (150, 151.01), the .01 absorbing rounding
        // of fractional steps such as .7.
        assertTrue(faixa, menor < de && menor > de - pe - .01 && maior > ate && maior < ate + pe + .01);
    }

    @Test
    public void paredesELimitesSeguramABola() throws Exception {
        Jogo jogo = new Jogo();
        GamePlay fase = jogo.fase1();
        // Each case starts a few pixels short of a wall or edge: from x 170 moving right the ball
        // must stop at 180, ten frames away.
        segura(jogo, fase, 170, 120, KeyEvent.VK_RIGHT, () -> fase.bola.x, 180);
        segura(jogo, fase, 230, 120, KeyEvent.VK_LEFT, () -> fase.bola.x, 220);
        segura(jogo, fase, 100, 90, KeyEvent.VK_UP, () -> fase.bola.y, 80);
        segura(jogo, fase, 300, 540, KeyEvent.VK_DOWN, () -> fase.bola.y, 565);
        segura(jogo, fase, 40, 120, KeyEvent.VK_LEFT, () -> fase.bola.x, 22);
        segura(jogo, fase, 740, 450, KeyEvent.VK_RIGHT, () -> fase.bola.x, 760);
        jogo.na(() -> fase.executando = false);
    }

    /** Puts the ball at (x, y), holds the key, and sees the ball stop where the wall or edge begins. */
    private static void segura(Jogo jogo, GamePlay fase, int x, int y, int tecla, DoubleSupplier lado, double para)
            throws Exception {
        jogo.na(() -> {
            fase.bola.x = x;
            fase.bola.y = y;
        });
        jogo.tecla(tecla, true);
        // At about 100 frames a second, 600 ms moves the ball far more than the 10 to 25 pixels
        // any case needs, so the reading is where it came to rest.
        Thread.sleep(600);
        double[] visto = new double[1];
        jogo.na(() -> visto[0] = lado.getAsDouble());
        jogo.tecla(tecla, false);
        assertEquals(para, visto[0], 0);
    }

    @Test
    public void golpeVoltaAoInicioETiraUmaVida() throws Exception {
        Jogo jogo = new Jogo();
        GamePlay fase = jogo.fase1();
        BufferedImage antes = jogo.tela();
        // The first step puts the ball on cube7, the second checks the reset after that frame's
        // hit, and the empty third waits until the frame drawn with one life less has been
        // displayed.
        jogo.na(sobre(fase.bola, fase.cubo7), () -> voltou(fase.bola, fase.vidas), () -> { });
        assertFalse(Arrays.equals(antes.getRGB(725, 30, 40, 22, null, 0, 40),
                jogo.tela().getRGB(725, 30, 40, 22, null, 0, 40)));
        jogo.na(() -> fase.executando = false);
    }

    /** A step that puts the ball on that piece. */
    private static Runnable sobre(Bola bola, Inimigos peca) {
        return () -> {
            bola.x = peca.x;
            bola.y = peca.y;
        };
    }

    /** After a hit the ball is back at the start, with one life less. */
    private static void voltou(Bola bola, int vidas) {
        // (20, 80) is the start both levels return the ball to, and 4 is the count after one hit
        // from five.
        assertEquals(20, bola.x, 0);
        assertEquals(80, bola.y, 0);
        assertEquals(4, vidas);
    }

    @Test
    public void quintoGolpePerdeEEscapeVolta() throws Exception {
        Jogo jogo = new Jogo();
        GamePlay fase = jogo.fase1();
        Runnable golpe = sobre(fase.bola, fase.cubo7);
        // The ball goes back to the start after every hit, so each hit needs a frame of its own;
        // the trailing empty step makes sure the fourth was counted before vidas is read.
        jogo.na(golpe, golpe, golpe, golpe, () -> { });
        assertEquals(1, fase.vidas);
        // The fifth hit takes the last life and must bring up the lose screen; Escape there must
        // end the level's constructor, so its thread dies within 5 s.
        jogo.na(golpe);
        jogo.mostra(PERDEU);
        jogo.apertar(KeyEvent.VK_ESCAPE);
        jogo.fio.join(5000);
        assertFalse(jogo.fio.isAlive());
    }

    @Test
    public void chegadaMostraVitoria() throws Exception {
        Jogo primeira = new Jogo();
        GamePlay fase1 = primeira.fase1();
        primeira.na(sobre(fase1.bola, fase1.finish));
        primeira.mostra(VENCEU);
        // The second level runs on a new Jogo with a window of its own.
        Jogo segunda = new Jogo();
        Fase2 fase2 = segunda.fase2();
        segunda.na(sobre(fase2.bola, fase2.finish));
        segunda.mostra(VENCEU);
        // Reaching the finish ends the level's loop and keeps its lose screen away.
        assertTrue(fase1.fimdejogo && fase2.fimdejogo && !fase2.executando);
    }

    @Test
    public void fase2TemSeuDesenhoEAsMesmasRegras() throws Exception {
        Jogo jogo = new Jogo();
        Fase2 fase = jogo.fase2();
        jogo.mostra(FUNDO);
        assertTrue(jogo.cor(300, 215, MURO) && jogo.cor(500, 415, MURO));
        cubosAndam(jogo, fase.cubo, fase.cubo1, fase.cubo2, fase.cubo3, fase.cubo4, fase.cubo5);
        jogo.na(sobre(fase.bola, fase.cubo4), () -> voltou(fase.bola, fase.vidas));
        // A one-second countdown replaces the level's clock, swapped in a step so the level's
        // thread sees it between frames; once it runs out the lose screen must follow.
        jogo.na(() -> fase.tempo = new Time(0, 0, 1, 134, 52, false));
        jogo.mostra(PERDEU);
    }
}
