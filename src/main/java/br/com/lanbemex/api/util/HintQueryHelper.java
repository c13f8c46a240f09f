/*
 * Tags a JPA query with a Hibernate comment that names the current tenant and the code that built
 * the query, so the SQL can be traced back.
 */
package br.com.lanbemex.api.util;

import br.com.lanbemex.api.multitenancy.core.ThreadLocalStorage;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;

public class HintQueryHelper {

	private static final String PREFIX = "RJAPI";

	public static void applyHint(final Query query) {

		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

		String tenant = getTenantId();

		// Index 2 skips getStackTrace and applyHint itself, leaving the caller; the hint then
		// reads like "RJAPI - t1 :: x.Repo.find (42)".
		String info = stackTrace[2].getClassName() + "."
				+ stackTrace[2].getMethodName() + " ("
				+ stackTrace[2].getLineNumber() + ")";

		query.setHint("org.hibernate.comment", PREFIX + " - " + tenant + " :: "
				+ info);
	}

	private static String getTenantId() {
		try {
			// A blank tenant or any exception yields "default", so applying the hint never fails
			// the query.
			String tenant = ThreadLocalStorage.getTenantName();

			if (StringUtils.isBlank(tenant)) {
				return "default";
			}

			return tenant;
		} catch (Exception e) {
			return "default";
		}
	}
}
