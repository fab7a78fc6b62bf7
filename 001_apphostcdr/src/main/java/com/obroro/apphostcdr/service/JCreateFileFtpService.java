/*
 * On a fixed schedule, reads call records from the repository using a configured id and date,
 * turns each record into a fixed-width line, and publishes the lines as one file.
 * generateFileToFtp builds the query bounds from JPropertyService, and processCdrToFileS4 places
 * each field at fixed character columns. generateFileS4 writes to an auxiliary path, moves that
 * file onto the published path with mv, and then saves the last record's id as LAST_CDR_ID. The
 * publish step runs only while the published file is absent, so a new file appears only after the
 * previous one is gone.
 */
package com.obroro.apphostcdr.service;

import com.obroro.apphost.commons.entity.dto.JCDRDto;
import com.obroro.apphostcdr.entity.EPropertyName;
import com.obroro.apphostcdr.entity.JProperty;
import com.obroro.apphostcdr.repository.JCDRRepositoryImpl;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@EnableScheduling
public class JCreateFileFtpService {

    private static final Logger log = LoggerFactory.getLogger(JCreateFileFtpService.class);

    @Autowired
    private JCDRRepositoryImpl repoCdr;

    @Autowired
    private JPropertyService config;

    /**
     * fixedDelay counts the 10 seconds from the end of the previous run, so two runs of this task
     * never overlap.
     */
    @Scheduled(fixedDelay = 10000)
    public void generateFileToFtp() {

        // 0 means no lower date bound. It also stays 0 when the stored date is the string "0" or
        // cannot be parsed as dd/MM/yyyy; a parse failure is only logged.
        long dateLong = 0L;
        if (!config.getCdrLastDate().equals("0")) {
            Date dateFile;
            try {
                // SimpleDateFormat parses in the default time zone, so the bound is local midnight
                // at the start of the stored day, in epoch milliseconds.
                dateFile = new SimpleDateFormat("dd/MM/yyyy").parse(config.getCdrLastDate());
                dateLong = dateFile.getTime();
            } catch (ParseException ex) {
                log.error("", ex);
            }
        }

        List<JCDRDto> listCdrPbx = repoCdr.findCdrPbxByDate(
                Long.valueOf(config.getCdrID()),
                dateLong
        );

        // A null or empty result skips both the file and the LAST_CDR_ID update.
        if (listCdrPbx != null && !listCdrPbx.isEmpty()) {
            processCdrToFileS4(listCdrPbx);
        } else {
            log.debug("Sem bilhetes para criar arquivo iphost.s4");
        }
    }

    /**
     * Processa dados do CDR utilizando criterios especificos de PBX
     * 
     * @param listCdrPbx 
     */
    private void processCdrToFileS4(List<JCDRDto> listCdrPbx) {

        List<String> s4List = new ArrayList<>();

        for (JCDRDto cdr : listCdrPbx) {

            // Each field is appended, then setLength is called with the field's end column.
            // setLength cuts longer values and pads shorter ones with '\0', which become spaces on
            // output. Separator columns are filled the same way with an empty append.
            StringBuilder sb = new StringBuilder();
            sb.append("S4").setLength(2);
            sb.append("").setLength(3);

            // The 5-character extension field (columns 3-7) holds the local party: the source for
            // internal and originated calls, and the destination for received ones. A value such
            // as 1234567 is cut to 12345.
            switch (cdr.getTicketType()) {
                case INTERNAL:
                    sb.append((cdr.getSource() != null ? cdr.getSource() : "")).setLength(8);
                    break;
                case RECEIVED:
                    sb.append((cdr.getDestination() != null ? cdr.getDestination() : "")).setLength(8);
                    break;
                case ORIGINATED:
                    sb.append((cdr.getSource() != null ? cdr.getSource() : "")).setLength(8);
                    break;
                default:
                    sb.append("").setLength(8);
                    break;
            }

            sb.append("").setLength(9);
            
            // The date (columns 9-16) and the time (18-25, repeated at 27-34) come from the same
            // epoch-millisecond timestamp, rendered in the server's zone.
            String date = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(cdr.getDateTime()), ZoneId.systemDefault()
            )
                    .format(DateTimeFormatter.ofPattern("dd/MM/yy"));
            
            sb.append(date).setLength(17);
            sb.append("").setLength(18);
            
            String time = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(cdr.getDateTime()), ZoneId.systemDefault()
            )
                    .format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            
            sb.append(time).setLength(26);
            sb.append("").setLength(27);
            sb.append(time).setLength(35);
            sb.append("").setLength(36);
            
            // Duration in seconds is shown as HH:mm:ss and capped at 86399, because LocalTime
            // cannot pass one day. For example, 3725 gives 01:02:05 and 90000 gives 23:59:59. It
            // fills three column groups, followed by a fixed 00:00:00.
            LocalTime duration = LocalTime.ofSecondOfDay(cdr.getDuration() > 86399 ? 86399 : cdr.getDuration());
            
            sb.append(duration.format(DateTimeFormatter.ofPattern("HH:mm:ss"))).setLength(44);
            sb.append("").setLength(45);
            sb.append(duration.format(DateTimeFormatter.ofPattern("HH:mm:ss"))).setLength(53);
            sb.append("").setLength(54);
            sb.append(duration.format(DateTimeFormatter.ofPattern("HH:mm:ss"))).setLength(62);
            sb.append("").setLength(63);
            sb.append("00:00:00").setLength(71);
            sb.append("").setLength(72);
            // The trunk keeps 5 characters (columns 72-76) and the PBX route keeps 3 (78-80).
            sb.append((cdr.getTrunk() != null ? cdr.getTrunk() : "")).setLength(77);
            sb.append("").setLength(78);
            sb.append(cdr.getRoutePbx()).setLength(81);
            sb.append("").setLength(82);

            // The other party goes in the 24-character field at columns 82-105, mirroring the
            // first switch: destination for internal and originated calls, source for received
            // ones.
            switch (cdr.getTicketType()) {
                case INTERNAL:
                    sb.append((cdr.getDestination() != null ? cdr.getDestination() : "")).setLength(106);
                    break;
                case RECEIVED:
                    sb.append((cdr.getSource() != null ? cdr.getSource() : "")).setLength(106);
                    break;
                case ORIGINATED:
                    sb.append((cdr.getDestination() != null ? cdr.getDestination() : "")).setLength(106);
                    break;
                default:
                    sb.append("").setLength(106);
                    break;
            }
            
            sb.append("").setLength(107);
            // Only the first five characters of info are kept (columns 107-111), and the filter
            // below compares exactly these.
            sb.append((cdr.getInfo() != null ? cdr.getInfo() : "")).setLength(112);
            sb.append("").setLength(113);

            // Column 113 gets the call type letter I, R or O, and stays '\0' for other types.
            // Columns 114-117 are padding.
            switch (cdr.getTicketType()) {
                case INTERNAL:
                    sb.append("I").setLength(114);
                    sb.append("").setLength(118);
                    break;
                case RECEIVED:
                    sb.append("R").setLength(114);
                    sb.append("").setLength(118);
                    break;
                case ORIGINATED:
                    sb.append("O").setLength(114);
                    sb.append("").setLength(118);
                    break;
                default:
                    sb.append("").setLength(114);
                    sb.append("").setLength(118);
                    break;
            }
            sb.append("").setLength(119);
            // The account code fills columns 119-123, so the line is 124 characters long before
            // the carriage return.
            sb.append((cdr.getAccount_code() != null ? cdr.getAccount_code() :"")).setLength(124);

            // Files.write later adds the platform line separator after each entry, so each line
            // ends with this '\r' followed by that separator.
            sb.append('\r');
            
            //linhas sem ramal + servi devem receber prefixo
            if (sb != null && sb.length() == 125) {
                
                // campo do ramal vazio?
                String extensionField = sb.substring(3, 8).replace('\0', ' ');
                // A blank extension keeps the line only when the info field reads servi, and the
                // extension then becomes 00000. Blank-extension lines with any other info are
                // dropped.
                if(extensionField.equals("     ")){
                   
                    // se é um serviço? sim
                    String serviceField = sb.substring(107, 112).replace('\0', ' ');
                    if(serviceField.equals("servi")){
                        sb.replace(3, 8, "00000");
                        s4List.add(
                                sb.toString().replace('\0', ' ')
                        );
                    }
                // há um ramal, entao a linha deve ser colocada igualmente
                }else{
                    s4List.add(
                            sb.toString().replace('\0', ' ')
                    );
                }
            }
        }

        // The id of the last record, in the order the repository returned them, is passed on
        // whether or not that record's own line was kept.
        generateFileS4(s4List, String.valueOf(
                listCdrPbx.get(listCdrPbx.size() - 1).getId())
        );
    }

    /**
     * Gera o arquivo iphost.s4
     * 
     * @param s4List
     * @param lastId 
     */
    private void generateFileS4(List<String> s4List, String lastId) {

        if (s4List != null) {
            Path path = Paths.get(config.getFtpFilePath());

            // If the published file already exists, nothing is written and LAST_CDR_ID is left
            // unchanged.
            if (!Files.exists(path)) {
                log.info("Creating file..");

                try {
                    path = Paths.get(config.getFtpAuxFilePath());

                    log.info(config.getFtpAuxFilePath());

                    // The file is first written at the auxiliary path, so the published path
                    // receives it only through the mv below.
                    Files.write(path, s4List, Charset.defaultCharset());

                    StringBuilder command = new StringBuilder();
                    command.append("mv");
                    command.append(" ");
                    command.append(config.getFtpAuxFilePath());
                    command.append(" ");
                    command.append(config.getFtpFilePath());

                    log.info(command.toString());

                    // Runtime.exec starts mv and returns without waiting for it to finish or
                    // checking its exit status.
                    Runtime.getRuntime().exec(command.toString());

                } catch (Exception e) {
                    log.error("", e);
                    return;
                }
                
                // Only reached when the write and the start of the move did not throw.
                JProperty prop = new JProperty();
                prop.setName(EPropertyName.LAST_CDR_ID);
                prop.setValue(lastId);

                config.updateOrInsert(prop);
            }
        }
    }
}
