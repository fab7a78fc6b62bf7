/*
 * Runs a command string through sh -c, optionally in a given directory and with extra environment
 * variables, and collects its output lines. Standard error is drained on a separate thread while
 * standard output is read on the calling thread. The call then joins that thread and waits for the
 * process before returning. The result map holds two lists in line order: "message" for standard
 * output and "error" for standard error.
 */
package com.obroro.apphostcdr.util;

import com.obroro.apphostcdr.entity.JCommand;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JShellUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(JShellUtil.class);

	public static Map<String, List<String>> executeCommand(JCommand command) throws IOException, InterruptedException{
		// Null envs leaves the inherited environment as it is.
		return executeCommand(null, command);
	}

	public static Map<String, List<String>> executeCommand(final Map<String, String> envs, JCommand command) throws IOException, InterruptedException {

		LOGGER.debug("Running command " + command.getCommand());
		
		ProcessBuilder processBuilder = new ProcessBuilder("sh", "-c", command.getCommand());

		if (command.getDirectory() != null) {
			processBuilder.directory(command.getDirectory().toFile());
		}

		// Entries are added over the environment inherited from this JVM, replacing any variable
		// of the same name.
		if (envs != null && !envs.isEmpty()) {
			processBuilder.environment().putAll(envs);
		}

		Process process = processBuilder.start();

		// log console errors, read on their own thread so that a full error pipe cannot block the
		// command while standard output is read
		List<String> error = new ArrayList<>();
		Thread errorReader = new Thread(() -> {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {

				String line = reader.readLine();
				while (line != null) {
					LOGGER.error(line);
					error.add(line);
					line = reader.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("", e);
			}
		});
		errorReader.start();

		// log console message
		List<String> message = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {

			String line = reader.readLine();
			while (line != null) {
				LOGGER.debug(line);
				message.add(line);
				line = reader.readLine();
			}
		}

		// Joining before the result is built ensures the error list is complete, and makes the
		// other thread's additions visible here.
		errorReader.join();

		// The exit code is not examined, so a failing command still returns normally with its
		// collected lines.
		process.waitFor();

		// destroy process
		process.destroy();

		Map<String, List<String>> result = new HashMap<>();
		result.put("message", message);
		result.put("error", error);

		return result;
	}
}
