package TorveLia;

import JPlay.GameImage;
import JPlay.Keyboard;
import JPlay.Window;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

public class Menu {

    Window janela;
    GameImage menu;
    Keyboard teclado;
    Font fonte;

    /**
     * Opens the game's one window and never returns: Escape in a level or the window's close button
     * end the program.
     */
    public Menu() {
        carregar();
        loop();
    }

    //Cria a janela e carrega a imagem, o teclado e a fonte
    void carregar() {
        janela = new Window(800, 600);
        menu = new GameImage("menu.jpg");
        teclado = janela.getKeyboard();
        teclado.addKey(KeyEvent.VK_F);
        fonte = new Font("century Gothic", Font.BOLD, 20);
    }

    //Desenha a imagem de fundo e as opções
    void desenha() {
        menu.draw();
        janela.drawText("ENTER - Fase 1", 320, 280, Color.WHITE, fonte);
        janela.drawText("F - Fase 2", 320, 330, Color.WHITE, fonte);
        janela.display();
    }

    //Loop
    void loop() {

        // A level's constructor returns after Escape on its game-over screen; the menu then shows
        // again.
        while (true) {
            desenha();
            if (teclado.keyDown(KeyEvent.VK_ENTER)) {
                new GamePlay(janela);
            }
            if (teclado.keyDown(KeyEvent.VK_F)) {
                new Fase2(janela);
            }
        }
    }
}
