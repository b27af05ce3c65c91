/*
 * Looks up HRM fields and employees for a tenant. Field ids are resolved to a field code or full
 * code through HrmBrowserDataFormat, and a full code is then passed with the injected remote
 * sync-data service either to read one employee's value for that field or to find the employee
 * holding a given value. Both remote lookups request page 0 with size 1 and read only the first
 * row of the returned data list. The injected service is the only state and is used only by those
 * two lookups. An empty field id or full code yields an empty string or null without any call.
 */
package com.zalmevel.intcenter.utils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.hrm.costant.enums.HrmBrowserTypeEnums;
import com.zalmevel.common.hrm.domain.organization.HrmOrgEmpCondition;
import com.zalmevel.common.hrm.dto.syncdata.HrmSyncDataConfig;
import com.zalmevel.common.hrm.entity.syncdata.HrmFieldBrowserDataDto;
import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import com.zalmevel.common.hrm.util.HrmBrowserDataFormat;
import com.zalmevel.common.hrm.util.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HrmOrgEmpUtil {
    private HrmRemoteIntegrationSyncDataService hrmRemoteIntegrationSyncDataService;

    public HrmOrgEmpUtil(final HrmRemoteIntegrationSyncDataService hrmRemoteIntegrationSyncDataService) {
        this.hrmRemoteIntegrationSyncDataService = hrmRemoteIntegrationSyncDataService;
    }

    /**
     * Resolves the field id through the browser-data formatter, keeps only the first match and
     * camel-cases its code, so a code such as user_name comes back as userName; an empty or null
     * id, or no match, gives an empty string.
     */
    public String getFieldCodeByFieldId(HrmBrowserTypeEnums browserType,String bindMailFieldId, String tenantKey) {
        String bindMailFieldKey = "";
        if(StringUtils.isNotEmpty(bindMailFieldId)){
            List<String> bindmailfieldids = Collections.singletonList(bindMailFieldId);
            List<HrmFieldBrowserDataDto> browDataList = HrmBrowserDataFormat.formatFieldByRelationId(browserType, bindmailfieldids, tenantKey);
            HrmFieldBrowserDataDto first = CollectionUtil.getFirst(browDataList);
            if(null != first){
                //这里获取到的字段名称含有下划线，后面组织用户直接使用 参照数据的full_code  前端过滤不适，需要格式化一下
                bindMailFieldKey = convertTheFirstLetterAfterTheUnderscoreToUppercase(first.getCode());
            }
        }
        return bindMailFieldKey;
    }

    /**
     * 根据字段ID获取对应的FULL_CODE
     * @param browserType
     * @param bindMailFieldId
     * @param tenantKey
     * @return
     */
    public String getFullCodeByFieldId(HrmBrowserTypeEnums browserType, String bindMailFieldId, String tenantKey) {
        // Same lookup as getFieldCodeByFieldId, but the first match's full_code is returned
        // unchanged.
        String bindMailFieldKey = "";
        if(StringUtils.isNotEmpty(bindMailFieldId)){
            List<String> bindmailfieldids = Collections.singletonList(bindMailFieldId);
            List<HrmFieldBrowserDataDto> browDataList = HrmBrowserDataFormat.formatFieldByRelationId(browserType, bindmailfieldids, tenantKey);
            HrmFieldBrowserDataDto first = CollectionUtil.getFirst(browDataList);
            if(null != first){
                bindMailFieldKey = first.getFull_code();
            }
        }
        return bindMailFieldKey;
    }

    /**
     * 根据full_code获取用户字段值
     * @param userId
     * @param bindMailFieldFullCode
     * @return
     */
    public String getEmployeeFieldValueByFullCode(Long userId, String bindMailFieldFullCode,String  tenantKey) {
        String fullCode = bindMailFieldFullCode;
        if(StringUtils.isNotEmpty(fullCode)){
            HrmOrgEmpCondition condition = new HrmOrgEmpCondition();
            condition.setTenantKey(tenantKey);
            // Restricts the query to the one given employee, and only the requested full code
            // column is asked for below.
            condition.setIds(Collections.singletonList(userId));
            HrmSyncDataConfig config = new HrmSyncDataConfig();
            config.setBrowserIdAndName(true);
            WeaResult<Map<String, Object>> weaResult = hrmRemoteIntegrationSyncDataService.pageEmployeeData(condition,
                    Collections.singletonList(fullCode), config, 0, 1);
            // A null result, a failed status or an empty or missing first row all fall through to
            // the empty string at the end.
            if(null != weaResult && weaResult.isStatus()){
                Map<String, Object> resultData =  weaResult.getData();
                List<Map<String ,Object>> dataList  = (List<Map<String, Object>>) resultData.get("data");
                Map<String, Object> first = CollectionUtil.getFirst(dataList);
                if(CollectionUtil.isNotEmpty(first)){
                    Object maskValue  =  first.get(fullCode);
                    // A map-valued field is reduced to its value entry, which MapUtil.getStr
                    // returns as null if absent; any other value goes through Util.null2String.
                    if(maskValue instanceof  Map){
                        return MapUtil.getStr(((Map<String, Object>) maskValue), "value");
                    }else{
                        return Util.null2String(maskValue);
                    }

                }
            }

        }
        return "";
    }


    /**
     * 查询用户ID
     */
    public Long findUserIdByFieldFullCode(String bindMailFieldFullCode,String bingMailFieldValue,String  tenantKey){
        String fullCode = bindMailFieldFullCode;
        if(StringUtils.isNotEmpty(fullCode)){
            HrmOrgEmpCondition condition = new HrmOrgEmpCondition();
            condition.setTenantKey(tenantKey);
            HrmSyncDataConfig config = new HrmSyncDataConfig();
            config.setBrowserIdAndName(true);
            // Any full code containing employeeExtend, in any letter case, is filtered through the
            // config's custom-field equality map; every other code goes into the condition's full
            // code map as a one-element value list.
            if(StringUtils.containsIgnoreCase(fullCode, "employeeExtend")){
                config.setBaseCustomFieldEqMap(Collections.singletonMap(bindMailFieldFullCode,bingMailFieldValue));
            }else{
                Map<String ,List<Object>> subCondition = new HashMap<>();
                subCondition.put(bindMailFieldFullCode,Collections.singletonList(bingMailFieldValue));
                condition.setFullcodeMap(subCondition);
            }
            WeaResult<Map<String, Object>> weaResult = hrmRemoteIntegrationSyncDataService.pageEmployeeData(condition,
                    Collections.singletonList(fullCode), config, 0, 1);
            if(null != weaResult && weaResult.isStatus()){
                Map<String, Object> resultData =  weaResult.getData();
                List<Map<String ,Object>> dataList  = (List<Map<String, Object>>) resultData.get("data");
                // Only the first row of a one-row page is read, so when several employees share
                // the value, the one the service lists first is returned.
                Map<String, Object> first = CollectionUtil.getFirst(dataList);
                if(CollectionUtil.isNotEmpty(first)){
                    // MapUtil.getLong returns null when the row has no id entry.
                    return  MapUtil.getLong(first,"id");
                }
            }

        }
        return  null;
    }

    /**
     * 把字符串中下划线后面第一个字母转为大写
     *
     * @param text 要处理的字符串
     * @return 转换后的字符串
     */
    public String convertTheFirstLetterAfterTheUnderscoreToUppercase(String text) {
        // text must not be null; a string with no underscore is returned as the same instance.
        if(!text.contains("_")){
            return text;
        }
        // 创建一个StringBuilder对象来构建结果字符串
        StringBuilder stringBuilder = new StringBuilder();

        // 将字符串拆分成单词数组
        String[] strings = text.split("_");
        // 按单词遍历字符串
        for (int i = 0; i < strings.length; i++) {
            String part = strings[i];
            if (i == 0) {
                // 对于字符串中的第一个单词，直接附加到结果字符串中，不做大写处理
                stringBuilder.append(part);
            } else {
                // Empty pieces from doubled underscores are skipped, so a__b becomes aB.
                if(part.length() >= 1){
                    // 对于其他单词，把第一个字母转换为大写并附加到结果字符串中
                    String firstLetter = part.substring(0, 1);
                    // toUpperCase uses the default locale.
                    stringBuilder.append(firstLetter.toUpperCase()).append(part.substring(1));
                }
            }

        }
        // 返回结果字符串
        return stringBuilder.toString();
    }
}
