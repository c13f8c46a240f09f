package br.com.lanbemex.api;

import java.lang.reflect.Field;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.servlet.mvc.method.RequestMappingInfoHandlerMapping;

import springfox.documentation.spring.web.plugins.WebMvcRequestHandlerProvider;

/**
 * Springfox 3 reads only ant-style handler mappings; the actuator's endpoints are mapped with path
 * patterns on Boot 2.7, which stops springfox at start. Its handler provider is given the ant-style
 * mappings alone.
 */
@Configuration
public class SpringfoxActuatorConfiguration {

	@Bean
	public static BeanPostProcessor springfoxHandlerProviderBeanPostProcessor() {
		return new BeanPostProcessor() {
			@Override
			@SuppressWarnings("unchecked")
			public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
				if (bean instanceof WebMvcRequestHandlerProvider) {
					Field field = ReflectionUtils.findField(bean.getClass(), "handlerMappings");
					ReflectionUtils.makeAccessible(field);
					List<RequestMappingInfoHandlerMapping> mappings = (List<RequestMappingInfoHandlerMapping>) ReflectionUtils.getField(field, bean);
					mappings.removeIf(mapping -> mapping.getPatternParser() != null);
				}
				return bean;
			}
		};
	}
}
