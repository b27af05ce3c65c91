/*
 * Abstract base whose getRule returns null for any module and function; subclasses override it.
 */
package com.zalmevel.intcenter.api.rest;

import com.zalmevel.intcenter.doctor.entity.DoctorChain;

public abstract class DefaultDoctorEngineRest implements DoctorEngineRest {

    @Override
    public DoctorChain getRule(String module, String function) {
        return null;
    }
}
