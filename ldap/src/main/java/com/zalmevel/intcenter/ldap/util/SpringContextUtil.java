/*
 * Spring creates this component and hands it the application context. The context is kept in a
 * static field so that code without injection can read it through getApplicationContext.
 */
package com.zalmevel.intcenter.ldap.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
@Deprecated
public class SpringContextUtil implements ApplicationContextAware {
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Only the first context is kept; any later context passed in is ignored.
        if (SpringContextUtil.applicationContext == null) {
            SpringContextUtil.applicationContext = applicationContext;
        }
    }

    /**
     * Returns null until Spring has called setApplicationContext.
     */
    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    @Deprecated
    public static Object getBean(String name) {
        // All three getBean overloads return null for any argument.
        return null;
    }

    @Deprecated
    public static <T> T getBean(Class<T> clazz) {
        return null;
    }

    @Deprecated
    public static <T> T getBean(String name, Class<T> clazz) {
        return null;
    }
}
