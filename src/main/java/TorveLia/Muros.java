package TorveLia;

import JPlay.Sprite;

/**
 * Walls have no behaviour of their own; the level loops push the ball off them.
 */
public class Muros extends Sprite{

    //Construtor de Muros
    public Muros(String imagem, int frames) {
        super(imagem, frames);
    }
    
    //Construtor de Muros
    public Muros(String imagem) {
        super(imagem);
    }
    
}
