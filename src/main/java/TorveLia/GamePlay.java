/*
 * Runs the first level. The constructor loads the sprites, an explosion animation, a timer and
 * looping music, places every object, and then blocks in a frame loop until the level ends. Each
 * pass draws the frame and moves the ball one pixel per held arrow key. It advances nine cubes
 * along the patrol paths defined in Inimigos, and pushes the ball one pixel back out of any of
 * three walls or four borders it touches. A cube hit plays a sound, shows the explosion, costs a
 * life and resets the ball. The finish opens Venceu, and time or lives running out lead to Perdeu.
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

public class GamePlay {

    Window janela;
    GameImage fundo;
    Keyboard teclado;
    Bola bola;
    Inimigos cubo, cubo1, cubo2, cubo3, cubo4, cubo5, cubo6, cubo7, cubo8, finish;
    Muros muro, muro1, muro2, limite1, limite2, limite3, limite4;
    Animation explosao;
    Time tempo;
    /**
     * Starts at 5 and drops by one per pass with a cube hit; the loop stops when it reaches
     * exactly 0.
     */
    int vidas;
    Font fonte;
    Sound musica;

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
     * carregarObjetos must run first because posiçao moves the objects it creates; loop blocks
     * until the level is over.
     */
    public GamePlay(Window janela) {

        carregarObjetos(janela);
        posiçao();
        loop();

    }

    //Método para carregar os objetos do jogo
    public void carregarObjetos(Window janela) {

        this.janela = janela;

        teclado = janela.getKeyboard();

        fundo = new GameImage("background.jpg");

        bola = new Bola("ball.png");
        cubo = new Inimigos("cubo.png");
        cubo1 = new Inimigos("cubo.png");
        cubo2 = new Inimigos("cubo.png");
        cubo3 = new Inimigos("cubo.png");
        cubo4 = new Inimigos("cubo.png");
        cubo5 = new Inimigos("cubo.png");
        cubo6 = new Inimigos("cubo.png");
        cubo7 = new Inimigos("cubo.png");
        cubo8 = new Inimigos("cubo.png");
        finish = new Inimigos("final.png");
        limite1 = new Muros("limite.png");
        limite2 = new Muros("limite.png");
        limite3 = new Muros("limite2.png");
        limite4 = new Muros("limite2.png");
        muro = new Muros("muro.png");
        muro1 = new Muros("muro.png");
        muro2 = new Muros("muro.png");
        // Explosion animation of 8 frames, drawn only at the ball's spot on a cube hit.
        explosao = new Animation("explosao.png", 8);

        //Definindo o contador
        tempo = new Time(0, 1, 0, 134, 52, false);
        tempo.setColor(Color.white);
        tempo.setFont(new Font("century Gothic", Font.BOLD, 16));

        //Vidas
        vidas = 5;

        //fonte das Informações
        fonte = new Font("century Gothic", Font.BOLD, 20);

        //Criar som
        musica = new Sound("som.wav");
        musica.setRepeat(true);

        //Começar musica
        musica.play();
    }

    //Método de desenho
    public void desenhar() {

        // The finish and borders are drawn before fundo, so the background covers them while they
        // still count for collisions.
        finish.draw();
        limite1.draw();
        limite2.draw();
        limite3.draw();
        limite4.draw();
        fundo.draw();
        muro.draw();
        muro1.draw();
        muro2.draw();
        cubo.draw();
        cubo1.draw();
        cubo2.draw();
        cubo3.draw();
        cubo4.draw();
        cubo5.draw();
        cubo6.draw();
        cubo7.draw();
        cubo8.draw();

        bola.draw();

        tempo.draw();
        janela.drawText(Integer.toString(vidas), 730, 50, Color.WHITE, fonte);

        janela.display();

    }

    //Método que define a posição inicial de todos os objetos
    public void posiçao() {

        explosao.x = bola.x;
        explosao.y = bola.y;
        // The ball starts at (20, 82) and the finish sits at (730, 83) in the same upper strip,
        // with walls at x 200, 385 and 595 in between.
        bola.y = 82;
        bola.x = 20;
        cubo.y = 210;
        cubo.x = 20;
        cubo1.y = 360;
        cubo1.x = 200;
        cubo2.y = 500;
        cubo2.x = 200;
        cubo3.y = 82;
        cubo3.x = 390;
        cubo4.x = 410;
        cubo4.y = 330;
        cubo5.x = 595;
        cubo5.y = 540;
        cubo6.x = 635;
        cubo6.y = 330;
        cubo7.y = 290;
        cubo7.x = 290;
        cubo8.x = 730;
        cubo8.y = 190;
        muro.x = 200;
        muro.y = 83;
        muro1.x = 385;
        muro1.y = 290;
        muro2.x = 595;
        muro2.y = 83;
        // Borders: limite1 on top at y 78, limite2 at the bottom at y 585, limite3 on the right at
        // x 780, limite4 on the left at x 20.
        limite1.x = 0;
        limite1.y = 78;
        limite2.x = 0;
        limite2.y = 585;
        limite3.x = 780;
        limite3.y = 0;
        limite4.x = 20;
        limite4.y = 0;
        finish.x = 730;
        finish.y = 83;

    }

    //Início dos eventos
    public void loop() {

        while (executando) {

            //Desenha a tela
            desenhar();

            //movimento da bola
            bola.moveX(KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT);
            // At most one pixel per axis per pass, matching the one-pixel pushes of the collision
            // checks.
            bola.moveY(KeyEvent.VK_UP, KeyEvent.VK_DOWN);

            //Movimento Horizontal Cubo
            cubo.MoveXCubo();
            // MoveXCubo patrols x 19 to 151. Example: cubo1 starts at 200 with moverx false; the
            // first call finds 200 > 150 and sets moverx true, so it walks left to 19 and then
            // bounces between the two ends.
            cubo1.MoveXCubo();
            //Movimento dos demais cubos
            cubo2.MoveyCubo2();
            // cubo3 starts at y 82, the lower edge of its 82 to 230 band.
            cubo3.MoveyCubo3();
            // cubo4 starts at x 410. It goes up to 551, then patrols 420 to 551.
            cubo4.MoveXCubo4();
            cubo5.MoveyCubo5();
            // cubo6 and cubo8 step 0.7 and cubo7 0.5 per pass, slower than the one-pixel cubes.
            cubo6.MoveXCubo6();
            cubo7.MoveXCubo7();
            cubo8.MoveXCubo8();
            
            //Colisão das Paredes
            if( bola.collided(muro) ){
                // The push side comes from comparing left edges: a ball left of the wall's x goes
                // one pixel left, otherwise one pixel right.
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
            if( bola.collided(muro2) ){
                if (bola.x < muro2.x) {
                    bola.x -= 1;
                } else {
                    bola.x += 1;
                }
            }
            

            //Colisão dos limites
            if (bola.collided(limite1)) {
                // Each border pushes the ball one pixel back into the play area.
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
            if (bola.collided(cubo) || 
                    bola.collided(cubo1) ||
                    bola.collided(cubo2) || 
                    bola.collided(cubo3) || 
                    bola.collided(cubo4) ||
                    bola.collided(cubo5) || 
                    bola.collided(cubo6) || 
                    bola.collided(cubo7)||
                    bola.collided(cubo8)) {
                new Sound("colidiu.wav").play();
                explosao.x = bola.x;
                explosao.y = bola.y;
                // The explosion is placed at the ball and drawn before display, so the frame shown
                // includes it before the ball jumps to (20, 80).
                explosao.draw();
                janela.display();
                bola.x = 20;
                bola.y = 80;
                // One shared if means at most one life is lost per pass, even with several cubes
                // touching.
                vidas--;
            }

            
            //Se o tempo acabar
            if (tempo.timeEnded()) {
                new Sound("colidiu.wav").play();
                // fimdejogo stays false, so the lose screen follows.
                executando = false;
            }
            
            
            //Passar de fase
            if (bola.collided(finish)) {
                musica.stop();
                executando = false;
                fimdejogo = true;
                // Sends the game window behind other windows before the win screen's own loop
                // takes over.
                janela.toBack();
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
            
        }
 
        // fimdejogo is set only on reaching the finish, so this runs whenever else the loop ends.
        if (!fimdejogo) {
            //Chamada da tela de perdeu
            musica.stop();
            new Perdeu(janela);
            // Runs only after Perdeu returns on Escape.
            janela.toBack();
        }

    }
}
