package Health;

public class Main {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Startup only opens the main window; the frame handles everything after.
        NewJFrame n = new NewJFrame();
        n.setVisible(true);
    }
}
