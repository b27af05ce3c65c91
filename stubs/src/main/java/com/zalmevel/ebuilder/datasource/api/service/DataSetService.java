// Stand-in for the platform's dataset service: dataset SQL kept by id, run through JDBC on the
// program's DataSource with named parameters (":name") bound as values.
package com.zalmevel.ebuilder.datasource.api.service;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;

import javax.sql.DataSource;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Component
public class DataSetService {

    private final Map<Long, String> dataSets = new ConcurrentHashMap<>();

    private final NamedParameterJdbcTemplate jdbcTemplate;

    public DataSetService(DataSource dataSource) {
        this.jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
    }

    /**
     * Stores (or replaces) the SQL of a dataset.
     */
    public void saveDataSet(Long id, String sql) {
        dataSets.put(id, sql);
    }

    /**
     * The dataset's SQL, or null if there is no such dataset.
     */
    public String getDataSetSql(Long id) {
        return dataSets.get(id);
    }

    /**
     * Runs the dataset with the values given for its parameters; an unknown dataset throws.
     */
    public List<Map<String, Object>> queryDataSet(Long id, Map<String, Object> params) {
        String sql = dataSets.get(id);
        if (sql == null) {
            throw new IllegalArgumentException("no dataset " + id);
        }
        return jdbcTemplate.queryForList(sql, params);
    }
}
