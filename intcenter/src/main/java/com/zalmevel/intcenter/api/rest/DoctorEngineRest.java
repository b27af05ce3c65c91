package com.zalmevel.intcenter.api.rest;

import com.zalmevel.intcenter.doctor.entity.DoctorChain;

/**
 * Looks up a quality-check rule chain by module name and module method.
 */
public interface DoctorEngineRest {

    /**
     * 获取检测质量规则
     *
     * @param module   模块名
     * @param function 模块方法
     */
    public DoctorChain getRule(String module, String function);

}
