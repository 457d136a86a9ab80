package nrz.java.persistance.mysql.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

import nrz.java.persistance.mysql.MysqlConnectionFields;

/**
 * "information_schema" is MySQL middle connection with MySQL date base.
 * It let get some information's about the server and the back-up schema's
 * Read Only.
 *
 * @see MysqlConnectionFields
 */
public class MysqlInformationSchema implements MysqlConnectionFields{
  /**
   * Keys used throughout: "hostName", "port", "userName" and "passeword". The spelling must match
   * in every constructor and in Connect().
   */
  private Properties connectionProperties ;
  private Connection connection;

  /**
   * Constructor that set properties about new connection
   */
  public  MysqlInformationSchema(String host,String port,String user,String passeword ){
     // Properties is a Hashtable, so a null argument here throws NullPointerException.
     connectionProperties = new Properties();
    connectionProperties.put("hostName",host) ;
    connectionProperties.put("port",port) ;
    connectionProperties.put("userName",user) ;
    connectionProperties.put("passeword",passeword) ;
  }

  /**
   * Constructor that set properties about new connection to
   * 'information_schema' mysql database from the given properties.
   *
   * @param  properties  contain connection information
   * @throws InvalidPropertiesFormatException when some or all the properties is missing
   * @see MysqlInformationSchema#MysqlInformationSchema(String, String, String, String)
   */
  public MysqlInformationSchema(Properties properties) throws InvalidPropertiesFormatException {
    connectionProperties = properties ;
    // The check runs on the caller's object before it is wrapped. It uses getProperty, so keys
    // that the caller's object only inherits from its own defaults also count.
    if(checkConnectionProperty()){
      // The caller's object becomes the defaults of a new Properties, so getProperty still finds
      // every key through it.
      connectionProperties = new Properties(connectionProperties) ;
    }else{
      throw new InvalidPropertiesFormatException("Missing one or more properties : must contain, host, port, user name" +
              " and passeword") ;
    }
  }

  /**
   * Opens the connection to 'information_schema' using the class properties
   */
  public  void Connect() throws SQLException {
    // Nothing is escaped or validated, so a host or port containing ':' or '/' changes the URL.
    // Must be called before any query method, because connection stays null until then.
    connection = DriverManager.getConnection ("jdbc:mysql://"+connectionProperties.getProperty("hostName")
            +":"+connectionProperties.getProperty("port")
            +"/information_schema"
            ,connectionProperties.getProperty("userName")
            ,connectionProperties.getProperty("passeword"));
  }




  /**
   * *
   * @return list of all schema names on back-up server
   * @throws SQLException when some tracking errors in the data base tcp communication layer
   *
   */
  public List<String> getSchemasNames() throws SQLException {
    // The names come back in the order the server returns them. An empty server gives an empty
    // list, never null.
    Statement statement = connection.createStatement();
    ResultSet resultSet = statement.executeQuery("SELECT SCHEMA_NAME FROM SCHEMATA");
    List<String> schemaNameList = new ArrayList<String>();
    while (resultSet.next()) {
     schemaNameList.add(resultSet.getString("SCHEMA_NAME")) ;
    }
    statement.close();
    return schemaNameList;
  }
  /**
   *
   * @return list of all schema names on back-up server that match by pattern
   *         defined be the user (all SQL query communication support)
   * @param pattern pattern that must be match to returned tables
   * @throws SQLException when some tracking errors in the data base tcp communication layer
   *
   */
  public List<String> getSchemasNamesWithPattern(String pattern) throws SQLException {
    // The argument is the LIKE pattern, so '%' and '_' in it are wildcards. For example, "shop%"
    // returns "shop" and "shop_backup".
    PreparedStatement statement = connection.prepareStatement(
            "SELECT SCHEMA_NAME FROM SCHEMATA WHERE SCHEMA_NAME LIKE ?");
    //Clause for same name Schema's
    statement.setString(1, pattern);
    ResultSet resultSet = statement.executeQuery();
    List<String> schemaNameList = new ArrayList<String>();
    while (resultSet.next()) {
      schemaNameList.add(resultSet.getString("SCHEMA_NAME")) ;
    }
    statement.close();
    return schemaNameList;
  }
  /**
   *
   * @return true if the required schema exist
   * @throws SQLException data's corruption occurred on date base tcp level
   * @param schemaName required schema name
   */
  public boolean isSchemaExist(String schemaName) throws SQLException {
    List<String> schemaList = getSchemasNames();
    if(schemaList.contains(schemaName)){
      return true ;
    }else{
      return false ;
    }
  }

  /**
   * Throws NullPointerException if Connect() was never called.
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
    // Empty strings pass this check; only absent keys fail it.
    if (host != null && port != null && userName != null && passeword != null) {
      toReturn = true;
    }
    return toReturn;
  }

}
