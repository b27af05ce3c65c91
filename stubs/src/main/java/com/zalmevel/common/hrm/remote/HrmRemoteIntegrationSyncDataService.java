// Stand-in for the platform's remote HR integration service, working on the in-memory HR directory
// (HrmDirectory).
package com.zalmevel.common.hrm.remote;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.domain.organization.HrmOrgEmpCondition;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationDepartmentType;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationSyncData;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationSyncDataDesc;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationSyncDataResult;
import com.zalmevel.common.hrm.dto.syncdata.HrmSyncDataConfig;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Service
public class HrmRemoteIntegrationSyncDataService {

    private final HrmDirectory directory = HrmDirectory.getInstance();

    /**
     * The tenant's employees that match the condition (ids; accepted values per full code) and the
     * config's custom-field equalities, from row {@code offset}, at most {@code limit} rows. Each row
     * holds "id" and the asked fields by full code; the result holds the rows under "data" and the
     * number of matches under "total".
     */
    public WeaResult<Map<String, Object>> pageEmployeeData(HrmOrgEmpCondition condition, List<String> fields,
                                                           HrmSyncDataConfig config, int offset, int limit) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int total = 0;
        for (HrmDirectory.Employee employee : directory.listEmployees(condition.getTenantKey())) {
            if (!matches(employee, condition, config)) {
                continue;
            }
            if (total >= offset && rows.size() < limit) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", employee.getId());
                if (fields != null) {
                    for (String field : fields) {
                        row.put(field, employee.getValues().get(field));
                    }
                }
                rows.add(row);
            }
            total++;
        }
        Map<String, Object> page = new HashMap<>();
        page.put("data", rows);
        page.put("total", total);
        return WeaResult.success(page);
    }

    /**
     * Writes the values into the tenant's department (or subcompany) of that id, each into the
     * field it names; false when there is no such department.
     */
    public boolean updateDepartmentIntegrationInfo(Long departmentId, String tenantKey,
                                                   Map<HrmIntegrationDepartmentType, Object> data) {
        HrmDirectory.Department department = directory.getDepartment(tenantKey, departmentId);
        if (department == null) {
            return false;
        }
        data.forEach((field, value) -> {
            String text = value == null ? null : value.toString();
            if (field == HrmIntegrationDepartmentType.code) {
                department.setCode(text);
            } else {
                department.setName(text);
            }
        });
        return true;
    }

    /**
     * Finds each position of the request ("position.name") in its tenant by name (the one field a
     * position has here), or adds it; a non-empty "position.parent" names the parent position,
     * which is linked when it exists. One result entry per record: the position's id.
     */
    public HrmIntegrationSyncDataResult syncPosition(HrmIntegrationSyncData syncData) {
        HrmIntegrationSyncDataResult result = new HrmIntegrationSyncDataResult();
        String tenantKey = syncData.getTenantKey();
        for (Map<String, Object> item : syncData.getDataitems()) {
            String name = item.get("position.name") == null ? "" : item.get("position.name").toString();
            String parent = item.get("position.parent") == null ? "" : item.get("position.parent").toString();
            HrmIntegrationSyncDataDesc desc = new HrmIntegrationSyncDataDesc();
            HrmDirectory.Position position = findPosition(tenantKey, name);
            if (position == null) {
                position = directory.addPosition(tenantKey, name);
            }
            if (!parent.isEmpty()) {
                HrmDirectory.Position parentPosition = findPosition(tenantKey, parent);
                position.setParentId(parentPosition == null ? null : parentPosition.getId());
            }
            desc.setId(position.getId());
            result.getData().add(desc);
        }
        return result;
    }

    private HrmDirectory.Position findPosition(String tenantKey, String name) {
        return directory.listPositions(tenantKey).stream()
                .filter(position -> name.equals(position.getName())).findFirst().orElse(null);
    }

    private static boolean matches(HrmDirectory.Employee employee, HrmOrgEmpCondition condition, HrmSyncDataConfig config) {
        if (condition.getIds() != null && !condition.getIds().contains(employee.getId())) {
            return false;
        }
        if (condition.getFullcodeMap() != null) {
            for (Map.Entry<String, List<Object>> entry : condition.getFullcodeMap().entrySet()) {
                Object value = employee.getValues().get(entry.getKey());
                if (entry.getValue() == null || entry.getValue().stream().noneMatch(v -> sameText(v, value))) {
                    return false;
                }
            }
        }
        if (config != null && config.getBaseCustomFieldEqMap() != null) {
            for (Map.Entry<String, String> entry : config.getBaseCustomFieldEqMap().entrySet()) {
                if (!sameText(entry.getValue(), employee.getValues().get(entry.getKey()))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean sameText(Object a, Object b) {
        return a != null && b != null && Objects.equals(a.toString(), b.toString());
    }
}
