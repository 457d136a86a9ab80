/*
 * Starts an installer batch script without waiting for it to finish, passing it the option
 * switches and the package path. It returns the executor and its result handler so the caller can
 * wait on the run or read its exit code. The script path is one static value shared by all
 * callers, so set it before calling install.
 */
package nrz.java.persistance.environment.mswindows;

import java.io.IOException;
import java.nio.file.Path;

import javafx.util.Pair;

import nrz.java.persistance.environment.mswindows.msiexecoptions.InstallOptions;
import nrz.java.persistance.environment.mswindows.msiexecoptions.RestartOptions;
import nrz.java.persistance.environment.mswindows.msiexecoptions.ShowOptions;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecuteResultHandler;
import org.apache.commons.exec.DefaultExecutor;

public class MSWindowsUtility {

	/**
	 * Full path to the installer script windowsMysqlInstaller.bat, shipped in the scripts folder
	 * beside this class
	 */
	private static String installerScriptPath = "C:\\Users\\sampleUser\\Dropbox\\FLibrary1.0\\src\\nrz\\java\\persistance\\environment\\mswindows\\scripts\\windowsMysqlInstaller.bat";

	public static Pair<DefaultExecutor, DefaultExecuteResultHandler> install(
			Path filePath, InstallOptions installOptions,
			ShowOptions showOptions, RestartOptions restartOptions)
			throws IOException {
		// The script reads its arguments by position: the install switch, then the package path,
		// then the show switch, then the restart switch.
		CommandLine commandLine = new CommandLine(installerScriptPath);
		commandLine.addArgument(installOptions.getValue());
		commandLine.addArgument(filePath.toString());
		commandLine.addArgument(showOptions.getValue());
		commandLine.addArgument(restartOptions.getValue());
		DefaultExecuteResultHandler defaultExecuteResultHandler = new DefaultExecuteResultHandler();
		DefaultExecutor defaultExecutor = new DefaultExecutor();
		// Returns at once while the script runs on; the handler's waitFor and getExitValue report
		// completion and exit code.
		defaultExecutor.execute(commandLine, defaultExecuteResultHandler);
		return new Pair<DefaultExecutor, DefaultExecuteResultHandler>(
				defaultExecutor, defaultExecuteResultHandler);
	}

	public static String getInstallerScriptPath() {
		return installerScriptPath;
	}

	/**
	 * The path is static, so the change applies to every later install call.
	 */
	public static void setInstallerScriptPath(String installerScriptPath) {
		MSWindowsUtility.installerScriptPath = installerScriptPath;
	}
}
