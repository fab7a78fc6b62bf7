/*
 * Answers a health check with a JSON map of a fixed "ok" status, the server's current time and the
 * project version and build number.
 */
package com.obroro.apphostcdr.api.v1;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1")
public class JStatusController {

    /**
     * Both values are injected at startup, so the context fails to start if project.version or
     * build.number cannot be resolved.
     */
    @Value("${project.version}")
    private String version;

    @Value("${build.number}")
    private String build;

    @GetMapping("/status")
    public ResponseEntity status() {
        // Because this is a HashMap, the keys can come out in any order.
        Map<String, String> map = new HashMap<>();
        map.put("status", "ok");
        map.put("dateTime", new Date().toString());
        map.put("version", version);
        map.put("build", build);
        return new ResponseEntity(map, HttpStatus.OK);
    }
}
