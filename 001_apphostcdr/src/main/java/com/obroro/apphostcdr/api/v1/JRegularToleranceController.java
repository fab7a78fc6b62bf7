/*
 * Reads, updates and resets the regular tolerance, which is stored as one configuration row. Each
 * handler first loads that row through JConfigServiceImpl.findByRegularTolerance, then reads or
 * changes its string value. No handler creates or removes the row.
 */
package com.obroro.apphostcdr.api.v1;

import com.obroro.apphostcdr.dto.JRegularToleranceDto;
import com.obroro.apphostcdr.entity.JConfig;
import com.obroro.apphostcdr.service.impl.JConfigServiceImpl;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/regularTolerance")
public class JRegularToleranceController {

    private final Logger LOGGER = LoggerFactory.getLogger(JRegularToleranceController.class);

    @Autowired
    private JConfigServiceImpl service;

    @GetMapping
    public ResponseEntity<JRegularToleranceDto> read() {
        LOGGER.info("Getting regular tolerance");
        // The row is expected to exist already, because its value is read straight away.
        JConfig config = service.findByRegularTolerance();
        JRegularToleranceDto entity = new JRegularToleranceDto();
        entity.setTolerance(config.getValue());
        return ResponseEntity.status(HttpStatus.OK).body(entity);
    }

    @PostMapping
    public ResponseEntity<JRegularToleranceDto> save(@Valid @RequestBody final JRegularToleranceDto entity) {
        LOGGER.info("POST regular tolerance");
        JConfig config = service.findByRegularTolerance();
        // The value is stored as given, with no numeric check, so a value such as "abc" is
        // accepted.
        config.setValue(entity.getTolerance());
        service.save(config);
        return ResponseEntity.status(HttpStatus.OK).body(entity);
    }

    /**
     * Delete resets the value to "30" instead of removing the row, so a later GET returns "30".
     */
    @DeleteMapping
    public ResponseEntity<String> delete() {
        LOGGER.info("DELETE regular tolerance");
        JConfig config = service.findByRegularTolerance();
        config.setValue("30");
        service.save(config);
        return ResponseEntity.status(HttpStatus.OK).body("DELETED");
    }
}
