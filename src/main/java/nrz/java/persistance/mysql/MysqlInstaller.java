/*
 * Runs the MySQL Installer console program to install or configure a server. The command line is
 * built from option enums plus one semicolon-joined argument carrying the port, user name and
 * password. Both methods find MySQLInstallerConsole.exe under a static, settable directory and
 * throw FileNotFoundException when it is absent. They run it with that directory as the working
 * directory and return at once with the executor and result handler. The caller waits on the
 * handler for completion and exit code.
 */
package nrz.java.persistance.mysql;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javafx.util.Pair;

import nrz.java.persistance.mysql.MysqlInstallerOptions.InstallTypeOptions;
import nrz.java.persistance.mysql.MysqlInstallerOptions.ShowOptions;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecuteResultHandler;
import org.apache.commons.exec.DefaultExecutor;

public class MysqlInstaller {

	/**
	 * Full path to the directory containing the MySQLInstallerConsole.exe
	 * file like : C:\Program Files (x86)\MySQL\MySQL Installer for Windows
	 */
	private static String mysqlInstallerPath = "C:\\Program Files (x86)\\MySQL\\MySQL Installer for Windows";

	public static Pair<DefaultExecutor, DefaultExecuteResultHandler> installServer(
			InstallTypeOptions installTypeOptions, ShowOptions showOptions,
			int port, String type, String userName, String passeword)
			throws FileNotFoundException, IOException {
		// Joins the directory and file name; with the default path this gives "C:\Program Files
		// (x86)\MySQL\MySQL Installer for Windows\MySQLInstallerConsole.exe".
		Path installerFilePath = Paths.get(mysqlInstallerPath).resolve(
				Paths.get("MySQLInstallerConsole.exe"));
		// Checked before any process starts, so a bad path fails here rather than inside the
		// asynchronous run.
		if (!Files.exists(installerFilePath)) {
			throw new FileNotFoundException(
					"MySQLInstallerConsole.exe file not found in the specified path : "
							+ mysqlInstallerPath);
		}
		CommandLine commandLine = new CommandLine(installerFilePath.toString());
		commandLine.addArgument("install");
		commandLine.addArgument(showOptions.getValue());
		// For a type value V, port 3306, user "root" and password "pw", this builds
		// "V;*:port=3306;username=root;password=pw" as a single argument.
		commandLine.addArgument(installTypeOptions.getValue() + ";" + "*:port="
				+ port + ";" + "username=" + userName + ";password=" + passeword);
		DefaultExecutor defaultExecutor = new DefaultExecutor();
		// Runs the installer from its own folder instead of the JVM's current directory.
		defaultExecutor.setWorkingDirectory(new File(mysqlInstallerPath));
		DefaultExecuteResultHandler defaultExecuteResultHandler = new DefaultExecuteResultHandler();
		// Does not block; poll or wait on the returned handler to learn when the installer
		// finishes.
		defaultExecutor.execute(commandLine, defaultExecuteResultHandler);
		return new Pair<DefaultExecutor, DefaultExecuteResultHandler>(
				defaultExecutor, defaultExecuteResultHandler);
	}

	public static Pair<DefaultExecutor, DefaultExecuteResultHandler> configureServer(
			ShowOptions showOptions, int port, String userName, String passeword)
			throws FileNotFoundException, IOException {
		Path installerFilePath = Paths.get(mysqlInstallerPath).resolve(
				Paths.get("MySQLInstallerConsole.exe"));
		if (!Files.exists(installerFilePath)) {
			throw new FileNotFoundException(
					"MySQLInstallerConsole.exe file not found in the specified path : "
							+ mysqlInstallerPath);
		}
		CommandLine commandLine = new CommandLine(installerFilePath.toString());
		commandLine.addArgument("configure");
		commandLine.addArgument(showOptions.getValue());
		// The product is always "Server" here; unlike installServer, no install-type option goes
		// into this argument.
		commandLine.addArgument("Server" + ";" + "*:port="
				+ port + ";" + "username=" + userName + ";password=" + passeword);
		DefaultExecutor defaultExecutor = new DefaultExecutor();
		defaultExecutor.setWorkingDirectory(new File(mysqlInstallerPath));
		DefaultExecuteResultHandler defaultExecuteResultHandler = new DefaultExecuteResultHandler();
		defaultExecutor.execute(commandLine, defaultExecuteResultHandler);
		return new Pair<DefaultExecutor, DefaultExecuteResultHandler>(
				defaultExecutor, defaultExecuteResultHandler);
	}

	public static String getMysqlInstallerPath() {
		return mysqlInstallerPath;
	}

	/**
	 * No check happens here; the existence of the executable is tested on each later install or
	 * configure call.
	 */
	public static void setMysqlInstallerPath(String mysqlInstallerPath) {
		MysqlInstaller.mysqlInstallerPath = mysqlInstallerPath;
	}

}
