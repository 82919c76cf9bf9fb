/*
 * Describes one rule attached to a component: its own id, a target component id that is 0 until
 * set, and rule and action strings. equals and hashCode cover all four fields, while toString
 * prints only the action and the rule.
 */
package com.syrodex.mobile.database.room.entities;

import java.util.Objects;

@SuppressWarnings("unused")
public class Dependency {

    private long id;
    /**
     * 0 means no target has been set; the long cannot be null.
     */
    private long targetComponentId = 0;
    private String rule;
    private String action;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTargetComponentId() {
        return targetComponentId;
    }

    public void setTargetComponentId(long targetComponentId) {
        this.targetComponentId = targetComponentId;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String dependencyAction) {
        this.action = dependencyAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dependency)) return false;
        Dependency that = (Dependency) o;
        // The two ids are primitive longs, so they compare with ==, and rule and action go through
        // Objects.equals, which treats two nulls as equal.
        return getId() == that.getId() &&
                getTargetComponentId() == that.getTargetComponentId() &&
                Objects.equals(getRule(), that.getRule()) &&
                Objects.equals(getAction(), that.getAction());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getTargetComponentId(), getRule(), getAction());
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, with a missing one shown as null. For example,
        // action "show" and no rule give: action 'show', rule 'null'.
        return "action '" + (action == null ? "null" : action) + '\'' +
                ", rule '" + (rule == null ? "null" : rule) + '\'';
    }
}
