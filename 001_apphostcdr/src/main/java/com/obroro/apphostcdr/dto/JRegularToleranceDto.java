/*
 * Carries the regular tolerance value as a string in both directions.
 */
package com.obroro.apphostcdr.dto;

import javax.validation.constraints.NotEmpty;

public class JRegularToleranceDto {

    /**
     * Rejects null or empty strings when the DTO is validated.
     */
    @NotEmpty(message = "Campo tolerância é obrigatório")
    private String tolerance;

    public String getTolerance() {
        return tolerance;
    }

    public void setTolerance(String tolerance) {
        this.tolerance = tolerance;
    }
}
