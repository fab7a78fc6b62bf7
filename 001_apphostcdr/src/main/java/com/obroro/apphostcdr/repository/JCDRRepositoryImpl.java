/*
 * Converts between the shared JCDR/JCDRDto call-record types and two persisted tables, PBX records
 * and Asterisk records. The save methods copy a JCDR field by field into a new entity and persist
 * it through the matching repository. The finder methods run a repository query and map each
 * entity to a JCDRDto, rendering its date as "yyyy-MM-dd HH:mm:ss". The paged finders return at
 * most the first 1000 rows. The destination lookup also reads a tolerance from the config service
 * to size its time window.
 */
package com.obroro.apphostcdr.repository;

import com.obroro.apphost.commons.entity.JCDR;
import com.obroro.apphost.commons.entity.dto.JCDRDto;
import com.obroro.apphostcdr.entity.JCdrAsterisk;
import com.obroro.apphostcdr.entity.JCdrPbx;
import com.obroro.apphostcdr.entity.JConfig;
import com.obroro.apphostcdr.service.impl.JConfigServiceImpl;
import com.obroro.billing.cdr.controller.util.JPhoneNumberUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Component;

@Component
public class JCDRRepositoryImpl {

	private final Logger log = LoggerFactory.getLogger(JCDRRepositoryImpl.class);

	@Autowired
	private ICDRPbxRepository repoCdrPbx;

	/**
	 * Supplies the time tolerance used by findCdrPbxByDstAt.
	 */
	@Autowired
	private JConfigServiceImpl serviceConfig;

	@Autowired
	private ICDRAsteriskRepository repoCdrAst;

	/**
	 * Persists one PBX record built from a JCDR and returns the saved entity; any save error
	 * propagates to the caller.
	 */
	public JCdrPbx saveCdrPbx(JCDR cdr) throws Exception {

		JCdrPbx cdrPbx = new JCdrPbx();

		cdrPbx.setCdrLinkedid(cdr.getLinkedId());
		// Converts the Joda DateTime to java.util.Date; a null dateTime throws
		// NullPointerException before anything is saved.
		cdrPbx.setCdrDate(cdr.getDateTime().toDate());
		cdrPbx.setCdrSrc(cdr.getSource());
		cdrPbx.setCdrDst(cdr.getDestination());
		cdrPbx.setCdrType(cdr.getTicketType());
		cdrPbx.setCdrStatus(cdr.getStatus());
		cdrPbx.setCdrDuration(cdr.getDuration());
		cdrPbx.setCdrDurationTicket(cdr.getDuration_ticket());
		cdrPbx.setCdrTrunk(cdr.getTrunk());
		cdrPbx.setCdrAccountcode(cdr.getAccount_code());
		cdrPbx.setCdrInfo(cdr.getInfo());
		cdrPbx.setCdrRecordinFile(cdr.getRecording_file());
		cdrPbx.setCdrRoutePbx(cdr.getRoutePbx());
		cdrPbx.setCdrTransferExtension(cdr.getTransfer_extension());
		cdrPbx.setAttribute(cdr.getAttributes());
		cdrPbx.setPasswordCall(cdr.getPasswordCall());

		// salva objeto no banco
		cdrPbx = repoCdrPbx.save(cdrPbx);

		log.info(cdrPbx.toString());

		return cdrPbx;
	}

	/**
	 * Persists one Asterisk record, reusing the JCDR id as the entity id.
	 */
	public JCdrAsterisk saveCdrAsterisk(JCDR cdr) {

		JCdrAsterisk cdrAsterisk = new JCdrAsterisk(cdr.getId());
		
		// Start, answer and end must all be non-null, or toDate throws before the save.
		cdrAsterisk.setCdrStart(cdr.getStart().toDate());
		cdrAsterisk.setCdrAnswer(cdr.getAnswer().toDate());
		cdrAsterisk.setCdrEnd(cdr.getEnd().toDate());
		cdrAsterisk.setCdrLinkedid(cdr.getLinkedId());
		cdrAsterisk.setCdrType(cdr.getTicketType());
		cdrAsterisk.setCdrClid(cdr.getClid());
		cdrAsterisk.setCdrSrc(cdr.getSource());
		cdrAsterisk.setCdrDst(cdr.getDestination());
		cdrAsterisk.setCdrDcontext(cdr.getContext());
		cdrAsterisk.setCdrPeerSrc(cdr.getPeerSrc());
		cdrAsterisk.setCdrPeerDst(cdr.getPeerDst());
		// Billable seconds are taken from getDuration, and the duration column from
		// getDuration_ticket.
		cdrAsterisk.setCdrBilsec(cdr.getDuration());
		cdrAsterisk.setCdrDuration(cdr.getDuration_ticket());
		cdrAsterisk.setCdrDisposition(cdr.getDisposition());
		cdrAsterisk.setCdrSync(cdr.getSync());

		// salva objeto no banco
		cdrAsterisk = repoCdrAst.save(cdrAsterisk);
		
		log.info(cdrAsterisk.toString());
		
		return cdrAsterisk;
	}

	/**
	 * Finds every PBX row of calls whose destination ends with the given number, within the
	 * configured tolerance of the given epoch-millisecond time.
	 */
	public List<JCDRDto> findCdrPbxByDstAt(String dst, long milliseconds) {

		List<JCDRDto> listCDRDtos = new ArrayList<>();

		// A leading "##" removes the first four characters, not just the two hash marks: "##12345"
		// becomes "345".
		if (dst.startsWith("##")) {

			dst = dst.substring(4);
		}

		String phoneNumber = JPhoneNumberUtil.getStandardNumber(dst, "");

		// The config value is passed to the SQL interval as seconds; a null config throws
		// NullPointerException.
		JConfig  config  = serviceConfig.findByRegularTolerance();
		
		// Prefixing "%" turns the LIKE into a suffix match, so "5551234" also matches
		// "0215551234".
		List<JCdrPbx> cdrPbx = repoCdrPbx.findByDstAt("%" + phoneNumber, new Date(milliseconds), config.getValue());

		// Route PBX is sent as 0 here rather than read from the entity.
		cdrPbx.stream().forEach(cdr -> {
			//@formatter:off
			listCDRDtos.add(new JCDRDto(cdr.getId(), cdr.getCdrLinkedid(), cdr.getCdrDate().getTime(), 
					DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(cdr.getCdrDate().getTime()),
					cdr.getCdrSrc(), cdr.getCdrDst(), cdr.getCdrType(), cdr.getCdrStatus(),
					cdr.getCdrDuration(), null, null, cdr.getCdrTrunk(), cdr.getCdrAccountcode(),
					cdr.getCdrInfo(), cdr.getCdrRecordinFile(), 0, cdr.getCdrDurationTicket(), 
					cdr.getCdrTransferExtension(), cdr.getAttribute(), cdr.getPasswordCall()));
			//@formatter:on
		});

		return listCDRDtos;
	}

	/**
	 * Source-side counterpart of findCdrPbxByDstAt: src is used as given, with no "##" handling,
	 * and the window is fixed at 25 s.
	 */
	public List<JCDRDto> findCdrPbxBySrcAt(String src, long milliseconds) {

		List<JCDRDto> listCDRDtos = new ArrayList<>();
		List<JCdrPbx> cdrPbx = repoCdrPbx.findBySrcAt("%" + src, new Date(milliseconds));

		cdrPbx.stream().forEach(cdr -> {
			//@formatter:off
			listCDRDtos.add(new JCDRDto(cdr.getId(), cdr.getCdrLinkedid(), cdr.getCdrDate().getTime(), 
					DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(cdr.getCdrDate().getTime()),
					cdr.getCdrSrc(), cdr.getCdrDst(), cdr.getCdrType(), cdr.getCdrStatus(),
					cdr.getCdrDuration(), null, null, cdr.getCdrTrunk(), cdr.getCdrAccountcode(),
					cdr.getCdrInfo(), cdr.getCdrRecordinFile(), 0, cdr.getCdrDurationTicket(),
					cdr.getCdrTransferExtension(), cdr.getAttribute(), cdr.getPasswordCall()));
			//@formatter:on

		});

		return listCDRDtos;
	}

	/**
	 * Returns up to 1000 Asterisk records that start strictly after the given time and have the
	 * given sync flag; no sort is requested, so the database decides which 1000 come back.
	 */
	public List<JCDRDto> findCdrAsteriskByStartAndSync(long milliseconds, boolean sync) {

		Page<JCdrAsterisk> listCdrAst = repoCdrAst.findByCdrStartGreaterThanAndCdrSync(
				new Date(milliseconds), sync, PageRequest.of(0, 1000));

		List<JCDRDto> listCdrDto = new ArrayList<>();

		// Creates a new SimpleDateFormat on each call, because that class is not thread-safe and
		// this component is shared.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


		// getCdrDuration and getCdrBilsec are unboxed with intValue, so a null in either throws.
		listCdrAst.forEach(cdr -> {
			//@formatter:off
			listCdrDto.add(new JCDRDto(cdr.getId(), cdr.getCdrLinkedid(), fmt.format(
					cdr.getCdrStart()), fmt.format(cdr.getCdrAnswer()),
					fmt.format(cdr.getCdrEnd()), cdr.getCdrSrc(),
					cdr.getCdrDst(), cdr.getCdrType(), cdr.getCdrDuration().intValue(),
					cdr.getCdrLinkedid(), cdr.getCdrBilsec().intValue(), cdr.getCdrClid(), 
					cdr.getCdrDcontext(), cdr.getCdrPeerSrc(), cdr.getCdrPeerDst(), 
					cdr.getCdrDisposition(), cdr.getCdrSync(), null, null));
			//@formatter:on
		});
		
		log.debug("RETURN LIST OBJECT FUNCTION (findCdrAsteriskByStartAndSync)");
		
		// Each DTO is logged only when debug is enabled, though toString still runs for every row.
		listCdrDto.forEach((cdrDto) -> log.debug(cdrDto.toString()));

		return listCdrDto;
	}


	/**
	 * A milliseconds value of zero reads rows with ids above the given id; any other value reads
	 * rows dated after that time and ignores id. For example, (500, 0) gives ids above 500, while
	 * (500, t) gives rows after t.
	 */
	public List<JCDRDto> findCdrPbxByDate(Long id, long milliseconds) {

		Page<JCdrPbx> listCdrPbx;

		if (milliseconds == 0) {
			listCdrPbx = repoCdrPbx.findByIdGreaterThan(id, PageRequest.of(0, 1000));
		} else {
			listCdrPbx = repoCdrPbx.findByCdrDateGreaterThan(new Date(milliseconds), PageRequest.of(0, 1000));
		}

		List<JCDRDto> listCdrDto = new ArrayList<>();

		DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

		// Route PBX is unboxed with intValue, so a row with a null route throws
		// NullPointerException.
		listCdrPbx.forEach(cdr -> {
			//@formatter:off
			listCdrDto.add(new JCDRDto(cdr.getId(), cdr.getCdrLinkedid(), cdr.getCdrDate().getTime(), 
					fmt.print(cdr.getCdrDate().getTime()), 
					cdr.getCdrSrc(), cdr.getCdrDst(), cdr.getCdrType(), cdr.getCdrStatus(),
					cdr.getCdrDuration(), "", null, 
					cdr.getCdrTrunk(), cdr.getCdrAccountcode(), cdr.getCdrInfo(), 
					cdr.getCdrRecordinFile(), cdr.getCdrRoutePbx().intValue(), cdr.getCdrDurationTicket(), 
					cdr.getCdrTransferExtension(), cdr.getAttribute(), cdr.getPasswordCall()));
			//@formatter:on
		});

		return listCdrDto;
	}
	
	/**
	 * Returns the PBX record with the newest id dated before the given time, as a DTO. It returns
	 * null when milliseconds is 0, when no row matches, or when any step throws, because the catch
	 * discards every exception.
	 */
	public JCDRDto findLastCdrByDate(long milliseconds) {
		JCdrPbx cdrPBX = null;
		JCDRDto cdrDTO = null;
		try {
			if (milliseconds == 0) {
				cdrPBX = null;
			} else {
				cdrPBX = repoCdrPbx.findLastCdrByDate(new Date(milliseconds));
			}

			DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

			cdrDTO = new JCDRDto(cdrPBX.getId(), cdrPBX.getCdrLinkedid(), cdrPBX.getCdrDate().getTime(),
					fmt.print(cdrPBX.getCdrDate().getTime()), cdrPBX.getCdrSrc(), cdrPBX.getCdrDst(),
					cdrPBX.getCdrType(), cdrPBX.getCdrStatus(), cdrPBX.getCdrDuration(), "", null, cdrPBX.getCdrTrunk(),
					cdrPBX.getCdrAccountcode(), cdrPBX.getCdrInfo(), cdrPBX.getCdrRecordinFile(),
					cdrPBX.getCdrRoutePbx().intValue(), cdrPBX.getCdrDurationTicket(), 
					cdrPBX.getCdrTransferExtension(), cdrPBX.getAttribute(), cdrPBX.getPasswordCall());

		} catch (Exception e) {
		}
		return cdrDTO;
	}
	
	/**
	 * Returns up to 1000 PBX records with ids above the given one, treating null as 0; no sort is
	 * requested, so the database decides the order.
	 */
	public List<JCDRDto> getCdrPbxById(Long id) {
		
				
		Page<JCdrPbx> listCdrPbx =
				repoCdrPbx.findByIdGreaterThan(id == null ? 0 : id, PageRequest.of(0, 1000));

		List<JCDRDto> listCdrDto = new ArrayList<>();

		DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

		listCdrPbx.forEach(cdr -> {
			//@formatter:off
			JCDRDto dto = new JCDRDto(cdr.getId(), cdr.getCdrLinkedid(), cdr.getCdrDate().getTime(), 
					fmt.print(cdr.getCdrDate().getTime()), 
					cdr.getCdrSrc(), cdr.getCdrDst(), cdr.getCdrType(), cdr.getCdrStatus(),
					cdr.getCdrDuration(), "", null, 
					cdr.getCdrTrunk(), cdr.getCdrAccountcode(), cdr.getCdrInfo(), 
					cdr.getCdrRecordinFile(), cdr.getCdrRoutePbx().intValue(), cdr.getCdrDurationTicket(),
					cdr.getCdrTransferExtension(), cdr.getAttribute(), cdr.getPasswordCall());
			//@formatter:on
			
				 dto.setAttributes(cdr.getAttribute());
				 dto.setPasswordCall(cdr.getPasswordCall());
				 
			listCdrDto.add(dto);
	        	
			
		});

		return listCdrDto;
	}

}
