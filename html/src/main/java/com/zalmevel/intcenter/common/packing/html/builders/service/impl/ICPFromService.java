/*
 * Form service: execute parses the stored request JSON into the condition class, lets the
 * subclass's build adjust it, and turns the built condition into buttons and forms through the
 * format; a build failure becomes code 560.
 */
package com.zalmevel.intcenter.common.packing.html.builders.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButtonFrom;

public abstract class ICPFromService<T> extends AbstractICPService<T,ICPButtonFrom> {

    @Override
    public WeaResult<ICPButtonFrom> execute() {
        WeaResult<T> result = this.build(JSONObject.parseObject(super.getJson(),super.getClazz()));
        if(!result.isStatus()){
            return WeaResult.fail(560,result.getMsg());
        }

        return WeaResult.success(super.getFormat().getFrom(result.getData()),"");
    }
}
