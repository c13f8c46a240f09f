package br.com.lanbemex.api.utils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Getter;
import lombok.Setter;

/** The program's config.* settings, as a tree of maps, listed by /props/service. */
@Getter
@Setter
@Component
@ConfigurationProperties(prefix = "")
public class ApplicationProperties {

	private Map<String, Object> config = new HashMap<>();
}
