package TorveLia;

import JPlay.Window;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/**
 * What the tests share: a window, the keys sent to it, what it shows, and a level run on a thread
 * of its own that takes one step of the test's at the start of each frame.
 */
class Jogo {

    // The placeholders' colours, read at a corner that no piece of a level reaches.
    static final int MENU = 0x00003C, FUNDO = 0x000000, PERDEU = 0x640000, VENCEU = 0x006400, MURO = 0x7E7E7E;

    final Window janela;
    Thread fio;
    private volatile Object nivel;
    private final BlockingQueue<Runnable> passos = new LinkedBlockingQueue<>();

    Jogo() {
        this(new Window(800, 600));
    }

    Jogo(Window janela) {
        this.janela = janela;
    }

    /** Starts the game as a player does, through Main, and holds the window it opens. */
    static Jogo abrirJogo() {
        List<Frame> antes = List.of(Frame.getFrames());
        noFio(() -> Main.main(new String[0]));
        Window[] nova = new Window[1];
        esperar(5000, () -> Arrays.stream(Frame.getFrames()).filter(f -> !antes.contains(f) && f.isDisplayable())
                .findFirst().map(f -> nova[0] = (Window) f).isPresent());
        return new Jogo(nova[0]);
    }

    static Thread noFio(Runnable corpo) {
        Thread fio = new Thread(corpo);
        fio.setDaemon(true);
        fio.start();
        return fio;
    }

    GamePlay fase1() throws Exception {
        return (GamePlay) correr(() -> new GamePlay(janela) {
            @Override
            public void desenhar() {
                quadro(this);
                super.desenhar();
            }
        });
    }

    Fase2 fase2() throws Exception {
        return (Fase2) correr(() -> new Fase2(janela) {
            @Override
            void desenha() {
                quadro(this);
                super.desenha();
            }
        });
    }

    /** Runs the level on its own thread and returns it once its first frame is on the screen. */
    private Object correr(Runnable nivel) throws Exception {
        fio = noFio(nivel);
        na(() -> { }, () -> { });
        return this.nivel;
    }

    private void quadro(Object nivel) {
        this.nivel = nivel;
        Runnable passo = passos.poll();
        if (passo != null) {
            passo.run();
        }
    }

    /** Runs each step at the start of a frame of its own, one after another, and waits for them. */
    void na(Runnable... lista) throws Exception {
        List<FutureTask<Void>> feitos = new ArrayList<>();
        for (Runnable passo : lista) {
            feitos.add(new FutureTask<>(passo, null));
        }
        passos.addAll(feitos);
        for (FutureTask<Void> feito : feitos) {
            feito.get(5, TimeUnit.SECONDS);
        }
    }

    void tecla(int codigo, boolean baixo) {
        janela.dispatchEvent(new KeyEvent(janela, baixo ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED,
                System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED));
    }

    /** Presses a key for a few frames, as a player does. */
    void apertar(int codigo) throws InterruptedException {
        tecla(codigo, true);
        Thread.sleep(100);
        tecla(codigo, false);
    }

    /** What the window shows, painted on the event thread as Swing paints it. */
    BufferedImage tela() {
        BufferedImage imagem = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        try {
            EventQueue.invokeAndWait(() -> janela.getContentPane().paint(imagem.getGraphics()));
        } catch (InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        return imagem;
    }

    /** Whether white, the colour of the texts and the ball, stands in that part of the screen. */
    static boolean temBranco(BufferedImage tela, int x, int y, int largura, int altura) {
        return Arrays.stream(tela.getRGB(x, y, largura, altura, null, 0, largura)).anyMatch(c -> parecido(c, 0xFFFFFF));
    }

    static boolean parecido(int cor, int esperada) {
        for (int desvio = 0; desvio < 24; desvio += 8) {
            if (Math.abs((cor >> desvio & 0xFF) - (esperada >> desvio & 0xFF)) > 8) {
                return false;
            }
        }
        return true;
    }

    boolean cor(int x, int y, int esperada) {
        return parecido(tela().getRGB(x, y), esperada);
    }

    /** Waits until the screen's background has that colour. */
    void mostra(int fundo, long ms) {
        esperar(ms, () -> cor(790, 595, fundo));
    }

    void mostra(int fundo) {
        mostra(fundo, 5000);
    }

    static void esperar(long ms, BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + ms;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > fim) {
                fail("not within " + ms + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
