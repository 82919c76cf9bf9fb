/*
 * Shows the background information list for one task element. onCreate builds the header and back
 * button, reads the task id from the launching intent, then loads data through
 * Elements.getBackgroundInformation and binds it to the list. Every load goes through the shared
 * DbInstanceManager lock under process id BACK_INFO. When the database is busy the load is
 * skipped, and onDBProcessFinished runs it again.
 */
package com.syrodex.mobile.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.TaskBackgroundAdapter;
import com.syrodex.mobile.core.api.helpers.AsyncProgress;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.domain.lists.Elements;

public class BackgroundInfoActivity extends ParentActivity implements AsyncProgress.DBProcessFinishedListener
{

    private final static String TAG = "BackgroundInfoActivity";
    /**
     * Id under which this screen takes the database lock; the catch block compares it with
     * getLockId so it releases only its own lock.
     */
    private static final int BACK_INFO = 53;
    private TaskBackgroundAdapter mBackgroundAdapter;
    private int mTaskId;
    private ListView mBackgroundLst;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_background_layout);
        initUI();
        // Must run before retrieveData because the query uses mTaskId.
        getExtras();
        retrieveData();
    }

    private void getExtras()
    {
        Bundle extras = getIntent().getExtras();

        if (extras == null)
        {
            return;
        }

        // Defaults to -1 when the key is absent; with no extras at all the field keeps its default
        // of 0.
        mTaskId = extras.getInt("task_id",-1);
    }

    private void initUI()
    {
        TextView headerTxt = findViewById(R.id.headerTxt);
        ImageButton menuBtn = findViewById(R.id.menuBtn);
        mBackgroundLst = findViewById(R.id.background_lst);

        headerTxt.setText(R.string.background_info);

        setBackBtn(menuBtn);
        menuBtn.setOnClickListener(mBackClickListener);
    }

    @Override
    public void onDBProcessFinished(int processId)
    {
        retrieveData();
    }

    private void retrieveData()
    {
        // Returns without loading while another process holds the database; onDBProcessFinished
        // calls this method again later.
        if (DbInstanceManager.getInstance().isDBProcessing(BACK_INFO,this))
        {
            return;
        }

        try{

            DbInstanceManager.getInstance().setWritingDB(true,BACK_INFO);
            // Unlike task_id, this read has no null check on the extras; if they are missing it
            // throws and the catch block releases the lock.
            int elemId = getIntent().getExtras().getInt("element_id");
            Elements elements = Elements.getBackgroundInformation(this,mTaskId,elemId);
            // The lock is released right after the query, so the adapter and list work below run
            // without holding it.
            DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);

            if (elements == null)
            {
                return;
            }

            // The adapter is created and attached only on the first successful load; later loads
            // only call notifyDataSetChanged.
            if (mBackgroundAdapter == null)
            {
                mBackgroundAdapter = new TaskBackgroundAdapter(this,R.layout.task_background_n,elements);
                mBackgroundLst.setAdapter(mBackgroundAdapter);
            }

            mBackgroundAdapter.notifyDataSetChanged();

        }catch (Exception e)
        {
            // A failure after the release above no longer owns the lock, so this check avoids
            // clearing a lock taken by another process.
            if (DbInstanceManager.getInstance().getLockId() == BACK_INFO)
            {
                DbInstanceManager.getInstance().setWritingDB(false,DbInstanceManager.REMOVE);
            }

            Log.e(TAG,"retrieveData() Error:"+e.getMessage());
        }

    }
}
