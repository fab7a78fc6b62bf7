/*
 * Integration tests for the regular tolerance endpoint, which reads, saves and deletes a value
 * kept in the config table. Each test empties that table first, so reads start from the default,
 * and expectTolerance checks the value through the same GET the API offers.
 */
package com.obroro.apphostcdr.api.v1;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.obroro.apphostcdr.repository.IConfigRepository;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class JRegularToleranceControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private IConfigRepository repository;

    @BeforeEach
    void clean() {
        repository.deleteAll();
    }

    @Test
    void toleranceDefaultsTo30IsSavedAndDeletedBackTo30() throws Exception {
        // No config row exists here, yet the endpoint answers 30. The default therefore comes from
        // the service, not from a stored row.
        expectTolerance("30");
        mvc.perform(save("{\"tolerance\":\"45\"}")).andExpect(status().isOk());
        expectTolerance("45");
        // DELETE answers with the plain text DELETED, and the next read falls back to the default
        // of 30.
        mvc.perform(delete("/api/v1/regularTolerance")).andExpect(content().string("DELETED"));
        expectTolerance("30");
    }

    @Test
    void emptyToleranceIsRefusedWith400() throws Exception {
        // An empty tolerance is refused with 400 and nothing is stored, since the following read
        // still gives the default.
        mvc.perform(save("{\"tolerance\":\"\"}")).andExpect(status().isBadRequest());
        expectTolerance("30");
    }

    private MockHttpServletRequestBuilder save(String json) {
        return post("/api/v1/regularTolerance").contentType(MediaType.APPLICATION_JSON).content(json);
    }

    private void expectTolerance(String tolerance) throws Exception {
        mvc.perform(get("/api/v1/regularTolerance")).andExpect(jsonPath("$.tolerance").value(tolerance));
    }
}
