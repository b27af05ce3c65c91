// Stand-in for the platform's HR data store: the one in-memory HR directory of employees,
// departments, positions and HR field definitions that every HR stand-in works on. A test or a run
// fills it through the add methods; ids come from IdGenerator.
package com.zalmevel.common.hrm.directory;

import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.hrm.costant.enums.HrmBrowserTypeEnums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HrmDirectory {

    private static final HrmDirectory INSTANCE = new HrmDirectory();

    private final Map<String, Map<Long, Employee>> employees = new ConcurrentHashMap<>();
    private final Map<String, Map<Long, Department>> departments = new ConcurrentHashMap<>();
    private final Map<String, Map<Long, Position>> positions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Field>> fields = new ConcurrentHashMap<>();
    private final Set<String> subcompanySupport = ConcurrentHashMap.newKeySet();

    private HrmDirectory() {
    }

    public static HrmDirectory getInstance() {
        return INSTANCE;
    }

    /** Empties the directory (a test starts from a clean directory). */
    public synchronized void clear() {
        employees.clear();
        departments.clear();
        positions.clear();
        fields.clear();
        subcompanySupport.clear();
    }

    /** The tenant's HR setting "subcompanies in use" (off until set). */
    public void setSubcompanySupport(String tenantKey, boolean support) {
        if (support) {
            subcompanySupport.add(tenantKey);
        } else {
            subcompanySupport.remove(tenantKey);
        }
    }

    public boolean isSubcompanySupport(String tenantKey) {
        return tenantKey != null && subcompanySupport.contains(tenantKey);
    }

    // ---- employees

    public synchronized Employee addEmployee(String tenantKey, String username) {
        Employee employee = new Employee(IdGenerator.generate(), tenantKey, username);
        table(employees, tenantKey).put(employee.getId(), employee);
        return employee;
    }

    public synchronized Employee getEmployee(String tenantKey, Long id) {
        return id == null ? null : table(employees, tenantKey).get(id);
    }

    /** The tenant's employees in the order they were added (a copy). */
    public synchronized List<Employee> listEmployees(String tenantKey) {
        return new ArrayList<>(table(employees, tenantKey).values());
    }

    // ---- departments (a department with a null parent is a top one)

    public synchronized Department addDepartment(String tenantKey, String name, String code, Long parentId) {
        Department department = new Department(IdGenerator.generate(), name, code, parentId);
        table(departments, tenantKey).put(department.getId(), department);
        return department;
    }

    public synchronized Department getDepartment(String tenantKey, Long id) {
        return id == null ? null : table(departments, tenantKey).get(id);
    }

    public synchronized List<Department> listDepartments(String tenantKey) {
        return new ArrayList<>(table(departments, tenantKey).values());
    }

    // ---- positions

    public synchronized Position addPosition(String tenantKey, String name) {
        Position position = new Position(IdGenerator.generate(), name);
        table(positions, tenantKey).put(position.getId(), position);
        return position;
    }

    public synchronized Position getPosition(String tenantKey, Long id) {
        return id == null ? null : table(positions, tenantKey).get(id);
    }

    public synchronized List<Position> listPositions(String tenantKey) {
        return new ArrayList<>(table(positions, tenantKey).values());
    }

    // ---- HR field definitions (the fields an employee's values are keyed by, by full code)

    public synchronized Field addField(String tenantKey, HrmBrowserTypeEnums browserType, String id, String code, String fullCode) {
        Field field = new Field(id, browserType, code, fullCode);
        table(fields, tenantKey).put(id, field);
        return field;
    }

    public synchronized Field getField(String tenantKey, String id) {
        return id == null ? null : table(fields, tenantKey).get(id);
    }

    private static <K, V> Map<K, V> table(Map<String, Map<K, V>> tables, String tenantKey) {
        return tables.computeIfAbsent(tenantKey == null ? "" : tenantKey, k -> new LinkedHashMap<>());
    }

    public static class Employee {
        private final Long id;
        private final String tenantKey;
        private final String username;
        private boolean admin;
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        Employee(Long id, String tenantKey, String username) {
            this.id = id;
            this.tenantKey = tenantKey;
            this.username = username;
        }

        public Long getId() {
            return id;
        }

        public String getTenantKey() {
            return tenantKey;
        }

        public String getUsername() {
            return username;
        }

        /** Whether the employee is an administrator of the tenant. */
        public boolean isAdmin() {
            return admin;
        }

        public Employee setAdmin(boolean admin) {
            this.admin = admin;
            return this;
        }

        /** The employee's field values by field full code (live). */
        public Map<String, Object> getValues() {
            return values;
        }

        public Employee putValue(String fullCode, Object value) {
            values.put(fullCode, value);
            return this;
        }
    }

    /** A department or position: an id, a name and the parent of the same kind (null for a top one). */
    public abstract static class Unit {
        private final Long id;
        private String name;
        private Long parentId;

        Unit(Long id, String name, Long parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getParentId() {
            return parentId;
        }

        public void setParentId(Long parentId) {
            this.parentId = parentId;
        }
    }

    public static class Department extends Unit {
        private String code;
        private boolean subcompany;

        Department(Long id, String name, String code, Long parentId) {
            super(id, name, parentId);
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /** Whether this unit is a subcompany (the units below it belong to it). */
        public boolean isSubcompany() {
            return subcompany;
        }

        public Department setSubcompany(boolean subcompany) {
            this.subcompany = subcompany;
            return this;
        }
    }

    public static class Position extends Unit {
        Position(Long id, String name) {
            super(id, name, null);
        }
    }

    public static class Field {
        private final String id;
        private final HrmBrowserTypeEnums browserType;
        private final String code;
        private final String fullCode;

        Field(String id, HrmBrowserTypeEnums browserType, String code, String fullCode) {
            this.id = id;
            this.browserType = browserType;
            this.code = code;
            this.fullCode = fullCode;
        }

        public String getId() {
            return id;
        }

        public HrmBrowserTypeEnums getBrowserType() {
            return browserType;
        }

        public String getCode() {
            return code;
        }

        public String getFullCode() {
            return fullCode;
        }
    }
}
