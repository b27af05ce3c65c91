/*
 * Supplies MyBatis-Plus with entity ids: nextId ignores the entity passed in and returns
 * IdGenerator.generate() each time.
 */
package com.zalmevel.intcenter.mail.interceptor;

import com.baomidou.mybatisplus.core.incrementer.IdentifierGenerator;
import com.zalmevel.common.distribution.genid.IdGenerator;

import org.springframework.stereotype.Component;

@Component
public class MailIdGenerator implements IdentifierGenerator {

    @Override
    public Long nextId(Object entity) {
        return IdGenerator.generate();
    }
}
