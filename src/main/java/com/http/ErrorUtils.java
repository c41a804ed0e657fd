package com.http;

import androidx.fragment.app.FragmentActivity;

import com.account.ActivityCallbacks;
import com.c.data.ErrorBody;
import com.c.ui.arch.XuArchActivity;
import com.dialog.MessageDialog;
import com.ovJ.Erh;
import com.router.RouterDelegate;
import com.sKk.IYt;
import com.sKk.TF4;
import com.app.storage.AppUtils;
import com.strings.StringConcat;
import com.tNr.L55;

import java.util.LinkedHashSet;

public abstract class ErrorUtils {

	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
		new LinkedHashSet<>();
	}

	/**
	 * Nothing is shown when the activity is finishing or destroyed; the dismiss action is
	 * registered so the dialog closes with the activity.
	 */
	public static final void showMessageDialog(RouterDelegate activityHandler, FragmentActivity fragmentActivity,
	    String str) {
		if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
			MessageDialog dialog = new MessageDialog(fragmentActivity, str);
			dialog.show();
			dialog.setDimAmount(0.0F);
			DismissDialogAction dismissAction = new DismissDialogAction(dialog, 0);
			activityHandler.destroyActions.add(dismissAction);
		}
	}

	/**
	 * For HTTP errors this returns the parsed body's message; a missing or unparsable body falls
	 * back to the message of a default ErrorBody; any other throwable returns its own message.
	 */
	public static final String getErrorMessage(Throwable th) {
		if (th instanceof TF4) {
			IYt response = ((TF4) th).response();
			com.DRAVEVIO.IYt errorBody;
			String errorJson;
			if (response != null && (errorBody = response.Ucu) != null) {
				errorJson = errorBody.RI1();
			} else {
				errorJson = null;
			}
			StringConcat.logMessage("json -> errorJson ", errorJson);
			ErrorBody body;
			if (errorJson != null) {
				try {
					com.Be2.Ucu json = com.Be2.Ucu.QQj;
					body = (ErrorBody)
					        json.kMR(ErrorBody.Companion.serializer(), errorJson);
				} catch (Throwable th2) {
					AppUtils.logError("json => errorJson exc | " + th2.getMessage());
					// Parse failures are logged and replaced by the default body rather than
					// thrown.
					body = new ErrorBody();
				}
				if (body != null) {
					return body.getMessage();
				}
			}
			body = new ErrorBody();
			return body.getMessage();
		}
		return th.getMessage();
	}

	/**
	 * This does nothing when there is no top activity; otherwise it shows the error in a task tied
	 * to that activity's lifecycle.
	 */
	public static final void showError(Throwable th) {
		XuArchActivity activity = ActivityCallbacks.getTopActivity();
		if (activity != null) {
			Erh.TF4(L55.Pzr(activity),
			        null, new ShowErrorTask(activity, th, null),
			        3);
		}
	}
}
