/*
 * Turns request failures into user-visible messages. handleHttpError logs the error and calls
 * showError, which launches ShowErrorTask in the lifecycle scope of the top activity.
 * getErrorMessage takes the message from an HTTP error body. showMessageDialog shows a
 * MessageDialog and queues a DismissDialogAction on the RouterDelegate's pending list.
 */
package com.http;

import androidx.fragment.app.FragmentActivity;

import com.account.ActivityCallbacks;
import com.c.data.ErrorBody;
import com.c.ui.arch.XuArchActivity;
import com.dialog.MessageDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import com.evtadex.RouterDelegate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;
import retrofit2.HttpException;
import retrofit2.Response;
import com.app.storage.AppUtils;

import java.util.LinkedHashSet;

public abstract class ErrorUtils {

	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
		new LinkedHashSet<>();
	}

	public static final void showMessageDialog(RouterDelegate activityHandler, FragmentActivity fragmentActivity,
	    String str) {
		// A finishing or destroyed activity gets no dialog, so none is attached to a window that
		// is going away.
		if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
			MessageDialog dialog = new MessageDialog(fragmentActivity, str);
			dialog.show();
			dialog.setDimAmount(0.0F);
			DismissDialogAction dismissAction = new DismissDialogAction(dialog, 0);
			// The dismiss action is queued, not run, so the handler decides when the dialog
			// closes.
			activityHandler.pending.add(dismissAction);
		}
	}

	public static final String getErrorMessage(Throwable th) {
		// Any other throwable falls through to its own message.
		if (th instanceof HttpException) {
			Response<?> response = ((HttpException) th).response();
			okhttp3.ResponseBody errorBody;
			String errorJson;
			if (response != null && (errorBody = response.errorBody()) != null) {
				try {
					// string() consumes the error body, so it can be read only once.
					errorJson = errorBody.string();
				} catch (java.io.IOException e) {
					errorJson = null;
				}
			} else {
				errorJson = null;
			}
			AppUtils.logError("json -> errorJson " + errorJson);
			ErrorBody body;
			if (errorJson != null) {
				try {
					Json json = Json.Default;
					// A body that doesn't decode into ErrorBody becomes a default ErrorBody, so
					// the caller gets its default message instead of an exception.
					body = (ErrorBody)
					        json.decodeFromString(ErrorBody.Companion.serializer(), errorJson);
				} catch (Throwable th2) {
					AppUtils.logError("json => errorJson exc | " + th2.getMessage());
					body = new ErrorBody();
				}
				if (body != null) {
					return body.getMessage();
				}
			}
			// Reached when there is no response or error body, or when reading it failed.
			body = new ErrorBody();
			return body.getMessage();
		}
		return th.getMessage();
	}

	public static final void showError(Throwable th) {
		XuArchActivity activity = ActivityCallbacks.getTopActivity();
		if (activity != null) {
			// Nothing is shown without a top activity; the task is cancelled when that activity is
			// destroyed.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
			        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorTask(activity, th, null));
		}
	}

	/** The global handler of failed requests: logs the error and shows it on the top activity. */
	public static final void handleHttpError(Throwable th) {
		AppUtils.logError("http error | " + th.getMessage());
		showError(th);
	}
}
