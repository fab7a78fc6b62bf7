/*
 * Checks through MockMvc that posted extension lists are stored and listed, and that posting an
 * existing number again changes that row rather than adding one.
 */
package com.obroro.apphostcdr.api.v1;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.obroro.apphostcdr.repository.IExtensionRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class JExtensionControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private IExtensionRepository repository;

    @Test
    void savedExtensionsAreListedAndUpdatedByNumber() throws Exception {
        // Emptied first so the listing holds only what this test posts.
        repository.deleteAll();
        // Request fields differ from the entity's: name ends up as displayName and extensionNumber
        // as number, as the listing checks below.
        save("{\"name\":\"Ana\",\"extensionNumber\":\"1001\",\"email\":\"ana@mail.com\",\"elementId\":7,\"requestVoiceMailPassword\":true},"
                + "{\"name\":\"Bob\",\"extensionNumber\":\"1002\",\"email\":\"bob@mail.com\"}");
        // Reposting 1001 with a new name must replace Ana, leaving two rows listed as 1001 then
        // 1002.
        save("{\"name\":\"Ana Maria\",\"extensionNumber\":\"1001\",\"email\":\"ana@mail.com\"}");
        mvc.perform(get("/api/v1/extensions"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].number", contains("1001", "1002")))
                .andExpect(jsonPath("$[*].displayName", contains("Ana Maria", "Bob")));
    }

    /**
     * Wraps the given objects in the extensions array the endpoint reads.
     */
    private void save(String extensions) throws Exception {
        mvc.perform(post("/api/v1/extensions").contentType(MediaType.APPLICATION_JSON)
                .content("{\"extensions\":[" + extensions + "]}")).andExpect(status().isOk());
    }
}
