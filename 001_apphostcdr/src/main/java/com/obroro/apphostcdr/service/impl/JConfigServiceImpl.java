/*
 * Implements IConfigService by delegating to IConfigRepository and turning an absent name into
 * null. Adds a lookup for the regular tolerance setting, which falls back to "30" when no row
 * exists.
 */
package com.obroro.apphostcdr.service.impl;

import com.obroro.apphostcdr.entity.JConfig;
import com.obroro.apphostcdr.repository.IConfigRepository;
import com.obroro.apphostcdr.service.IConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JConfigServiceImpl implements IConfigService {
	
	public static String REGULAR_TOLERANCE = "regularTolerance";

	@Autowired
	private IConfigRepository repository;

	@Override
	public JConfig findByName(String name) {
		return this.repository.findByName(name).orElse(null);
	}

	public JConfig findByRegularTolerance() {
		JConfig config = this.repository.findByName(REGULAR_TOLERANCE).orElse(null);
		// A missing row yields a new, unsaved JConfig, so each call builds a fresh default until
		// one is stored.
		if (config == null) {
			config = new JConfig(REGULAR_TOLERANCE, "30");
		}
		return config;
	}

	@Override
	public JConfig save(JConfig config) {
		return this.repository.save(config);
	}

	@Override
	public List<JConfig> findAll() {
		return this.repository.findAll();
	}

}
