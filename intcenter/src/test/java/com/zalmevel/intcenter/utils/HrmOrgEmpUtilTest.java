/*
 * Seeds the shared HrmDirectory singleton with two employee fields and two employees of tenant t1.
 * It then checks HrmOrgEmpUtil's three kinds of lookup: field id to code, employee and full code
 * to value, and value back to employee id. Clearing the directory before and after keeps other
 * tests' entries out.
 */
package com.zalmevel.intcenter.utils;

import com.zalmevel.common.hrm.costant.enums.HrmBrowserTypeEnums;
import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import org.junit.jupiter.api.Test;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class HrmOrgEmpUtilTest {

    @Test
    void fieldHelpersWorkOnTheHrDirectory() {
        HrmDirectory directory = HrmDirectory.getInstance();
        directory.clear();
        directory.addField("t1", HrmBrowserTypeEnums.EMPLOYEE_FIELD, "11", "mail_addr", "employee.mail_addr");
        directory.addField("t1", HrmBrowserTypeEnums.EMPLOYEE_FIELD, "12", "ext_no", "employeeExtend.ext_no");
        // The extend field holds a map, and the value lookup returns its value entry, E-1, rather
        // than the map itself.
        HrmDirectory.Employee ann = directory.addEmployee("t1", "ann")
                .putValue("employee.mail_addr", "ann@example.org")
                .putValue("employeeExtend.ext_no", Collections.singletonMap("value", "E-1"));
        directory.addEmployee("t1", "bob").putValue("employee.mail_addr", "bob@example.org");

        HrmOrgEmpUtil util = new HrmOrgEmpUtil(new HrmRemoteIntegrationSyncDataService());
        // The stored column mail_addr comes back in camel case as mailAddr, while the full code
        // comes back unchanged.
        assertEquals("mailAddr", util.getFieldCodeByFieldId(HrmBrowserTypeEnums.EMPLOYEE_FIELD, "11", "t1"));
        assertEquals("employee.mail_addr", util.getFullCodeByFieldId(HrmBrowserTypeEnums.EMPLOYEE_FIELD, "11", "t1"));
        // unknown id, other browser type, empty id
        assertEquals("", util.getFieldCodeByFieldId(HrmBrowserTypeEnums.EMPLOYEE_FIELD, "99", "t1"));
        assertEquals("", util.getFullCodeByFieldId(HrmBrowserTypeEnums.DEPARTMENT_FIELD, "11", "t1"));
        assertEquals("", util.getFieldCodeByFieldId(HrmBrowserTypeEnums.EMPLOYEE_FIELD, "", "t1"));

        assertEquals("ann@example.org", util.getEmployeeFieldValueByFullCode(ann.getId(), "employee.mail_addr", "t1"));
        assertEquals("E-1", util.getEmployeeFieldValueByFullCode(ann.getId(), "employeeExtend.ext_no", "t1"));
        // Tenant t2 sees no value and gets an empty string, like the other lookups that find
        // nothing. findUserIdByFieldFullCode instead gives null, both for an unknown value and for
        // an empty full code.
        assertEquals("", util.getEmployeeFieldValueByFullCode(ann.getId(), "employee.mail_addr", "t2"));

        assertEquals(ann.getId(), util.findUserIdByFieldFullCode("employee.mail_addr", "ann@example.org", "t1"));
        assertNull(util.findUserIdByFieldFullCode("employee.mail_addr", "nobody@example.org", "t1"));
        assertNull(util.findUserIdByFieldFullCode("", "ann@example.org", "t1"));
        directory.clear();
    }
}
