/*
 * Reads and writes named properties through IPropertyRepository, and exposes two FTP paths taken
 * from Spring configuration. findByName is the hub: getAllProperties, getCdrLastDate and getCdrID
 * all go through it. So each of them gets a property's default instead of a missing row or a
 * stored blank value.
 */
package com.obroro.apphostcdr.service;

import com.obroro.apphost.commons.util.JStringUtils;
import com.obroro.apphostcdr.entity.EPropertyName;
import com.obroro.apphostcdr.entity.JProperty;
import com.obroro.apphostcdr.repository.IPropertyRepository;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class JPropertyService {

	private static final Logger log = LoggerFactory.getLogger(JPropertyService.class);

	@Autowired
	private IPropertyRepository repository;

	@Value("${ftp.file.path}")
	private String ftpFilePath;

	@Value("${ftp.aux.file.path}")
	private String ftpAuxFilePath;

	public JProperty findByName(EPropertyName name) {
		log.trace("Buscando valor da propriedade: {}", name);
		final JProperty property = repository.findByName(name);
		// A row with a blank value counts as missing, so JProperty.withDefaultValue supplies the
		// default. That default object is returned but not saved.
		if (property != null && !JStringUtils.isBlank(property.getValue())) {
			return property;
		} else {
			return JProperty.withDefaultValue(name);
		}
	}

	public void save(JProperty property) {
		repository.save(property);

	}

	public void updateOrInsert(JProperty settings) {
		// Tries an update by name first. Any row count other than one, such as zero when the name
		// is absent, falls back to a full save of the property.
		if (repository.updateNameProperties(settings.getName(), settings.getValue()) != 1) {
			repository.save(settings);
		}
	}

	/**
	 * Holds one entry per EPropertyName constant, keyed by its name, with defaults in place of
	 * missing values. Collectors.toMap throws if any value is null.
	 */
	public Map<String, String> getAllProperties() {
		return Stream.of(EPropertyName.values()).map(this::findByName)
				.collect(Collectors.toMap(p -> p.getName().name(), p -> p.getValue()));
	}

	public String getCdrLastDate() {
		return findByName(EPropertyName.LAST_CDR_DATE).getValue();
	}

	public String getCdrID() {
		return findByName(EPropertyName.LAST_CDR_ID).getValue();
	}

	/**
	 * Where the finished iphost.s4 file is moved to.
	 */
	public String getFtpFilePath() {
		return ftpFilePath;
	}

	/**
	 * Where the iphost.s4 file is written before it is moved.
	 */
	public String getFtpAuxFilePath() {
		return ftpAuxFilePath;
	}

}
