/*
 * Carries four boxed counts (completed, not completed, a general count and overdue), each null
 * until its setter runs, so callers that unbox them must check first. No equals or hashCode is
 * defined, so two instances compare by identity.
 */
package com.syrodex.mobile.database.room.model;

public class ActivityCountWithStatus
{
    private Integer mCompletedCnt;
    private Integer mNotCompletedCnt;
    private Integer mCount;
    private Integer mOverdueCnt;

    public Integer getCompletedCnt()
    {
        return mCompletedCnt;
    }

    public void setCompletedCnt(Integer pCompletedCnt)
    {
        mCompletedCnt = pCompletedCnt;
    }

    public Integer getCount()
    {
        return mCount;
    }

    public void setCount(Integer pCount)
    {
        mCount = pCount;
    }

    public Integer getOverdueCnt()
    {
        return mOverdueCnt;
    }

    public void setOverdueCnt(Integer pOverdueCnt)
    {
        mOverdueCnt = pOverdueCnt;
    }

    public Integer getNotCompletedCnt()
    {
        return mNotCompletedCnt;
    }

    public void setNotCompletedCnt(Integer mNotCompletedCnt)
    {
        this.mNotCompletedCnt = mNotCompletedCnt;
    }
}
