/*
 * Spring Data JPA repository for PBX call records: paged incremental reads by id or by date, and
 * native queries that return the latest record before a time or whole calls, meaning every row
 * sharing a linkedid, near a given moment.
 */
package com.obroro.apphostcdr.repository;

import com.obroro.apphostcdr.entity.JCdrPbx;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface ICDRPbxRepository extends JpaRepository<JCdrPbx, Long>, JpaSpecificationExecutor<JCdrPbx> {
	
	Page<JCdrPbx> findByIdGreaterThan(Long id, Pageable page);
	
	Page<JCdrPbx> findByCdrDateGreaterThan(Date date, Pageable page);
	
	/**
	 * Returns the row with the highest id among those dated before the given time, or null if
	 * none.
	 */
	@Query(value = "SELECT * FROM apphost_cdr.cdr_pbx WHERE cdr_date < ?1 ORDER BY id DESC limit 1", nativeQuery = true)
	JCdrPbx findLastCdrByDate(Date date);
	
	/**
	 * The interval string is bound as a count of seconds, so "30" widens the search to 30 s either
	 * side of the date; the caller supplies any LIKE wildcard.
	 */
	@Query(value = "SELECT * FROM apphost_cdr.cdr_pbx WHERE cdr_linkedid IN (SELECT cdr_linkedid FROM apphost_cdr.cdr_pbx "
			+ "WHERE cdr_dst like ?1 AND cdr_date BETWEEN date_sub(?2, interval ?3 SECOND) AND date_add(?2, interval ?3 SECOND) "
			+ "AND (cdr_type = 0 OR cdr_type = 3)) ORDER BY cdr_date ASC", nativeQuery = true)
	List<JCdrPbx> findByDstAt(String dst, Date date, String interval);
	
	/**
	 * Works like findByDstAt but matches on source with types 1 or 4, and uses a fixed window of
	 * 25 s either side.
	 */
	@Query(value = "SELECT * FROM apphost_cdr.cdr_pbx WHERE cdr_linkedid IN (SELECT cdr_linkedid FROM apphost_cdr.cdr_pbx "
			+ "WHERE cdr_src like ?1 AND cdr_date BETWEEN date_sub(?2, interval 25 SECOND) AND date_add(?2, interval 25 SECOND) "
			+ "AND (cdr_type = 1 OR cdr_type = 4)) ORDER BY cdr_date ASC", nativeQuery = true)
	List<JCdrPbx> findBySrcAt(String src, Date date);
	
}
