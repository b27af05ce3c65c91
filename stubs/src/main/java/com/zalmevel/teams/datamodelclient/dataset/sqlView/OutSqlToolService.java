// Stand-in for the platform's SQL tool service: analyses a dataset's SQL into its parameter fields.
package com.zalmevel.teams.datamodelclient.dataset.sqlView;

import com.zalmevel.ebuilder.datasource.api.service.DataSetService;
import com.zalmevel.teams.datamodelclient.entity.SqlQuery;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterUtils;
import org.springframework.stereotype.Component;

import java.util.LinkedHashSet;
import java.util.Set;

@Component
public class OutSqlToolService {

    private final DataSetService dataSetService;

    public OutSqlToolService(DataSetService dataSetService) {
        this.dataSetService = dataSetService;
    }

    /**
     * The dataset's named parameters in order of first use, or null for an unknown
     * dataset. Datasets are not per user here, so the employee is not consulted.
     */
    public SqlQuery.SqlDatasetStruct analSqlByDatasetId(Long datasetId, SimpleEmployee employee) {
        String sql = dataSetService.getDataSetSql(datasetId);
        if (sql == null) {
            return null;
        }
        Set<String> names = new LinkedHashSet<>();
        for (SqlParameter parameter : NamedParameterUtils.buildSqlParameterList(
                NamedParameterUtils.parseSqlStatement(sql), new MapSqlParameterSource())) {
            names.add(parameter.getName());
        }
        SqlQuery.SqlDatasetStruct struct = new SqlQuery.SqlDatasetStruct();
        names.forEach(name -> struct.getParams().add(new SqlQuery.Fields(name)));
        return struct;
    }
}
