package TorveLia;

import JPlay.Sprite;

/**
 * Moving obstacles. Each move method is called once per frame and flips its flag at the ends of a
 * fixed range.
 */
public class Inimigos extends Sprite {

    boolean moverx, movery;

    //Construtor de Inimigos
    public Inimigos(String Imagem, int frames) {
        super(Imagem, frames);
    }

    //Construtor de Inimigos com uma imagem
    public Inimigos(String Imagem) {
        super(Imagem);
    }

    //Método de movimentação do Cubo
    public void MoveXCubo() {
        // Both checks run on every call. moverx starts false, so the cube first moves right.
        // Bounds are tested before the step, so the range is 19 to 151: at x = 20 it still steps
        // to 19, and the next call reverses.
        if (x >= 20 && moverx == true) {
            x -= 1;
        } else {
            moverx = false;
        }
        if (x <= 150 && moverx == false) {
            x += 1;
        } else {
            moverx = true;
        }
    }
    
    //Método de movimentação do Cubo1
    public void MoveXCubo1() {
        if (x >= 20 && moverx == true) {
            x -= 1;
        } else {
            moverx = false;
        }
        if (x <= 150 && moverx == false) {
            x += 1;
        } else {
            moverx = true;
        }
    }


    //Método de movimentação vertical do Cubo
    public void MoveyCubo() {
        // Same pattern on y. The flag starts false, so the first steps go down.
        if (y >= 0 && movery == true) {
            y -= 1;
        } else {
            movery = false;
        }
        if (y <= 552 && movery == false) {
            y += 1;
        } else {
            movery = true;
        }
    }

    //Método de movimentação do Cubo2
    public void MoveyCubo2() {
        if (y >= 396 && movery == true) {
            y -= 1;
        } else {
            movery = false;
        }
        if (y <= 523 && movery == false) {
            y += 1;
        } else {
            movery = true;
        }
    }
    
    //Método de movimentação do Cubo3
    public void MoveyCubo3() {
        if (y >= 82 && movery == true) {
            y -= 1;
        } else {
            movery = false;
        }
        if (y <= 230 && movery == false) {
            y += 1;
        } else {
            movery = true;
        }
    }

    //Método de movimentação do Cubo4
    public void MoveXCubo4() {
        if (x >= 421 && moverx == true) {
            x -= 1;
        } else {
            moverx = false;
        }
        if (x <= 550 && moverx == false) {
            x += 1;
        } else {
            moverx = true;
        }
    }

    //Método de movimentação do Cubo5
    public void MoveyCubo5() {
        if (y >= 396 && movery== true) {
            y -= 1;
        } else {
            movery = false;
        }
        if (y <= 523 && movery == false) {
            y += 1;
        } else {
            movery = true;
        }
    }

    //Método de movimentação do Cubo6
    public void MoveXCubo6() {
        if (x >= 634 && moverx == true) {
            // Same back-and-forth pattern, with a step of .7 instead of 1.
            x -= .7;
        } else {
            moverx = false;
        }
        if (x <= 730 && moverx == false) {
            x += .7;
        } else {
            moverx = true;
        }
    }

     //Método de movimentação do Cubo7
    public void MoveXCubo7() {
        if (x >= 250 && moverx == true) {
            x -= .5;
        } else {
            moverx = false;
        }
        if (x <= 340 && moverx == false) {
            x += .5;
        } else {
            moverx = true;
        }
    }

    //Método de movimentação do Cubo8
    public void MoveXCubo8() {
        if (x >= 634 && moverx == true) {
            x -= .7;
        } else {
            moverx = false;
        }
        if (x <= 730 && moverx == false) {
            x += .7;
        } else {
            moverx = true;
        }
    }

    //Método de movimentação do cubo da fase2
    public void MoverCubofase2(){
         if (y >= 82 && movery == true) {
            y -= 1;
        } else {
            movery = false;
        }
        if (y <= 175 && movery == false) {
            y += 1;
        } else {
            movery = true;
        }
    }
    
    //Método de movimentação do cubo da fase2
    public void MoverCubo2fase2() {
        if (y >= 250 && movery == true) {
            y -= 1;
        } else {
            movery = false;
        }
        if (y <= 370 && movery == false) {
            y += 1;
        } else {
            movery = true;
        }
    }
}
