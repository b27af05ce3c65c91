// Stand-in for the platform's SQL dataset query description: Fields is one parameter/field of it,
// SqlDatasetStruct the analysed dataset (those fields).
package com.zalmevel.teams.datamodelclient.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlQuery implements Serializable {

    public static class Fields implements Serializable {

        private String fieldName;

        public Fields(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static class SqlDatasetStruct implements Serializable {

        private List<Fields> params = new ArrayList<>();

        public List<Fields> getParams() {
            return params;
        }
    }
}
