/*
 * Converts a position id into its name using the "comInfoCache" bean. It returns an empty string
 * for an empty id, for an id not in the cache, or when the lookup throws.
 */
package com.zalmevel.intcenter.ldap.framework.converter.output;

import com.zalmevel.common.cache.tablecache.impl.ComInfoCache;
import com.zalmevel.common.hrm.cache.HrmPositionComInfo;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.output.GetPositionNameByPositionId4UserConvert")
public class GetPositionNameByPositionId4UserConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetPositionNameByPositionId4UserConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // Null becomes an empty id, and any other value is turned into its toString form.
        String positionId = Optional.ofNullable(value).orElse("").toString();
        if(positionId.isEmpty()){
            return "";
        }

        try {
            ComInfoCache comInfoCache = CustomizeSpringContextHolder.getBean("comInfoCache", ComInfoCache.class);
            // The cache is keyed by the string id and returns null for an unknown position.
            HrmPositionComInfo hrmPositionComInfo = comInfoCache.getCacheById(HrmPositionComInfo.class, positionId);
            if (hrmPositionComInfo == null){
                return "";
            } else {
                // The cached name is returned without converting null to empty.
                return hrmPositionComInfo.getName();
            }
        } catch (Exception e) {
            // Lookup errors are logged at debug level only, then the empty string below is
            // returned.
            log.debug("获取人员岗位名称 转换异常", e);
        }

        return "";
    }

}
