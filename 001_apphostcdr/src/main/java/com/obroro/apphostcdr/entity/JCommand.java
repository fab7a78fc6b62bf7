/*
 * Holds a command string, fixed at construction, and an optional directory that stays null when
 * the one-argument constructor is used.
 */
package com.obroro.apphostcdr.entity;

import java.nio.file.Path;

public class JCommand {

    private final String command;
    private Path directory;

    public JCommand(String command) {
        this.command = command;
    }

    public JCommand(String command, Path directory) {
        this.command = command;
        this.directory = directory;
    }

    public String getCommand() {
        return command;
    }

    public Path getDirectory() {
        return directory;
    }

}
