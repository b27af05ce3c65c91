/*
 * Implements EncryptInfoRest with no lookup: getEncryptSetting returns null for any id and module
 * id.
 */
package com.zalmevel.intcenter.encrypt.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.encrypt.dto.EncryptSettingDto;

public class DefaultEncryptInfoRest implements EncryptInfoRest {

    @Override
    public WeaResult<EncryptSettingDto> getEncryptSetting(Long id, int moduleId) {
        return null;
    }
}
