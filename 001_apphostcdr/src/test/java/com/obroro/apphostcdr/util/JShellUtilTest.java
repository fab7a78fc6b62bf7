/*
 * Tests JShellUtil.executeCommand, which runs a shell command line and returns its standard output
 * under message and its standard error under error, one entry per line.
 */
package com.obroro.apphostcdr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.obroro.apphostcdr.entity.JCommand;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JShellUtilTest {

    @Test
    void returnsOutputAndErrorLinesOfACommandRunInItsDirectoryAndEnvironment(@TempDir Path dir) throws Exception {
        Map<String, List<String>> result = JShellUtil.executeCommand(Map.of("GREETING", "hello"),
                new JCommand("pwd; echo $GREETING; echo failed >&2", dir));
        // toRealPath resolves any symbolic link in the temporary folder's path, matching the
        // directory pwd prints.
        assertEquals(List.of(dir.toRealPath().toString(), "hello"), result.get("message"));
        assertEquals(List.of("failed"), result.get("error"));
    }

    @Test
    void readsMoreErrorOutputThanThePipeHoldsWhileStandardOutputIsOpen() {
        // 100000 bytes of error output exceed what a pipe holds. If error were read only after
        // output closed, the command would block; the 20 s limit turns such a hang into a failure.
        Map<String, List<String>> result = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> JShellUtil.executeCommand(
                new JCommand("head -c 100000 /dev/zero | tr '\\0' x >&2; echo done")));
        assertEquals(List.of("done"), result.get("message"));
        assertEquals("x".repeat(100000), result.get("error").get(0));
    }
}
