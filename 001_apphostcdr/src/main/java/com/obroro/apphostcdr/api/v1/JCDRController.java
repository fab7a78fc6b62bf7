package com.obroro.apphostcdr.api.v1;

import com.obroro.apphost.commons.entity.JCDR;
import com.obroro.apphost.commons.entity.dto.JCDRDto;
import com.obroro.apphost.commons.util.JConvertEntityDtoToEntity;
import com.obroro.apphostcdr.entity.JCdrPbx;
import com.obroro.apphostcdr.repository.JCDRRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST endpoints for storing and querying CDRs; all persistence goes through JCDRRepositoryImpl.
 */
@RestController
@RequestMapping("/api/v1")
public class JCDRController {

    @Autowired
    private JCDRRepositoryImpl repoCdr;

    private final Logger LOGGER = LoggerFactory.getLogger(JCDRController.class);

    /**
     * Save cdr pbx.
     *
     * @param cdrDto DTO.
     * @param pbx PBX type.
     *
     * @return saved CDR.
     *
     * @throws Exception throws.
     */
    @PostMapping("/cdr_pbx/{pbx}")
    public ResponseEntity<?> saveCDRPBX(@RequestBody JCDRDto cdrDto, @PathVariable String pbx)throws Exception{
        LOGGER.debug("DTO: " + cdrDto.toString());
        JCdrPbx cdr;
        // The match is exact and case-sensitive: only "ISION" uses the ISION converter, and every
        // other path value, including unknown ones, is converted as FLUX.
        if (pbx.equals("ISION")) {
            JCDR cdrDtoToCdr = JConvertEntityDtoToEntity.cdrDtoToCdr(cdrDto);
            LOGGER.debug("CDR ISION: " + cdrDtoToCdr.toString());

            cdr = repoCdr.saveCdrPbx(cdrDtoToCdr);
        } else {
            JCDR cdrDtoFluxToCdr = JConvertEntityDtoToEntity.cdrDtoFluxToCdr(cdrDto);
            LOGGER.debug("CDR FLUX: " + cdrDtoFluxToCdr.toString());
            cdr = repoCdr.saveCdrPbx(cdrDtoFluxToCdr);
        }
        return ResponseEntity.status(HttpStatus.OK).body(cdr);
    }

    /**
     * Save CDR Asterisk.
     *
     * @param cdrAstDto DTO.
     *
     * @return Boolean.
     */
    @PostMapping("/cdr_asterisk")
    public ResponseEntity<Boolean> saveCDRAsterisk(@RequestBody JCDRDto cdrAstDto) {
        // Returns true whenever the save returns normally; an exception from conversion or saving
        // propagates instead of producing false.
        repoCdr.saveCdrAsterisk(JConvertEntityDtoToEntity.cdrDtoAsteriskToCdr(cdrAstDto));
        return ResponseEntity.status(HttpStatus.OK).body(true);
    }

    /**
     * Get CDR PBX by search receive/originated.
     *
     * @param cdrDstSrc cdrSrc
     * @param cdrAnswer cdrAnswer
     * @param cdrType Type received/originated
     *
     * @return CDRs matching the number and answer time.
     *
     * @throws Exception throws.
     */
    @GetMapping("cdr_pbx/trace")
    public ResponseEntity<List<JCDRDto>> findCDRPBXBySrcOrDst(@RequestParam String cdrDstSrc, @RequestParam long cdrAnswer, @RequestParam String cdrType)throws Exception{
        List<JCDRDto> listCdrPbx = new ArrayList<>();
        // ORIGINATED looks the number up as destination and RECEIVED as source; any other cdrType
        // yields an empty list with status 200, not an error.
        if (cdrType.equals("ORIGINATED")) {
            listCdrPbx.addAll(repoCdr.findCdrPbxByDstAt(cdrDstSrc, cdrAnswer));
        } else if (cdrType.equals("RECEIVED")) {
            listCdrPbx.addAll(repoCdr.findCdrPbxBySrcAt(cdrDstSrc, cdrAnswer));
        }
        return ResponseEntity.ok(listCdrPbx);
    }

    /**
     * Get CDR Ticket by dateTime start and sync.
     *
     * @param dateTime Milliseconds from 1970.
     * @param sync Ticket synchronized only.
     *
     * @return Ticket from tarifacao to set Id ticket.
     */
    @GetMapping("cdr_asterisk/ticket")
    public ResponseEntity<List<JCDRDto>> findCDRAsteriskByDateAndSync(@RequestParam long dateTime, @RequestParam boolean sync) {
        List<JCDRDto> listCdrPbx = repoCdr.findCdrAsteriskByStartAndSync(dateTime, sync);
        return ResponseEntity.ok(listCdrPbx);
    }

    /**
     * Get CDR PBX by date.
     *
     * @param id CdrId
     * @param dateTime cdrData
     *
     * @return Ticket from CDR PBX by date.
     */
    @GetMapping("cdr_pbx/ticket")
    public ResponseEntity<List<JCDRDto>> findCDRPbxByDate(@RequestParam long id, @RequestParam long dateTime) throws Exception{
        List<JCDRDto> listCdrPbx = repoCdr.findCdrPbxByDate(id, dateTime);
        return ResponseEntity.ok(listCdrPbx);
    }

    /**
     * Get CDR PBX by ID.
     *
     * @param id_cdr to be search.
     *
     * @return Ticket from CDR PBX by ID.
     */
    @GetMapping("cdr_pbx/{id_cdr}")
    public ResponseEntity<List<JCDRDto>> getCdrFromId(@PathVariable Long id_cdr) throws Exception {
        // The result is always wrapped in a list and sent with status 200, whatever the repository
        // finds.
        List<JCDRDto> listCdrDto = repoCdr.getCdrPbxById(id_cdr);
        return ResponseEntity.ok(listCdrDto);
    }

    /**
     * Get CDR PBX by date.
     *
     * @param dateTime to be search.
     *
     * @return Ticket from CDR PBX by latest date.
     */
    @GetMapping("cdr_pbx/lastcdr_bydate")
    public ResponseEntity<JCDRDto> findLastIdByDate(@RequestParam long dateTime) throws Exception {
        // Whatever the repository returns is sent with 200, so a null result reaches the client as
        // an empty body rather than a 404.
        JCDRDto cdrDTO = repoCdr.findLastCdrByDate(dateTime);
        return ResponseEntity.ok(cdrDTO);
    }
}
