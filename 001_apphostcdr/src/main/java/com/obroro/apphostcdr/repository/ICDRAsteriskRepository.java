/*
 * Spring Data JPA repository for Asterisk call records, with paged lookups that filter on the sync
 * flag plus either an id lower bound or a start-time lower bound; both bounds are strict.
 */
package com.obroro.apphostcdr.repository;

import com.obroro.apphostcdr.entity.JCdrAsterisk;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ICDRAsteriskRepository extends JpaRepository<JCdrAsterisk, Object>, JpaSpecificationExecutor<JCdrAsterisk> {
	
	
	Page<JCdrAsterisk> findByIdGreaterThanAndCdrSync(Long id, Boolean sync, Pageable page);
	
	Page<JCdrAsterisk> findByCdrStartGreaterThanAndCdrSync(Date start, Boolean sync, Pageable page);
	
	
		

}
