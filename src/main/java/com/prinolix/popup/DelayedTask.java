/*
 * A TimerTask whose run executes on the Timer's thread. For kind 0 it sends a message with what 0
 * to the target popup's dismissHelper, so dismissal is handled by that handler. Other kinds do
 * nothing, and kind 0 requires target to be a TimedPopupWindow.
 */
package com.prinolix.popup;

import android.os.Message;


import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
	public final Object target;
	public final int kind;

	public DelayedTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // java.util.TimerTask, java.lang.Runnable
	public final void run() {
		Object obj = this.target;
		switch (kind) {
			case 0:
				Message message = new Message();
				message.what = 0;
				((TimedPopupWindow) obj).dismissHelper.sendMessage(message);
				return;
		}
	}
}
