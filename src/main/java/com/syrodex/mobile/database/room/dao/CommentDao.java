/*
 * Stores comments that are attached to activities. Its queries mark comments as synced, move them
 * to another activity id or delete them by activity id, and list synced comments newest first. It
 * also holds raw delete texts for orphaned comments and for a list of activity ids.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Comment;

import java.util.List;

@Dao
public abstract class CommentDao extends AbstractBaseDao<Comment> {

    @Query("UPDATE comment SET is_synced=1 WHERE id=:pCommentId")
    public abstract void markCommentSynced(Long pCommentId);

    @Query("UPDATE comment SET activity_id = :activityId WHERE activity_id =:adHocRequestActivityId")
    public abstract void updateActivityId(Long activityId, final long adHocRequestActivityId);

    @Query("DELETE FROM comment WHERE activity_id = :pActivityId ")
    public abstract void deleteCommentsByActivityId(Long pActivityId);

    /**
     * Returns only synced comments, newest created_date first. The parameter is matched against
     * activity_id.
     */
    @Query("SELECT * FROM comment where activity_id = :activityId AND is_synced=1 order by created_date desc")
    abstract List<Comment> getCommentsById(Long activityId);

    /**
     * Raw text that removes comments whose activity_id matches no row in activity.
     */
    public static final String DELETE_UNASSOCIATED_COMMENTS = "DELETE FROM comment WHERE activity_id NOT IN (SELECT id FROM activity)";

    @RawQuery
    public abstract int deleteUnAssociatedComments(SimpleSQLiteQuery query);

    @Query("SELECT * FROM comment where is_synced=1 order by created_date desc")
    protected abstract LiveData<List<Comment>> getComments();

    /**
     * The %s must be filled with a comma-separated list of activity ids before the text can run.
     */
    public static final String DELETE_ACT_COMMENTS_IN = "DELETE FROM comment WHERE activity_id IN (%s)";

    @RawQuery
    public abstract int deleteAllCommentsForActivities(SimpleSQLiteQuery where);
}
