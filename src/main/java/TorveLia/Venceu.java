/*
 * Plays the win sound once, then redraws the victory image every pass; the only way out is Escape,
 * which calls janela.exit().
 */
package TorveLia;

import JPlay.GameImage;
import JPlay.Keyboard;
import JPlay.Sound;
import JPlay.Window;

import java.awt.event.KeyEvent;

public class Venceu {

    Window janela;
    GameImage venceu;
    Keyboard teclado;
    Sound ganhou;

    boolean executando = true;

    public Venceu(Window janela) {
        carregar(janela);
        loop();
    }

    //Carrega a imagem, o teclado e o som
    void carregar(Window janela) {
        this.janela = janela;
        venceu = new GameImage("venceu.jpg");
        teclado = janela.getKeyboard();
        ganhou = new Sound("ganhou.wav");
    }

    //Desenha a imagem de fundo
    void desenha() {
        venceu.draw();
        janela.display();
    }
    
    //Loop
    void loop() {
        // Called before the loop so the sound starts once rather than every frame.
        ganhou.play();
        while (executando) {
            desenha();

            if (teclado.keyDown(KeyEvent.VK_ESCAPE)) {
                janela.exit();
            }
        }
    }
}
