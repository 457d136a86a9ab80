/*
 * Detects MySQL servers on a Windows host in two ways: by opening a JDBC connection through
 * MysqlServerInstance, and by reading subkeys and values under the Wow6432Node software branch of
 * the local machine registry through WinRegistry. Registry checks look for the vendor key first,
 * then for subkeys whose names contain the server prefix, optionally followed by a version.
 * Connection checks turn an SQLException into false instead of throwing it. registerMysqlDriver
 * loads the driver class by name so it is available before a connection is attempted.
 */
package nrz.java.persistance.mysql;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

import nrz.java.persistance.environment.mswindows.WinRegistry;
import nrz.java.persistance.mysql.connection.MysqlServerInstance;

public class FMysqlServer {

	public static final String LOCATION_VALUE_NAME = "Location";
	public static final String VERSION_VALUE_NAME = "Version";
	/**
	 * MySQL software registry software key
	 */
	private static final String MYSQL_SOFT_REGISTRYKEY = "MySQL AB";
	/**
	 * MySQL software registry server instances key prefix
	 */
	private static final String MYSQL_SERVER_PREFIX_REGISTRYKEY = "MySQL Server ";
	/**
	 * MysSQL version
	 */
	private String version;
	/**
	 * MySQL server instances
	 */
	private List<MysqlServerInstance> instances;

	/**
	 * The port is turned into text for the instance, so 3306 becomes "3306".
	 */
	public boolean isServerInstanceExist(String hostIp, int port,
			String userName, String Passeword) {

		return isServerInstanceExist(new MysqlServerInstance(hostIp,
				String.valueOf(port), userName, Passeword));
	}

	/**
	 * false too when a connection key is missing
	 */
	public boolean isServerInstanceExist(Properties properties) {
		try {
			return isServerInstanceExist(new MysqlServerInstance(properties));
		} catch (SQLException | InvalidPropertiesFormatException e) {
			return false;
		}
	}

	/**
	 * true when the instance connects; the connection is closed again at once
	 */
	private boolean isServerInstanceExist(MysqlServerInstance instance) {
		try {
			// Connects and then closes at once, so the probe leaves no open connection; if closing
			// throws SQLException, the result is false even though the connect succeeded.
			instance.connect();
			instance.shutDownConnection();
			return true;
		} catch (SQLException e) {
			return false;
		}
	}

	public static void registerMysqlDriver() throws ClassNotFoundException {
		// Throws ClassNotFoundException when the driver jar is not on the classpath.
		Class.forName("com.mysql.jdbc.Driver");

	}

	// -2147483646 is the HKEY_LOCAL_MACHINE registry root (0x80000002)
	public static boolean isMysqlServerInstalled() throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
		List<String> wow64SoftList = WinRegistry.readStringSubKeys(
				-2147483646, "SOFTWARE\\Wow6432Node");
		// An exact name match on the vendor key; when it is absent, the second registry read is
		// skipped.
		if (!wow64SoftList.contains(MYSQL_SOFT_REGISTRYKEY))
			return false;
		List<String> mysqlSoftList = WinRegistry.readStringSubKeys(
				-2147483646, "SOFTWARE\\Wow6432Node\\"
						+ MYSQL_SOFT_REGISTRYKEY);
		for (String mysqlSoft : mysqlSoftList) {
			// A substring match, so any versioned name such as "MySQL Server 5.6" counts.
			if (mysqlSoft.contains(MYSQL_SERVER_PREFIX_REGISTRYKEY)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isMysqlServerInstalled(String version) throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
		List<String> wow64SoftList = WinRegistry.readStringSubKeys(
				-2147483646, "SOFTWARE\\Wow6432Node");
		if (!wow64SoftList.contains(MYSQL_SOFT_REGISTRYKEY))
			return false;
		List<String> mysqlSoftList = WinRegistry.readStringSubKeys(
				-2147483646, "SOFTWARE\\Wow6432Node\\"
						+ MYSQL_SOFT_REGISTRYKEY);
		for (String mysqlSoft : mysqlSoftList) {
			// Appending the version still gives a substring match, so version "5" matches both
			// "MySQL Server 5.6" and "MySQL Server 5.7".
			if (mysqlSoft.contains(MYSQL_SERVER_PREFIX_REGISTRYKEY+version)) {
				return true;
			}
		}
		return false;
	}

	public static List<String> getInstalledMySQLServers() throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// Reads the vendor key directly, without the existence check that isMysqlServerInstalled
		// does first.
		List<String> list = WinRegistry.readStringSubKeys(-2147483646,
				"SOFTWARE\\Wow6432Node\\" + MYSQL_SOFT_REGISTRYKEY);
		List<String> resultList = new ArrayList<>();
		for (String key : list) {
			if (key.contains(MYSQL_SERVER_PREFIX_REGISTRYKEY))
				resultList.add(key);
		}
		return resultList;
	}

	/**
	 * Both values come from the key "...\MySQL AB\MySQL Server " + version, so version must equal
	 * the subkey's suffix exactly: "5.6" works for "MySQL Server 5.6", but "5" does not.
	 */
	public static Properties getMysqlServerProperties(String version) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		Properties properties = new Properties();
		properties.setProperty(
				LOCATION_VALUE_NAME,
				WinRegistry
						.readString(
								-2147483646,
								"SOFTWARE\\Wow6432Node\\"
										+ MYSQL_SOFT_REGISTRYKEY + "\\"+ MYSQL_SERVER_PREFIX_REGISTRYKEY + version,
								LOCATION_VALUE_NAME));
		properties.setProperty(
				VERSION_VALUE_NAME,
				WinRegistry
						.readString(
								-2147483646,
								"SOFTWARE\\Wow6432Node\\"
										+ MYSQL_SOFT_REGISTRYKEY + "\\"+ MYSQL_SERVER_PREFIX_REGISTRYKEY + version,
								VERSION_VALUE_NAME));
		return properties;
	}
	
}
