package com.zalmevel.intcenter.common.packing.html.builders.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.component.search.WeaSearchCondition;

import java.util.Objects;

public abstract class ICPSearchService<T> extends AbstractICPService<T, WeaSearchCondition> {

    @Override
    public WeaResult<WeaSearchCondition> execute() {
        // The request json is parsed into clazz before build; a failed build returns code 560.
        WeaResult<T> result = this.build(JSONObject.parseObject(super.getJson(),super.getClazz()));
        if(!result.isStatus()){
            return WeaResult.fail(560,result.getMsg());
        }
        WeaSearchCondition searchCondition = super.getFormat().getSearch(result.getData());
        if(this.defaultDataMap != null){
            // Defaults only fill keys whose value is absent or null, never overriding built
            // values, and are stored as strings; a null default stays null.
            for (String key : this.defaultDataMap.keySet()) {
                if(searchCondition.getData().get(key) == null){
                    searchCondition.getData().put(key, Objects.toString(this.defaultDataMap.get(key), null));
                }
            }
        }
        // The result of replace is discarded here; init calls replace again on the returned
        // condition.
        super.replace(searchCondition);
        return WeaResult.success(searchCondition,"");
    }
}
