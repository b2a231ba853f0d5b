// Stand-in for Oracle's driver and server: an in-memory H2 database made from schema.sql.
package oracle.jdbc;

public class OracleDriver extends org.h2.Driver {

    @Override
    public java.sql.Connection connect(String url, java.util.Properties info) throws java.sql.SQLException {
        // Unlike Oracle's driver, every jdbc:oracle: URL reaches one in-memory H2 database,
        // ignoring host.
        return url.startsWith("jdbc:oracle:") ? super.connect("jdbc:h2:mem:health;MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", info) : null;
    }
}
