/*
 * Configures Spring MVC directly, with default CORS rules applied to every path.
 */
package com.obroro.apphostcdr.config.security;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurationSupport;

@Configuration
@EnableWebMvc
public class WebConfig extends WebMvcConfigurationSupport {

    public void addCorsMappings(CorsRegistry registry) {
        registry.addMapping("/**");
    }
}
