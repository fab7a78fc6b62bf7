/*
 * Spring Data JPA repository for configuration entries, looked up by name or by value; each lookup
 * yields an empty Optional when no row matches.
 */
package com.obroro.apphostcdr.repository;

import com.obroro.apphostcdr.entity.JConfig;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface IConfigRepository extends JpaRepository<JConfig, Integer>, JpaSpecificationExecutor<JConfig> {
	
	Optional<JConfig> findByName(String name);
	
	Optional<JConfig> findByValue(String value);

}
