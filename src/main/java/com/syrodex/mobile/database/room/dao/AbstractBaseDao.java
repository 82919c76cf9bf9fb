/*
 * Generic base for Room DAOs that adds table-wide reads and deletes, insert-or-update logic and
 * optional file logging on top of primitive operations that each subclass declares. Table-wide
 * queries are built as raw SQL against a table name derived at runtime from the entity type
 * argument, then handed to the subclass's raw-query hooks. Upserts call create first and send
 * every object whose result was -1 to update, so create must report a skipped insert as -1. Two
 * static helpers wrap LiveData so observers only see changed values, with the comparison done on
 * the shared database read executor.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * T is the entity type. The table-name lookup only works when the runtime class directly extends a
 * DAO declared as extending AbstractBaseDao of a concrete entity. A Room-generated implementation
 * of such a DAO has exactly this shape.
 */
public abstract class AbstractBaseDao<T> {


    /**
     * Derives the table name from the entity class name (CamelCase to snake_case).
     */
    @NonNull
    private String getTableName() {
        // getClass() is the runtime DAO class, its superclass is the declared DAO, and that
        // class's generic superclass is AbstractBaseDao<Entity>, whose first argument is the
        // entity class. If the hierarchy is one level shorter or longer, the cast to
        // ParameterizedType fails with a ClassCastException.
        Class<?> classx = (Class<?>) ((ParameterizedType) getClass().getSuperclass().getGenericSuperclass()).getActualTypeArguments()[0];
        L.i("DB getTableName", classx.getSimpleName());
        // The regex puts an underscore before each uppercase letter that follows another
        // character, matching pairs without overlap, and then lowercases the result. ActivityCode
        // becomes activity_code, the table that ActivityCodeDao queries. A run of capitals splits
        // unevenly: ABCDef becomes a_bc_def.
        return classx.getSimpleName().replaceAll("(.)(\\p{Lu})", "$1_$2").toLowerCase();
    }

    public List<T> get() {
        L.i("DB get List");

        // Returns every row of the derived table. doGetAll is the subclass hook that executes the
        // raw query and maps each row to T.
        SimpleSQLiteQuery builder = new SimpleSQLiteQuery("select * from " + getTableName());
        return doGetAll(builder);
    }

    protected abstract List<T> doGetAll(SupportSQLiteQuery query);

    public T get(@NonNull final Long pId) {
        L.i("DB get single", pId);
        // The id is bound as a query argument rather than written into the SQL. The table must
        // therefore have a column named id, and doGet decides what is returned when no row
        // matches.
        SimpleSQLiteQuery builder = new SimpleSQLiteQuery("select * from " + getTableName() + " where id = ?", new Object[]{pId});
        return doGet(builder);
    }

    protected abstract T doGet(SupportSQLiteQuery query);

    public long upsert(@NonNull final T obj){
        L.i("upsert single", obj.getClass().getSimpleName());
        // The one-element array only carries the result. The value returned is the new row id, or
        // -1 when the insert was skipped and update ran instead.
        final long result[] = new long[]{upsertWithoutTransaction(obj)};
        return result[0];
    }

    public int[] upsert(@NonNull final List<T> objList){
        L.i("upsert List", objList.size());
        final int result[] = upsertWithoutTransaction(objList);
        return result;
    }

    public void upsert(@NonNull final T[] objList){
        L.i("upsert array", objList.length);
        upsertWithoutTransaction(objList);
        L.i("upsert array -");
    }

    public int[] upsertWithoutTransaction(@NonNull final List<T> objList) {
        return upsertWithoutTransaction(objList, false);
    }

    /**
     * Inserts the objects; those whose insert returned -1 are updated instead.
     * Returns {inserted count, updated count}.
     */
    public synchronized int[] upsertWithoutTransaction(@NonNull final List<T> objList, boolean isLoggingToFileEnabled) {
        // The method is synchronized on this DAO instance, so two list upserts through the same
        // object cannot interleave; the single and array upserts are not synchronized. Null or
        // empty input returns {0, 0} without touching the database.
        if(objList==null || objList.isEmpty()){
            return new int[]{0, 0};
        }
        L.i("upsertWithoutTransaction List +", objList.size());
        // This relies on create returning one result per object, in the same order, so that result
        // index i refers to objList.get(i).
        List<Long> result = create(objList);
        List<T> toUpdate = new ArrayList<>();
        int createdCount = 0;
        int updatedCount = 0;
        for (int i = 0; i < result.size(); i++) {
            long r = result.get(i);
            // Example: if three inserts return [5, -1, 7], only the second object goes to update
            // and the method returns {2, 1}. The updated count is the number of objects sent to
            // update, not the number of rows update reports as changed.
            if(r == -1){
                updatedCount++;
                toUpdate.add(objList.get(i));
            }else{
                createdCount++;
            }
            log(isLoggingToFileEnabled, "upsertWithoutTransaction List", r, objList.get(i));
        }
        // All skipped objects are updated in a single call after the loop. Inserts and updates are
        // therefore two separate database calls.
        if(!toUpdate.isEmpty()){
            update(toUpdate);
        }
        L.i("upsertWithoutTransaction -");
        return new int[]{createdCount, updatedCount};
    }

    public long upsertWithoutTransaction(@NonNull final T obj) {
        L.i("upsertWithoutTransaction single", obj.getClass().getSimpleName());
        // The create result is returned even when update runs, so the caller receives -1 for an
        // updated row rather than that row's id.
        long r = create(obj);
        if(r == -1) {
            update(obj);
        }
        L.i("upsertWithoutTransaction single -");
        return r;
    }

    private void upsertWithoutTransaction(@NonNull final T[] objList) {
        upsertWithoutTransaction(objList, false);
    }

    /**
     * Uses the same insert-then-update logic as the list form, but returns no counts and is not
     * synchronized. Null or empty input does nothing.
     */
    private void upsertWithoutTransaction(@NonNull final T[] objList, boolean isLoggingToFileEnabled) {
        if(objList==null || objList.length <=0 ){
            return;
        }
        L.i("upsertWithoutTransaction Array +", objList.length);
        long[] result = create(objList);
        List<T> toUpdate = new ArrayList<>();
        for (int i = 0; i < result.length; i++) {
            long r = result[i];
            if(r == -1){
                toUpdate.add(objList[i]);
            }
            log(isLoggingToFileEnabled, "upsertWithoutTransaction Array", r, objList[i]);
        }
        if(!toUpdate.isEmpty()){
            update(toUpdate);
        }
        L.i("upsertWithoutTransaction Array -");
    }

    private void log(final boolean isLoggingToFileEnabled, final String functionName, final T object){
        log(isLoggingToFileEnabled, functionName, null, object);
    }

    /**
     * Writes only when the flag is set. Each entry is tagged with #db and the function name, and r
     * carries a row id, a count, or null when there is none.
     */
    private void log(final boolean isLoggingToFileEnabled, final String functionName, final Long r, final T object){
        if(isLoggingToFileEnabled) {
            LogFile.log(App.getContext(), "#db " + functionName, r, object);
        }
    }

    /**
     * The batch create, createReplace and update wrappers log before they execute. Each element is
     * therefore logged with a null result, since ids and counts are not yet known.
     */
    private void log(final boolean isLoggingToFileEnabled, final String functionName, final T[] objList){
        if(isLoggingToFileEnabled && objList!=null){
            for(T object:objList){
                LogFile.log(App.getContext(), "#db "+functionName, null, object);
            }
        }
    }

    private void log(final boolean isLoggingToFileEnabled, final String functionName, final List<T> objList){
        if(isLoggingToFileEnabled && objList!=null){
            for(T object:objList){
                LogFile.log(App.getContext(), "#db "+functionName, null, object);
            }
        }
    }

    /**
     * Logs after the upsert so the entry records create's result, which is -1 for an object that
     * was updated.
     */
    public long upsert(@NonNull final T obj, boolean isLoggingToFileEnabled){
        L.i("upsert single", obj.getClass().getSimpleName());
        long result = upsertWithoutTransaction(obj);
        log(isLoggingToFileEnabled, "upsert", result, obj);
        return result;
    }

    public int[] upsert(@NonNull final List<T> objList, boolean isLoggingToFileEnabled){
        L.i("upsert List", objList.size());
        // Per-object logging happens inside upsertWithoutTransaction, where each object is paired
        // with its own insert result.
        final int result[] = upsertWithoutTransaction(objList, isLoggingToFileEnabled);
        return result;
    }

    public void upsert(@NonNull final T[] objList, boolean isLoggingToFileEnabled){
        L.i("upsert array", objList.length);
        upsertWithoutTransaction(objList, isLoggingToFileEnabled);
        L.i("upsert array -");
    }

    public abstract long create(T entity);

    /**
     * Logged after the insert so that the new row id, or -1, is recorded.
     */
    public long create(T entity, boolean isLoggingToFileEnabled) {
        long result = create(entity);
        log(isLoggingToFileEnabled, "create", result, entity);
        return result;
    }

    public abstract long[] create(T[] entityArray);

    /**
     * Logged before the insert, so the entries carry no ids; the ids are in the returned array.
     */
    public long[] create(T[] entityArray, boolean isLoggingToFileEnabled) {
        log(isLoggingToFileEnabled, "create arr", entityArray);
        return create(entityArray);
    }

    public abstract List<Long> create(List<T> objectList);

    public List<Long> create(List<T> entityArray, boolean isLoggingToFileEnabled) {
        log(isLoggingToFileEnabled, "create list", entityArray);
        return create(entityArray);
    }


    public abstract long createReplace(T entity);

    public long createReplace(T entity, boolean isLoggingToFileEnabled) {
        long result = createReplace(entity);
        log(isLoggingToFileEnabled, "createReplace", result, entity);
        return result;
    }

    public abstract List<Long> createReplace(List<T> objectList);

    public List<Long> createReplace(List<T> objectList, boolean isLoggingToFileEnabled) {
        log(isLoggingToFileEnabled, "createReplaceList", objectList);
        return createReplace(objectList);
    }

    protected abstract int doDeleteAll(SupportSQLiteQuery query);

    public int deleteAll(){
        L.i("deleteAll");
        // Removes every row of the derived table, and doDeleteAll returns how many rows were
        // deleted.
        SimpleSQLiteQuery builder = new SimpleSQLiteQuery("DELETE from " + getTableName());
        return doDeleteAll(builder);
    }

    public abstract int update(T entity);

    public int update(T entity, boolean isLoggingToFileEnabled) {
        int result = update(entity);
        // The changed-row count is logged in the Long slot that other entries use for row ids.
        log(isLoggingToFileEnabled, "update", Long.valueOf(result), entity);
        return result;
    }

    public abstract int update(List<T> objectList);

    public int update(List<T> objectList, boolean isLoggingToFileEnabled) {
        log(isLoggingToFileEnabled, "update list", objectList);
        return update(objectList);
    }

    /**
     * The caller passes the complete SQL; this class builds none of it for vacuum.
     */
    public abstract int vacuum(SimpleSQLiteQuery query);

    public abstract void delete(T entity);

    public void delete(T entity, boolean isLoggingToFileEnabled) {
        log(isLoggingToFileEnabled, "delete", entity);
        delete(entity);
    }

    /**
     * Returns a LiveData that only emits when the source value differs from the last emitted one.
     */
    static <X> LiveData<X> distinctUntilChanged(final LiveData<X> liveData) {
        L.i("distinctUntilChanged +");

        // The comparison runs on the shared read executor rather than on the thread that delivered
        // the change. Results are therefore posted with postValue and reach observers
        // asynchronously.
        Executor databaseExecutor = DatabaseClient.databaseExecutorRead;
        final MediatorLiveData<X> outputLiveData = new MediatorLiveData<>();
        outputLiveData.addSource(liveData, new Observer<X>() {
            // mFirstTime lets the first value through even if it is null. mLastPosted holds the
            // last value that was passed on.
            boolean mFirstTime = true;
            X mLastPosted;

            @Override
            public void onChanged(final @Nullable X currentValue) {
                L.i("distinctUntilChanged onChanged +");
                databaseExecutor.execute(()->{
                    final X previousValue = mLastPosted;
                    // Example: after X has been posted, a null is posted because X.equals(null) is
                    // false, but a second null is dropped. A distinct object that equals X is also
                    // dropped.
                    if (mFirstTime || (previousValue == null && currentValue != null) || (previousValue != null && !previousValue.equals(currentValue))) {
                        mFirstTime = false;
                        mLastPosted = currentValue;
                        outputLiveData.postValue(currentValue);
                    }
                    L.i("distinctUntilChanged onChanged -");
                });
            }
        });
        return outputLiveData;
    }

    /**
     * Returns a LiveData that only emits when the source list differs in size from the last emitted
     * one or is not contained in it.
     */
    static <X> LiveData<List<X>> distinctUntilChangedList(final LiveData<List<X>> liveData) {
        // After the first value, a list is posted only when its size differs from the last output
        // or the last output does not contain every one of its elements, judged by equals().
        // Example: after [a, b, c], [a, b, c, d], [a, b] and an empty list are posted, but
        // [c, b, a] is not. Reorders alone therefore produce no emission.
        L.i("distinctUntilChangedList +");

        // As in distinctUntilChanged, the check runs on the read executor and the surviving value
        // is posted asynchronously.
        Executor databaseExecutor = DatabaseClient.databaseExecutorRead;
        final MediatorLiveData<List<X>> outputLiveData = new MediatorLiveData<>();
        outputLiveData.addSource(liveData, new Observer<List<X>>() {
            boolean mFirstTime = true;
            List<X> mLastPosted;

            @Override
            public void onChanged(final @Nullable List<X> currentValue) {
                L.i("distinctUntilChangedList onChanged +");
                databaseExecutor.execute(()->{
                    final List<X> previousValue = mLastPosted;
                    // containsAll uses equals and ignores how often each element occurs. After [a,
                    // a, b], a new [a, b, b] is dropped because it has the same size and every one
                    // of its elements is present.
                    if (mFirstTime || (previousValue == null && currentValue != null) || (previousValue != null && (previousValue.size() != currentValue.size() || !(previousValue.containsAll(currentValue))))) {
                        mFirstTime = false;
                        mLastPosted = currentValue;
                        outputLiveData.postValue(currentValue);
                    }
                    L.i("distinctUntilChangedList onChanged -");
                });
            }
        });
        return outputLiveData;
    }

}
