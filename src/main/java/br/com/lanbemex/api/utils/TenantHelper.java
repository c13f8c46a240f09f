/*
 * Resolves the tenant of the current web request from its x-tenant-id header. A missing or blank
 * header yields "default", and any failure, such as no request bound to the current thread, yields
 * "na".
 */
package br.com.lanbemex.api.utils;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class TenantHelper {

	public String getTenant() {
		try {
			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
			return getTenant(attr);
		}catch (Exception e) {
			//o contexto não encontra o request
			return "na";
		}
	}
	
	public String getTenant(final ServletRequestAttributes attr) {
		try {
			// The header value is returned untrimmed; trim is used only for the blank test.
			String tenant = attr.getRequest().getHeader("x-tenant-id");
			if(tenant == null || tenant.trim().isEmpty()) {
				return "default";
			}
			return tenant;
		}catch (Exception e) {
			//o contexto não encontra o request
			return "na";
		}
	}
	
}
