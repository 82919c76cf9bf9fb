/*
 * Pairs one Comment with its list of ActivityCode entries and gives the pair value equality, so
 * two instances with an equal comment and an equal code list compare equal and hash alike.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.Comment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ActivityComments implements Serializable
{
    public Comment comment;
    public List<ActivityCode> activityCode;

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Uses instanceof rather than a class check, so a subclass instance can equal a base one;
        // a null argument also fails here.
        if (!(o instanceof ActivityComments))
        {
            return false;
        }
        ActivityComments that = (ActivityComments) o;
        return Objects.equals(comment, that.comment) &&
                Objects.equals(activityCode, that.activityCode);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(comment, activityCode);
    }
}
