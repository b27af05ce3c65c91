/*
 * Pushes one position to the HRM sync service and returns the position id the service reports. The
 * converted value becomes the position name, and the "superPosition" entry of the JSON param
 * becomes its parent. After the remote call, the request and the response are both stored as an
 * LdapHrmRequestLogBean. The id is then read from the result items. It needs "hrmSyncDataService"
 * and "ldapConfigBean" in the context, and it returns an empty string on null input, on an empty
 * result or on any exception.
 */
package com.zalmevel.intcenter.ldap.framework.converter.input;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationDataRule;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationDataType;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationPositionType;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationSyncData;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationSyncDataDesc;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationSyncDataResult;
import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.ldap.entity.LdapHrmRequestLogBean;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigBean;
import com.zalmevel.intcenter.ldap.service.LdapHrmRequestLogService;
import com.zalmevel.intcenter.ldap.service.impl.LdapHrmRequestLogServiceImpl;
import com.zalmevel.intcenter.ldap.util.LdapBeanUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>同步用户 岗位</p>
 **/
@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.input.GetUserPositionConvert")
public class GetUserPositionConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetUserPositionConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String positionId = "";
        if (value == null) {
            return "";
        }

        try {
            HrmRemoteIntegrationSyncDataService hrmSyncDataService = (HrmRemoteIntegrationSyncDataService) context.get("hrmSyncDataService");
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");

            String param = (String) context.get("param");
            // If param cannot be turned into a JSON object, reading "superPosition" fails, the
            // handler below catches the error, and an empty id is returned.
            JSONObject jsonParam = JSONObject.parseObject(param);

            // A missing superPosition is sent as an empty parent rather than being left out of the
            // data item.
            String superPosition = StrUtil.nullToEmpty(jsonParam.getString("superPosition"));

            HrmIntegrationSyncData syncData = new HrmIntegrationSyncData();
            // The numeric task id is turned into a string by concatenating it with an empty
            // string.
            syncData.setTaskId(ldapConfigBean.getTaskId() + "");
            syncData.setTenantKey(ldapConfigBean.getTenantKey());
            HrmIntegrationDataRule hrmIntegrationDataRule = new HrmIntegrationDataRule();
            // The rule and the result ext keys both refer to the position "name" field, so the
            // same field is used to match the position and to report it back.
            hrmIntegrationDataRule.addFieldType(HrmIntegrationDataType.position, "name");
            syncData.setRule(hrmIntegrationDataRule);
            syncData.setResultExtKeyLists(Arrays.asList(HrmIntegrationPositionType.name.getname()));

            List<Map<String, Object>> positionList = new ArrayList<>();
            // Exactly one data item is sent, with the keys "position.name" and "position.parent".
            Map<String, Object> positionDataMap = new HashMap<>();
            positionDataMap.put("position.name", value);
            positionDataMap.put("position.parent", superPosition);
            positionList.add(positionDataMap);
            syncData.setDataitems(positionList);

            log.info(">>>>>>smile-同步岗位 syncData=" + JSONObject.toJSONString(syncData));
            HrmIntegrationSyncDataResult result = hrmSyncDataService.syncPosition(syncData);
            log.info(">>>>>>smile-同步岗位 result=" + JSONObject.toJSONString(result));

            List<HrmIntegrationSyncDataDesc> resultData = result.getData();

            // The log is saved before the id is read, so a failure while saving it makes this
            // method return an empty id even after a successful sync.
            LdapHrmRequestLogService ldapHrmRequestLogService = CustomizeSpringContextHolder.getBean(LdapHrmRequestLogServiceImpl.class.getName(), LdapHrmRequestLogService.class);
            LdapHrmRequestLogBean ldapHrmRequestLogBean = new LdapHrmRequestLogBean();
            LdapBeanUtil.beanInit(ldapHrmRequestLogBean);
            ldapHrmRequestLogBean.setCreator(0L);
            ldapHrmRequestLogBean.setTenantKey(ldapConfigBean.getTenantKey());
            ldapHrmRequestLogBean.setTaskId(ldapConfigBean.getTaskId() + "");
            ldapHrmRequestLogBean.setDataType("3");
            ldapHrmRequestLogBean.setSyncType("0");
            ldapHrmRequestLogBean.setRequestData(JSONObject.toJSONString(syncData));
            ldapHrmRequestLogBean.setResultData(JSONObject.toJSONString(result));
            ldapHrmRequestLogService.save(ldapHrmRequestLogBean);

            // A null data list is treated as empty, so the loop adds nothing and the id stays
            // empty.
            if (resultData == null) {
                resultData = new ArrayList<>();
            }

            // Each pass overwrites positionId, so the last item wins. Ids [5, 9] give "9", and an
            // item with a null id gives "".
            for (HrmIntegrationSyncDataDesc syncDataItem : resultData) {
                positionId = syncDataItem.getId() == null ? "" : syncDataItem.getId() + "";
            }
        } catch (Exception e) {
            // Every failure is logged with an empty message, and the empty id is returned.
            log.error("", e);
        }

        return positionId;
    }

}
