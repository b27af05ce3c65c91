// Stand-in for the platform's SQL dataset query description: Fields is one parameter/field of it,
// SqlDatasetStruct the analysed dataset (its SQL and those fields).
package com.zalmevel.teams.datamodelclient.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlQuery implements Serializable {

    public static class Fields implements Serializable {

        private String fieldName;

        public Fields() {
        }

        public Fields(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }
    }

    public static class SqlDatasetStruct implements Serializable {

        private String sql;
        private List<Fields> params = new ArrayList<>();

        public String getSql() {
            return sql;
        }

        public void setSql(String sql) {
            this.sql = sql;
        }

        public List<Fields> getParams() {
            return params;
        }

        public void setParams(List<Fields> params) {
            this.params = params;
        }
    }
}
