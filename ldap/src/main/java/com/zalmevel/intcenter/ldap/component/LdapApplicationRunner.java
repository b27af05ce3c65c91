/*
 * Spring Boot calls this component once at startup; it sets one JVM-wide JNDI system property and
 * logs that it did so.
 */
package com.zalmevel.intcenter.ldap.component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class LdapApplicationRunner implements ApplicationRunner {
    private static final Logger logger = LoggerFactory.getLogger(LdapApplicationRunner.class);
    @Override
    public void run(ApplicationArguments args) throws Exception {
        // A system property is global to the JVM, so this value applies to every JNDI LDAP
        // connection in the process.
        System.setProperty("com.sun.jndi.ldap.object.disableEndpointIdentification", "false");//保留LDAPS连接的主机名校验
        logger.info(">>>>>>kestrel- 设置系统参数 com.sun.jndi.ldap.object.disableEndpointIdentification:false");
    }
}
