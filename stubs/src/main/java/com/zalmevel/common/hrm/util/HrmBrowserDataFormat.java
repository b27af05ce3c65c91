// Stand-in for the platform's HR field-browser formatter: looks the given field ids up in the
// in-memory HR directory (HrmDirectory) and answers those of the given browser type, in id order.
package com.zalmevel.common.hrm.util;

import com.zalmevel.common.hrm.costant.enums.HrmBrowserTypeEnums;
import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.entity.syncdata.HrmFieldBrowserDataDto;

import java.util.ArrayList;
import java.util.List;

public class HrmBrowserDataFormat {

    public static List<HrmFieldBrowserDataDto> formatFieldByRelationId(HrmBrowserTypeEnums browserType, List<String> relationIds, String tenantKey) {
        List<HrmFieldBrowserDataDto> result = new ArrayList<>();
        if (relationIds == null) {
            return result;
        }
        for (String id : relationIds) {
            HrmDirectory.Field field = HrmDirectory.getInstance().getField(tenantKey, id);
            if (field != null && field.getBrowserType() == browserType) {
                HrmFieldBrowserDataDto dto = new HrmFieldBrowserDataDto();
                dto.setId(field.getId());
                dto.setCode(field.getCode());
                dto.setFull_code(field.getFullCode());
                result.add(dto);
            }
        }
        return result;
    }
}
