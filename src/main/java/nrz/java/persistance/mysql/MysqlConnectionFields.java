/*
 * Constants naming the Properties keys for a MySQL connection; note that HOST_IP_KEY holds
 * "hostName".
 */
package nrz.java.persistance.mysql;

public interface MysqlConnectionFields {
	/* fields for Mysql connection */
	public static final String USER_NAME_KEY = "userName";
	public static final String PASSEWORD_KEY = "passeword";
	public static final String HOST_IP_KEY = "hostName";
	public static final String DATABASE_KEY = "database";
	public static final String PORT_KEY = "port";
}
