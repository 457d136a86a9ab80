/*
 * Tests the static registry queries against a tree of directories under the REG_ROOT environment
 * variable, in which each directory is a subkey and each file holds one value. It also tests the
 * instance check against a live server named by the test settings. writeRegistry wipes the tree
 * before writing, so each test sees only the keys it wrote.
 */
package nrz.java.persistance.mysql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class FMysqlServerTest {

	/** the registry tree that stubs/reg reads, under REG_ROOT */
	private static final Path WOW64 = Paths.get(System.getenv("REG_ROOT"),
			"HKEY_LOCAL_MACHINE", "SOFTWARE", "Wow6432Node");

	/**
	 * When REG_ROOT is unset, Paths.get in the field above throws NullPointerException while the
	 * class loads, so no test runs.
	 */
	private static void writeRegistry(String vendor, String... subKeys) throws IOException {
		if (Files.exists(WOW64)) {
			try (Stream<Path> paths = Files.walk(WOW64)) {
				// Reverse order puts children before their parents, for example Version before
				// MySQL Server 5.6, because only an empty directory can be deleted.
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		for (String subKey : subKeys) {
			// createDirectories also creates the vendor and Wow6432Node levels when they are
			// missing.
			Files.createDirectories(WOW64.resolve(vendor).resolve(subKey));
		}
	}

	@Test
	void installedServersAndTheirPropertiesAreReadFromTheRegistry() throws Exception {
		// The Workbench subkey sits under the same vendor but is not a server, so the server list
		// has one entry.
		writeRegistry("MySQL AB", "MySQL Server 5.6", "MySQL Workbench 6.3");
		Path server = WOW64.resolve("MySQL AB").resolve("MySQL Server 5.6");
		// The value files hold the text that the properties below must return unchanged.
		Files.write(server.resolve("Location"), List.of("C:\\Program Files\\MySQL\\MySQL Server 5.6\\"));
		Files.write(server.resolve("Version"), List.of("5.6.20"));

		assertTrue(FMysqlServer.isMysqlServerInstalled());
		assertTrue(FMysqlServer.isMysqlServerInstalled("5.6"));
		// Only 5.6 is present, so asking for 8.0 gives false.
		assertFalse(FMysqlServer.isMysqlServerInstalled("8.0"));
		assertEquals(List.of("MySQL Server 5.6"), FMysqlServer.getInstalledMySQLServers());
		Properties properties = FMysqlServer.getMysqlServerProperties("5.6");
		assertEquals("C:\\Program Files\\MySQL\\MySQL Server 5.6\\",
				properties.getProperty(FMysqlServer.LOCATION_VALUE_NAME));
		assertEquals("5.6.20", properties.getProperty(FMysqlServer.VERSION_VALUE_NAME));
	}

	@Test
	void noServerIsInstalledWithoutTheVendorKeyOrAServerSubkey() throws Exception {
		// A server subkey under another vendor name does not count as installed.
		writeRegistry("Oracle", "MySQL Server 5.6");
		assertFalse(FMysqlServer.isMysqlServerInstalled());
		assertFalse(FMysqlServer.isMysqlServerInstalled("5.6"));
		assertEquals(Collections.emptyList(), FMysqlServer.getInstalledMySQLServers());

		// The vendor key alone, holding no server subkey, does not count either.
		writeRegistry("MySQL AB", "MySQL Workbench 6.3");
		assertFalse(FMysqlServer.isMysqlServerInstalled());
	}

	@Test
	void serverInstanceExistsOnlyWhenItConnects() throws Exception {
		// The driver is registered before any connection is tried.
		FMysqlServer.registerMysqlDriver();
		FMysqlServer mysqlServer = new FMysqlServer();
		String host = TestDatabase.setting("HOST");
		int port = Integer.parseInt(TestDatabase.setting("PORT"));
		String user = TestDatabase.setting("USER");
		String passeword = TestDatabase.setting("PASSEWORD");
		assertTrue(mysqlServer.isServerInstanceExist(host, port, user, passeword));
		assertFalse(mysqlServer.isServerInstanceExist(host, port, user, passeword + "-wrong"));
		int closedPort;
		// Binding to port 0 takes a free port; closing the socket leaves that port with no
		// listener for the check below, unless another process takes it meanwhile.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		assertFalse(mysqlServer.isServerInstanceExist(host, closedPort, user, passeword));

		Properties properties = TestDatabase.properties();
		assertTrue(mysqlServer.isServerInstanceExist(properties));
		// the database key leaves the host as it is
		properties.setProperty(MysqlConnectionFields.DATABASE_KEY, "information_schema");
		assertTrue(mysqlServer.isServerInstanceExist(properties));
		properties.remove(MysqlConnectionFields.PASSEWORD_KEY);
		// Without a password the connection fails, so the check returns false.
		assertFalse(mysqlServer.isServerInstanceExist(properties));
	}
}
