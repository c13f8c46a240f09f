/*
 * Builds the JSON-ready view of the application's effective configuration that generate returns.
 * Keys are collected by flattening the nested map from ApplicationProperties.getConfig() under the
 * prefix "config". Each key is then looked up in the Spring Environment to form the service
 * section. The internal section comes from scanning the properties package for GlobalVariables
 * enums. The format chooses plain values or value/description pairs, and the type chooses one
 * section or both, each sorted by key.
 */
package br.com.lanbemex.api.service;

import br.com.lanbemex.api.properties.GlobalVariables;
import br.com.lanbemex.api.utils.ApplicationProperties;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ConfigCustomService {

	private static final Logger log = LoggerFactory.getLogger(ConfigCustomService.class);

	@Autowired
	private ApplicationProperties applicationProperties;

	@Autowired
	Environment env;
	
	public enum EnvFormatType {
		full, simple
	}

	public enum EnvType {
		full, internal, service
	}

	public ResponseEntity<?> generate(EnvFormatType format, EnvType type) {

		Map<String, Object> custom = new HashMap<>();

		Map<String, Object> config = applicationProperties.getConfig();

		List<String> keys = new ArrayList<>();
		// Example: {a: {b: 1}, c: 2} yields the keys config.a.b and config.c.
		key(config, keys, "config");

		Map<String, Object> service = new HashMap<>();

		if (format.equals(EnvFormatType.simple)) {
			keys.stream().forEach(k -> {
				// Each ".disabled" occurrence is removed, so config.x.disabled is read as
				// config.x, and only keys that have an Environment value are kept.
				String key = k.replace(".disabled", "");
				Object value = env.getProperty(key);
				if (value != null) {
					service.put(key, value);
				}
			});
		} else {
			keys.stream().forEach(k -> {
				String key = k.replace(".disabled", "");
				Object value = env.getProperty(key);
				if (value != null) {
					// The description is looked up under the same path with the config. prefix
					// swapped for description., so config.a.b reads description.a.b.
					String description = env.getProperty(key.replace("config.", "description."));
					if (StringUtils.isBlank(description)) {
						description = "Não disponível";
					}
					Map<String, Object> map = new HashMap<>();
					map.put("value", value);
					map.put("description", description);
					service.put(key, map);
				}
			});
		}

		Map<String, Object> internal = new HashMap<>();
		// Internal values stay plain unless format is full, matching the service branch.
		addGlobalVariables(internal, (format.equals(EnvFormatType.full)));
				
		switch (type) {
		case internal:
			custom = sort(internal);
			break;
		case service:
			custom = sort(service);
			break;
		// EnvType.full lands here and puts both sorted sections under the keys service and
		// internal.
		default:
			custom.put("service", sort(service));
			custom.put("internal", sort(internal));
			break;
		}
		return new ResponseEntity<>(custom, HttpStatus.OK);
	}

	private void addGlobalVariables(Map<String, Object> custom, Boolean full) {
		
		// try-with-resources closes the ClassGraph scan, and only classes in the properties
		// package that implement GlobalVariables are visited.
		try (ScanResult scanResult = new ClassGraph()
		        .whitelistPackages("br.com.lanbemex.api.properties")
		        .enableClassInfo()
		        .scan()) {
		    for (ClassInfo classInfo : scanResult.getClassesImplementing("br.com.lanbemex.api.properties.GlobalVariables")) {
		    	
		    	try {
		           // A raw Class is passed to the generic discovery. A class that is not an enum
		           // fails inside EnumSet.allOf, and because that error is only logged, the
		           // remaining classes are still processed.
		           Class clz = Class.forName(classInfo.getName());
		           discovery(clz, custom, full);
				} catch (Exception e) {
					log.error("[--] Erro na busca pelas definições globais: {}",e.getMessage());
				}
		    	
		    }
		}
		
	}
	
	<E extends Enum<E>> void discovery(Class<E> elemType, Map<String, Object> custom, Boolean full) {
	    for (E e : EnumSet.allOf(elemType)) {
	        GlobalVariables variable = (GlobalVariables) e;
			// Whichever enum defines a name first keeps it, and any later duplicate name is
			// skipped.
			if (!custom.containsKey(variable.getName())) {
				Object value = env.getProperty(variable.getName());
				if (full) {
					Map<String, Object> map = new HashMap<>();
					// An Environment value overrides the enum default:
					// cb.provider.sliding.window.size set to 20 reports 20, and when it is unset
					// the report shows "10".
					map.put("value", (value != null) ? value : variable.getValue());
					map.put("description", StringUtils.isBlank(variable.getDescription()) ? "Não disponível" : variable.getDescription());
					custom.put(variable.getName(), map);
				} else {
					custom.put(variable.getName(), (value == null) ? variable.getValue() : value);
				}
			}
	    }
	}

	/**
	 * Collecting into a LinkedHashMap keeps the sorted key order. The merge function never fires
	 * because the source keys are already unique.
	 */
	private Map<String, Object> sort(Map<String, Object> value) {
		return value.entrySet().stream().sorted((e1, e2) -> e1.getKey().compareTo(e2.getKey())).collect(Collectors
				.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));
	}

	private void key(Map<String, Object> config, List<String> keys, String key) {
		config.forEach((k, v) -> {
			// key.isEmpty() guards the separator, so a call with an empty prefix produces no
			// leading dot.
			String value = key.concat((key.isEmpty() ? "" : ".").concat(k));
			if (v instanceof Map) {
				key((Map<String, Object>) v, keys, value);
			} else {
				keys.add(value);
			}
		});
	}

}
