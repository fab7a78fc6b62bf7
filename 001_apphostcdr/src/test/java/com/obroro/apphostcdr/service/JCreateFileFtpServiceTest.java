/*
 * Tests the export of PBX tickets to an S4 text file. Tickets after the stored LAST_CDR_ID are
 * written as fixed-width lines, and the id moves to the last ticket read. While the previous file
 * is still present, no new one is written. The first test drives the scheduled export only by
 * deleting the file and waiting; the second calls generateFileToFtp directly.
 */
package com.obroro.apphostcdr.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.obroro.apphost.commons.entity.enums.ETicketType;
import com.obroro.apphostcdr.entity.EPropertyName;
import com.obroro.apphostcdr.entity.JCdrPbx;
import com.obroro.apphostcdr.entity.JProperty;
import com.obroro.apphostcdr.repository.ICDRPbxRepository;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Runs against the export the scheduler starts every 10 s; the S4 paths point into the temporary
 * folder (test resources).
 */
@SpringBootTest
class JCreateFileFtpServiceTest {

    @Autowired
    private JPropertyService properties;

    @Autowired
    private ICDRPbxRepository repository;

    @Autowired
    private JCreateFileFtpService service;

    @Test
    void exportsNewTicketsAsS4LinesAndWaitsWhileTheFileIsThere() throws Exception {
        Path file = Paths.get(properties.getFtpFilePath());
        repository.deleteAll();
        // A placeholder file goes in place first, so the export, which waits while the file
        // exists, does not pick up tickets while they are seeded.
        Files.write(file, List.of("not picked up yet"));
        Thread.sleep(1000);
        setLastCdrId("0");

        long date = LocalDateTime.of(2024, 3, 5, 10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Line by line: the source shows in a five-wide field, and a blank source prints 00000. Of
        // the two blank-source rows, only the one whose info is servi is written.
        pbx(date, "1001", "1133334444", ETicketType.ORIGINATED, "x");
        pbx(date, "5511", "1002", ETicketType.RECEIVED, null);
        pbx(date, " ", "1133334444", ETicketType.ORIGINATED, "servi");
        long dropped = pbx(date, " ", "1133334444", ETicketType.ORIGINATED, "other");

        Files.delete(file);
        List<String> lines = awaitFile(file);
        // Each line keeps a trailing \r, so lines are CRLF. The date is dd/MM/yy and 65 s shows as
        // 00:01:05. A received ticket shows the calling number and R where an originated one shows
        // the called number and O, and a null info leaves its field blank.
        assertEquals(List.of(
                "S4 1001  05/03/24 10:00:00 10:00:00 00:01:05 00:01:05 00:01:05 00:00:00 T1    2   1133334444               x     O     AC1  \r",
                "S4 1002  05/03/24 10:00:00 10:00:00 00:01:05 00:01:05 00:01:05 00:00:00 T1    2   5511                           R     AC1  \r",
                "S4 00000 05/03/24 10:00:00 10:00:00 00:01:05 00:01:05 00:01:05 00:00:00 T1    2   1133334444               servi O     AC1  \r"),
                lines);
        // The stored id is that of the last ticket read, the dropped one, even though it produced
        // no line.
        assertEquals(String.valueOf(dropped), properties.getCdrID());

        // The new ticket must wait. 11 s covers at least one 10 s run, yet the file and the id
        // stay unchanged while the old file exists.
        long newer = pbx(date, "1003", "2000", ETicketType.INTERNAL, null);
        Thread.sleep(11000);
        assertEquals(lines, read(file));
        assertEquals(String.valueOf(dropped), properties.getCdrID());

        // Once the file is gone, the next run exports only the newer ticket and moves the id to
        // it.
        Files.delete(file);
        assertEquals(1, awaitFile(file).size());
        assertEquals(String.valueOf(newer), properties.getCdrID());
        // Removed so the scheduled export of other tests is not held back.
        Files.delete(file);
    }

    @Test
    void keepsTheLastTicketIdWhenTheFileCannotBeWritten() throws Exception {
        Path file = Paths.get(properties.getFtpFilePath());
        Path aux = Paths.get(properties.getFtpAuxFilePath());
        Files.deleteIfExists(aux);
        // A directory sits where the auxiliary file goes, so writing that file fails.
        Files.createDirectory(aux);
        try {
            Files.deleteIfExists(file);
            setLastCdrId("0");
            pbx(0, "1001", "2000", ETicketType.INTERNAL, null);
            service.generateFileToFtp();
            // After the failed write the id stays 0 and no export file appears, so the ticket is
            // read again on a later run.
            assertEquals("0", properties.getCdrID());
            assertFalse(Files.exists(file));
        } finally {
            // The directory is removed even on failure so later exports can write the auxiliary
            // file again.
            Files.delete(aux);
        }
    }

    private void setLastCdrId(String id) {
        JProperty property = JProperty.withDefaultValue(EPropertyName.LAST_CDR_ID);
        property.setValue(id);
        properties.updateOrInsert(property);
    }

    private List<String> awaitFile(Path file) throws Exception {
        // Polls for up to 15 s (150 × 100 ms) for the scheduler to create the file, then waits
        // half a second for it to be fully written. If the file never appears, reading it throws.
        for (int i = 0; i < 150 && !Files.exists(file); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        return read(file);
    }

    /** Lines as written, each keeping its own '\r'. */
    private List<String> read(Path file) throws Exception {
        return List.of(Files.readString(file).split("\n"));
    }

    private long pbx(long date, String source, String destination, ETicketType type, String info) {
        // Every ticket shares duration 65, trunk T1, route 2 and account code AC1; only date,
        // numbers, type and info vary.
        JCdrPbx cdr = new JCdrPbx(null, "L", new Date(date), source, destination, type, "ANSWERED", 65, 60, null, null);
        cdr.setCdrTrunk("T1");
        cdr.setCdrRoutePbx(2);
        cdr.setCdrInfo(info);
        cdr.setCdrAccountcode("AC1");
        return repository.save(cdr).getId();
    }
}
