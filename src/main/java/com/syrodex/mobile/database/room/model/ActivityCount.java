/*
 * Holds three activity counts (total, completed and not complete) as primitives that start at 0,
 * with value equality over all three. Nothing here ties the total to the other two, so each is set
 * on its own and no sum is checked.
 */
package com.syrodex.mobile.database.room.model;

import java.util.Objects;

public class ActivityCount
{
    private int totalActivityCount;
    private int completedActivityCount;
    private int notCompleteActivityCount;

    public int getTotalActivityCount()
    {
        return totalActivityCount;
    }

    public void setTotalActivityCount(int totalActivityCount)
    {
        this.totalActivityCount = totalActivityCount;
    }

    public int getCompletedActivityCount()
    {
        return completedActivityCount;
    }

    public void setCompletedActivityCount(int completedActivityCount)
    {
        this.completedActivityCount = completedActivityCount;
    }

    public int getNotCompleteActivityCount()
    {
        return notCompleteActivityCount;
    }

    public void setNotCompleteActivityCount(int notCompleteActivityCount)
    {
        this.notCompleteActivityCount = notCompleteActivityCount;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a plain
        // ActivityCount.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ActivityCount that = (ActivityCount) o;
        return totalActivityCount == that.totalActivityCount &&
                completedActivityCount == that.completedActivityCount &&
                notCompleteActivityCount == that.notCompleteActivityCount;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so counts such as (5, 3, 2) and (5,
        // 3, 2) are equal and hash alike.
        return Objects.hash(totalActivityCount, completedActivityCount, notCompleteActivityCount);
    }
}
