/*
 * Keeps the news table for one tenant customer: it replaces all stored news in one transaction,
 * reads unexpired news joined with its mobi and category rows, pages news, and purges news long
 * past expiry.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.views.NewsView;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class  NewsDao extends AbstractBaseDao<News> {

    /**
     * Deletes every stored row, then upserts the list inside one transaction, so a failing upsert
     * rolls the deletion back and the table is never left emptied.
     */
    @Transaction
    public void insertNews(ArrayList<News> newsList) {
        deleteLocalNews();
        upsert(newsList);
    }

    @Query("DELETE FROM news")
    abstract void deleteLocalNews();


    @Transaction
    public LiveData<List<NewsView>> getNewsDistinct(String tenantCustomerId, int limit, int offset) {
        return distinctUntilChangedList(getNews( tenantCustomerId, limit, offset));
    }

    /**
     * News is kept when expiry_date is null or still ahead; since the WHERE also tests
     * m.tenant_customer, news with no joined mobi row is not returned.
     */
    @Transaction
    @Query("SELECT n.*, " +
            " m.id AS mobi_id, " +
            " m.tenant_id AS mobi_tenant_id, " +
            " m.name AS mobi_name, " +
            " m.description AS mobi_description, " +
            " m.banner AS mobi_banner, " +
            " m.created_date_time AS mobi_created_date_time, " +
            " m.updated_date_time AS mobi_updated_date_time ," +
            " cf.name AS category_name, " +
            " cf.id AS category_id " +
            " from news AS n " +
            " LEFT JOIN mobi AS m ON n.mobi_id = m.id " +
            " LEFT JOIN categories AS cf ON m.category_id = cf.id " +
            " WHERE n.tenant_customer_id = :tenantCustomerId AND (n.expiry_date ISNULL OR datetime('now') < datetime(((strftime('%s', n.expiry_date)) ), 'unixepoch')) AND m.tenant_customer = :tenantCustomerId ORDER BY n.updated_date_time DESC LIMIT :limit OFFSET :skip")
    public abstract LiveData<List<NewsView>> getNews(String tenantCustomerId, int limit, int skip);



    /**
     * Uses <= and no null check, so news with a null expiry_date is not paged.
     */
    @Query("SELECT * FROM news as n WHERE datetime('now') <= datetime(((strftime('%s', n.expiry_date)) ), 'unixepoch') AND tenant_customer_id = :tenantCustomerId ORDER BY n.updated_date_time DESC")
    public abstract DataSource.Factory<Integer, NewsView> getNews(String tenantCustomerId);

    /**
     * @param pVvacuumSecs news whose expiry_date lies more than this many seconds in the past is deleted
     */
    @Query("DELETE FROM news WHERE expiry_date IS NOT NULL AND ((strftime('%s','now') ) - strftime('%s',expiry_date)) >  :pVvacuumSecs")
    public abstract void purge(final long pVvacuumSecs);

}
