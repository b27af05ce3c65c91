/*
 * Registers this mail module's cache key class with the shared BaseCache under the INTCENTER_MAIL
 * module name, once Spring has built the bean.
 */
package com.zalmevel.intcenter.mail.cache;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.cache.base.ModuleCacheInterface;
import com.zalmevel.common.cache.base.exception.IllegalCacheAccessException;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MailCacheKey implements ModuleCacheInterface {	
    @Autowired
    private BaseCache baseCache;
    
    public static final String MAIL_ATTRIBUTE_BROWSER = "MAIL_ATTRIBUTE_BROWSER";

    @PostConstruct
    public void register() throws IllegalCacheAccessException, IllegalAccessException {
        baseCache.register(MailModuleKey.INTCENTER_MAIL, this.getClass());
    }

}
