package com.obroro.apphostcdr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obroro.apphostcdr.entity.JCommand;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JShellUtilTest {

    @Test
    void returnsOutputAndErrorLinesOfACommandRunInItsDirectoryAndEnvironment(@TempDir Path dir) throws Exception {
        Map<String, List<String>> result = JShellUtil.executeCommand(Map.of("GREETING", "hello"),
                new JCommand("pwd; echo $GREETING; echo failed >&2", dir));
        assertEquals(List.of(dir.toRealPath().toString(), "hello"), result.get("message"));
        assertEquals(List.of("failed"), result.get("error"));
    }
}
