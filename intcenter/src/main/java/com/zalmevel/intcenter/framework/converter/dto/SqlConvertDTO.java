/*
 * Bundles an SQL string, a set identifier, the query's field descriptors and a list of field names
 * into one value object. Equality, hashing and the string form are all derived from these four
 * properties read through their getters, so two instances with equal contents are interchangeable
 * as map keys or set members. Unlike ConverterDTO it does not implement Serializable.
 */
package com.zalmevel.intcenter.framework.converter.dto;

import com.zalmevel.teams.datamodelclient.entity.SqlQuery;

import java.util.List;

public class SqlConvertDTO {
    private String transSql;
    private String sqlSetId;
    /**
     * Equality and hashing of this list rest on List.equals and List.hashCode, so element order
     * matters and each element is compared by SqlQuery.Fields' own equals.
     */
    private List<SqlQuery.Fields> sqlQueryFields;
    private List<String> fieldNames;

    public String getTransSql() {
        return this.transSql;
    }

    public String getSqlSetId() {
        return this.sqlSetId;
    }

    public List<SqlQuery.Fields> getSqlQueryFields() {
        return this.sqlQueryFields;
    }

    public List<String> getFieldNames() {
        return this.fieldNames;
    }

    public void setTransSql(final String transSql) {
        this.transSql = transSql;
    }

    public void setSqlSetId(final String sqlSetId) {
        this.sqlSetId = sqlSetId;
    }

    public void setSqlQueryFields(final List<SqlQuery.Fields> sqlQueryFields) {
        this.sqlQueryFields = sqlQueryFields;
    }

    public void setFieldNames(final List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    /**
     * Compares the four properties in declaration order, treating two nulls as equal and a null
     * against a non-null as different, and returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SqlConvertDTO)) {
            return false;
        } else {
            SqlConvertDTO other = (SqlConvertDTO)o;
            // Asking the other object rather than this one lets a subclass that narrows canEqual
            // refuse equality in both directions, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A break out of this labeled block skips the return false below it, so that
                // return is reached only when the two SQL strings differ.
                transSqlCheck: {
                    Object this$transSql = this.getTransSql();
                    Object other$transSql = other.getTransSql();
                    if (this$transSql == null) {
                        if (other$transSql == null) {
                            break transSqlCheck;
                        }
                    } else if (this$transSql.equals(other$transSql)) {
                        break transSqlCheck;
                    }

                    return false;
                }

                Object this$sqlSetId = this.getSqlSetId();
                Object other$sqlSetId = other.getSqlSetId();
                if (this$sqlSetId == null) {
                    if (other$sqlSetId != null) {
                        return false;
                    }
                } else if (!this$sqlSetId.equals(other$sqlSetId)) {
                    return false;
                }

                sqlQueryFieldsCheck: {
                    Object this$sqlQueryFields = this.getSqlQueryFields();
                    Object other$sqlQueryFields = other.getSqlQueryFields();
                    if (this$sqlQueryFields == null) {
                        if (other$sqlQueryFields == null) {
                            break sqlQueryFieldsCheck;
                        }
                    } else if (this$sqlQueryFields.equals(other$sqlQueryFields)) {
                        break sqlQueryFieldsCheck;
                    }

                    return false;
                }

                Object this$fieldNames = this.getFieldNames();
                Object other$fieldNames = other.getFieldNames();
                if (this$fieldNames == null) {
                    if (other$fieldNames != null) {
                        return false;
                    }
                } else if (!this$fieldNames.equals(other$fieldNames)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SqlConvertDTO;
    }

    /**
     * Mixes each property's hash with the multiplier 59 and uses 43 for a null property; with all
     * four null the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921, and larger hashes
     * simply wrap around on int overflow.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $transSql = this.getTransSql();
        result = result * PRIME + ($transSql == null ? 43 : $transSql.hashCode());
        Object $sqlSetId = this.getSqlSetId();
        result = result * PRIME + ($sqlSetId == null ? 43 : $sqlSetId.hashCode());
        Object $sqlQueryFields = this.getSqlQueryFields();
        result = result * PRIME + ($sqlQueryFields == null ? 43 : $sqlQueryFields.hashCode());
        Object $fieldNames = this.getFieldNames();
        result = result * PRIME + ($fieldNames == null ? 43 : $fieldNames.hashCode());
        return result;
    }

    /**
     * Lists are printed through their own toString, so the output grows with the number of field
     * entries.
     */
    public String toString() {
        return "SqlConvertDTO(transSql=" + this.getTransSql() + ", sqlSetId=" + this.getSqlSetId() + ", sqlQueryFields=" + this.getSqlQueryFields() + ", fieldNames=" + this.getFieldNames() + ")";
    }
}
