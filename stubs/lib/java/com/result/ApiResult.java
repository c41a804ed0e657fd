// Stand-in for Play services' Result as the Google Cast pending results name it: a result that carries a Status.
package com.result;

import com.google.android.gms.common.api.Result;

public interface ApiResult extends Result {
}
