// Stand-in for the task source a Play-services remote call completes (the served TaskCompletionSource), as the remote-display calls name it.
package com.calsato;

import com.google.android.gms.tasks.TaskCompletionSource;

public class StatusListener extends TaskCompletionSource<Object> {
    public void complete(Object result) {
        setResult(result);
    }
}
