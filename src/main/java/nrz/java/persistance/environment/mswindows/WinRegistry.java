package nrz.java.persistance.environment.mswindows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads the Windows registry through Windows' own "reg query" command.
 */
public class WinRegistry {

	/**
	 * @return the names of the key's direct subkeys, empty when the key is missing
	 */
	public static List<String> readStringSubKeys(int hkey, String key)
			throws InvocationTargetException {
		// reg prints each subkey as a line "<ROOT>\<key>\<name>"
		String prefix = rootName(hkey) + "\\" + key + "\\";
		List<String> subKeys = new ArrayList<>();
		for (String line : query(hkey, key)) {
			if (line.regionMatches(true, 0, prefix, 0, prefix.length())) {
				subKeys.add(line.substring(prefix.length()));
			}
		}
		return subKeys;
	}

	/**
	 * @return the value's text, null when the key or the value is missing
	 */
	public static String readString(int hkey, String key, String valueName)
			throws InvocationTargetException {
		// reg prints the value as a line "    <name>    REG_SZ    <text>"
		String marker = "    " + valueName + "    REG_SZ    ";
		for (String line : query(hkey, key, "/v", valueName)) {
			if (line.startsWith(marker)) {
				return line.substring(marker.length());
			}
		}
		return null;
	}

	/**
	 * -2147483646 (0x80000002) is HKEY_LOCAL_MACHINE, the one root read here.
	 */
	private static String rootName(int hkey) {
		if (hkey != -2147483646) {
			throw new IllegalArgumentException("unknown registry root : " + hkey);
		}
		return "HKEY_LOCAL_MACHINE";
	}

	/**
	 * Runs "reg query <ROOT>\<key> [options]" and returns its lines; reg exits 1 on a missing key
	 * or value, which gives no line. A failure to run reg is wrapped in an
	 * InvocationTargetException.
	 */
	private static List<String> query(int hkey, String key, String... options)
			throws InvocationTargetException {
		List<String> command = new ArrayList<>(Arrays.asList("reg", "query", rootName(hkey) + "\\" + key));
		command.addAll(Arrays.asList(options));
		try {
			Process process = new ProcessBuilder(command).redirectError(Redirect.DISCARD).start();
			List<String> lines;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				lines = reader.lines().collect(Collectors.toList());
			}
			return process.waitFor() == 0 ? lines : Collections.emptyList();
		} catch (IOException | InterruptedException e) {
			throw new InvocationTargetException(e, "reg query failed for " + key);
		}
	}
}
