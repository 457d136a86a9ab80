package nrz.java.persistance.mysql.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

import nrz.java.persistance.mysql.MysqlConnectionFields;

/**
 * Class that contain simple methods to manage active mysql server
 *
 * @see MysqlInformationSchema
 * @see MysqlConnectionFields
 */
public class MysqlServerInstance implements MysqlConnectionFields{
    /**
     * Same key names as MysqlInformationSchema: "hostName", "port", "userName" and "passeword".
     */
    private Properties connectionProperties ;
  private Connection connection;

  /**
   * Constructor that set properties about new connection
   */
  public MysqlServerInstance(String host,String port,String user,String passeword ){
    // A null argument throws NullPointerException, because Properties rejects null values.
    connectionProperties = new Properties();
    connectionProperties.put("hostName",host) ;
    connectionProperties.put("port",port) ;
    connectionProperties.put("userName",user) ;
    connectionProperties.put("passeword",passeword) ;
  }

  /**
   * Constructor that set properties about new connection to
   * the required server from the given properties.
   * @param  properties  contain connection information
   * @throws InvalidPropertiesFormatException when some or all the properties is missing
   * @see MysqlInformationSchema#MysqlInformationSchema(String, String, String, String)
   * @throws java.sql.SQLException when some error on data base tcp level ...
   */
  public MysqlServerInstance(Properties properties) throws SQLException, InvalidPropertiesFormatException {
    connectionProperties = properties ;
    if(checkConnectionProperty()){
      connectionProperties = new Properties(connectionProperties) ;
    }else{
      throw new InvalidPropertiesFormatException("Missing one or more properties : must contain, host, port, user name" +
              " and passeword") ;
    }
  }

  /**
   * Opens the connection to the server using the class properties
   * @throws java.sql.SQLException when some error on data base tcp level ...
   */
  public void connect() throws SQLException {
    // The URL names no database, so statements on this connection have no default schema. Only
    // server-level statements such as CREATE SCHEMA work without qualifying names.
    connection = DriverManager.getConnection ("jdbc:mysql://"+connectionProperties.getProperty("hostName")
            +":"+connectionProperties.getProperty("port")
            ,connectionProperties.getProperty("userName")
            ,connectionProperties.getProperty("passeword"));
  }

  /**
   * Create new mysql schema
   * @throws java.sql.SQLException when some error on data base tcp level ...
   * @param SchemaName name of the schema to create
   */
  public void createSchema(String SchemaName) throws SQLException {
    // Throws SQLException if the schema already exists, because no IF NOT EXISTS clause is used.
    try (Statement statement = connection.createStatement()) {
      statement.execute("CREATE SCHEMA "+quoteIdentifier(SchemaName)+";") ;
    }
  }

  /**
   * Quotes a mysql identifier with back-ticks, doubling embedded back-ticks.
   */
  private static String quoteIdentifier(String identifier) {
    // Each embedded back-tick is doubled so it cannot close the quote. For example, my`db becomes
    // `my``db`.
    return "`" + identifier.replace("`", "``") + "`";
  }

  /**
   *
   * @return main connection
   */
  public Connection getConnection(){
    return connection ;
  }

  public Properties getConnectionProperties() {
    // The returned object holds the keys only as defaults. getProperty and stringPropertyNames see
    // them, but get(), keySet() and size() do not. Changes made by the caller do not reach this
    // instance.
    return new Properties(connectionProperties) ;
  }

  /**
   * Throws NullPointerException if connect() was never called.
   */
  public void shutDownConnection() throws SQLException {
    connection.close();
  }

  /**
   *
   * @return true if the object contain valid data to create connection
   */
  private boolean checkConnectionProperty() {
    boolean toReturn =false;
    String host = connectionProperties.getProperty("hostName");
    String port = connectionProperties.getProperty("port");
    String userName = connectionProperties.getProperty("userName");
    String passeword = connectionProperties.getProperty("passeword");
    if (host != null && port != null && userName != null && passeword != null) {
      toReturn = true;
    }
    return toReturn;
  }
}
