package TorveLia;

import JPlay.Sprite;

/**
 * Player ball. Each move call shifts it at most one pixel on each axis.
 */
public class Bola extends Sprite {

    
    boolean direita, esquerda;

    //Construtor de Bola
    public Bola(String imagem, int frames) {
        super(imagem, frames);
    }

    //Construtor de Bola com uma imagem
    public Bola(String imagem) {
        super(imagem);
    }
    
    //Método para mover a bola no eixo X
    public void moveX( int direita, int esquerda ){

        //Move para a direita caso a tecla direita seja pressionada e caso ela realmente esteja na tela
        if(keyboard.keyDown(direita) && x + width <= 800){
            x += 1;
        }
        //Move para a esquerda caso a tecla esquerda seja pressionada e caso ela realmente esteja na tela
        if(keyboard.keyDown(esquerda) && x >= 0){
            x -= 1;
        }
    }

    //Método para mover a bola no eixo Y
    public void moveY( int cima, int baixo ){

        //Move para baixo caso a tecla baixo seja pressionada e caso ela realmente esteja na tela
        if(keyboard.keyDown(baixo) && y + height <= 600){
            y += 1;
        }
        //Move para cima caso a tecla cima seja pressionada e caso ela realmente esteja na tela
        if(keyboard.keyDown(cima) && y >= 0){
            y -= 1;
        }
    }

}
