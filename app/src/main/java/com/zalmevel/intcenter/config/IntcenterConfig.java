/*
 * Registers a MyBatis-Plus interceptor that adds a tenant_key condition for the current tenant to
 * SQL. It also registers the default FilterRuleClient and ConvertorInfoRest beans.
 */
package com.zalmevel.intcenter.config;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.handler.TenantLineHandler;
import com.baomidou.mybatisplus.extension.plugins.inner.TenantLineInnerInterceptor;
import com.zalmevel.intcenter.api.rest.ConvertorInfoRest;
import com.zalmevel.intcenter.api.rest.DefaultConvertorInfoRest;
import com.zalmevel.intcenter.filter.api.DefaultFilterRuleClient;
import com.zalmevel.intcenter.filter.api.FilterRuleClient;
import com.zalmevel.teams.security.context.TenantContext;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.NullValue;
import net.sf.jsqlparser.expression.StringValue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 程序自身的装配：租户过滤，以及远程服务接口的默认实现
 */
@Configuration
public class IntcenterConfig {

    /**
     * 按当前租户（tenant_key）过滤；DAO 上的 @InterceptorIgnore(tenantLine = "1") 可跳过
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new TenantLineInnerInterceptor(new TenantLineHandler() {
            @Override
            public Expression getTenantId() {
                // Read on each statement, so the key follows whatever TenantContext holds at that
                // moment.
                String tenantKey = TenantContext.getCurrentTenantKey();
                // With no tenant the value is SQL NULL, and tenant_key = NULL is never true.
                return tenantKey == null ? new NullValue() : new StringValue(tenantKey);
            }

            @Override
            public String getTenantIdColumn() {
                // The interceptor writes this name into the SQL, so the tables it handles need a
                // tenant_key column.
                return "tenant_key";
            }
        }));
        return interceptor;
    }

    @Bean
    public FilterRuleClient filterRuleClient() {
        return new DefaultFilterRuleClient();
    }

    @Bean
    public ConvertorInfoRest convertorInfoRest() {
        return new DefaultConvertorInfoRest();
    }
}
