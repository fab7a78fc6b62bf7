/*
 * Spring Data JPA repository for extensions: fetch every extension whose email does not match a
 * LIKE pattern, every one with an email set, or one by its number.
 */
package com.obroro.apphostcdr.repository;

import com.obroro.apphostcdr.entity.JExtension;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface IExtensionRepository extends JpaRepository<JExtension, Long>, JpaSpecificationExecutor<JExtension>  {

	List<JExtension> findByEmailNotLike(String email);
	
	List<JExtension> findByEmailIsNotNull();
	
	Optional<JExtension> findByNumber(String number);
	
}
