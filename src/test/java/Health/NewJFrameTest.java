/*
 * Drives one shared frame through its buttons, filling form rows by index and checking the status
 * and result text; all tests share its data, so each test uses distinct phone numbers.
 */
package Health;

import static org.junit.Assert.*;

import javax.swing.*;
import org.junit.*;

public class NewJFrameTest {

    static NewJFrame f;

    @BeforeClass
    public static void start() {
        Main.main(null);
        f = (NewJFrame) NewJFrame.getFrames()[0];
    }

    /**
     * Row r's text field is component 2r+1, after its label, so row 3 is the phone, row 10 the
     * last doctor rating and row 20 the search box.
     */
    static void press(JButton button, String message, int row, String... values) {
        for (String v : values) {
            ((JTextField) f.form.getComponent(2 * row++ + 1)).setText(v);
        }
        button.doClick();
        assertEquals(message, f.message.getText());
    }

    @Test
    public void mainShowsWindow() {
        assertTrue(f.isShowing());
    }

    @Test
    public void addDoctor() {
        press(f.addDoctor, "Ratings must be whole numbers", 0, "Ann", "", "", "111", "", "", "", "5", "4", "4", "x");
        // Only the last rating changes; the other rows keep their values from the press above.
        press(f.addDoctor, "Doctor added", 10, "4");
        press(f.addDoctor, "Doctor already listed", 0);
        press(f.addDoctor, "Doctor added", 3, "112");
    }

    @Test
    public void addHospital() {
        press(f.addHospital, "Hospital added", 12, "General", "", "900", "3", "4", "5", "4");
        press(f.addHospital, "Phone already listed for General", 0);
        press(f.addHospital, "Hospital added", 14, "901");
    }

    @Test
    public void findDoctors() {
        press(f.addDoctor, "Doctor added", 0, "Bob", "R", "M", "221", "A", "H", "Skin", "1", "2", "3", "4");
        press(f.addDoctor, "Doctor added", 0, "Cy", "R", "M", "222");
        press(f.bySpeciality, "2 found", 20, "Skin");
        press(f.byName, "1 found", 20, "Cy");
        // Cy's rows from 4 on keep Bob's values, and ratings 1 to 4 average to 2.
        assertEquals("Cy, R, M, 222, A, H, Skin, 1, 2, 3, 4, 2, 1\n", f.results.getText());
        press(f.byName, "0 found", 20, "Nobody");
        assertEquals("", f.results.getText());
    }
}
