/*
 * Shows the game-over image every pass until Escape is held, then returns to the level that
 * created it.
 */
package TorveLia;

import JPlay.GameImage;
import JPlay.Keyboard;
import JPlay.Window;

import java.awt.event.KeyEvent;

public class Perdeu {

    Window janela;
    GameImage perdeu;
    Keyboard teclado;

    public Perdeu(Window janela) {
        carregar(janela);
        loop();
    }

    //Carrega a imagem e o teclado
    void carregar(Window janela) {
        this.janela = janela;
        perdeu = new GameImage("gameover.jpg");
        teclado = janela.getKeyboard();
    }

    //Desenha a imagem de fundo
    void desenha() {
        perdeu.draw();

        janela.display();
    }
    
    //Loop
    void loop() {

        boolean executando = true;

        while (executando) {
            desenha();
            if (teclado.keyDown(KeyEvent.VK_ESCAPE)) {
                // Clearing the flag lets the constructor return, so control goes back to the
                // calling level.
                executando = false;
                
            }
        }
    }
}
