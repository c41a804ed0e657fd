// Stand-in for the task source Play services' remote calls complete: the served play-services-tasks TaskCompletionSource.
package com.calsato;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskContext extends TaskCompletionSource<Object> {
}
