// Stand-in for the platform's SQL dataset query description; Fields is one parameter/field of it.
package com.zalmevel.teams.datamodelclient.entity;

import java.io.Serializable;

public class SqlQuery implements Serializable {

    public static class Fields implements Serializable {
    }
}
