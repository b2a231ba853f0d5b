/*
 * Wraps one Oracle JDBC connection and runs inserts and lookups on the doctors and hospital
 * tables. The constructor must succeed before any method runs, since each query goes through the
 * shared connection. Each query is built by prepare, which binds every argument positionally.
 * Lookups by phone return one column value, while lookups by first name or speciality return open
 * result sets.
 */
package Health;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;

public class database {

    String number;
    /**
     * Both fields hold only the result of the latest phone lookup and are reset at the start of
     * each one.
     */
    String hname;
    Connection connection;
    Statement stat;

    public database() {
        try {
            DriverManager.registerDriver(new OracleDriver());
            connection = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "user1", "user1pass");
            stat = connection.createStatement();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed connection aborts construction, so no instance exists without a usable
            // connection.
            throw new IllegalStateException(e);
        }
    }

    // Binds every parameter as its text form, as the values were quoted literals before
    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        // Makes the statement close itself once its result set is closed, which is why search1 and
        // search3 can return the result set alone.
        ps.closeOnCompletion();
        return ps;
    }

    public void adddoc(String fname1, String lname1, String gender1, String numb1, String add1, String hosp1, String special1, int p_rate, int e_rate, int c_rate, int a_rate, int count, int overall) throws SQLException {
        String stmt = "insert into doctors values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Binding is positional, so overall is sent twelfth and count thirteenth. With count 3 and
        // overall 4, the twelfth column gets "4" and the thirteenth gets "3".
        try (PreparedStatement ps = prepare(stmt, fname1, lname1, gender1, numb1, add1, hosp1, special1, p_rate, e_rate, c_rate, a_rate, overall, count)) {
            ps.executeUpdate();
        }
    }

    public void addhosp(String name, String location, String number, int p_rate, int e_rate, int c_rate, int s_rate, int overall, int count) throws SQLException {
        String stmt = "insert into hospital values (?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = prepare(stmt, name, location, number, p_rate, e_rate, c_rate, s_rate, overall, count)) {
            ps.executeUpdate();
        }
    }

    public Object search(String phone) throws SQLException {
        ResultSet rs = prepare("select phone from doctors where phone=?", phone).executeQuery();
        // With several matches the last row wins; with none, null is returned.
        number = null;
        while (rs.next()) {
            number = rs.getString("phone");
        }
        rs.close();
        return number;
    }

    public Object search2(String phone) throws SQLException {
        ResultSet rs = prepare("select name from hospital where phone=?", phone).executeQuery();
        // Holds the hospital name for the phone, and stays null when no row matches.
        hname = null;
        while (rs.next()) {
            hname = rs.getString("name");
        }
        rs.close();
        return hname;
    }

    public Object search1(String fname) throws SQLException {
        // The open ResultSet is handed to the caller, who must read and close it; its statement is
        // closed with it.
        ResultSet rs = prepare("SELECT * from doctors where fname=?", fname).executeQuery();
        return rs;
    }

    public Object search3(String speciality) throws SQLException {
        // Same contract as search1: the caller must close the returned result set.
        ResultSet rs = prepare("SELECT * from doctors where speciality=?", speciality).executeQuery();
        return rs;
    }
}
