package TorveLia;

public class Main {

    /**
     * Opening the menu is the only step; no reference is kept.
     */
    public static void main(String[] args) {
        
        //Entra no menu inicial
        new Menu();
        
    }
    
}
