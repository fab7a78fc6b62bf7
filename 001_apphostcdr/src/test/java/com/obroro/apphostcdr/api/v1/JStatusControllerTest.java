/*
 * Boots the application and checks that the status endpoint answers 200 with status ok, the
 * version and build, and a non-empty dateTime.
 */
package com.obroro.apphostcdr.api.v1;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class JStatusControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void statusAnswersOkWithVersionAndBuild() throws Exception {
        // Version and build are compared as fixed strings, so a change to either means changing
        // this test.
        mvc.perform(get("/api/v1/status"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.status").value("ok"))
                .andExpect(jsonPath("$.version").value("1.0.0"))
                .andExpect(jsonPath("$.build").value("1"))
                .andExpect(jsonPath("$.dateTime").isNotEmpty());
    }
}
