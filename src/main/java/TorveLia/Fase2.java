/*
 * Runs the second level. The constructor loads the sprites, the timer and the looping music,
 * places every object, and then stays inside a frame loop until the level ends. Each pass draws
 * the frame and moves the ball from the arrow keys. It then moves three upper and three lower
 * cubes up and down, and pushes the ball one pixel back out of any wall or border it touches. A
 * cube hit costs a life and sends the ball back near the start. The finish opens Venceu, while
 * running out of time or lives leads to Perdeu.
 */
package TorveLia;

import JPlay.Animation;
import JPlay.GameImage;
import JPlay.Keyboard;
import JPlay.Sound;
import JPlay.Time;
import JPlay.Window;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

public class Fase2 {
    
    Window janela;
    GameImage fundo;
    Keyboard teclado;
    Bola bola;
    Inimigos cubo, cubo1, cubo2, cubo3, cubo4, cubo5, finish;
    Muros muro, muro1, limite1, limite2, limite3, limite4;
    Animation explosao;
    Time tempo;
    Sound musica;

    /**
     * Lives left. Starts at 5 and drops by one per pass with a cube hit, so five hits bring it to
     * 0 and end the loop.
     */
    int vidas;
    Font fonte;
    /**
     * Loop flag, cleared by time running out, the finish, Escape or zero lives.
     */
    boolean executando = true;
    boolean moverx = true;
    boolean movery = true;
    boolean moverx2 = true;
    boolean movery2 = true;
    boolean moverx3 = true;
    boolean movery3 = true;
    boolean subir = true;
    boolean descer = true;
    boolean direita = true;
    boolean esquerda = true;
    boolean fimdejogo = false;
    
    
    /**
     * The order is needed: carregar creates the objects that posiçao moves, and loop returns only
     * after the level is over.
     */
    public Fase2( Window janela ) {

        carregar(janela);
        posiçao();
        loop();

    }

    //Método para carregar os objetos do jogo
    void carregar( Window janela ){

        this.janela = janela;
        teclado = janela.getKeyboard();

        fundo = new GameImage("fase2.jpg");

        bola = new Bola("ball2.png");
        
        cubo = new Inimigos("cubin.png");
        cubo1 = new Inimigos("cubinho.png");
        cubo2 = new Inimigos("cubinho.png");
        cubo3 = new Inimigos("cubinho.png");
        cubo4 = new Inimigos("cubinho.png");
        cubo5 = new Inimigos("cubinho.png");
        finish = new Inimigos("final.png");
        limite1 = new Muros("limite.png");
        limite2 = new Muros("limite.png");
        limite3 = new Muros("limite2.png");
        limite4 = new Muros("limite2.png");
        muro = new Muros("muro2.png");
        muro1 = new Muros("muro2.png");
        
        //Definindo o contador
        tempo = new Time(0, 1, 0, 134, 52, false);
        tempo.setColor(Color.white);
        tempo.setFont(new Font("century Gothic", Font.BOLD, 16));

        //Vidas
        vidas = 5;

        //Som
        musica = new Sound("som.wav");
        // setRepeat before play keeps the track looping for the whole level; it is stopped before
        // either end screen.
        musica.setRepeat(true);
        musica.play();

        //Fonte das Informações
        fonte = new Font("century Gothic", Font.BOLD, 20);

        //Definindo teclas
        teclado.addKey(KeyEvent.VK_F);
    }

    //Método de desenho
    void desenha() {

        // The finish and the four borders are drawn before fundo, so the background paints over
        // them, yet they still take part in the collision checks in loop.
        finish.draw();
        limite1.draw();
        limite2.draw();
        limite3.draw();
        limite4.draw();
        fundo.draw();
        muro.draw();
        muro1.draw();
        cubo.draw();
        cubo1.draw();
        cubo2.draw();
        cubo3.draw();
        cubo4.draw();
        cubo5.draw();

        bola.draw();

        tempo.draw();
        janela.drawText(Integer.toString(vidas), 730, 50, Color.WHITE, fonte);

        // One display per pass presents everything drawn above as a single frame.
        janela.display();

    }

    //Método que define a posição inicial de todos os objetos
    void posiçao() {

        // The ball starts at (25, 82). The upper cubes start inside the 82 to 175 band of
        // MoverCubofase2, and the lower ones inside the 250 to 370 band of MoverCubo2fase2.
        bola.y = 82;
        bola.x = 25;
        cubo.x = 220;
        cubo.y = 82;
        cubo1.x = 390;
        cubo1.y = 102;
        cubo2.x = 540;
        cubo2.y = 132;
        cubo3.x = 220;
        cubo3.y = 282;
        cubo4.x = 390;
        cubo4.y = 282;
        cubo5.x = 540;
        cubo5.y = 282;
        muro.x = 20;
        muro.y = 208;
        muro1.x = 168;
        muro1.y = 406;
        // limite1 sits on top at y 78, limite2 at the bottom at y 585, limite3 on the right at x
        // 780 and limite4 on the left at x 20.
        limite1.x = 0;
        limite1.y = 78;
        limite2.x = 0;
        limite2.y = 585;
        limite3.x = 780;
        limite3.y = 0;
        limite4.x = 20;
        limite4.y = 0;
        finish.x = 780;
        finish.y = 552;

    }

    //Início dos eventos
    void loop() {

        while (executando) {

            //Desenha a tela
            desenha();

            //movimento da bola
            bola.moveX(KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT);
            // Each call moves the ball at most one pixel per axis per pass, so the one-pixel
            // pushes below cancel a move into a wall.
            bola.moveY(KeyEvent.VK_UP, KeyEvent.VK_DOWN);

            //Movimento Vertical dos cubos de cima
            cubo.MoverCubofase2();
            cubo1.MoverCubofase2();
            cubo2.MoverCubofase2();
            //Movimento Vertical dos cubos de baixo
            cubo3.MoverCubo2fase2();
            cubo4.MoverCubo2fase2();
            cubo5.MoverCubo2fase2();
            
            //Colisão das Paredes
            if( bola.collided(muro) ){
                // The side is picked by comparing left edges. Example: ball moved right to x 11
                // touches muro at x 20; 11 < 20 sends it back to 10, so holding right leaves it in
                // place.
                if (bola.x < muro.x) {
                    bola.x -= 1;
                } else {
                    bola.x += 1;
                }
            }
            if( bola.collided(muro1) ){
                if (bola.x < muro1.x) {
                    bola.x -= 1;
                } else {
                    bola.x += 1;
                }
            }

            //Colisão dos limites
            if (bola.collided(limite1)) {
                // Each border pushes the ball one pixel back toward the inside of the play area.
                bola.y += 1;
            }
            if (bola.collided(limite2)) {
                bola.y -= 1;
            }
            if (bola.collided(limite3)) {
                bola.x -= 1;
            }
            if (bola.collided(limite4)) {
                bola.x += 1;
            }

            //Colisões dos inimigos
            if (bola.collided(cubo) || bola.collided(cubo1) || bola.collided(cubo2) || bola.collided(cubo3) || bola.collided(cubo4) || bola.collided(cubo5)) {
                new Sound("colidiu.wav").play();
                janela.display();
                // The reset point is (20, 80), not the start (25, 82). One shared if means at most
                // one life is lost per pass, even when several cubes touch the ball.
                bola.x = 20;
                bola.y = 80;
                vidas--;
            }

            //Se o tempo acabar
            if (tempo.timeEnded()) {
                new Sound("colidiu.wav").play();
                // fimdejogo stays false here, so the lose screen follows the loop.
                executando = false;
            }

            //Passar de fase
            if (bola.collided(finish)) {
                musica.stop();
                executando = false;
                fimdejogo = true;
                // Venceu runs its own loop, which ends only through janela.exit() on Escape.
                new Venceu(janela);
                
            }
            
            //Botão escape do teclado
            if (teclado.keyDown(KeyEvent.VK_ESCAPE)) {
                executando = false;
                janela.exit();
            }
            
            //Se vidas acabarem
            if (vidas == 0) {
                // Checked after the hit test, so the pass that takes the fifth life ends the loop.
                executando = false;
            }
            
            //Se chegar no local final chama o ganhou
            if(bola.collided(finish)){
                new Venceu(janela);
            }
        }

        // fimdejogo is set only on reaching the finish, so the lose screen follows every other exit
        // from the loop.
        if (!fimdejogo) {
            //Chamada da tela de perdeu
            musica.stop();
            // Perdeu returns once Escape is pressed; then loop and the constructor return to the
            // caller.
            new Perdeu(janela);
        }
        
    }
}
