/*
 * Exposes extensions over REST. GET returns stored extensions filtered by a fixed email pattern,
 * and POST turns the shared library's extension list into this service's JExtension entities
 * before saving them through JExtensionService.
 */
package com.obroro.apphostcdr.api.v1;

import com.obroro.apphost.commons.entity.JExtensionList;
import com.obroro.apphostcdr.entity.JExtension;
import com.obroro.apphostcdr.service.JExtensionService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1")
public class JExtensionController {

    @Autowired
    private JExtensionService extensionService;

    @GetMapping("/extensions")
    public ResponseEntity<List<JExtension>> getExtensions() {
        // The fixed domain string goes to the service as a NOT LIKE pattern, so extensions with
        // that email are left out of the reply.
        return ResponseEntity.status(HttpStatus.OK).body(extensionService.findByEmailNotLike("@hotel.com.br"));
    }

    @PostMapping("/extensions")
    public ResponseEntity postExtensions(@RequestBody JExtensionList extensionList) {
        // The body is whatever saveAll returns from the service, not the request's objects.
        return ResponseEntity.status(HttpStatus.OK).body(saveAll(extensionList.getExtensions()));
    }

    private List<JExtension> saveAll(List<com.obroro.apphost.commons.entity.JExtension> extensionList) {
        List<JExtension> savedExtensions = new ArrayList<>();

        // Each incoming item is copied field by field into a new entity, and the name becomes
        // displayName; fields not copied here stay at the entity's defaults.
        extensionList.forEach(extension -> {
            JExtension aux = new JExtension();
            aux.setDisplayName(extension.getName());
            aux.setElementId(extension.getElementId());
            aux.setEmail(extension.getEmail());
            aux.setNumber(extension.getExtensionNumber());
            aux.setPassword(extension.getPassword());
            aux.setRequestVoicemailPassword(extension.isRequestVoiceMailPassword());

            savedExtensions.add(aux);
        });

        // All entities are saved in one service call after the loop, so an empty list reaches the
        // service as an empty batch.
        return extensionService.saveAll(savedExtensions);

    }

}
