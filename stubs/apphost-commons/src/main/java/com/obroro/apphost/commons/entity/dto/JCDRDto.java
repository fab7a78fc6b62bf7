// Stand-in for the maker's commons library, which no registry serves.
package com.obroro.apphost.commons.entity.dto;

import com.obroro.apphost.commons.entity.enums.ETicketType;

/**
 * JSON form of a call record. A PBX record carries dateTime (epoch ms) and date
 * (yyyy-MM-dd HH:mm:ss); an Asterisk one carries start, answer and end as such texts.
 */
public class JCDRDto {

    private Long id;
    private String linkedId;
    private long dateTime;
    private String date;
    private String source;
    private String destination;
    private ETicketType ticketType;
    private String status;
    private int duration;
    private String uniqueId;
    private String clid;
    private String trunk;
    private String account_code;
    private String info;
    private String recording_file;
    private int routePbx;
    private int duration_ticket;
    private String transfer_extension;
    private String attributes;
    private String passwordCall;
    private String start;
    private String answer;
    private String end;
    private int bilsec;
    private String context;
    private String peerSrc;
    private String peerDst;
    private String disposition;
    private boolean sync;

    public JCDRDto() {
    }

    /**
     * PBX record.
     */
    public JCDRDto(Long id, String linkedId, long dateTime, String date, String source, String destination, ETicketType ticketType, String status, int duration, String uniqueId, String clid, String trunk, String account_code, String info, String recording_file, int routePbx, int duration_ticket, String transfer_extension, String attributes, String passwordCall) {
        this.id = id;
        this.linkedId = linkedId;
        this.dateTime = dateTime;
        this.date = date;
        this.source = source;
        this.destination = destination;
        this.ticketType = ticketType;
        this.status = status;
        this.duration = duration;
        this.uniqueId = uniqueId;
        this.clid = clid;
        this.trunk = trunk;
        this.account_code = account_code;
        this.info = info;
        this.recording_file = recording_file;
        this.routePbx = routePbx;
        this.duration_ticket = duration_ticket;
        this.transfer_extension = transfer_extension;
        this.attributes = attributes;
        this.passwordCall = passwordCall;
    }

    /**
     * Asterisk record.
     */
    public JCDRDto(Long id, String linkedId, String start, String answer, String end, String source, String destination, ETicketType ticketType, int duration, String uniqueId, int bilsec, String clid, String context, String peerSrc, String peerDst, String disposition, boolean sync, String attributes, String passwordCall) {
        this.id = id;
        this.linkedId = linkedId;
        this.start = start;
        this.answer = answer;
        this.end = end;
        this.source = source;
        this.destination = destination;
        this.ticketType = ticketType;
        this.duration = duration;
        this.uniqueId = uniqueId;
        this.bilsec = bilsec;
        this.clid = clid;
        this.context = context;
        this.peerSrc = peerSrc;
        this.peerDst = peerDst;
        this.disposition = disposition;
        this.sync = sync;
        this.attributes = attributes;
        this.passwordCall = passwordCall;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLinkedId() {
        return linkedId;
    }

    public void setLinkedId(String linkedId) {
        this.linkedId = linkedId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public ETicketType getTicketType() {
        return ticketType;
    }

    public void setTicketType(ETicketType ticketType) {
        this.ticketType = ticketType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getClid() {
        return clid;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    public String getTrunk() {
        return trunk;
    }

    public void setTrunk(String trunk) {
        this.trunk = trunk;
    }

    public String getAccount_code() {
        return account_code;
    }

    public void setAccount_code(String account_code) {
        this.account_code = account_code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getRecording_file() {
        return recording_file;
    }

    public void setRecording_file(String recording_file) {
        this.recording_file = recording_file;
    }

    public int getRoutePbx() {
        return routePbx;
    }

    public void setRoutePbx(int routePbx) {
        this.routePbx = routePbx;
    }

    public int getDuration_ticket() {
        return duration_ticket;
    }

    public void setDuration_ticket(int duration_ticket) {
        this.duration_ticket = duration_ticket;
    }

    public String getTransfer_extension() {
        return transfer_extension;
    }

    public void setTransfer_extension(String transfer_extension) {
        this.transfer_extension = transfer_extension;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getPasswordCall() {
        return passwordCall;
    }

    public void setPasswordCall(String passwordCall) {
        this.passwordCall = passwordCall;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getBilsec() {
        return bilsec;
    }

    public void setBilsec(int bilsec) {
        this.bilsec = bilsec;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPeerSrc() {
        return peerSrc;
    }

    public void setPeerSrc(String peerSrc) {
        this.peerSrc = peerSrc;
    }

    public String getPeerDst() {
        return peerDst;
    }

    public void setPeerDst(String peerDst) {
        this.peerDst = peerDst;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public boolean getSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
