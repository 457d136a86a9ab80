/*
 * Runs the two installer entry points against stub programs from the stubs folder and checks the
 * exit values they report. Each test swaps a static path on the class under test and restores the
 * previous value in finally, so later tests see the original path. The helper blocks on the result
 * handler, so every assertion reads the exit value of a finished process.
 */
package nrz.java.persistance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

import javafx.util.Pair;

import org.apache.commons.exec.DefaultExecuteResultHandler;
import org.apache.commons.exec.DefaultExecutor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import nrz.java.persistance.environment.mswindows.MSWindowsUtility;
import nrz.java.persistance.environment.mswindows.msiexecoptions.InstallOptions;
import nrz.java.persistance.environment.mswindows.msiexecoptions.RestartOptions;
import nrz.java.persistance.mysql.MysqlInstaller;
import nrz.java.persistance.mysql.MysqlInstallerOptions.InstallTypeOptions;
import nrz.java.persistance.mysql.MysqlInstallerOptions.ShowOptions;

class InstallersTest {

	/**
	 * Resolved once, against the working directory in which the tests are started.
	 */
	private static final Path STUBS = Paths.get("stubs").toAbsolutePath();

	/**
	 * JUnit gives each test method a new, empty directory and deletes it afterwards.
	 */
	@TempDir
	Path folder;

	private static int exitValue(Pair<DefaultExecutor, DefaultExecuteResultHandler> started)
			throws InterruptedException {
		// The handler is filled in asynchronously, so the exit value is read only after waitFor
		// returns.
		started.getValue().waitFor();
		return started.getValue().getExitValue();
	}

	@Test
	void mysqlInstallerStartsTheConsoleOfItsFolder() throws Exception {
		String before = MysqlInstaller.getMysqlInstallerPath();
		try {
			MysqlInstaller.setMysqlInstallerPath(STUBS.toString());
			// The silent server install and the shown configuration both run the stub console and
			// expect it to exit with 0.
			assertEquals(0, exitValue(MysqlInstaller.installServer(InstallTypeOptions.SERVER,
					ShowOptions.SILENT, 3306, "Server", "root", "pw")));
			assertEquals(0, exitValue(MysqlInstaller.configureServer(
					ShowOptions.SHOW_SETTINGS, 3306, "root", "pw")));

			MysqlInstaller.setMysqlInstallerPath(folder.toString());
			// The new temp folder holds no console yet, so the call fails with
			// FileNotFoundException before any process starts.
			assertThrows(FileNotFoundException.class, () -> MysqlInstaller.configureServer(
					ShowOptions.SILENT, 3306, "root", "pw"));
			// the console that runs is the one of the set folder, not one found on the PATH
			Path console = Files.write(folder.resolve("MySQLInstallerConsole.exe"), "#!/bin/sh\nexit 3\n".getBytes());
			// The script only runs when executable; this call needs a POSIX file system. Exit 3
			// tells this script apart from the stub, which exits with 0.
			Files.setPosixFilePermissions(console, PosixFilePermissions.fromString("rwx------"));
			assertEquals(3, exitValue(MysqlInstaller.configureServer(
					ShowOptions.SILENT, 3306, "root", "pw")));
		} finally {
			MysqlInstaller.setMysqlInstallerPath(before);
		}
	}

	@Test
	void windowsInstallStartsTheInstallerScriptWithTheMsiexecSwitches() throws Exception {
		String before = MSWindowsUtility.getInstallerScriptPath();
		try {
			MSWindowsUtility.setInstallerScriptPath(STUBS.resolve("windowsMysqlInstaller.bat").toString());
			// The package is an empty file; it only has to exist.
			Path msi = Files.createFile(folder.resolve("mysql.msi"));
			nrz.java.persistance.environment.mswindows.msiexecoptions.ShowOptions quiet =
					nrz.java.persistance.environment.mswindows.msiexecoptions.ShowOptions.QUIET;
			assertEquals(0, exitValue(MSWindowsUtility.install(msi, InstallOptions.INSTALL, quiet,
					RestartOptions.NO_RESTART)));
			// every UI option is a UI switch that msiexec knows
			for (nrz.java.persistance.environment.mswindows.msiexecoptions.ShowOptions show :
					nrz.java.persistance.environment.mswindows.msiexecoptions.ShowOptions.values()) {
				assertEquals(0, exitValue(MSWindowsUtility.install(msi, InstallOptions.INSTALL, show,
						RestartOptions.NO_RESTART)), show.name());
			}
			// A package path that does not exist is expected to give exit value 1.
			assertEquals(1, exitValue(MSWindowsUtility.install(folder.resolve("absent.msi"),
					InstallOptions.INSTALL, quiet, RestartOptions.NO_RESTART)));
		} finally {
			MSWindowsUtility.setInstallerScriptPath(before);
		}
	}
}
