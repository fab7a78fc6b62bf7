/*
 * Tests JRedirectAPI against a local MockWebServer. Each test queues one JSON reply, makes one
 * call through the module or disk-info service, then checks the path the client sent and the
 * values read back. A fresh server and client are built for every test, with the client pointing
 * at the server root, so requests land under /redirect/api/v1/.
 */
package com.obroro.apphostredirectclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.obroro.apphostredirectclient.dto.JDiskInfoDTO;
import com.obroro.apphostredirectclient.dto.JModuleDTO;
import com.obroro.apphostredirectclient.enumeration.EModule;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class JRedirectAPITest {

    private MockWebServer server;

    private JRedirectAPI api;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") gives a base URL ending in a slash, which Retrofit needs to resolve the
        // relative service paths.
        api = new JRedirectAPI(server.url("/").toString());
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    @Test
    void findAllAsksForTheModulesAndReadsThem() throws Exception {
        reply(200, "[{\"name\":\"iphost\",\"url\":\"http://h:1/\"},{\"name\":\"phonebook\",\"url\":\"http://h:2/\"}]");
        List<JModuleDTO> modules = api.getModuleService().findAll().body();
        // takeRequest hands back requests already served, in order, so reading it after the call
        // returns finds this one.
        assertEquals("/redirect/api/v1/modules", server.takeRequest().getPath());
        assertEquals(2, modules.size());
        assertEquals("phonebook", modules.get(1).getName());
        assertEquals("http://h:2/", modules.get(1).getUrl());
    }

    @Test
    void findByNameSendsTheWireNameAndAnswersThroughTheCallback() throws Exception {
        reply(200, "{\"name\":\"pbx-integrator\",\"url\":\"http://h:3/\"}");
        CompletableFuture<JModuleDTO> module = new CompletableFuture<>();
        // The callback overload runs asynchronously. The future carries the result back to the
        // test thread, and get waits at most 5 s.
        api.getModuleService().findByName(EModule.PBX_INTEGRATOR, new Callback<JModuleDTO>() {
            @Override
            public void onResponse(Call<JModuleDTO> call, Response<JModuleDTO> response) {
                module.complete(response.body());
            }

            @Override
            public void onFailure(Call<JModuleDTO> call, Throwable error) {
                module.completeExceptionally(error);
            }
        });
        assertEquals("http://h:3/", module.get(5, TimeUnit.SECONDS).getUrl());
        // The constant is sent by its wire name, pbx-integrator, not by its Java name.
        assertEquals("/redirect/api/v1/module?module=pbx-integrator", server.takeRequest().getPath());
    }

    @Test
    void unknownModuleComesBackAsAResponseWithNoBody() throws Exception {
        reply(404, "{\"error\":\"no module\"}");
        // A 404 does not throw: the call returns a Response that is not successful and has a null
        // body.
        Response<JModuleDTO> response = api.getModuleService().findByName(EModule.VOICEMAIL);
        assertFalse(response.isSuccessful());
        assertNull(response.body());
    }

    @Test
    void diskInfoIsReadFromInfoDisk() throws Exception {
        reply(200, "{\"date\":\"2024-03-05T10:00:00Z\",\"totalSpace\":1000,\"freeSpace\":400,\"usedSpace\":600}");
        JDiskInfoDTO disk = api.getDiskInfoService().getDiskInfo().body();
        assertEquals("/redirect/api/v1/info/disk", server.takeRequest().getPath());
        // The ISO text ending in Z is read as that exact instant, whatever the JVM's zone.
        assertEquals(Date.from(Instant.parse("2024-03-05T10:00:00Z")), disk.getDate());
        assertEquals(1000L, disk.getTotalSpace());
        assertEquals(400L, disk.getFreeSpace());
        assertEquals(600L, disk.getUsedSpace());
    }

    @Test
    void getEnumMapsWireNamesAndRejectsUnknownOnes() {
        assertEquals(EModule.PMS_INTEGRATOR, EModule.getEnum("guestcenter-integrator"));
        // getEnum matches wire names only, so the constant's Java name is refused.
        assertThrows(IllegalArgumentException.class, () -> EModule.getEnum("PMS_INTEGRATOR"));
    }

    private void reply(int status, String json) {
        // The JSON content type is set on every queued reply.
        server.enqueue(new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(json));
    }
}
