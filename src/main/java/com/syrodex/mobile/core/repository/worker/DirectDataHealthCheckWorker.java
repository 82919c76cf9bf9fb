/*
 * Runs the same data health check as DataHealthCheckWorker, but calls setSyncWorkEnabled(false) in
 * its constructor, before any work runs.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

public class DirectDataHealthCheckWorker extends DataHealthCheckWorker {

  public DirectDataHealthCheckWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    setSyncWorkEnabled(false);
  }
}
