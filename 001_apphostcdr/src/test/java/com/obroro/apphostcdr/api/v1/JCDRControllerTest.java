/*
 * Integration tests that boot the whole Spring context and use MockMvc to exercise the CDR REST
 * API against the real repositories. They cover saving PBX and Asterisk tickets, tracing tickets
 * by number around a moment, and listing tickets by date or id. Each test starts from empty pbx
 * and asterisk tables, seeds rows directly through the repository with the pbx helper, and reads
 * them back through get and post, both of which fail unless the answer is HTTP 200.
 */
package com.obroro.apphostcdr.api.v1;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.obroro.apphost.commons.entity.enums.ETicketType;
import com.obroro.apphostcdr.entity.JCdrPbx;
import com.obroro.apphostcdr.repository.ICDRAsteriskRepository;
import com.obroro.apphostcdr.repository.ICDRPbxRepository;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest
@AutoConfigureMockMvc
class JCDRControllerTest {

    /** 2024-03-05 10:00:00 in the JVM's zone, as the service reads and prints dates. */
    private static final long T0 = LocalDateTime.of(2024, 3, 5, 10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ICDRPbxRepository pbxRepository;

    @Autowired
    private ICDRAsteriskRepository asteriskRepository;

    @BeforeEach
    void clean() {
        // Both tables are emptied before every test because the cached Spring context, and so the
        // database, is shared between tests.
        pbxRepository.deleteAll();
        asteriskRepository.deleteAll();
    }

    @Test
    void savesPbxWithIsionDateFromEpochAndFluxDateFromText() throws Exception {
        // The same body is posted twice. For ISION the service keeps the epoch dateTime and
        // ignores the text date; for FLUX it reads the text date instead, which shows as the 30
        // seconds added to T0.
        String body = "{\"linkedId\":\"L1\",\"dateTime\":%d,\"date\":\"%s\",\"source\":\"1001\",\"destination\":\"1002\","
                + "\"ticketType\":\"INTERNAL\",\"status\":\"ANSWERED\",\"duration\":65,\"routePbx\":2}";
        post("/api/v1/cdr_pbx/ISION", String.format(body, T0, "2020-01-01 00:00:00"))
                .andExpect(jsonPath("$.id").isNumber())
                .andExpect(jsonPath("$.cdrDate").value(T0))
                .andExpect(jsonPath("$.cdrDuration").value(65));
        post("/api/v1/cdr_pbx/FLUX", String.format(body, 0, "2024-03-05 10:00:30"))
                .andExpect(jsonPath("$.cdrDate").value(T0 + 30000));
        assertEquals(2, pbxRepository.count());
    }

    @Test
    void refusesPbxWithoutStatusAndStoresNothing() {
        String body = "{\"linkedId\":\"L1\",\"dateTime\":" + T0 + ",\"source\":\"1001\",\"destination\":\"1002\",\"ticketType\":\"INTERNAL\"}";
        // The failure must reach the test as an exception that MockMvc rethrows. A plain non-200
        // status would raise an AssertionError, which is not an Exception, so this check would
        // then fail. The count proves nothing was stored before the failure.
        assertThrows(Exception.class, () -> post("/api/v1/cdr_pbx/ISION", body));
        assertEquals(0, pbxRepository.count());
    }

    @Test
    void asteriskTicketsStartAfterDateWithTheSyncFlag() throws Exception {
        String body = "{\"linkedId\":\"%s\",\"start\":\"%s\",\"answer\":\"2024-03-05 10:00:05\",\"end\":\"2024-03-05 10:01:05\","
                + "\"source\":\"1001\",\"destination\":\"1002\",\"ticketType\":\"INTERNAL\",\"duration\":65,\"bilsec\":60,\"sync\":%s}";
        // The save endpoint answers with the bare text true.
        post("/api/v1/cdr_asterisk", String.format(body, "A1", "2024-03-05 10:00:00", true)).andExpect(content().string("true"));
        // The query window starts at T0 minus one minute, 09:59:00. A2 starts an hour before T0
        // and A3 is not synced, so only A1 matches both the date and the sync flag.
        post("/api/v1/cdr_asterisk", String.format(body, "A2", "2024-03-05 09:00:00", true));
        post("/api/v1/cdr_asterisk", String.format(body, "A3", "2024-03-05 10:00:00", false));
        get("/api/v1/cdr_asterisk/ticket?sync=true&dateTime=" + (T0 - 60000))
                .andExpect(jsonPath("$[*].linkedId", contains("A1")))
                .andExpect(jsonPath("$[0].start").value("2024-03-05 10:00:00"))
                .andExpect(jsonPath("$[0].answer").value("2024-03-05 10:00:05"))
                .andExpect(jsonPath("$[0].end").value("2024-03-05 10:01:05"))
                .andExpect(jsonPath("$[0].duration").value(65))
                .andExpect(jsonPath("$[0].bilsec").value(60));
    }

    @Test
    void traceOriginatedFindsDestinationSuffixWithinTheRegularTolerance() throws Exception {
        // Rows: L1 is an originated call to the full number plus an internal leg of the same call,
        // L2 is originated 20 s after T0, L3 is received, and L4 goes to a number ending in 4445.
        pbx("L1", T0, "1001", "1133334444", ETicketType.ORIGINATED);
        pbx("L1", T0 + 5000, "1001", "2000", ETicketType.INTERNAL);
        pbx("L2", T0 + 20000, "1002", "1133334444", ETicketType.ORIGINATED);
        pbx("L3", T0, "1133334444", "1133334444", ETicketType.RECEIVED);
        pbx("L4", T0, "1003", "1133334445", ETicketType.ORIGINATED);
        // The answer moment is T0 plus 5 s. With the default tolerance of 30, L2 (15 s away) is
        // found, and L1's internal leg comes back under the same linkedId. L3 (wrong type) and L4
        // (different suffix) never match.
        String trace = "/api/v1/cdr_pbx/trace?cdrDstSrc=33334444&cdrType=ORIGINATED&cdrAnswer=" + (T0 + 5000);
        get(trace).andExpect(jsonPath("$[*].linkedId", contains("L1", "L1", "L2")));
        try {
            // A tolerance of 10 drops L2, which is 15 s from the answer, and leaves only the two
            // L1 rows.
            post("/api/v1/regularTolerance", "{\"tolerance\":\"10\"}");
            get(trace).andExpect(jsonPath("$[*].linkedId", contains("L1", "L1")));
        } finally {
            // The tolerance lives in the config table, which clean() does not empty. It is reset
            // even if the check fails; otherwise later tests would trace with 10.
            mvc.perform(delete("/api/v1/regularTolerance"));
        }
    }

    @Test
    void traceReceivedFindsSourceWithin25SecondsAndOtherTypesNothing() throws Exception {
        // Against an answer 20 s after T0, L5 (20 s before it) is found. L6 (30 s after it) falls
        // outside the 25 s window the test name gives, and the originated L7 is skipped. An
        // INTERNAL trace gives an empty array.
        pbx("L5", T0, "5511", "1001", ETicketType.RECEIVED);
        pbx("L6", T0 + 50000, "5511", "1001", ETicketType.RECEIVED);
        pbx("L7", T0, "5511", "1001", ETicketType.ORIGINATED);
        get("/api/v1/cdr_pbx/trace?cdrDstSrc=5511&cdrType=RECEIVED&cdrAnswer=" + (T0 + 20000))
                .andExpect(jsonPath("$[*].linkedId", contains("L5")));
        get("/api/v1/cdr_pbx/trace?cdrDstSrc=5511&cdrType=INTERNAL&cdrAnswer=" + T0)
                .andExpect(content().json("[]"));
    }

    @Test
    void pbxTicketsFollowTheDateOrTheIdWhenTheDateIsZero() throws Exception {
        // With a nonzero dateTime of T0 plus 30 s the list follows the date, returning R2 and R3.
        // With dateTime 0 only rows after the given id come back. The path form lists the rows
        // after the id it carries.
        long first = pbx("R1", T0, "1001", "2000", ETicketType.ORIGINATED);
        long second = pbx("R2", T0 + 60000, "1001", "2000", ETicketType.ORIGINATED);
        pbx("R3", T0 + 120000, "1001", "2000", ETicketType.ORIGINATED);
        get("/api/v1/cdr_pbx/ticket?id=" + second + "&dateTime=" + (T0 + 30000))
                .andExpect(jsonPath("$[*].linkedId", contains("R2", "R3")));
        get("/api/v1/cdr_pbx/ticket?dateTime=0&id=" + second)
                .andExpect(jsonPath("$[*].linkedId", contains("R3")));
        get("/api/v1/cdr_pbx/" + first).andExpect(jsonPath("$[*].linkedId", contains("R2", "R3")));
    }

    @Test
    void lastCdrByDateIsTheHighestIdBeforeTheDateOrAnEmptyBody() throws Exception {
        // Ids rise R1, R2, R3 while R1 is dated later than R2. Before T0 plus 90 s, R1 and R2
        // qualify and the higher id, R2, wins over the later date. At exactly T0 nothing is
        // earlier, so the body is empty.
        pbx("R1", T0 + 60000, "1001", "2000", ETicketType.ORIGINATED);
        pbx("R2", T0, "1001", "2000", ETicketType.ORIGINATED);
        pbx("R3", T0 + 120000, "1001", "2000", ETicketType.ORIGINATED);
        get("/api/v1/cdr_pbx/lastcdr_bydate?dateTime=" + (T0 + 90000)).andExpect(jsonPath("$.linkedId").value("R2"));
        get("/api/v1/cdr_pbx/lastcdr_bydate?dateTime=" + T0).andExpect(content().string(""));
    }

    private long pbx(String linkedId, long date, String source, String destination, ETicketType type) {
        // Rows are saved straight through the repository, skipping whatever conversion the save
        // endpoint applies. The generated id returned lets tests list tickets by id.
        JCdrPbx cdr = new JCdrPbx(null, linkedId, new Date(date), source, destination, type, "ANSWERED", 10, 10, null, null);
        cdr.setCdrRoutePbx(1);
        return pbxRepository.save(cdr).getId();
    }

    private ResultActions get(String url) throws Exception {
        // The 200 check sits inside the helper, so a failing call stops the test at that call.
        return mvc.perform(MockMvcRequestBuilders.get(url).accept(MediaType.APPLICATION_JSON)).andExpect(status().isOk());
    }

    private ResultActions post(String url, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON).content(json)).andExpect(status().isOk());
    }
}
