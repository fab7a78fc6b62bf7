// Stand-in for the maker's commons library, which no registry serves.
package com.obroro.apphost.commons.util;

import com.obroro.apphost.commons.entity.JCDR;
import com.obroro.apphost.commons.entity.dto.JCDRDto;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class JConvertEntityDtoToEntity {

    private static final DateTimeFormatter FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    private JConvertEntityDtoToEntity() {
    }

    /**
     * ISION: the date comes from the DTO's epoch-ms dateTime.
     */
    public static JCDR cdrDtoToCdr(JCDRDto dto) {
        JCDR cdr = pbxCdr(dto);
        cdr.setDateTime(new DateTime(dto.getDateTime()));
        return cdr;
    }

    /**
     * FLUX: the date comes from the DTO's text date.
     */
    public static JCDR cdrDtoFluxToCdr(JCDRDto dto) {
        JCDR cdr = pbxCdr(dto);
        cdr.setDateTime(FORMAT.parseDateTime(dto.getDate()));
        return cdr;
    }

    /**
     * The record's duration is the DTO's bilsec and its duration_ticket the DTO's duration.
     */
    public static JCDR cdrDtoAsteriskToCdr(JCDRDto dto) {
        JCDR cdr = new JCDR();
        cdr.setId(dto.getId());
        cdr.setLinkedId(dto.getLinkedId());
        cdr.setStart(FORMAT.parseDateTime(dto.getStart()));
        cdr.setAnswer(FORMAT.parseDateTime(dto.getAnswer()));
        cdr.setEnd(FORMAT.parseDateTime(dto.getEnd()));
        cdr.setSource(dto.getSource());
        cdr.setDestination(dto.getDestination());
        cdr.setTicketType(dto.getTicketType());
        cdr.setDuration(dto.getBilsec());
        cdr.setDuration_ticket(dto.getDuration());
        cdr.setClid(dto.getClid());
        cdr.setContext(dto.getContext());
        cdr.setPeerSrc(dto.getPeerSrc());
        cdr.setPeerDst(dto.getPeerDst());
        cdr.setDisposition(dto.getDisposition());
        cdr.setSync(dto.getSync());
        return cdr;
    }

    private static JCDR pbxCdr(JCDRDto dto) {
        JCDR cdr = new JCDR();
        cdr.setId(dto.getId());
        cdr.setLinkedId(dto.getLinkedId());
        cdr.setSource(dto.getSource());
        cdr.setDestination(dto.getDestination());
        cdr.setTicketType(dto.getTicketType());
        cdr.setStatus(dto.getStatus());
        cdr.setDuration(dto.getDuration());
        cdr.setDuration_ticket(dto.getDuration_ticket());
        cdr.setTrunk(dto.getTrunk());
        cdr.setAccount_code(dto.getAccount_code());
        cdr.setInfo(dto.getInfo());
        cdr.setRecording_file(dto.getRecording_file());
        cdr.setRoutePbx(dto.getRoutePbx());
        cdr.setTransfer_extension(dto.getTransfer_extension());
        cdr.setAttributes(dto.getAttributes());
        cdr.setPasswordCall(dto.getPasswordCall());
        return cdr;
    }
}
