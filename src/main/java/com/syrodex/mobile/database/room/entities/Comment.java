/*
 * Holds a comment linked by id to an activity, with its author and editor held as nested CreatedBy
 * objects and a flag that marks system comments. The isSynced flag is transient, so Gson skips it
 * by default when reading or writing JSON, yet it still takes part in equals and hashCode. Both of
 * those methods leave out updatedDateTime.
 */
package com.syrodex.mobile.database.room.entities;

import java.util.Date;
import java.util.Objects;

public class Comment {
    private Integer id;
    /**
     * Primitive, so it reads false when the JSON has no value for it.
     */
    private boolean isSystemComment;
    private String activityCodeOrAction;
    private String content;
    private CreatedBy updatedBy;
    private CreatedBy createdBy;
    private Date createdDateTime;
    private Date updatedDateTime;
    private Long activityId;
    private Integer commentIconId;
    /**
     * Being transient keeps it out of Gson input and output by default, so it is null after
     * parsing until setSynced is called.
     */
    private transient Boolean isSynced;

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isSystemComment() {
        return isSystemComment;
    }

    public void setIsSystemComment(boolean systemComment) {
        isSystemComment = systemComment;
    }

    public String getActivityCodeOrAction() {
        return activityCodeOrAction;
    }

    public void setActivityCodeOrAction(String activityCodeOrAction) {
        this.activityCodeOrAction = activityCodeOrAction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CreatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getCommentIconId() {
        return commentIconId;
    }

    public void setCommentIconId(Integer commentIconId) {
        this.commentIconId = commentIconId;
    }

    /**
     * May return null, and unboxing it directly throws NullPointerException.
     */
    public Boolean isSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;
        Comment comment = (Comment) o;
        // Includes the local isSynced flag, so the same comment compares unequal before and after
        // it is marked synced.
        return isSystemComment() == comment.isSystemComment() &&
                Objects.equals(getId(), comment.getId()) &&
                Objects.equals(getCreatedDateTime(), comment.getCreatedDateTime()) &&
                Objects.equals(isSynced, comment.isSynced) &&
                Objects.equals(getActivityId(), comment.getActivityId()) &&
                Objects.equals(getActivityCodeOrAction(), comment.getActivityCodeOrAction()) &&
                Objects.equals(getContent(), comment.getContent()) &&
                Objects.equals(getCreatedBy(), comment.getCreatedBy()) &&
                Objects.equals(getUpdatedBy(), comment.getUpdatedBy()) &&
                Objects.equals(getCommentIconId(), comment.getCommentIconId());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals() compares, including isSynced.
        return Objects.hash(getId(), getCreatedDateTime(), isSynced, getActivityId(), isSystemComment(), getActivityCodeOrAction(), getContent(), getCreatedBy(), getUpdatedBy(), getCommentIconId());
    }
}
