/*
 * Search service whose build step always succeeds with no data, so the format produces the search
 * condition from a null condition, which is then filled from the optional default map given to the
 * constructor.
 */
package com.zalmevel.intcenter.common.packing.html.builders.service;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.common.packing.html.builders.service.impl.ICPSearchService;

import java.util.Map;

public class InitICPSearchService<T> extends ICPSearchService<T>{

    @Override
    public WeaResult<T> build(T condition) {
        return WeaResult.success(null);
    }

    public InitICPSearchService(){

    }

    public InitICPSearchService(Map<String,Object> dataMap){
        super.setDefaultValue(dataMap);
    }
}
