/*
 * Builds a Swing form that adds doctors and hospitals, each with four whole-number ratings, and
 * lists doctors by first name or speciality. Each field() and button() call appends a two-cell row
 * to the form as the fields initialize, so declaration order sets row order. A click runs the
 * button's job against the shared database object and shows the returned text or the error in the
 * message label.
 */
package Health;

import java.awt.*;
import java.sql.*;
import java.util.concurrent.Callable;

import javax.swing.*;

public class NewJFrame extends JFrame {

    database db = new database();
    /**
     * Declared before every field() call, since those calls add to this panel while the fields are
     * being initialized.
     */
    JPanel form = new JPanel(new GridLayout(0, 2));
    JTextArea results = new JTextArea(8, 50);
    JLabel message = new JLabel(" ");
    JTextField fname = field("First name"), lname = field("Last name"), gender = field("Gender"), phone = field("Phone");
    JTextField address = field("Address"), hospital = field("Hospital"), speciality = field("Speciality");
    JTextField[] doctorRates = {field("Punctuality"), field("Experience"), field("Cost"), field("Attitude")};
    JButton addDoctor = button("Add doctor", () -> {
        int[] r = rates(doctorRates);
        // Ratings are parsed before the duplicate check, so a bad rating reports a format error
        // even when the phone is already listed.
        if (db.search(phone.getText()) != null) {
            return "Doctor already listed";
        }
        db.adddoc(fname.getText(), lname.getText(), gender.getText(), phone.getText(), address.getText(), hospital.getText(), speciality.getText(), r[0], r[1], r[2], r[3], 1, r[4]);
        return "Doctor added";
    });
    JTextField hname = field("Hospital name"), location = field("Location"), hphone = field("Hospital phone");
    JTextField[] hospitalRates = {field("Price"), field("Equipment"), field("Cleanliness"), field("Service")};
    JButton addHospital = button("Add hospital", () -> {
        int[] r = rates(hospitalRates);
        Object name = db.search2(hphone.getText());
        if (name != null) {
            return "Phone already listed for " + name;
        }
        db.addhosp(hname.getText(), location.getText(), hphone.getText(), r[0], r[1], r[2], r[3], r[4], 1);
        return "Hospital added";
    });
    JTextField find = field("First name or speciality");
    JButton byName = button("Find by first name", () -> show((ResultSet) db.search1(find.getText())));
    JButton bySpeciality = button("Find by speciality", () -> show((ResultSet) db.search3(find.getText())));

    public NewJFrame() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        results.setEditable(false);
        add(form, BorderLayout.NORTH);
        add(new JScrollPane(results));
        add(message, BorderLayout.SOUTH);
        pack();
    }

    JTextField field(String label) {
        form.add(new JLabel(label));
        return (JTextField) form.add(new JTextField());
    }

    JButton button(String text, Callable<String> job) {
        JButton button = new JButton(text);
        button.addActionListener(e -> {
            try {
                message.setText(job.call());
            } catch (Exception x) {
                // Any exception becomes the status text, except a rating that fails to parse,
                // which gets a fixed message.
                message.setText(x instanceof NumberFormatException ? "Ratings must be whole numbers" : x.getMessage());
            }
        });
        // The empty label fills the left column so the button sits in the right one, keeping every
        // row at two cells.
        form.add(new JLabel());
        return (JButton) form.add(button);
    }

    int[] rates(JTextField[] fields) {
        int[] r = new int[5];
        for (int i = 0; i < 4; i++) {
            r[i] = Integer.parseInt(fields[i].getText());
            r[4] += r[i];
        }
        // r[4] is the truncated mean: ratings 5, 4, 4, 4 sum to 17 and give 4.
        r[4] /= 4;
        return r;
    }

    String show(ResultSet rs) throws SQLException {
        String text = "";
        int n = 0;
        for (; rs.next(); n++) {
            for (int i = 1; i <= 13; i++) {
                // Each row is read as exactly 13 columns, comma-separated with a newline at the
                // end; a SQL NULL column is appended as the text null.
                text += rs.getString(i) + (i < 13 ? ", " : "\n");
            }
        }
        rs.close();
        // An empty result leaves the area blank and reports 0 found.
        results.setText(text);
        return n + " found";
    }
}
