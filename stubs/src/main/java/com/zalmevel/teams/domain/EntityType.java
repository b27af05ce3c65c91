// Stand-in for the platform's entity (module) types; the code uses only the constant's name.
package com.zalmevel.teams.domain;

public enum EntityType {
    hrm
}
