/*
 * Tests schema creation and schema name queries against the live test server. createSchema
 * connects, creates the schema, checks that a second creation fails and closes the connection in
 * finally. Each name ends in System.nanoTime, so schemas left by earlier runs do not collide.
 */
package nrz.java.persistance.mysql.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import nrz.java.persistance.mysql.MysqlConnectionFields;
import nrz.java.persistance.mysql.TestDatabase;

class MysqlConnectionTest {

	private static String createSchema(String name) throws Exception {
		MysqlServerInstance instance = new MysqlServerInstance(TestDatabase.properties());
		instance.connect();
		try {
			instance.createSchema(name);
			// The schema now exists, so creating it again must raise SQLException.
			assertThrows(SQLException.class, () -> instance.createSchema(name));
		} finally {
			instance.shutDownConnection();
		}
		return name;
	}

	@Test
	void serverInstanceCreatesAQuotedSchemaOnce() throws Exception {
		// The name holds a backtick, the character MySQL uses to quote identifiers, so this passes
		// only if createSchema keeps it as part of the name.
		String name = createSchema("ftest`" + System.nanoTime());
		MysqlServerInstance instance = new MysqlServerInstance(TestDatabase.setting("HOST"),
				TestDatabase.setting("PORT"), TestDatabase.setting("USER"), TestDatabase.setting("PASSEWORD"));
		// The constructor taking four strings must store the port under the same key that the
		// properties form uses.
		assertEquals(TestDatabase.setting("PORT"),
				instance.getConnectionProperties().getProperty(MysqlConnectionFields.PORT_KEY));
		MysqlInformationSchema informationSchema = new MysqlInformationSchema(TestDatabase.properties());
		informationSchema.Connect();
		assertTrue(informationSchema.isSchemaExist(name));
		informationSchema.shutDownConnection();
	}

	@Test
	void informationSchemaListsAndMatchesSchemaNames() throws Exception {
		String name = createSchema("fpat" + System.nanoTime());
		MysqlInformationSchema informationSchema = new MysqlInformationSchema(TestDatabase.setting("HOST"),
				TestDatabase.setting("PORT"), TestDatabase.setting("USER"), TestDatabase.setting("PASSEWORD"));
		informationSchema.Connect();
		List<String> names = informationSchema.getSchemasNames();
		assertTrue(names.contains("information_schema"));
		assertTrue(names.contains(name));
		// the argument is the pattern, with its wildcards
		List<String> matching = informationSchema.getSchemasNamesWithPattern("fpat%");
		assertTrue(matching.contains(name));
		assertFalse(matching.contains("information_schema"));
		// A name that only contains the schema name, as with a backup_ prefix and an _old suffix,
		// must not match it.
		assertFalse(informationSchema.getSchemasNamesWithPattern("backup_" + name + "_old").contains(name));
		assertFalse(informationSchema.isSchemaExist(name + "_absent"));
		informationSchema.shutDownConnection();

		Properties missingPort = TestDatabase.properties();
		missingPort.remove(MysqlConnectionFields.PORT_KEY);
		// Without a port the constructor itself throws, before any connection is tried.
		assertThrows(InvalidPropertiesFormatException.class, () -> new MysqlInformationSchema(missingPort));
	}
}
