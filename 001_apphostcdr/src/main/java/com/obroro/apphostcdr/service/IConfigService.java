/*
 * Contract for looking up, saving and listing JConfig entries by name.
 */
package com.obroro.apphostcdr.service;

import com.obroro.apphostcdr.entity.JConfig;

import java.util.List;

public interface IConfigService{
	JConfig findByName(String name);

	JConfig save(JConfig config);

	List<JConfig> findAll();
}
