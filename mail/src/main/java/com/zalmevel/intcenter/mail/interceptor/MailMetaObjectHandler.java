package com.zalmevel.intcenter.mail.interceptor;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

@Component
public class MailMetaObjectHandler implements MetaObjectHandler {
    /**
     * Both times come from one reading of the clock, so a new row starts with createTime equal to
     * updateTime.
     */
    @Override
    public void insertFill(MetaObject metaObject) {
        Timestamp currentTime = Timestamp.valueOf(LocalDateTime.now());
        // Strict fill sets a field only when the entity has it, its type matches and it is still
        // null, so a value set by the caller is kept.
        strictInsertFill(metaObject,"createTime", Timestamp.class,currentTime);
        strictInsertFill(metaObject,"updateTime",Timestamp.class,currentTime);
        strictInsertFill(metaObject,"creator",Long.class,UserContext.getCurrentUserId());
        strictInsertFill(metaObject,"tenantKey",String.class, TenantContext.getCurrentTenantKey());
        // New rows start with deleteType 0.
        strictInsertFill(metaObject,"deleteType",Integer.class,0);

    }

    /**
     * Only updateTime changes on update; creator, tenantKey and createTime stay as they were first
     * written. updateTime is set even when the entity already carries one (e.g. loaded from the
     * database), unlike the strict fill that keeps a value already there.
     */
    @Override
    public void updateFill(MetaObject metaObject) {
        setFieldValByName("updateTime", Timestamp.valueOf(LocalDateTime.now()), metaObject);

    }
}
