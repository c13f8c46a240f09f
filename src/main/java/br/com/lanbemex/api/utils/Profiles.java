/*
 * Reports whether Spring profiles are active, caching the zipkin and redis answers after their
 * first lookup.
 */
package br.com.lanbemex.api.utils;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class Profiles {

    @Autowired
    private Environment env;
    
    /**
     * A null value means the profile has not been checked yet.
     */
    private Boolean zipkin = null;
    private Boolean redisL2 = null;
    
    public boolean isZipkin() {
        if(zipkin == null) {
            zipkin = isUsed("zipkin");
        }
        return zipkin;
    }
    
    public boolean isRedisL2() {
        if(redisL2 == null) {
            // This checks the profile named "redis".
            redisL2 = isUsed("redis");
        }
        return redisL2;
    }

    /**
     * This is an exact, case-sensitive match against the explicitly active profiles only.
     */
    public boolean isUsed( final String profile ) {
        return Arrays.asList( this.env.getActiveProfiles() ).contains( profile );
    }
}
