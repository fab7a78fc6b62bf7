/*
 * Starts the service as a Spring Boot application: main hands this class to SpringApplication,
 * which scans this package and its subpackages for components, and run is called once after the
 * context has started, doing nothing.
 */
package com.obroro.apphostcdr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class JAppHostCDRApplication implements CommandLineRunner {

    private final Logger log = LoggerFactory.getLogger(JAppHostCDRApplication.class);

    /**
     * @param args optional args.
     */
    public static void main(String[] args) {
        SpringApplication.run(JAppHostCDRApplication.class, args);
    }

    /**
     * @param args optional args.
     * @throws Exception
     */
    @Override
    public void run(String... args) throws Exception {

    }
}
