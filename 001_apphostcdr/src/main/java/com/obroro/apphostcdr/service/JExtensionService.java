/*
 * Spring service that passes each call straight to IExtensionRepository and returns its result
 * unchanged, with no logic of its own. A lookup by number gives an empty Optional when no
 * extension matches.
 */
package com.obroro.apphostcdr.service;

import com.obroro.apphostcdr.entity.JExtension;
import com.obroro.apphostcdr.repository.IExtensionRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JExtensionService {

	@Autowired
	private IExtensionRepository extensionRepository;

	public List<JExtension> findByEmailNotLike(String email) {
		return this.extensionRepository.findByEmailNotLike(email);
	}

	/**
	 * Spring Data's IsNotNull keeps only extensions whose email is not null.
	 */
	public List<JExtension> findAllWithEmail() {
		return this.extensionRepository.findByEmailIsNotNull();
	}

	public Optional<JExtension> findByNumber(String number) {
		return this.extensionRepository.findByNumber(number);
	}

	public JExtension save(JExtension extension) {
		return this.extensionRepository.save(extension);
	}

	public List<JExtension> saveAll(List<JExtension> extension) {
		return this.extensionRepository.saveAll(extension);
	}

}
