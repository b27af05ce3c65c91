/*
 * Declares one lookup that returns an encryption setting, wrapped in a WeaResult, for an id and a
 * module id.
 */
package com.zalmevel.intcenter.encrypt.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.encrypt.dto.EncryptSettingDto;

public interface EncryptInfoRest {

    WeaResult<EncryptSettingDto> getEncryptSetting(Long id, int moduleId);
}
