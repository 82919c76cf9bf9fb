package com.syrodex.mobile.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteStatement;

/**
 * Holds one shared SQLCipher connection for the whole process. Synchronized methods serialize on
 * the class, but changePassword, deleteDatabase, closeDB, getStatement, runRawQuery and
 * clearAllTables are not synchronized.
 */
public class DBOperations {
    private static SQLiteDatabase mDatabase;
    private static final String TAG = "DBOperations";

    /**
     * <p/>
     * get the database instance
     *
     * @param pContext : Application Context
     * @return SQLiteDatabase : instance of Database
     */
    public synchronized static SQLiteDatabase getDatabase(Context pContext) {
        try {
            // The handle is reopened when missing, closed, or read-only, so a read-only connection
            // is always swapped for a writable one before it is returned.
            if (mDatabase == null || mDatabase.isReadOnly() || !mDatabase.isOpen()) {
                AppPreferences preferences = AppPreferences.getInstance(pContext);
                String username = preferences.getPreferencesBody("username");
                String server = preferences.getPreferencesBody("server");

                // SQLCipher's native libraries must be loaded before the helper opens or creates
                // the encrypted file.
                SQLiteDatabase.loadLibs(pContext);
                // The file name comes from the stored username and server, so each username/server
                // pair gets its own database file.
                SqliteHelper databaseHelper = SqliteHelper.getInstance(pContext, Utility.getDBName(username, server), 49);

                mDatabase = databaseHelper.getWritableDatabase("YOUR_DATABASE_PASSPHRASE");
            }
        } catch (Exception ex) {
            // A failed open is only logged, and whatever mDatabase already held is returned,
            // possibly null or closed.
            logDbError(pContext, ex, "DBOperation:getDatabase");
        }
        return mDatabase;
    }

    /*
     * Encapsulates sqlite begin transaction statement
     * @param:pContext:context of launching application/service
     * @return:none
     */
    public synchronized static void beginTransaction(Context pContext) {
        try {
            getDatabase(pContext).beginTransaction();
        } catch (Exception ex) {
            logDbError(pContext, ex, "DBOperation:beginTransaction");
        }
    }

    /**
     * Encapsulates sqlite set Transaction Successful statement
     *
     * @param pContext : Application context
     */
    public synchronized static void setTransactionSuccessful(Context pContext) {
        try {
            getDatabase(pContext).setTransactionSuccessful();
        } catch (Exception ex) {
            logDbError(pContext, ex, "DBOperation:setTransactionSuccessful");
        }
    }

    /**
     * Encapsulates sqlite transaction end statement
     *
     * @param pContext : Application context
     */
    public synchronized static void endTransaction(Context pContext) {
        try {
            getDatabase(pContext).endTransaction();
        } catch (Exception ex) {
            logDbError(pContext, ex, "DBOperation:endTransaction");
        }
    }

    /**
     * Encapsulates sqlite delete statement
     *
     * @param pContext     : Application context
     * @param table        : Table name
     * @param whereClause  : Where clause
     * @param whereArgs    : Arguments for where string
     * @return int : Number of rows deleted, or -1 on error
     */
    public synchronized static int delete(Context pContext, String table, String whereClause, String[] whereArgs) {
        // -1 marks a failure, which keeps it distinct from a successful delete of 0 rows.
        int transactedRows = -1;
        try {
            transactedRows = getDatabase(pContext).delete(table, whereClause, whereArgs);

        } catch (Exception ex) {
            logDbError(pContext, ex, "DBOperation:delete");
        }
        return transactedRows;
    }

    /**
     * Encapsulates sqlite raw statement execute statement
     *
     * @param pContext   : Application context
     * @param statement: SQLite statement
     * @throws SQLException
     */
    public synchronized static void exacStatment(Context pContext, SQLiteStatement statement) throws SQLException {
        // Only SQLiteException is logged before being rethrown. Other runtime exceptions propagate
        // without logging.
        try {
            statement.execute();
        } catch (SQLiteException ex) {
            logDbError(pContext, ex, "DBOperation:exacStatment");
            throw ex;
        }
    }

    /*
     * Encapsulates SQLiteStatement - InsertQuery statmnet
     * @param : SQLiteStatement:A pre-compiled statement against a SQLiteDatabase that can be reused. The statement cannot return multiple rows, but 1x1 result sets are allowed.
     * @return: ROW ID if sucessful,otherwise -1.
     * @throws: SQLiteException on Failure
     *
     */
    public synchronized static long runInsertQuery(Context pContext, SQLiteStatement ps) throws SQLException {

        try {
            return ps.executeInsert();
        } catch (SQLiteException pException) {
            logDbError(pContext, pException, "DBOperation:runInsertQuery");
            throw pException;
        }
    }

    /*
     * Encapsulates SQLiteStatement - UpdateQuery statmnet
     * @param : SQLiteStatement:A pre-compiled statement against a SQLiteDatabase that can be reused. The statement cannot return multiple rows, but 1x1 result sets are allowed.
     * @return: no of rows updated
     * @throws: SQLiteException on Failure
     *
     */
    public synchronized static long runUpdateQuery(Context pContext, SQLiteStatement ps) throws SQLException {
        try {
            return ps.executeUpdateDelete();
        } catch (SQLiteException pException) {
            logDbError(pContext, pException, "DBOperation:runUpdateQuery");
            throw pException;
        }
    }

    /*
     * Encapsulates sqlite insert or update statement
     * Runs an update when isPreferences is true, otherwise an insert.
     * @param : Application Context
     *
     * @param : TableName Table on which operation needed to be done
     * @param : ContentValues value
     * @param : query
     * @return : row id of the insert, 0 after an update or on error
     * @throws: SQLException
     *
     */
    public synchronized static long runInsertOrUpdateQuery(
            Context pContext, String TABLENAME, ContentValues pValue,
            String query, String[] pArray, boolean isPreferences)
            throws SQLException{
        // Returned unchanged when the update branch runs or any exception is caught.
        long rowId=0;
        try{
            if(isPreferences){
                runUpdateQuery(pContext, TABLENAME, pValue,query, pArray);
            }else{
                rowId = runInsertQuery(pContext, TABLENAME, pValue);
            }
        }catch(Exception ex){
            logDbError(pContext, ex, "DBOperation:runInsertOrUpdateQuery");
        }
        return rowId;
    }

    /*
     * Encapsulates sqlite insert or update statement
     * This method tries updating data first and inserts if no rows are affected.
     * @param : Application Context
     *
     * @param : TableName Table on which operation needed to be done
     * @param : ContentValues value
     * @param : query
     * @return : row id of the insert, or 0 if rows were updated
     * @throws: SQLException
     *
     */
    public synchronized static long runInsertOrUpdateQuery(
            Context pContext, String TABLENAME, ContentValues pValue,
            String query, String[] pArray) throws SQLException {
           try {
               // The update runs first, and the insert runs only when no row matched. Example: a
               // where clause matching 2 rows returns 0 and inserts nothing.
               int rows =runUpdateQuery(pContext, TABLENAME, pValue,
                       query, pArray);
               if (rows < 1)
                   return runInsertQuery(pContext, TABLENAME, pValue);
               return 0;
           } catch (SQLiteException pException) {
               logDbError(pContext, pException, "DBOperation:runInsertOrUpdateQuery");
               throw pException;
           }

    }

    /*
     * Encapsulate -- insert query
     * @Param : Context
     * @Param : Table name
     * @Param : Values to be inserted
     * @throws: SQLException
     * @return : Long -- row if successfully executed
     *
     */
    public synchronized static long runInsertQuery(Context pContext, String TABLENAME,
                                                   ContentValues pValue) throws SQLException {
        try {
            // CONFLICT_REPLACE removes any row that clashes on a unique or primary key and inserts
            // this one. Columns missing from pValue then take their defaults instead of keeping
            // the old values.
            return getDatabase(pContext).insertWithOnConflict(TABLENAME, null,
                    pValue, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException pException) {
            Log.e(TAG, "pException:" + pException.getMessage());
            logDbError(pContext, pException, "DBOperation:runInsertQuery");
            throw pException;
        }
    }

    /*
     * Encapsulates sqlite update statement
     * @param : Application context
     *
     * @param : Table name for which update to be done
     * @param : ContentValues
     * @param : Query
     * @param : Arguments
     * @return : no of rows
     * @throws:SQlaException
     *
     */
    public synchronized static int runUpdateQuery(Context pContext, String TABLENAME,
                                         ContentValues pValue, String where, String[] pArgs)
            throws SQLException {
        try {
            return getDatabase(pContext).update(TABLENAME, pValue, where, pArgs);
        } catch (SQLiteException pException) {
            logDbError(pContext, pException, "DBOperation:runUpdateQuery");
            throw pException;
        }
    }

    /*
     * Encapsulates sqlite query Statement
     * @param pContext : Application Context
     * @param pTableName : table name
     * @param pParams : array for output params
     * @param pQuery : where string
     * @params : Arguments for where string
     * @roa : ArrayList<ArrayList<Object>> > Sql Result output array
     */
    public synchronized static ArrayList<ArrayList<Object>> runSelectQuery(Context pContext,
                                                                  String pTableName,
                                                                  String pParams[], String pQuery,
                                                                  String[] pArgs, String pOrderBy,
                                                                  String pGroupBy)
                  throws SQLException{

        ArrayList<ArrayList<Object>> rowArray = new ArrayList<>();
        try{
            // The framework argument order is groupBy, having, orderBy, while this method takes
            // pOrderBy before pGroupBy. Having is always null.
            Cursor c = getDatabase(pContext).query(pTableName, pParams, pQuery,
                    pArgs, pGroupBy, null, pOrderBy);
            prepareResultArray(pContext, rowArray, c);
            c.close();
        }catch(Exception ex){
            ex.printStackTrace();
            logDbError(pContext, ex, "DBOperation:runSelectQuery");
        }
        return rowArray;
    }

    /**
     * Fills rowArray with one list per row, with values in projection order. An empty cursor
     * leaves rowArray unchanged, because isAfterLast is already true after moveToFirst.
     */
    private static void prepareResultArray(Context pContext, ArrayList<ArrayList<Object>> rowArray, Cursor c) {
        try{
            c.moveToFirst();
            Object value = null;
            // The column count is read once, since every row of a cursor has the same columns.
            int colCount = c.getColumnCount();
            while (!c.isAfterLast()) {
                ArrayList<Object> al = new ArrayList<>();
                try {
                    for (int i = 0; i < colCount ; i++) {
                        // INTEGER columns come back as Integer through getInt, and FLOAT columns
                        // as Float. Callers cast with these types in mind.
                        switch (c.getType(i)) {
                            case Cursor.FIELD_TYPE_NULL:
                                value = null;
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                value = c.getInt(i);
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                value = c.getFloat(i);
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                value = c.getString(i);
                                break;
                            case Cursor.FIELD_TYPE_BLOB:
                                value = c.getBlob(i);
                                break;
                            default:
                                break;
                        }
                        al.add(value);
                    }
                    rowArray.add(al);
                } catch (Exception ex) {
                    logDbError(pContext, ex, "DBOperation:prepareResultArray");
                }
                c.moveToNext();
            }
        }catch(Exception ex){
            logDbError(pContext, ex, "DBOperation:prepareResultArray");
        }

    }


    /**
     * Delete database.
     *
     * @param pContext : Application Context
     */
    public synchronized static void delete(Context pContext) {
        // mDatabase is cleared only after close and file deletion succeed. If either throws, the
        // old reference stays cached.
        try {
            getDatabase(pContext).close();
            // Deletes the per-user name built in getDatabase.
            AppPreferences preferences = AppPreferences.getInstance(pContext);
            pContext.deleteDatabase(Utility.getDBName(preferences.getPreferencesBody("username"), preferences.getPreferencesBody("server")));
            mDatabase = null;
        } catch (Exception ex) {
            logDbError(pContext, ex, "DBOperation:delete");
        }
    }

    public static boolean changePassword(Context pContext, String pPassword, SQLiteDatabase db)
    {
        try {
            if(db != null && db.isOpen()) {
                db.beginTransaction();
                db.setTransactionSuccessful();
                return true;
            } else {
                Log.e(TAG, "Change Password Error : DataBase is null or not opened  !!");
            }
        } catch (Exception ex) {
            Log.e(TAG, "Change Password Error :ExecSQL Error !!");
            logDbError(pContext, ex, "DBOperation:changePassword");
            return false;
        } finally {
            if(db != null) db.endTransaction();
        }
        return false;
    }

    /**
     * The boolean result of the three-argument overload is discarded.
     */
    public static void changePassword(String pPassword,Context context){
        changePassword(context, pPassword, getDatabase(context));
    }

    public static void deleteDatabase(Context pContext, String pDbName) {

        try {
            // Memory release sits in its own try block, so a failure there never stops the file
            // deletion below.
            android.database.sqlite.SQLiteDatabase.releaseMemory();
        } catch (Exception e) {
            logDbError(pContext, e, "DBOperation:deleteDatabase:pDbName");
        }

        try {

            // The cached handle is closed and cleared first, so the file is not held open while it
            // is deleted, and the next getDatabase opens a fresh connection.
            if (mDatabase != null) {
                mDatabase.close();
                mDatabase = null;
            }

            pContext.deleteDatabase(pDbName);

            // Removes the file directly in case deleteDatabase left it behind. The path is dataDir
            // + "/databases/" + pDbName.
            File file = new File(pContext.getApplicationInfo().dataDir + "/databases/", pDbName );
            file.delete();
        } catch (Exception e) {
            Log.e(TAG, "deleteDatabase() Error:" + e.getMessage());
            logDbError(pContext, e, "DBOperation:deleteDatabase:pDbName");
        }
    }

    public static void deleteDatabase(Context pContext) {

        try {
            android.database.sqlite.SQLiteDatabase.releaseMemory();
        } catch (Exception e) {
            logDbError(pContext, e, "DBOperation:deleteDatabase");
        }

        try {

            if (mDatabase != null) {
                mDatabase.close();
                mDatabase = null;
            }

            AppPreferences preferences = AppPreferences.getInstance(pContext);
            String dbName = Utility.getDBName(preferences.getPreferencesBody("username"), preferences.getPreferencesBody("server"));
            pContext.deleteDatabase(dbName);

            File file = new File(pContext.getApplicationInfo().dataDir + "/databases/", dbName);
            file.delete();
        } catch (Exception e) {
            Log.e(TAG, "deleteDatabase() Error:" + e.getMessage());
            logDbError(pContext, e, "DBOperation:deleteDatabase");
        }
    }

    public static void closeDB(Context pContext)
    {
        try {
            if (mDatabase != null) {
                mDatabase.close();
            }
            // The reference is cleared even when nothing was open. If close throws, it stays set.
            mDatabase = null;
        } catch (Exception e) {
            Log.e(TAG, "deleteDatabase() Error:" + e.getMessage());
            logDbError(pContext, e, "DBOperation:closeDB");
        }
    }

    /**
     * Wrapper for database.compileStatement
     *
     * @param pContext : Application Context
     * @param var      : SQL String
     * @return SQLiteStatement
     */
    public static SQLiteStatement getStatement(Context pContext, String var) {
        // There is no try block here, so a null handle or a compile error reaches the caller. The
        // statement belongs to the current connection and cannot be used after closeDB.
        return getDatabase(pContext).compileStatement(var);
    }

    /*
     * Encapsulates sqlite query Statement
     * @param pContext : Application Context
     * @param query : sql query
     * @roa : ArrayList<ArrayList<Object>> > Sql Result output array
     */
    public static ArrayList<ArrayList<Object>> runRawQuery(String query,Context pContext) {

        ArrayList<ArrayList<Object>> rowArray = new ArrayList<>();
        try {
            // No bind arguments are passed, so the query string runs exactly as given.
            Cursor c = getDatabase(pContext).rawQuery(query,null);
            prepareResultArray(pContext, rowArray, c);
            c.close();
        } catch (Exception e){
            Log.e(TAG, "runRawQuery:"+e.getMessage());
            logDbError(pContext, e, "DBOperation:runRawQuery");
        }
        return rowArray;
    }

    /**
     * Each delete logs its own failure and returns -1, so the remaining tables are still cleared.
     * The deletes do not share a transaction, so a failure leaves some tables emptied and others
     * not.
     */
    public static void clearAllTables(Context context) {
        try {
            delete(context, "form", null, null);
            delete(context, "form_version", null, null);
            delete(context, "tenant_preferences", null, null);
            delete(context, "component", null, null);
            delete(context, "dependency", null, null);
            delete(context, "customer_case", null, null);
            delete(context, "case_data_group", null, null);
            delete(context, "element", null, null);
            delete(context, "service", null, null);
            delete(context, "service_data_group", null, null);
            delete(context, "service_data_group_grid_component", null, null);
            delete(context, "service_data_group_form_rel", null, null);
            delete(context, "address", null, null);
            delete(context, "task_information", null, null);
            delete(context, "task_type_form_relationship", null, null);
            delete(context, "task", null, null);
            delete(context, "user", null, null);
            delete(context, "activity_code", null, null);
            delete(context, "workplan", null, null);
            delete(context, "activity_defn", null, null);
            delete(context, "activity", null, null);
            delete(context, "workplan_activity_defn_link", null, null);
            delete(context, "prescription", null, null);
            delete(context, "medicines", null, null);
            delete(context, "activity_code", null, null);
            delete(context, "medication_level", null, null);
            delete(context, "medication_level_activity_code_mapping", null, null);
            delete(context, "assignee", null, null);
            delete(context, "notifications", null, null);
            delete(context, "notification_details", null, null);
            delete(context, "notification_grp_details", null, null);
            delete(context, "carer", null, null);
            delete(context, "comment", null, null);
            delete(context, "fluid", null, null);
            delete(context,"service_preferences",null,null);
            delete(context,"service_static_group", null, null);
        } catch (Exception e) {
            logDbError(context, e, "DBOperation:clearAllTables");
        }
    }

    /**
     *
     *  @param pContext : Application Context
     *  @param pException : exception object
     *  @param pMethodName: method name
     */

    private static void logDbError(Context pContext, Exception pException, String pMethodName) {

        Map<String, String> params = new HashMap<>();
        // The timestamp is wall-clock milliseconds since the epoch.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("method_name", pMethodName);
        AnalyticsHelper.getInstance(pContext).sendEvent("database_error", params);
        Logger.getLogger(pContext).log("logDbError;"+pMethodName + " Exception:" + pException.getMessage());
        AnalyticsHelper.getInstance(pContext).sendExceptionEvent(pException, pMethodName);

        // broadcast DB error message
        String message = pException.getMessage();
        // The match ignores case. Only "no such table" and "readonly database" errors broadcast
        // "db_error", and a null message broadcasts nothing.
        if (message != null && (message.toLowerCase().contains("no such table")
                || message.toLowerCase().contains("readonly database"))) {

            Intent intent = new Intent("db_error");
            // sendBroadcastSync runs the receivers on this thread before returning, so when called
            // from a synchronized method they run while the class lock is held.
            LocalBroadcastManager.getInstance(pContext).sendBroadcastSync(intent);
        }
    }

}
