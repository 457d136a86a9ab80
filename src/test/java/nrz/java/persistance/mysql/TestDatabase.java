package nrz.java.persistance.mysql;

import java.util.Properties;

/**
 * Test helper: the MariaDB that .ci/run starts, named by the FTEST_MYSQL_* settings.
 */
public final class TestDatabase {

	public static String setting(String name) {
		String value = System.getenv("FTEST_MYSQL_" + name);
		if (value == null) {
			throw new IllegalStateException("FTEST_MYSQL_" + name + " is not set: run the tests through .ci/run");
		}
		return value;
	}

	/** the connection keys of MysqlServerInstance and MysqlInformationSchema */
	public static Properties properties() {
		Properties properties = new Properties();
		properties.setProperty(MysqlConnectionFields.HOST_IP_KEY, setting("HOST"));
		properties.setProperty(MysqlConnectionFields.PORT_KEY, setting("PORT"));
		properties.setProperty(MysqlConnectionFields.USER_NAME_KEY, setting("USER"));
		properties.setProperty(MysqlConnectionFields.PASSEWORD_KEY, setting("PASSEWORD"));
		return properties;
	}
}
