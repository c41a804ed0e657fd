/*
 * Acts as one adapter object for many callback interfaces: kind picks a branch where a method
 * serves several callers, and target holds the object each method casts and works on, set by
 * whichever constructor was used. The largest part parses Matroska/WebM elements for an
 * MkvExtractor target. startElement opens master elements such as TrackEntry, Cues and Cluster,
 * applyElementValue fills the current track or the extractor from integer elements, and readBlock
 * decodes Block and SimpleBlock headers and lacing before writing samples to the track output. The
 * three share extractor state, so a track's child elements only make sense after its TrackEntry
 * start, and block state carries over between calls. Other methods build RTSP header multimaps,
 * write metadata strings into a Bundle, relay menu, toolbar, permission, dialog and ad callbacks,
 * style a window's navigation bar, send cast binder transactions, parse XML manifests and resolve
 * class descriptors.
 */
package com.cyveto;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.alert.AlertBuilder;
import com.gardelia.internal.CastDeviceControllerProxy;
import com.gardelia.internal.BundleCallbackStub;
import com.gardelia.internal.CastApi;
import com.gardelia.internal.CastDisplayClient;
import com.gardelia.internal.CastService;
import com.gardelia.internal.CastServiceClient;
import com.gardelia.internal.DisplayService;
import com.collect.HeaderMultimap;
import com.lornetra.ComponentWrapper;
import com.misalio.DialogFactory;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.input.EncryptionData;
import com.input.MediaInput;
import com.media.ChildItemHolder;
import com.mediacore.MalformedMediaException;
import com.menu.MenuModel;
import com.menu.PresenterCallback;
import com.menu.SubMenuModel;
import com.menuhost.MenuEntry;
import com.popup.ItemHolderInfo;
import com.registry.CallbackRegistry;
import com.rtsp.HeaderNames;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.widget.component.XuAdPauseView;
import com.brilaria.SecurityCodeDialog;
import com.calsato.TaskContext;
import com.text.TextBindingAdapter;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.jvm.functions.Function2;

public class ActivityHolder implements com.menu.PresenterCallback, com.loading.Parser, com.menu.MenuModelCallback, com.typeface.TypefaceCallback, com.raltaria.SizeSpec, com.dalnetor.InputCallback, com.network.session.AdEventListener, com.landenia.Marker, com.progress.ProgressListener, com.changes.ChangeListener, com.listeners.ListCallback, com.calls.TaskCall, com.dortara.ValueHandler {
	/**
	 * Selects the branch in methods that serve more than one caller (9 in accept, 20 in the
	 * permission callbacks) and, in the int constructor, which object target starts as.
	 */
	public int kind;
	/**
	 * The object every method acts on; each method casts it to the one type it needs, so an
	 * instance only supports the methods that match what it was built with, and other calls fail
	 * with ClassCastException.
	 */
	public Object target;

	/**
	 * Stores only the kind; target stays null, so it has to be assigned directly before any method
	 * that casts target runs.
	 */
	public ActivityHolder(int kind, boolean flag) {
		this.kind = kind;
	}

	// Called when a master element starts, keyed by its element id
	public void startElement(int id, long elementOffset, long headerSize) throws MalformedMediaException {
		// target must be an MkvExtractor here, and its output is checked before any element is
		// handled.
		com.mkv.MkvExtractor extractor = (com.mkv.MkvExtractor)this.target;
		com.media.Log2.checkNotNull(extractor.output);
		switch (id) {
		// BlockGroup start: clears the ReferenceBlock and DiscardPadding state so that values from
		// the previous group do not carry over; ids 251 and 30114 in applyElementValue set them
		// again.
		case 0xa0:
			extractor.hasReferenceBlock = false;
			extractor.discardPadding = 0;
			break;
		case 0xae:
			// TrackEntry start: a fresh track whose -1 fields mean unset; the other numbers (1000
			// and 200 luminance, 1 channel, 8000 Hz, language eng, default flag on) are what a
			// track keeps when its entry omits those elements, since later children overwrite them
			// through currentTrack.
			com.mkv.MkvTrack data = new com.mkv.MkvTrack();
			data.width = -1; data.height = -1; data.bitsPerChannel = -1; data.displayWidth = -1; data.displayHeight = -1; data.displayUnit = 0; data.projectionType = -1;
			data.projectionPoseYaw = 0f; data.projectionPosePitch = 0f; data.projectionPoseRoll = 0f; data.projectionData = null; data.stereoMode = -1; data.hasColorInfo = false;
			data.colorSpace = -1; data.colorTransfer = -1; data.colorRange = -1; data.maxContentLuminance = 1000; data.maxFrameAverageLuminance = 200; data.primaryRChromaticityX = -1.0f;
			data.primaryRChromaticityY = -1.0f; data.primaryGChromaticityX = -1.0f; data.primaryGChromaticityY = -1.0f; data.primaryBChromaticityX = -1.0f; data.primaryBChromaticityY = -1.0f;
			data.whitePointChromaticityX = -1.0f; data.whitePointChromaticityY = -1.0f; data.maxMasteringLuminance = -1.0f; data.minMasteringLuminance = -1.0f; data.channelCount = 1;
			data.audioBitDepth = -1; data.sampleRate = 8000; data.codecDelay = 0; data.seekPreRoll = 0; data.flagDefault = true;
			data.language = "eng";
			extractor.currentTrack = data;
			// Copied so that the track carries the container variant of the extractor that made
			// it.
			data.isWebm = extractor.isWebm;
			break;
		case 0xbb:
			// CuePoint start: rearms the flag that lets only the first CueClusterPosition (id 241)
			// of each cue point be recorded.
			extractor.cuePointPositionSeen = false;
			break;
		case 0x4dbb:
			// Seek entry start: both fields are reset to -1 before SeekID (21419) and SeekPosition
			// (21420) fill them.
			extractor.seekEntryId = -1;
			extractor.seekEntryPosition = -1;
			break;
		case 0x5035:
			// ContentEncryption and Colour are track children; in these handlers, requireTrack(id)
			// comes before each access to currentTrack.
			extractor.requireTrack(id);
			extractor.currentTrack.hasContentEncryption = true;
			break;
		case 0x55d0:
			extractor.requireTrack(id);
			extractor.currentTrack.hasColorInfo = true;
			break;
		case 0x18538067: //Segment
			// Segment start: the offset of the first Segment is kept. Meeting a Segment again at
			// that same offset is accepted, but one at another offset throws. Seek positions (id
			// 21420) are made absolute from segmentPosition.
			if (extractor.segmentPosition != -1 && extractor.segmentPosition != elementOffset) throw MalformedMediaException.createForMalformedContainer("Multiple Segment elements not supported", null);
			extractor.segmentPosition = elementOffset;
			extractor.segmentSize = headerSize;
			break;
		case 0x1c53bb6b:
			// Cues start: fresh lists for cue times (id 179) and cue cluster positions (id 241),
			// both filled in applyElementValue.
			extractor.cueTimes = new CallbackRegistry(10, (byte) 0);
			extractor.cueClusterPositions = new CallbackRegistry(10, (byte) 0);
			break;
		case 0x1f43b675:
			// Cluster start: the seek map is decided only once. If cues may be sought and their
			// position is known, pendingCuesSeek defers the decision. Otherwise a
			// FixedDurationSeekMap over durationUs is sent and marked as sent, so later clusters
			// skip this step.
			if (extractor.seekMapSent) break;
			if (extractor.seekForCues && extractor.cuesPosition != -1) extractor.pendingCuesSeek = true;
			else {
				extractor.output.setSeekMap(new com.seekmap.FixedDurationSeekMap(extractor.durationUs));
				extractor.seekMapSent = true;
			}
			break;
		}
	}
	@Override
	public void onReset() {
	}
	@Override
	public void onTypefaceChanged(Typeface typeface) {
		com.textlayout.TextLayoutHelper helper = (com.textlayout.TextLayoutHelper)this.target;
		// recalculate(false) runs only when setTypeface returns true.
		if (helper.setTypeface(typeface)) {
			helper.recalculate(false);
		}
	}
	@Override
	public int getFullHeight() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
		return extendedFloatingActionButton.getMeasuredHeight();
	}
	@Override
	public int getPaddingEnd() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
		return extendedFloatingActionButton.gvg_2;
	}
	@Override
	public int getPaddingStart() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
		return extendedFloatingActionButton.IYt;
	}
	@Override
	public int getFullWidth() {
		ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
		// Width with the collapsed padding removed from both sides and the start (IYt) and end
		// (gvg_2) padding added in its place. A measured width of 200, collapsed padding of 16,
		// IYt of 20 and gvg_2 of 24 give 200 − 32 + 44 = 212.
		return extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2) + extendedFloatingActionButton.IYt
			+ extendedFloatingActionButton.gvg_2;
	}

	@Override
	public ViewGroup.LayoutParams generateDefaultLayoutParams() {
		int width = ViewGroup.LayoutParams.WRAP_CONTENT;
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		return new ViewGroup.LayoutParams(width, height);
	}
	public Object getValue(com.schema.SchemaDescriptor descriptor, com.lookup.LookupKey key) {
		// target is the kind-6 ConcurrentHashMap from descriptor to inner map; a missing
		// descriptor and a missing key both return null.
		Map map = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
		Object value;
		if (map != null) {
			value = map.get(key);
		} else {
			value = null;
		}
		if (value == null) {
			return null;
		}
		return value;
	}
	// Called with the value of an unsigned integer element, keyed by its element id
	public void applyElementValue(int id, long value) throws MalformedMediaException {
		// target must be an MkvExtractor; ids not listed fall to default and are ignored.
		com.mkv.MkvExtractor extractor = (com.mkv.MkvExtractor)this.target;
		switch (id) {
			case 20529: //ContentEncodingOrder
				// The checks from here through EBMLReadVersion store nothing. They accept only
				// encoding order 0, scope 1 (all frame contents), AES (5) in CTR mode (1),
				// header-stripping compression (3), DocType read versions 1 to 2 and EBML read
				// version 1, and throw for any other value.
				if (value != 0) {
					throw MalformedMediaException.createForMalformedContainer("ContentEncodingOrder " + value + " not supported", null);
				}
				return;
			case 20530: //ContentEncodingScope
				if (value != 1) {
					throw MalformedMediaException.createForMalformedContainer("ContentEncodingScope " + value + " not supported", null);
				}
				return;
			case 18401: //ContentEncAlgo
				if (value != 5) {
					throw MalformedMediaException.createForMalformedContainer("ContentEncAlgo " + value + " not supported", null);
				}
				return;
			case 18408: //AESSettingsCipherMode
				if (value != 1) {
					throw MalformedMediaException.createForMalformedContainer("AESSettingsCipherMode " + value + " not supported", null);
				}
				return;
			case 16980: //ContentCompAlgo
				if (value != 3) {
					throw MalformedMediaException.createForMalformedContainer("ContentCompAlgo " + value + " not supported", null);
				}
				return;
			case 17029: //DocTypeReadVersion
				if (value < 1 || value > 2) {
					throw MalformedMediaException.createForMalformedContainer("DocTypeReadVersion " + value + " not supported", null);
				}
				return;
			case 17143: //EBMLReadVersion
				if (value != 1) {
					throw MalformedMediaException.createForMalformedContainer("EBMLReadVersion " + value + " not supported", null);
				}
				return;
			case 22186:
				// CodecDelay and SeekPreRoll keep the raw long values from the file.
				extractor.requireTrack(id); extractor.currentTrack.codecDelay = value;
				return;
			case 22203:
				extractor.requireTrack(id); extractor.currentTrack.seekPreRoll = value;
				return;
			case 25188:
				extractor.requireTrack(id); extractor.currentTrack.audioBitDepth = (int)value;
				return;
			case 2352003:
				// DefaultDuration; readBlock divides it by 1000 when it spaces the laced samples
				// of a SimpleBlock.
				extractor.requireTrack(id); extractor.currentTrack.defaultSampleDuration = (int)value;
				return;
			case 21930:
				extractor.requireTrack(id);
				// Only an exact 1 counts as true; any other value clears the flag.
				extractor.currentTrack.flagForced = value == 1;
				return;
			case 136:
				extractor.requireTrack(id);
				// This overrides the true default given at TrackEntry start.
				extractor.currentTrack.flagDefault = value == 1;
				return;
			case 21680:
				extractor.requireTrack(id); extractor.currentTrack.displayWidth = (int)value;
				return;
			case 21682:
				extractor.requireTrack(id); extractor.currentTrack.displayUnit = (int)value;
				return;
			case 21690:
				extractor.requireTrack(id); extractor.currentTrack.displayHeight = (int)value;
				return;
			case 238:
				// BlockAddID is kept on the extractor, not on the track; readBlock keeps a
				// BlockAdditional only when this is 4 on a V_VP9 track.
				extractor.blockAdditionId = (int)value;
				return;
			case 215:
				extractor.requireTrack(id); extractor.currentTrack.number = (int)value;
				return;
			case 2807729:
				// TimecodeScale is stored raw, while the time values below go through toMicros.
				extractor.timecodeScale = value;
				return;
			case 231:
				// Cluster timecode in microseconds; each block in the cluster adds its own
				// relative timecode to it.
				extractor.clusterTime = extractor.toMicros(value);
				return;
			case 21998:
				extractor.requireTrack(id); extractor.currentTrack.maxBlockAdditionId = (int)value;
				return;
			case 30321:
				extractor.requireTrack(id);
				// Projection types 0 to 3 are copied; any other value leaves the -1 set at
				// TrackEntry start.
				switch ((int) value) {
					case 0:
						extractor.currentTrack.projectionType = 0;
						break;
					case 1:
						extractor.currentTrack.projectionType = 1;
						break;
					case 2:
						extractor.currentTrack.projectionType = 2;
						break;
					case 3:
						extractor.currentTrack.projectionType = 3;
						break;
					default:
						break;
				}
				return;
			case 21938:
				extractor.requireTrack(id);
				extractor.currentTrack.hasColorInfo = true;
				extractor.currentTrack.bitsPerChannel = (int)value;
				return;
			case 21947:
				extractor.requireTrack(id);
				extractor.currentTrack.hasColorInfo = true;
				// ColorMapping returns -1 for codes it cannot map, and in that case the earlier
				// colorSpace stays.
				int colorSpace = com.mediacore.ColorMapping.toColorSpace((int)value);
				if (colorSpace != -1) {
					extractor.currentTrack.colorSpace = colorSpace;
				}
				return;
			case 21946:
				extractor.requireTrack(id);
				int colorTransfer = com.mediacore.ColorMapping.toColorTransfer((int)value);
				if (colorTransfer != -1) {
					extractor.currentTrack.colorTransfer = colorTransfer;
				}
				return;
			case 21945:
				extractor.requireTrack(id);
				// Range 1 is stored as 2 and Range 2 as 1; 0, 3 and other codes keep -1.
				switch ((int) value) {
					case 1:
						extractor.currentTrack.colorRange = 2;
						break;
					case 2:
						extractor.currentTrack.colorRange = 1;
						break;
					default:
						break;
				}
				return;
			case 21949:
				// MaxFALL and MaxCLL replace the 200 and 1000 defaults set at TrackEntry start.
				extractor.requireTrack(id); extractor.currentTrack.maxFrameAverageLuminance = (int)value;
				return;
			case 21948:
				extractor.requireTrack(id); extractor.currentTrack.maxContentLuminance = (int)value;
				return;
			case 21432:
				extractor.requireTrack(id);
				// StereoMode codes are remapped: 0 to 0, 1 to 2, 3 to 1 and 15 to 3; other modes
				// keep -1.
				switch ((int) value) {
					case 0:
						extractor.currentTrack.stereoMode = 0;
						break;
					case 1:
						extractor.currentTrack.stereoMode = 2;
						break;
					case 3:
						extractor.currentTrack.stereoMode = 1;
						break;
					case 15:
						extractor.currentTrack.stereoMode = 3;
						break;
					default:
						break;
				}
				return;
			case 131:
				extractor.requireTrack(id);
				// Track type; type 2 (audio in Matroska) makes readBlock flag every block of the
				// track as a key frame.
				extractor.currentTrack.type = (int)value;
				return;
			case 21420:
				// SeekPosition is relative to the segment start: a segmentPosition of 100 and a
				// value of 4000 give 4100.
				extractor.seekEntryPosition = extractor.segmentPosition + value;
				return;
			case 179:
				// CueTime, converted to microseconds; requireCues(id) comes before the list made
				// at Cues start is used.
				extractor.requireCues(id);
				extractor.cueTimes.add(extractor.toMicros(value));
				return;
			case 16871:
				extractor.requireTrack(id); extractor.currentTrack.blockAddIdType = (int)value;
				return;
			case 241:
				// Only the first CueClusterPosition after each CuePoint start is added, so
				// cueClusterPositions gets at most one entry per cue point.
				if (!extractor.cuePointPositionSeen) {
					extractor.requireCues(id);
					extractor.cueClusterPositions.add(value);
					extractor.cuePointPositionSeen = true;
				}
				return;
			case 155:
				// BlockDuration in microseconds; readBlock resets it to a sentinel at the start of
				// each block.
				extractor.blockDuration = extractor.toMicros(value);
				return;
			case 186:
				extractor.requireTrack(id); extractor.currentTrack.height = (int)value;
				return;
			case 176:
				extractor.requireTrack(id); extractor.currentTrack.width = (int)value;
				return;
			case 159:
				extractor.requireTrack(id);
				extractor.currentTrack.channelCount = (int)value;
				return;
			case 251:
				// Only the presence of ReferenceBlock matters here. Its value is ignored, and the
				// flag was cleared at BlockGroup start.
				extractor.hasReferenceBlock = true;
				return;
			case 30114:
				extractor.discardPadding = value;
				return;
			default:
				break;
		}
	}
	@Override
	public void onPermissionResult(ArrayList<String> arrayList, boolean z) {
		// kind 20 serves an ItemHolderInfo; every other kind casts target to VodShareActivity.
		switch (this.kind) {
			case 20:
				ItemHolderInfo itemHolderInfo = (ItemHolderInfo) this.target;
				if (z) {
					// When z is true, the list goes to handleGranted; otherwise a fixed toast
					// message is shown.
					ItemHolderInfo.handleGranted(itemHolderInfo, arrayList);
				} else {
					TextBindingAdapter.toast(itemHolderInfo, "通知权限获取失败，请重新申请获取");
				}
				return;
			default:
				Context context = (VodShareActivity) this.target;
				// With z true, a confirm dialog is built. Its positive button carries the
				// permission list in a ClickAction and its negative button dismisses. Otherwise
				// the user_tg_permission_fail string is toasted.
				if (z) {
					String tips = context.getString(R.string.common_permission_tips);
					String confirm = context.getString(R.string.common_btn_confirm);
					String cancel = context.getString(R.string.common_btn_cancel);
					AlertBuilder builder = DialogFactory.create(context, tips);
					builder.setPositive(confirm, new com.callanix.ClickAction(context, arrayList, 10));
					builder.setNegative(cancel, new com.callanix.DismissAction(13));
					builder.build().show();
				} else {
					TextBindingAdapter.toastRes(context, R.string.user_tg_permission_fail);
				}
				return;
		}
	}
	@Override
	public boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
		Toolbar toolbar = (Toolbar) this.target;
		ComponentWrapper componentWrapper = toolbar.goW;
		// Always false, so the click is reported as unhandled.
		return false;
	}

	@Override
	public void onDispatchEvent(MenuModel menu, boolean z) {
		// A submenu first has the root menu of its parent closed, and only then is the event
		// forwarded.
		if (menu instanceof SubMenuModel) {
			((SubMenuModel) menu).parentMenu.getRoot().close(false);
		}
		// QEl may be null, and in that case the event stops here.
		PresenterCallback callback = ((androidx.appcompat.widget.nkP)this.target).QEl;
		if (callback != null) {
			callback.onDispatchEvent(menu, z);
		}
	}
	@Override
	public void onAdEvent(com.network.session.AdEvent event) {
	}
	@Override
	public void onTextConfirmed(CharSequence charSequence) {
		// onSelected receives the entered text and the dialog's currentLinkUrl before the dialog
		// is dismissed.
		SecurityCodeDialog securityCodeDialog = (SecurityCodeDialog) this.target;
		((Function2) securityCodeDialog.onSelected).invoke(String.valueOf(charSequence), securityCodeDialog.currentLinkUrl);
		securityCodeDialog.dismiss();
	}
	@Override
	public void onFloatValue(int index, float value) {
	}
	public void addHeader(String str, String str2) {
		HeaderMultimap headers = (HeaderMultimap)this.target;
		// Names are trimmed and then canonicalised by HeaderNames.canonical, and values are
		// trimmed, before both go into the kind-12 HeaderMultimap target.
		String trim = HeaderNames.canonical(str.trim());
		String trim2 = str2.trim();
		headers.put(trim, trim2);
	}
	// Each entry has the form "Name: value"
	public void addHeaders(List<String> list) {
		for (int i = 0; i < list.size(); i++) {
			String header = (String)list.get(i);
			int sdkInt = com.media.MessageCodes.sdkInt;
			// Splits at the first colon plus at most one space. The limit of 2 keeps later colons
			// in the value, so "Session: 12:34" gives the name Session and the value 12:34. Lines
			// with no colon are dropped.
			String[] split = header.split(":\\s?", 2);
			if (split.length == 2) {
				addHeader(split[0], split[1]);
			}
		}
	}
	public void putStringValue(String key, String value) {
		// gDT maps known metadata keys to a type code; a known key whose code is not 1 is refused,
		// while keys it does not contain are stored.
		if (MediaMetadataCompat.gDT.containsKey(key) && ((Integer) MediaMetadataCompat.gDT.get(key)).intValue() != 1) {
			throw new IllegalArgumentException(com.strutil.Strings.concat("The ", key, " key cannot be used to put a String"));
		}
		Bundle bundle = (Bundle)this.target;
		// Stored as a CharSequence in the target Bundle.
		bundle.putCharSequence(key, value);
	}
	@Override
	public void onAdHidden(com.network.session.AdCallback callback, com.network.session.AdInfo info) {
		XuAdPauseView xuAdPauseView = (XuAdPauseView)this.target;
		// 8 is View.GONE, so the pause ad view also stops taking layout space.
		xuAdPauseView.setVisibility(8);
	}

	@Override
	public void onStateChanged(int index) {
	}

	@Override
	public void onProgress(int progress) {
	}
	@Override
	public boolean onItemSelected(MenuModel item) {
		androidx.appcompat.widget.nkP presenter = (androidx.appcompat.widget.nkP)this.target;
		// Selecting kTP is not forwarded and returns false.
		if (item == presenter.kTP) {
			return false;
		}
		// The item id of the chosen submenu is recorded in tqi before QEl, if present, decides the
		// result.
		presenter.tqi = ((SubMenuModel) item).menuItem.itemId;
		PresenterCallback callback = presenter.QEl;
		if (callback != null) {
			return callback.onItemSelected(item);
		}
		return false;
	}
	@Override
	public void onMenuOpened(MenuModel menu) {
		Toolbar toolbar = (Toolbar) this.target;
		androidx.appcompat.widget.nkP presenter = toolbar.QtN.a0k;
		// With no presenter, or when j2F returns false, the owner of every MenuEntry in BGL
		// invalidates its menu; either way goW, if set, is then told about the change.
		if (presenter == null || !presenter.j2F()) {
			Iterator it = toolbar.zVq.BGL.iterator();
			while (it.hasNext()) {
				((MenuEntry) it.next()).owner.invalidateMenu();
			}
		}
		ComponentWrapper componentWrapper = toolbar.goW;
		if (componentWrapper != null) {
			componentWrapper.onMenuChanged(menu);
		}
	}
	public com.landenia.Marker setNavigationColor(int colorInt) {
		Window window = (Window)this.target;
		window.setNavigationBarColor(colorInt);
		// The divider colour call exists only from API 28, so below that only the bar colour
		// changes; both setters return this for chaining.
		if (Build.VERSION.SDK_INT >= 28) {
			int bgColor = colorInt;
			window.setNavigationBarDividerColor(bgColor);
		}
		return this;
	}
	public com.landenia.Marker setLightNavigationBar(boolean z) {
		Window window = (Window)this.target;
		com.cynoza.AppVersionUtils.applyLightNavigationBar(window, z);
		return this;
	}
	@Override
	public void onPermissionsRequested(ArrayList<String> list) {
		// The same kind split as in onPermissionResult: kind 20 toasts on the ItemHolderInfo, and
		// other kinds toast user_tg_permission_success on the activity.
		switch (this.kind) {
			case 20:
				TextBindingAdapter.toast((ItemHolderInfo) this.target, "通知权限获取成功，请点击下载");
				return;
			default:
				VodShareActivity activity = (VodShareActivity) this.target;
				TextBindingAdapter.toastRes(activity, R.string.user_tg_permission_success);
				return;
		}
	}
	@Override
	public void accept(Object client, Object taskContext) {
		// kind 9 sends two display transactions; any other kind sends the string-array target
		// (kind 27) to the cast service.
		switch (this.kind) {
			case 9:
				{
					com.google.android.gms.common.internal.kMR gmsClient = (CastDisplayClient) client;
					TaskContext context = (TaskContext) taskContext;
					CastDeviceControllerProxy proxy = (DisplayService) com.gardelia.internal.OAh();
					com.eltavo.RemoteDisplaySession session = (com.eltavo.RemoteDisplaySession) this.target;
					// Transaction 18 carries the session's callbacks binder. An empty transaction
					// 17 follows, and only after both does the task complete with a null result.
					Parcel parcel = proxy.obtainParcel();
					com.selvato.ParcelHelper.writeBinder(parcel, session.callbacks);
					proxy.transact(parcel, 18);
					CastDeviceControllerProxy stopProxy = (DisplayService) com.gardelia.internal.OAh();
					stopProxy.transact(stopProxy.obtainParcel(), 17);
					context.setResult(null);
					return;
				}
			default:
				{
					com.google.android.gms.common.internal.kMR gmsClient = (CastServiceClient) client;
					TaskContext context = (TaskContext) taskContext;
					// The task context is wrapped in a BundleCallbackStub, whose binder goes first
					// in the parcel, followed by the target string array. The task is not
					// completed here but is handed to the stub.
					BundleCallbackStub callback = new BundleCallbackStub(0, context);
					CastDeviceControllerProxy proxy = (CastService) com.gardelia.internal.OAh();
					Parcel parcel = proxy.obtainParcel();
					com.selvato.ParcelHelper.writeBinder(parcel, callback);
					parcel.writeStringArray((String[]) this.target);
					proxy.transact(parcel, 5);
					return;
				}
		}
	}
	@Override
	public Object parseManifest(Uri uri, com.stream.SourceInputStream inputStream) throws IOException {
		try {
			// target is the kind-5 XmlPullParserFactory. Each call gets its own parser, and the
			// null encoding lets the parser detect the encoding from the stream.
			XmlPullParser newPullParser = ((XmlPullParserFactory)this.target).newPullParser();
			newPullParser.setInput(inputStream, null);
			return (com.manifest.ParsedManifest)new com.manifest.ManifestReader(uri.toString()).parse(newPullParser);
		} catch (XmlPullParserException e) {
			throw MalformedMediaException.createForMalformedManifest(null, e);
		}
	}
	public com.descriptors.ClassModel resolveClassDescriptor(com.reflectjava.JavaClassModel javaClass) {
		// A class with a declaring class is resolved by first resolving that outer class
		// recursively and then looking up its name in the outer descriptor's inner scope; the
		// recursion ends at a top-level class.
		com.names.QualifiedName qualifiedName = javaClass.getQualifiedName();
		if (qualifiedName == null || com.origin.OriginKind.SOURCE != null) {
			com.reflectjava.JavaClassModel outer;
			Class declaringClass = javaClass.klass.getDeclaringClass();
			if (declaringClass == null) {
				outer = null;
			} else {
				outer = new com.reflectjava.JavaClassModel(declaringClass);
			}
			if (outer != null) {
				com.descriptors.ClassModel outerDescriptor = resolveClassDescriptor(outer);
				com.scopes.MemberScopeModel scope = null;
				if (outerDescriptor != null) {
					scope = outerDescriptor.getInnerScope();
				}
				com.descriptors.ClassifierModel classifier;
				if (scope != null) {
					classifier = scope.findClassifier(javaClass.getName(), com.lookups.LookupSource.FROM_JAVA_LOADER);
				} else {
					classifier = null;
				}
				if (classifier instanceof com.descriptors.ClassModel) {
					return (com.descriptors.ClassModel) classifier;
				}
			} else if (qualifiedName != null) {
				// A top-level class is looked up in the first package fragment for its parent
				// package name; null comes back when no fragment or matching class is found.
				com.names.QualifiedName parentName = qualifiedName.parent();
				com.packages.PackageFragment fragment = (com.packages.PackageFragment) com.lists.ListUtils.firstOrNull(kotlin.collections.CollectionsKt.listOf(((com.providers.PackageFragmentSource)this.target).getFragments(parentName)));
				if (fragment != null) {
					com.packages.PackageScope packageScope = fragment.jvmScope.packageScope;
					return packageScope.findClassByJavaClass(javaClass.getName(), javaClass);
				}
			}
		}
		return null;
	}
	public ActivityHolder(MediaMetadataCompat metadata) {
		this.kind = 0;
		// The metadata bundle is copied into a new Bundle, which putStringValue later writes into,
		// and ensureClassLoader is applied to the copy.
		Bundle bundle = new Bundle(metadata.QtN);
		this.target = bundle;
		com.bundles.DohBuilder.ensureClassLoader(bundle);
	}
	public ActivityHolder(com.mediacore.AudioAttributesSpec spec) {
		this.kind = 23;
		// Builds AudioAttributes from the spec; capture policy is applied only on SDK 29 and
		// above, and spatialization only on 32 and above, as read from MessageCodes.sdkInt.
		AudioAttributes.Builder builder = new AudioAttributes.Builder()
			.setContentType(spec.contentType)
			.setFlags(spec.flags)
			.setUsage(spec.usage);
		if (com.media.MessageCodes.sdkInt >= 29) {
			com.audiocompat.AudioAttributesApi29.setAllowedCapturePolicy(builder, spec.capturePolicy);
		}
		if (com.media.MessageCodes.sdkInt >= 32) {
			com.spatial.AudioAttributesApi32.setSpatializationBehavior(builder, spec.spatialization);
		}
		this.target = builder.build();
	}
	public ActivityHolder(CastApi api, String[] strArr) {
		this.kind = 27;
		target = strArr;
	}
	public ActivityHolder(Object target, int kind2) {
		this.kind = kind2;
		this.target = target;
	}
	public ActivityHolder(EditText editText) {
		this.kind = 11;
		target = new com.edit.ServiceHolder(editText);
	}
	public ActivityHolder(String str, String str2, int i) {
		// this(12) must run first, since it creates the HeaderMultimap that addHeader casts target
		// to. CSeq is the counter as decimal text, and Session is added only when it is non-null.
		this(12);
		addHeader("User-Agent", str);
		addHeader("CSeq", String.valueOf(i));
		if (str2 != null) {
			addHeader("Session", str2);
		}
	}

	public ActivityHolder(int i) {
		this.kind = i;
		// The kind picks the initial target: 5 an XML parser factory, 6 a ConcurrentHashMap, 12 a
		// header multimap, 16 the RESPECT_PERFORMANCE decode mode, and any other kind an empty
		// Bundle.
		switch(this.kind) {
			case 5:
				try {
					this.target = XmlPullParserFactory.newInstance();
					return;
				} catch (XmlPullParserException e) {
					// A factory failure is rethrown unchecked, so kind 5 either gets a factory or
					// construction fails.
					throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
				}
			case 6:
				this.target = new ConcurrentHashMap(16);
				return;
			case 12:
				this.target = new HeaderMultimap();
				return;
			case 16:
				{
					this.target = (com.decode.DecodeMode.RESPECT_PERFORMANCE);
					return;
				}
			default:
				this.target = new Bundle();
				return;
		}
	}
	// Reads the payload of a binary element, keyed by its element id
	public void readBlock(int id, int size, MediaInput input) throws MalformedMediaException {
		// The block path is a state machine held in extractor fields: blockState 0 reads the track
		// number, 1 parses the header and lacing, and 2 writes the samples.
		com.mkv.MkvExtractor extractor = (com.mkv.MkvExtractor)this.target;
		SparseArray sparseArray = extractor.tracks;
		// 161 is Block and 163 is SimpleBlock; both share the header and lacing parsing.
		if (id == 161 || id == 163) {
			ChildItemHolder scratch = extractor.scratch;
			if (extractor.blockState == 0) {
				com.mkv.VarintReader varintReader = extractor.varintReader;
				// The block starts with the track number varint; lastLength records its byte
				// count, because every size below subtracts it.
				extractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
				extractor.blockTrackNumberLength = varintReader.lastLength;
				// blockDuration is set to a sentinel so that a BlockDuration from an earlier group
				// is not reused, and scratch is emptied so that header reads start at offset 0.
				extractor.blockDuration = -9223372036854775807L;
				extractor.blockState = 1;
				scratch.reset(0);
			}
			com.mkv.MkvTrack track = (com.mkv.MkvTrack) sparseArray.get(extractor.blockTrackNumber);
			if (track == null) {
				// Blocks of unknown tracks are skipped. The track number is already consumed, so
				// only the size minus its length remains.
				input.skipFully(size - extractor.blockTrackNumberLength);
				extractor.blockState = 0;
				return;
			}
			// getClass() on the output throws if the track has no output, before any sample is
			// written.
			track.output.getClass();
			if (extractor.blockState == 1) {
				// readScratch is called with running totals, bringing scratch up to that many
				// bytes; the first 3 are the 2-byte timecode and the flags byte.
				extractor.readScratch(input, 3);
				// lacing mode is taken from the block header flags
				int lacing = (scratch.data[2] & 6) >> 1;
				// Lacing codes are 0 none, 1 Xiph, 2 fixed size and 3 EBML; flags with bits 0x06
				// set give 3.
				if (lacing == 0) {
					extractor.blockSampleCount = 1;
					int[] sizes = extractor.blockSampleSizes;
					// The sizes array is reused across blocks and only grows, at least doubling
					// each time.
					if (sizes == null) {
						sizes = new int[1];
					} else if (sizes.length < 1) {
						sizes = new int[Math.max(sizes.length * 2, 1)];
					}
					extractor.blockSampleSizes = sizes;
					// A single sample fills the element after the track number and the 3 header
					// bytes: a size of 1000 with a 1-byte track number gives 996.
					sizes[0] = (size - extractor.blockTrackNumberLength) - 3;
				} else {
					extractor.readScratch(input, 4);
					// The fourth byte holds the sample count minus one, so 0x03 means 4 samples.
					int count = (scratch.data[3] & 255) + 1;
					extractor.blockSampleCount = count;
					int[] sizes = extractor.blockSampleSizes;
					if (sizes == null) {
						sizes = new int[count];
					} else if (sizes.length < count) {
						sizes = new int[Math.max(sizes.length * 2, count)];
					}
					extractor.blockSampleSizes = sizes;
					if (lacing == 2) {
						int laced = (size - extractor.blockTrackNumberLength) - 4;
						int sampleCount = extractor.blockSampleCount;
						// Fixed-size lacing splits the rest evenly: 800 bytes over 4 samples gives
						// 200 each.
						Arrays.fill(sizes, 0, sampleCount, laced / sampleCount);
					} else if (lacing == 1) {
						// Xiph lacing: each size except the last is the sum of bytes read until
						// one is below 255, so 255, 255, 10 gives 520. headerSize counts the
						// lacing bytes consumed.
						int sampleIndex = 0;
						int totalSize = 0;
						int headerSize = 4;
						int lastIndex;
						while (true) {
							lastIndex = extractor.blockSampleCount - 1;
							if (sampleIndex >= lastIndex) {
								break;
							}
							extractor.blockSampleSizes[sampleIndex] = 0;
							while (true) {
								int position = headerSize + 1;
								extractor.readScratch(input, position);
								int part = scratch.data[headerSize] & 255;
								int sampleSize = extractor.blockSampleSizes[sampleIndex] += part;
								headerSize = position;
								if (part != 255) {
									totalSize += sampleSize;
									sampleIndex++;
									break;
								}
							}
						}
						// The last sample takes whatever remains: a size of 1000, a 1-byte track
						// number, 7 header bytes and 600 bytes in earlier samples leave 392.
						extractor.blockSampleSizes[lastIndex] = ((size - extractor.blockTrackNumberLength) - headerSize) - totalSize;
					} else if (lacing == 3) {
						// EBML lacing: the first size is an unsigned varint, and each later size
						// is a signed difference from the previous one.
						int sampleIndex = 0;
						int totalSize = 0;
						int headerSize = 4;
						int lastIndex;
						while (true) {
							lastIndex = extractor.blockSampleCount - 1;
							if (sampleIndex >= lastIndex) {
								break;
							}
							extractor.blockSampleSizes[sampleIndex] = 0;
							int position = headerSize + 1;
							extractor.readScratch(input, position);
							// A zero first byte has no length marker bit, so no varint length can
							// be found.
							if (scratch.data[headerSize] == 0) {
								throw MalformedMediaException.createForMalformedContainer("No valid varint length mask found", null);
							}
							int lengthBits = 0;
							int end;
							long value;
							while (true) {
								if (lengthBits >= 8) {
									value = 0L;
									end = position;
									break;
								}
								// lengthBits counts the leading zero bits, which equals the number
								// of extra bytes after the first; the marker bit is masked off the
								// first byte.
								int mask = 1 << (7 - lengthBits);
								if ((scratch.data[headerSize] & mask) == 0) {
									lengthBits++;
									continue;
								}
								end = position + lengthBits;
								extractor.readScratch(input, end);
								value = scratch.data[headerSize] & 255 & ~mask;
								for (; position < end; position++) {
									value = (value << 8) | (scratch.data[position] & 255);
								}
								// sizes after the first are stored as signed differences
								if (sampleIndex > 0) {
									// The bias is 63 for one byte and 8191 for two. A byte of 0x81
									// decodes to 1 − 63 = −62, which is then added to the previous
									// size.
									value -= (1L << (lengthBits * 7 + 6)) - 1L;
								}
								break;
							}
							// Sizes outside the int range are refused before the cast.
							if (value < -2147483648L || value > 2147483647L) {
								throw MalformedMediaException.createForMalformedContainer("EBML lacing sample size out of range.", null);
							}
							int sampleSize = (int) value;
							int[] blockSizes = extractor.blockSampleSizes;
							if (sampleIndex != 0) {
								sampleSize += blockSizes[sampleIndex - 1];
							}
							blockSizes[sampleIndex] = sampleSize;
							totalSize += sampleSize;
							sampleIndex++;
							headerSize = end;
						}
						// As with Xiph lacing, the last sample gets the remainder of the element.
						extractor.blockSampleSizes[lastIndex] = ((size - extractor.blockTrackNumberLength) - headerSize) - totalSize;
					} else {
						throw MalformedMediaException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
					}
				}
				byte[] header = scratch.data;
				// The relative timecode is a signed big-endian 16-bit value, kept signed because
				// the high byte is not masked: bytes 0xFF 0xFE give −2, which is converted and
				// added to clusterTime.
				int timecode = (header[1] & 255) | (header[0] << 8);
				long clusterTime = extractor.clusterTime;
				extractor.blockTime = extractor.toMicros(timecode) + clusterTime;
				// Flag 1 marks a key frame: always for track type 2, and for SimpleBlocks whose
				// flags byte has bit 0x80 set; plain Blocks of other tracks get 0 here.
				extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 128) != 128) ? 0 : 1;
				extractor.blockState = 2;
				extractor.blockSampleIndex = 0;
			}
			if (id == 163) {
				// SimpleBlock samples are written and committed at once, spaced by
				// defaultSampleDuration / 1000: with 20000000, the sample at index 2 is at
				// blockTime + 40000.
				while (extractor.blockSampleIndex < extractor.blockSampleCount) {
					int written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[extractor.blockSampleIndex], false);
					extractor.commitSample(track, extractor.blockTime + extractor.blockSampleIndex * track.defaultSampleDuration / 1000, extractor.blockFlags, written, 0);
					extractor.blockSampleIndex++;
				}
				// Back to state 0, so the next block starts by reading its track number.
				extractor.blockState = 0;
				return;
			}
			// For a Block, samples are written with the last argument true and each size is
			// replaced by the count written. blockState stays 2, which lets a following
			// BlockAdditional (165) attach data to this block.
			while (extractor.blockSampleIndex < extractor.blockSampleCount) {
				int index = extractor.blockSampleIndex;
				int[] sizes = extractor.blockSampleSizes;
				sizes[index] = extractor.writeSampleData(input, track, sizes[index], true);
				extractor.blockSampleIndex++;
			}
		} else if (id != 165) {
			if (id != 16877) {
				if (id != 16981) {
					if (id != 18402) {
						if (id != 21419) {
							if (id != 25506) {
								if (id != 30322) {
									throw MalformedMediaException.createForMalformedContainer("Unexpected id: " + id, null);
								}
								extractor.requireTrack(id);
								extractor.currentTrack.projectionData = new byte[size];
								input.readFully(extractor.currentTrack.projectionData, 0, size, false);
								return;
							}
							extractor.requireTrack(id);
							extractor.currentTrack.codecPrivate = new byte[size];
							input.readFully(extractor.currentTrack.codecPrivate, 0, size, false);
						} else {
							// SeekID holds an element id of up to 4 bytes, right-aligned into a
							// zeroed 4-byte buffer and read as unsigned: bytes 4D BB become
							// 0x00004DBB, the Seek id handled in startElement.
							if (size < 0 || size > 4) {
								throw MalformedMediaException.createForMalformedContainer("SeekID size " + size + " not supported", null);
							}
							ChildItemHolder idBytes = extractor.seekEntryIdBytes;
							Arrays.fill(idBytes.data, (byte) 0);
							input.readFully(idBytes.data, 4 - size, size, false);
							idBytes.setPosition(0);
							extractor.seekEntryId = (int) idBytes.readUnsignedInt();
						}
					} else {
						byte[] keyId = new byte[size];
						input.readFully(keyId, 0, size, false);
						extractor.requireTrack(id);
						// The key id becomes the track's EncryptionData.
						extractor.currentTrack.cryptoData = new EncryptionData(1, keyId, 0, 0);
					}
				} else {
					extractor.requireTrack(id);
					extractor.currentTrack.compressionSettings = new byte[size];
					input.readFully(extractor.currentTrack.compressionSettings, 0, size, false);
				}
			} else {
				extractor.requireTrack(id);
				com.mkv.MkvTrack current = extractor.currentTrack;
				int addIdType = current.blockAddIdType;
				// Extra data is kept only for the two blockAddIdType values tested here, which id
				// 16871 must already have set; other types are skipped.
				if (addIdType == 1685485123 || addIdType == 1685480259) {
					byte[] extraData = new byte[size];
					current.blockAddIdExtraData = extraData;
					input.readFully(extraData, 0, size, false);
				} else {
					input.skipFully(size);
				}
			}
		} else if (extractor.blockState == 2) {
			com.mkv.MkvTrack track = (com.mkv.MkvTrack) sparseArray.get(extractor.blockTrackNumber);
			// Only BlockAddID 4 on a V_VP9 track is kept; its bytes replace blockAdditionalData,
			// which is resized to the element size.
			if (extractor.blockAdditionId != 4 || !"V_VP9".equals(track.codecId)) {
				input.skipFully(size);
				return;
			}
			ChildItemHolder additionalData = extractor.blockAdditionalData;
			additionalData.reset(size);
			input.readFully(additionalData.data, 0, size, false);
		}
	}
}
