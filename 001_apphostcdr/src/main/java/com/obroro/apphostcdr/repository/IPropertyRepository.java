/*
 * Spring Data JPA repository for named properties keyed by an enum: read one by name, or overwrite
 * its value in place with a bulk JPQL update.
 */
package com.obroro.apphostcdr.repository;

import com.obroro.apphostcdr.entity.EPropertyName;
import com.obroro.apphostcdr.entity.JProperty;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface IPropertyRepository extends JpaRepository<JProperty, Long>, JpaSpecificationExecutor<JProperty>  {

	@Transactional(readOnly = true)
	JProperty findByName(EPropertyName name);
	
	
	/**
	 * Returns the updated row count; clearAutomatically empties the persistence context afterward,
	 * so a later findByName reloads the new value rather than returning a stale cached entity.
	 */
	@Transactional
	@Modifying(clearAutomatically = true)
	@Query("UPDATE JProperty s SET s.value = :value WHERE s.name = :name")
	int updateNameProperties(@Param("name") EPropertyName name, @Param("value") String value);


}
